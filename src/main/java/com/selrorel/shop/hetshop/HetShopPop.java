/*
 * Side popup that lists a supplier's categories and reports which one the user picks. The
 * supplierId constructor inflates and sizes the window and requests up to 100 categories at once;
 * the response becomes rows with the first marked selected. Clicking a row closes the popup, moves
 * the selected mark to it, stores its index in currentPos and posts its bean under
 * REFRESH_PENSION_GOODS for the goods screen to reload. setDefaultFocus uses currentPos so that
 * reopening returns focus to the last chosen row.
 */
package com.selrorel.shop.hetshop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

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

public class HetShopPop extends PopupWindow {
    private static final String TAG = "PensionPop";
    private Context mContext;
    /**
     * Rows behind the adapter; a successful response appends to it and nothing clears it.
     */
    private List<PensionPopBean> popBeanList;
    private RecyclerView rvPop;
    private ISupplierProvider api = new SupplierProviderImpl();//供应商接口类实例化
    /**
     * Read only by the request made during construction; setSupplierId afterwards does not trigger
     * a reload.
     */
    private int supplierId;//构造时传入的supplierId
    /**
     * Starts at 0 to match the first row being marked selected, and follows each clicked row.
     */
    private int currentPos;
    /**
     * Visible when the category list is null or empty.
     */
    private View emptyView;


    public HetShopPop(Context context, int supplierId) {
        super(context);
        this.supplierId = supplierId;
        init(context);
    }

    /**
     * This and the other constructors below only forward to PopupWindow; they skip init, so no
     * list, views or category request are set up.
     */
    public HetShopPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HetShopPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HetShopPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public HetShopPop() {
    }

    public HetShopPop(View contentView) {
        super(contentView);
    }

    public HetShopPop(int width, int height) {
        super(width, height);
    }

    public HetShopPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public HetShopPop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflated without a parent; the popup window supplies the container.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_het_shop, null);
        setContentView(rootView);
        // Fixed width from resources and full height.
        setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_190));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.Animation_Popu);
        // Focusable so the list rows can take key focus while the popup is open.
        setFocusable(true);

        emptyView = rootView.findViewById(R.id.empty_view);

        popBeanList = new ArrayList<>();
        rvPop = rootView.findViewById(R.id.rv_hetShop_pop);
        rvPop.setLayoutManager(new LinearLayoutManager(mContext));

        setData();
    }

    /**
     * Scrolls to currentPos and waits 300 ms for the list to be laid out. Focus goes to the item
     * at currentPos when its view is laid out, otherwise to the list itself.
     */
    public void setDefaultFocus() {
        rvPop.scrollToPosition(currentPos);
        rvPop.postDelayed(() -> {
            rvPop.requestFocus();
            RecyclerView.LayoutManager layoutManager = rvPop.getLayoutManager();
            View child = layoutManager != null ? layoutManager.findViewByPosition(currentPos) : null;
            if(child != null) {
                child.requestFocus();
            }
        }, 300);
    }

    /**
     * Requests page 0 with up to 100 categories for supplierId under the fixed oem code.
     */
    private void setData(){
        LogUtils.i(TAG, "supplierId: " + supplierId);
        //商城分类接口
        GetSupplierCategoryBySupplierIdRo getSupplierCategoryBySupplierIdRo = new GetSupplierCategoryBySupplierIdRo();
        getSupplierCategoryBySupplierIdRo.setOemCode("selrorel");
        getSupplierCategoryBySupplierIdRo.setSupplierId(supplierId);
        getSupplierCategoryBySupplierIdRo.setCurrPage(0);
        getSupplierCategoryBySupplierIdRo.setSize(100);
        // Errors are only logged; the empty view is not shown on failure.
        api.getSupplierCategoryBySupplierId(getSupplierCategoryBySupplierIdRo)
                .subscribe(this::setAdapterData, throwable ->
                        LogUtils.e(TAG, "getSupplierCategoryBySupplierId: " + throwable.toString()));

    }

    /**
     * Builds one row per category and attaches the adapter, or shows the empty view when there are
     * none.
     */
    private void setAdapterData(DataListValue<SupplierCategoryVo> supplierCategoryVoDataListValue) {
        if(supplierCategoryVoDataListValue.getDataList() == null || supplierCategoryVoDataListValue.getDataList().isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
        } else{
            emptyView.setVisibility(View.GONE);
            for (int i = 0; i < supplierCategoryVoDataListValue.getDataList().size(); i++) {
                PensionPopBean entity = new PensionPopBean();
                SupplierCategoryVo supplierCategoryVo = supplierCategoryVoDataListValue.getDataList().get(i);
                // Only index 0 starts selected: with three categories, rows 0, 1 and 2 get true,
                // false, false.
                if(i == 0) {
                    entity.setSelected(true);
                } else {
                    entity.setSelected(false);
                }
                entity.setShopName(supplierCategoryVo.getCatName());
                entity.setSupplierId(supplierCategoryVo.getSupplierId());
                entity.setCatId(supplierCategoryVo.getCatId());
                entity.setOemCode(supplierCategoryVo.getOemCode());
                popBeanList.add(entity);
            }
            LogUtils.i(TAG,"popBeanList.size: " + popBeanList.size());

            PopAdapter popAdapter = new PopAdapter(mContext, R.layout.item_pop_rv2, popBeanList);
            rvPop.setAdapter(popAdapter);
            popAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    dismiss();
                    // Every row is cleared before the clicked one is set, so exactly one row is
                    // marked.
                    for (PensionPopBean bean : popAdapter.getDatas()) {
                        bean.setSelected(false);
                    }
                    PensionPopBean pensionPopBean = popAdapter.getDatas().get(position);
                    pensionPopBean.setSelected(true);
                    popAdapter.notifyDataSetChanged();

                    // Kept so setDefaultFocus can return focus to this row next time.
                    currentPos = position;

                    // Posted on the default bus; HetShopActivity.refreshGoods subscribes to this
                    // tag.
                    EventBus.getDefault().post(pensionPopBean, "REFRESH_PENSION_GOODS");
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    private class PopAdapter extends CommonAdapter<PensionPopBean>  {

        PopAdapter(Context context, int layoutId, List<PensionPopBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, PensionPopBean bean, int position) {
            holder.setText(R.id.tv_classify_name, bean.getShopName());
            // The selected flag sets the label's selected state, so only the chosen category looks
            // highlighted.
            holder.getView(R.id.tv_classify_name).setSelected(bean.isSelected());
        }
    }

}
