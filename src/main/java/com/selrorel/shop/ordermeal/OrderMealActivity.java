/*
 * A screen that lists a supplier's goods by category, with a category list on the left and a
 * four-column goods grid. onCreate picks the oemCode from the build flavor and the supplierId from
 * the launching ActionVo. It then makes two category requests: the first category of one request
 * fills the grid straight away, and the other request fills the left list. Picking a category, or
 * receiving that first result, calls setData. setData requests the goods and hands them to
 * setAdapterData. SHOW_LOADING and CANCEL_LOADING are posted on the default EventBus around each
 * goods request.
 */
package com.selrorel.shop.ordermeal;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseActivity;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivityOrderMealBinding;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.model.PensionPopBean;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.GetGoodsDetailByCatIdAndSupplierIdRo;
import com.selrorel.shop.provider.ro.GetSupplierCategoryBySupplierIdRo;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/module_shop/activity/order_meal")
public class OrderMealActivity extends BaseActivity {
    private static final String TAG = "HetShopActivity";
    /**
     * Created in setContentView; onCreate reads it right after super.onCreate, so the binding must
     * exist by then.
     */
    private ActivityOrderMealBinding orderMealBinding;
    /**
     * Fallback supplier, used when the launching ActionVo carries no shopId.
     */
    private int supplierId = 45;
    private String oemCode = "";
    /**
     * Backs the category list; setLeftAdapterData appends to it, and the PopAdapter click handler
     * changes the selection flags of these same entries.
     */
    private List<PensionPopBean> popBeanList = new ArrayList<>();
    private ISupplierProvider api = new SupplierProviderImpl();

