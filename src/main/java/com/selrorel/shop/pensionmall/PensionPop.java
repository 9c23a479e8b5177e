/*
 * Shows a supplier's categories in a focusable side PopupWindow with a vertical list. Only the
 * (Context, int) constructor runs init, which inflates and sizes the window and requests the
 * categories. The views and list that setDefaultFocus and setData use are prepared only by that
 * constructor. Clicking a category closes the window, marks that category as the only selected
 * one, stores its position in currentPos and posts its bean tagged "REFRESH_PENSION_GOODS" for the
 * activity to reload goods.
 */
package com.selrorel.shop.pensionmall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sylavex.helper.TVActivityHelper2;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.shop.R;
import com.selrorel.shop.model.PensionPopBean;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.GetSupplierCategoryBySupplierIdRo;
import com.midelia.lib.base.utils.LogUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PensionPop extends PopupWindow {
    private RecyclerView rvPop;
    private View emptyView;
    private Context mContext;
    private String type;
    private static final String TAG = "PensionPop";
    /**
     * The list is shared with the adapter and refilled on each response. setDefaultFocus asks for
     * categories again only while it is empty.
     */
    private List<PensionPopBean> popBeanList;
    // 当前选中item位置
    private int currentPos;
    /**
     * The default 31 is overwritten by the constructor that runs init.
     */
    private int supplierId = 31;
    private String oemCode = "selrorel";
    private ISupplierProvider api = new SupplierProviderImpl();


    /**
     * This constructor is the one the activity uses.
     */
    public PensionPop(Context context, int supplierId) {
        super(context);
        this.supplierId = supplierId;
        init(context);
    }

    /**
     * This constructor and the ones below skip init, so rvPop, emptyView and popBeanList stay
     * null.
     */
    public PensionPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PensionPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PensionPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PensionPop() {
    }

    public PensionPop(View contentView) {
        super(contentView);
    }

    public PensionPop(int width, int height) {
        super(width, height);
    }

    public PensionPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public PensionPop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    private void init(Context context) {
        mContext = context;
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_pension, null);
        setContentView(popView);
        // The window has a fixed width from a dimension and fills the parent's height. It is made
        // focusable so D-pad keys reach the list.
        setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_190));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.Animation_Popu);
        setFocusable(true);
        //获取资源
        emptyView = popView.findViewById(R.id.empty_view);
        popBeanList = new ArrayList<>();
        rvPop = (RecyclerView) popView.findViewById(R.id.rv_pension_pop);
        rvPop.setLayoutManager(new LinearLayoutManager(mContext));
        // Categories are requested here. Later showings reuse the list, or request again while it
        // is still empty.
        setData();
    }

    /**
     * The 300 ms delay gives the window and list time to lay out before focus is requested. A
     * request started here resolves asynchronously, so its items may appear after this focus
     * attempt.
     */
    public void setDefaultFocus() {
        if (popBeanList.isEmpty()) {
            setData();
        }
        rvPop.postDelayed(() -> {
            rvPop.requestFocus();
            // currentPos is an adapter position, so its view is looked up by position. Child focus
            // is skipped while that item has no view, for example before categories arrive.
            RecyclerView.ViewHolder holder = rvPop.findViewHolderForAdapterPosition(currentPos);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        }, 300);
    }

    /**
     * The request uses the same OEM-code flavor rule and page size as the activity's first
     * category request.
     */
    private void setData() {
        if (TVActivityHelper2.FLAVOR.contains("develop")) {
            oemCode = "shunkangda";
        } else {
            oemCode = "selrorel";
        }
        //首先获取一级分类
        GetSupplierCategoryBySupplierIdRo ro = new GetSupplierCategoryBySupplierIdRo();
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);
        ro.setCurrPage(1);
        ro.setSize(100);
        api.getSupplierCategoryBySupplierId(ro).subscribe(this::setAdapterData, error -> {
            LogUtils.e(TAG, "getSupplierCategoryBySupplierId: " + error.toString());
            // A failure shows the empty view and leaves popBeanList empty, so the next showing
            // requests again.
            emptyView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Refills popBeanList from the response. Requests repeat only while the list is empty.
     */
    private void setAdapterData(DataListValue<SupplierCategoryVo> response) {
        // Clearing first stops a repeated response from duplicating categories.
        popBeanList.clear();
        if (response.getDataList() != null && !response.getDataList().isEmpty()) {
            emptyView.setVisibility(View.GONE);
            for (int i = 0; i < response.getDataList().size(); i++) {
                PensionPopBean pensionPopBean = new PensionPopBean();
                SupplierCategoryVo supplierCategoryVo = response.getDataList().get(i);
                // The first category starts selected, matching the activity, which loads the first
                // category's goods by default.
                if (i == 0) {
                    pensionPopBean.setSelected(true);
                } else {
                    pensionPopBean.setSelected(false);
                }
                pensionPopBean.setShopName(supplierCategoryVo.getCatName());
                pensionPopBean.setSupplierId(supplierCategoryVo.getSupplierId());
                pensionPopBean.setCatId(supplierCategoryVo.getCatId());
                pensionPopBean.setOemCode(supplierCategoryVo.getOemCode());
                popBeanList.add(pensionPopBean);
            }
            LogUtils.i(TAG, "popBeanList.size: " + popBeanList.size());
            // Each response gets a new adapter wrapping the same popBeanList instance.
            PopAdapter popAdapter = new PopAdapter(mContext, R.layout.item_pop_rv, popBeanList);
            rvPop.setAdapter(popAdapter);
            popAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The window is dismissed before the selection changes. The flags below are
                    // cleared on every bean, so exactly one category stays selected.
                    PensionPop.this.dismiss();
                    for (PensionPopBean pensionPopBean : popAdapter.getDatas()) {
                        pensionPopBean.setSelected(false);
                    }
                    PensionPopBean pensionPopBean = popAdapter.getDatas().get(position);
                    pensionPopBean.setSelected(true);
                    // A full refresh re-runs convert for every row, which redraws the selected
                    // state.
                    popAdapter.notifyDataSetChanged();
                    currentPos = position;
                    // PensionMallActivity.refreshGoods subscribes to this tag and loads goods for
                    // the bean's catId and oemCode.
                    EventBus.getDefault().post(pensionPopBean, "REFRESH_PENSION_GOODS");
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private class PopAdapter extends CommonAdapter<PensionPopBean> {

        PopAdapter(Context context, int layoutId, List<PensionPopBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, PensionPopBean popModel, int position) {
            holder.setText(R.id.tv_classify_name, popModel.getShopName());
            // The view's selected state mirrors the bean's flag, so only the chosen category is
            // drawn as selected.
            holder.getView(R.id.tv_classify_name).setSelected(popModel.isSelected());
        }
    }
}
