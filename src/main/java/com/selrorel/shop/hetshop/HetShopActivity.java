/*
 * Shows one supplier's goods in a five-column grid, taking the supplier id and title from the
 * "from" intent extra. On create it requests the supplier's categories, loads goods for the first
 * one, and fills the grid or shows an empty image instead. Focusing or clicking the arrow opens a
 * HetShopPop of categories; choosing one there posts REFRESH_PENSION_GOODS, which refreshGoods
 * receives to reload the grid. Each goods request is bracketed by SHOW_LOADING and CANCEL_LOADING
 * events, and the activity and its view-model stay registered on the default EventBus from
 * onCreate until onDestroy.
 */
package com.selrorel.shop.hetshop;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.PriceUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivityHetShopBinding;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.model.PensionPopBean;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.GetGoodsDetailByCatIdAndSupplierIdRo;
import com.selrorel.shop.provider.ro.GetSupplierCategoryBySupplierIdRo;
import com.midelia.lib.base.utils.LogUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HetShopActivity extends BaseActivity {
    private static final String TAG = "HetShopActivity";
    /**
     * Assigned in setContentView; onCreate reads it right after super.onCreate, so setContentView
     * must have run by then.
     */
    private ActivityHetShopBinding hetShopBinding;
    private HetShopVM hetShopVM;
    /**
     * 42 for from "0", 43 for from "1"; any other value, or no intent, leaves it at 0.
     */
    private int supplierId;//根据intent中的from确定的supplierId
    private ISupplierProvider api = new SupplierProviderImpl();//供应商接口类实例化
    /**
     * Created on the first arrow click or focus and then reused, so its category request runs once
     * per activity.
     */
    private HetShopPop hetShopPop;

    @Override
    public void setContentView() {
        hetShopBinding = DataBindingUtil.setContentView(this, R.layout.activity_het_shop);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hetShopVM = new HetShopVM(this);
        hetShopBinding.setHetShopVM(hetShopVM);
        // The view-model is registered as a subscriber alongside the activity; onDestroy
        // unregisters both.
        EventBus.getDefault().register(hetShopVM);
        EventBus.getDefault().register(this);

        // Must run before the category request below, because it is what sets supplierId.
        setShopName();//设置标题

        // Focus starts on the title after a 300 ms delay.
        hetShopBinding.shopName.postDelayed(() -> hetShopBinding.shopName.requestFocus(),
                300);

        //recyclerView的显示方式和等距设置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);
        // Five columns per row, scrolling vertically.
        hetShopBinding.rvHetShop.setLayoutManager(gridLayoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_15d5);
        // The decoration adds only a bottom gap of this size under each item.
        hetShopBinding.rvHetShop.addItemDecoration(new SpacesItemDecoration(spacing));//等距离间隔，等距离间隔的代码写在下面

        //商城分类接口
        GetSupplierCategoryBySupplierIdRo getSupplierCategoryBySupplierIdRo = new GetSupplierCategoryBySupplierIdRo();
        getSupplierCategoryBySupplierIdRo.setOemCode("selrorel");
        getSupplierCategoryBySupplierIdRo.setSupplierId(supplierId);
        // First page with up to 100 categories.
        getSupplierCategoryBySupplierIdRo.setCurrPage(0);
        getSupplierCategoryBySupplierIdRo.setSize(100);
        api.getSupplierCategoryBySupplierId(getSupplierCategoryBySupplierIdRo)
                .subscribe(supplierCategoryVoDataListValue -> {
                    // A null or empty category list hides the grid and shows the empty image.
                    if(supplierCategoryVoDataListValue.getDataList() == null || supplierCategoryVoDataListValue.getDataList().isEmpty()) {
                        hetShopBinding.rvHetShop.setVisibility(View.GONE);
                        hetShopBinding.ivEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        hetShopBinding.rvHetShop.setVisibility(View.VISIBLE);
                        hetShopBinding.ivEmptyView.setVisibility(View.GONE);
                        // Only the first category's goods load here; the rest are reached through
                        // the popup.
                        SupplierCategoryVo supplierCategoryVo = supplierCategoryVoDataListValue.getDataList().get(0);
                        setData(supplierCategoryVo.getCatId(), supplierCategoryVo.getOemCode());
                    }
                }, throwable -> {
                    // A failed request is shown the same way as an empty result.
                    LogUtils.i(TAG, "onCreate: " + throwable.toString());
                    hetShopBinding.rvHetShop.setVisibility(View.GONE);
                    hetShopBinding.ivEmptyView.setVisibility(View.VISIBLE);
                });

        hetShopBinding.imgMoreArrow.setOnClickListener(v -> {
            if(hetShopPop == null) {
                hetShopPop = new HetShopPop(HetShopActivity.this, supplierId);
            }
            // Focus is placed on the remembered row before the popup is shown.
            hetShopPop.setDefaultFocus();//设置弹窗默认选项焦点
            hetShopPop.showAtLocation(hetShopBinding.pensionContainer, Gravity.LEFT, 0, 0);
        });
        // Gaining focus opens the popup the same way a click does; losing focus closes it if it is
        // showing.
        hetShopBinding.imgMoreArrow.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if(hetShopPop == null) {
                    hetShopPop = new HetShopPop(HetShopActivity.this, supplierId);
                }
                hetShopPop.setDefaultFocus();
                hetShopPop.showAtLocation(hetShopBinding.pensionContainer, Gravity.LEFT, 0, 0);
            } else {
                if(hetShopPop != null && hetShopPop.isShowing()) {
                    hetShopPop.dismiss();
                }
            }
        });
    }
    /**
     * Sets the title and supplierId from the "from" extra; unknown values give an empty title.
     */
    private void setShopName() {
        if(getIntent() != null) {
            String fromWhere = getIntent().getStringExtra("from");
            String shopName = "";
            if("0".equals(fromWhere)) {
                shopName = getString(R.string.het_shop_title);
                supplierId = 42;
            } else if("1".equals(fromWhere)) {
                shopName = getString(R.string.mcntek_shop_title);
                supplierId = 43;
            }
            hetShopBinding.shopName.setText(shopName);
        }
    }

    /**
     * Loads one category's goods; unlike the category request, the oem code here comes from the
     * category or the popup row, not a fixed value.
     */
    private void setData(int catId, String oemCode) {
        GetGoodsDetailByCatIdAndSupplierIdRo getGoodsDetailByCatIdAndSupplierIdRo = new GetGoodsDetailByCatIdAndSupplierIdRo();
        getGoodsDetailByCatIdAndSupplierIdRo.setOemCode(oemCode);
        getGoodsDetailByCatIdAndSupplierIdRo.setSupplierId(supplierId);
        getGoodsDetailByCatIdAndSupplierIdRo.setCatId(catId);
        getGoodsDetailByCatIdAndSupplierIdRo.setCurrPage(0);
        getGoodsDetailByCatIdAndSupplierIdRo.setSize(100);
        // CANCEL_LOADING is posted on both the success and error paths, so the indicator is closed
        // either way.
        EventBus.getDefault().post("", "SHOW_LOADING");
        api.getGoodsDetailByCatIdAndSupplierId(getGoodsDetailByCatIdAndSupplierIdRo).subscribe(this::setAdapterData,
                throwable -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                    LogUtils.i(TAG, "getGoodsDetailByCatIdAndSupplierId: " + throwable.toString());
                });
    }

    /**
     * Replaces the grid adapter with one built from this page, or shows the empty image when the
     * page has no goods.
     */
    private void setAdapterData(DataPageValue<GoodsVo> goodsVoDataPageValue) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if(goodsVoDataPageValue.getDataList() == null || goodsVoDataPageValue.getDataList().isEmpty()) {
            LogUtils.i(TAG, "setAdapterData: data is null!");
            hetShopBinding.rvHetShop.setVisibility(View.GONE);
            hetShopBinding.ivEmptyView.setVisibility(View.VISIBLE);
            // Focus returns to the title in both branches, so it does not stay on a row of the old
            // list.
            hetShopBinding.shopName.requestFocus();
        } else {
            hetShopBinding.rvHetShop.setVisibility(View.VISIBLE);
            hetShopBinding.ivEmptyView.setVisibility(View.GONE);
            // A new adapter is built on each load, replacing the previous category's goods.
            PensionAdapter pensionAdapter = new PensionAdapter(this, R.layout.item_pensionmall_rv2, goodsVoDataPageValue.getDataList());
            hetShopBinding.rvHetShop.setAdapter(pensionAdapter);
            hetShopBinding.shopName.requestFocus();
            pensionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //跳转商品详情界面
                    GoodsDetailsActivity.enter(view.getContext(),
                            pensionAdapter.getDatas().get(position).getGoodsId(), pensionAdapter.getDatas().get(position).getOemCode());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long clicks are not consumed.
                    return false;
                }
            });
        }
    }

    @Subscriber(tag = "REFRESH_PENSION_GOODS")
    public void refreshGoods(PensionPopBean bean) {
        // Runs when a popup row is clicked; reloads the grid with that row's category and oem
        // code.
        setData(bean.getCatId(), bean.getOemCode());
    }

    /**
     * Only the bottom offset is set, so horizontal gaps between columns come from the layout
     * alone.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
        }
    }

    private class PensionAdapter extends CommonAdapter<GoodsVo> {

        PensionAdapter(Context context, int layoutId, List<GoodsVo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, GoodsVo goods, int position) {
            // The listener is set again on every bind, so a reused row view reacts for the goods
            // it now shows.
            holder.getConvertView().setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    holder.getView(R.id.rl_bg_name_price).setSelected(true);
                    holder.getView(R.id.tv_good_name).setSelected(true);
                    holder.getView(R.id.tv_long_good_name).setSelected(true);
                    // Names over seven characters swap to the long-name view and hide the price; a
                    // nine-character name shows only the long name, a seven-character one shows
                    // name and price.
                    if (goods.getGoodsName().length() > 7) {
                        holder.getView(R.id.tv_good_name).setVisibility(View.GONE);
                        holder.getView(R.id.tv_good_price).setVisibility(View.GONE);
                        holder.getView(R.id.tv_long_good_name).setVisibility(View.VISIBLE);

                    } else {
                        holder.getView(R.id.tv_good_name).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_good_price).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_long_good_name).setVisibility(View.GONE);
                    }
                    // Focused cells grow to 108% in both axes over 200 ms; losing focus runs the
                    // reverse.
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.08f);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.08f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animator1, animator2);
                    animatorSet.setDuration(200);
                    animatorSet.start();
                } else {
                    holder.getView(R.id.rl_bg_name_price).setSelected(false);
                    holder.getView(R.id.tv_good_name).setSelected(false);
                    holder.getView(R.id.tv_long_good_name).setSelected(false);
                    // Losing focus always brings back the short name and price, whatever the name
                    // length.
                    holder.getView(R.id.tv_good_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_good_price).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_long_good_name).setVisibility(View.GONE);


                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1.08f, 1.0f);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1.08f, 1.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animator1, animator2);
                    animatorSet.setDuration(200);
                    animatorSet.start();
                }
            });

            holder.setText(R.id.tv_good_name, goods.getGoodsName());//商品名称
            holder.setText(R.id.tv_long_good_name, goods.getGoodsName());//长名称
            // Shop price, promote price, promote flag and dates are unboxed here, so these fields
            // are expected to be non-null.
            String price = PriceUtils.formatPromotePrice(goods.getShopPrice().doubleValue(),
                    goods.getPromotePrice().doubleValue(),
                    goods.getIsPromote().intValue(),
                    goods.getPromoteStartDate(),
                    goods.getPromoteEndDate());
            holder.setText(R.id.tv_good_price, "￥" + price);//商品价格
            String url = goods.getGoodsThumb();
            // An empty thumb path issues no image load.
            if (!TextUtils.isEmpty(url)) {
                if (!url.contains("http") && !url.contains("https")) {
                    ImageLoader.build().loadUrl(HetShopActivity.this, "https://shop-images.example/" + url,  holder.getView(R.id.img_good_pic));
                } else {
                    ImageLoader.build().loadUrl(HetShopActivity.this, url,  holder.getView(R.id.img_good_pic));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the two register calls in onCreate.
        EventBus.getDefault().unregister(hetShopVM);
        EventBus.getDefault().unregister(this);
    }
}