    @Override
    public void setContentView() {
        orderMealBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_meal);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The title and the shopId both come from this parcelable extra; an empty title falls back
        // to the default label.
        ActionVo actionVo = getIntent().getParcelableExtra("extra_key_data");
        orderMealBinding.tvTitle.setText(TextUtils.isEmpty(actionVo.getTitle()) ? "大配餐" : actionVo.getTitle());
        initEvent();
        // Four-column vertical grid for goods; the decoration adds the dp_15d5 pixel size below
        // each cell.
        orderMealBinding.rvOrderMeal.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        int verticalSpaceHeight = getResources().getDimensionPixelSize(R.dimen.dp_15d5);
        orderMealBinding.rvOrderMeal.addItemDecoration(new SpacesItemDecoration(verticalSpaceHeight));
        GetSupplierCategoryBySupplierIdRo getSupplierCategoryBySupplierIdRo = new GetSupplierCategoryBySupplierIdRo();
        // Order matters: a flavor containing "develop" maps to "selrorel" even if it also contains
        // "shunkangda".
        if (TVActivityHelper2.FLAVOR.contains("develop")) {
            oemCode="selrorel";
        } else if (TVActivityHelper2.FLAVOR.contains("shunkangda")) {
            oemCode="shunkangda";
        } else if ("suiyue".equals(TVActivityHelper2.FLAVOR2) || "suiyue_wisdom_screen".equals(TVActivityHelper2.FLAVOR2)) {
            oemCode="zjsm";
        }else{
            oemCode="selrorel";
        }
        String shopId = actionVo.getShopId();
        // An empty or missing shopId keeps the default 45; otherwise the parsed shopId replaces
        // it.
        supplierId = TextUtils.isEmpty(shopId) ? supplierId : NumberFormatUtil.parseInt(shopId);
        getSupplierCategoryBySupplierIdRo.setOemCode(oemCode);
        getSupplierCategoryBySupplierIdRo.setSupplierId(supplierId);
        // Asks for page 1 with 50 entries and uses only the first category, so the goods grid can
        // load without waiting for the left list.
        getSupplierCategoryBySupplierIdRo.setCurrPage(1);
        getSupplierCategoryBySupplierIdRo.setSize(50);
        api.getSupplierCategoryBySupplierId(getSupplierCategoryBySupplierIdRo).subscribe(dataListValue -> {
            if (dataListValue.getDataList() == null || dataListValue.getDataList().isEmpty()) {
                orderMealBinding.rvOrderMeal.setVisibility(View.GONE);
                orderMealBinding.ivEmptyView.setVisibility(View.VISIBLE);
            } else {
                orderMealBinding.rvOrderMeal.setVisibility(View.VISIBLE);
                orderMealBinding.ivEmptyView.setVisibility(View.GONE);
                // Passes on the category's own oemCode, not the flavor-based field, so goods
                // requests use the code the server returned.
                SupplierCategoryVo supplierCategoryVo = dataListValue.getDataList().get(0);
                setData(supplierCategoryVo.getCatId(),supplierCategoryVo.getOemCode());
            }
        }, throwable -> {
            // A failure is only logged, and the grid keeps its current state.
            LogUtils.i(TAG, "onCreate: " + throwable.toString());
        });
        orderMealBinding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        // Must run after oemCode and supplierId are set above, because setCategoryData builds its
        // request from those fields.
        setCategoryData();
    }

    private void setCategoryData() {
        GetSupplierCategoryBySupplierIdRo getSupplierCategoryBySupplierIdRo = new GetSupplierCategoryBySupplierIdRo();
        getSupplierCategoryBySupplierIdRo.setOemCode(oemCode);
        getSupplierCategoryBySupplierIdRo.setSupplierId(supplierId);
        // Unlike the request in onCreate, this one asks for page 0 with up to 100 categories.
        getSupplierCategoryBySupplierIdRo.setCurrPage(0);
        getSupplierCategoryBySupplierIdRo.setSize(100);
        api.getSupplierCategoryBySupplierId(getSupplierCategoryBySupplierIdRo)
                .subscribe(this::setLeftAdapterData, throwable -> {
                    LogUtils.e(TAG, "getSupplierCategoryBySupplierId: " + throwable.toString());
                });
    }

    private void setLeftAdapterData(DataListValue<SupplierCategoryVo> dataListValue) {
        if (dataListValue.getDataList() == null || dataListValue.getDataList().isEmpty()) {
            orderMealBinding.leftEmptyView.setVisibility(View.VISIBLE);
            orderMealBinding.rvCategory.setVisibility(View.GONE);
        } else {
            orderMealBinding.leftEmptyView.setVisibility(View.GONE);
            orderMealBinding.rvCategory.setVisibility(View.VISIBLE);
            // Each category becomes a PensionPopBean carrying its name, supplier, category id and
            // oemCode; only index 0 starts selected.
            for (int i = 0; i < dataListValue.getDataList().size(); i++) {
                PensionPopBean pensionPopBean = new PensionPopBean();
                SupplierCategoryVo supplierCategoryVo = dataListValue.getDataList().get(i);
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
            PopAdapter popAdapter = new PopAdapter(this, R.layout.item_pop_rv3, popBeanList);
            orderMealBinding.rvCategory.setAdapter(popAdapter);
            popAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Clears every selection before marking the clicked entry, so exactly one
                    // category is highlighted. notifyDataSetChanged rebinds the rows so the new
                    // states are drawn, and then the goods grid reloads for that category.
                    for (PensionPopBean pensionPopBean : popAdapter.getDatas()) {
                        pensionPopBean.setSelected(false);
                    }
                    PensionPopBean pensionPopBean = popAdapter.getDatas().get(position);
                    pensionPopBean.setSelected(true);
                    popAdapter.notifyDataSetChanged();
                    setData(pensionPopBean.getCatId(), pensionPopBean.getOemCode());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }
    }


    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        SpacesItemDecoration(int verticalHeight) {
            this.space = verticalHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Sets only the bottom offset, so cells get vertical gaps and no horizontal ones.
            outRect.bottom = space;
        }
    }

    private class PopAdapter extends CommonAdapter<PensionPopBean> {

        PopAdapter(Context context, int layoutId, List<PensionPopBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, PensionPopBean pensionPopBean, int position) {
            holder.setText(R.id.tv_classify_name, pensionPopBean.getShopName());
            // Shows selection through the text view's selected flag, which the row layout can
            // style.
            holder.getView(R.id.tv_classify_name).setSelected(pensionPopBean.isSelected());
        }
    }

    private void initEvent() {
        // The cart and order buttons open the same route; only the sub data value, "2" or "1",
        // tells the target screen which part to show.
        orderMealBinding.btnShopCart.setOnClickListener(view -> ARouter.getInstance()
                .build("/module_shop/activity/shop")
                .withString("extra_key_sub_data", "2")
                .navigation());
        orderMealBinding.btnOrder.setOnClickListener(view -> ARouter.getInstance()
                .build("/module_shop/activity/shop")
                .withString("extra_key_sub_data", "1")
                .navigation());
        orderMealBinding.btnSuggest.setOnClickListener(view -> {
            final SuggestionDialog dialog = new SuggestionDialog();
            dialog.show(getSupportFragmentManager(), "SuggestionDialog");
        });

    }

    /**
     * The oemCode parameter shadows the field, so the request carries the category's code, while
     * supplierId still comes from the field.
     */
    private void setData(int catId, String oemCode) {
        GetGoodsDetailByCatIdAndSupplierIdRo ro = new GetGoodsDetailByCatIdAndSupplierIdRo();
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);
        ro.setCatId(catId);
        ro.setCurrPage(1);
        ro.setSize(50);
        // Posted before the request; the success and error paths both post CANCEL_LOADING, so the
        // indicator is cleared either way.
        EventBus.getDefault().post("", "SHOW_LOADING");
        api.getGoodsDetailByCatIdAndSupplierId(ro)
                .subscribe(this::setAdapterData, throwable -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                    LogUtils.i(TAG, "getGoodsDetailByCatIdAndSupplierId: " + throwable.toString());
                });
    }

    private void setAdapterData(DataPageValue<GoodsVo> dataPageValue) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        // After 300 ms focus moves to the cart button, whether or not any goods came back.
        orderMealBinding.btnShopCart.postDelayed(() -> {
            orderMealBinding.btnShopCart.requestFocus();
        },300);
        if (dataPageValue.getDataList() == null || dataPageValue.getDataList().isEmpty()) {
            LogUtils.i(TAG, "setAdapterData: data is null!");
            orderMealBinding.rvOrderMeal.setVisibility(View.GONE);
            orderMealBinding.ivEmptyView.setVisibility(View.VISIBLE);
        } else {
            orderMealBinding.rvOrderMeal.setVisibility(View.VISIBLE);
            orderMealBinding.ivEmptyView.setVisibility(View.GONE);
            // Each category load replaces the adapter, so the click handler always reads the list
            // currently shown.
            PensionAdapter pensionAdapter3 = new PensionAdapter(this, R.layout.item_pensionmall_rv3, dataPageValue.getDataList());
            orderMealBinding.rvOrderMeal.setAdapter(pensionAdapter3);
            pensionAdapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Opens goods details with the clicked item's goodsId and oemCode.
                    GoodsDetailsActivity.enter(view.getContext(), pensionAdapter3.getDatas().get(position).getGoodsId(), pensionAdapter3.getDatas().get(position).getOemCode());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
