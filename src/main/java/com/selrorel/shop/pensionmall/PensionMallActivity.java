/*
 * Shows one supplier's goods in a five-column grid. onCreate takes the supplier id and title from
 * the launching ActionVo, requests the supplier's categories and loads the goods of the first one.
 * A side PensionPop lists every category; clicking one posts a PensionPopBean tagged
 * "REFRESH_PENSION_GOODS", which refreshGoods turns into a new goods request. The activity and its
 * PensionMallVM are registered on the default EventBus in onCreate and unregistered in onDestroy.
 * Each goods request posts "SHOW_LOADING" and later "CANCEL_LOADING", and clicking a goods item
 * opens GoodsDetailsActivity.
 */
package com.selrorel.shop.pensionmall;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.PriceUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivityPensionMallBinding;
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

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PensionMallActivity extends BaseActivity {

    private static final String TAG = "PensionMallActivity";
    /**
     * Created on the first click or focus of the more-arrow, then reused, so it keeps the
     * supplierId it was given at that moment.
     */
    private PensionPop pensionPop;
    private PensionMallVM pensionMallVM;
    private ActivityPensionMallBinding pensionMallBinding;
    // 供应商id
    private int supplierId = 31;
    /**
     * Replaced in onCreate by the flavor check, so this initial value is never sent.
     */
    private String oemCode = "selrorel";
    private ISupplierProvider api = new SupplierProviderImpl();

    @Override
    public void setContentView() {
        // onCreate dereferences pensionMallBinding straight after super.onCreate, so this
        // assignment must already have run by then.
        pensionMallBinding = DataBindingUtil.setContentView(this, R.layout.activity_pension_mall);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed as the IBaseContract the view model's constructor requires.
        pensionMallVM = new PensionMallVM(this);
        pensionMallBinding.setPensionVM(pensionMallVM);

        EventBus.getDefault().register(pensionMallVM);
        // Registering the activity lets refreshGoods receive category clicks from the popup.
        EventBus.getDefault().register(this);

        // 获取焦点
        pensionMallBinding.shopName.postDelayed(() ->
                        pensionMallBinding.shopName.requestFocus()
                , 300);
        //设置列表
        pensionMallBinding.rvPension.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        // The spacing is used only as a bottom gap between rows; see SpacesItemDecoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_15d5);
        pensionMallBinding.rvPension.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        //首先获取一级分类
        GetSupplierCategoryBySupplierIdRo ro = new GetSupplierCategoryBySupplierIdRo();
        // The same flavor rule is repeated in PensionPop, so categories and goods are requested
        // with the same OEM code.
        if (TVActivityHelper2.FLAVOR.contains("develop")) {
            oemCode = "shunkangda";
        } else {
            oemCode = "selrorel";
        }
        //Intent 携带的动作参数
        ActionVo actionVo = getIntent().getParcelableExtra("extra_key_data");
        String shopId = actionVo.getShopId();
        // A null or empty shopId keeps the default of 31. Otherwise the text is parsed, so a
        // shopId of "45" makes the supplier 45.
        this.supplierId = TextUtils.isEmpty(shopId) ? supplierId : NumberFormatUtil.parseInt(shopId);
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);
        // Only the first page is requested, with up to 100 categories.
        ro.setCurrPage(1);
        ro.setSize(100);
        // 获取标题
        String title = actionVo.getTitle();
        // If the intent has no title, a fixed default shop name is shown.
        pensionMallBinding.shopName.setText(TextUtils.isEmpty(title) ? "健康商城" : title);
        //默认请求第一个分类的数据
        api.getSupplierCategoryBySupplierId(ro).subscribe(dataList -> {
            // Only the first category's goods are loaded; for categories [A, B], A's catId and
            // oemCode are used. An empty or null list shows the empty image, and no goods request
            // is made.
            if (dataList.getDataList() != null && !dataList.getDataList().isEmpty()) {
                pensionMallBinding.rvPension.setVisibility(View.VISIBLE);
                pensionMallBinding.ivEmptyView.setVisibility(View.GONE);
                SupplierCategoryVo response = dataList.getDataList().get(0);
                // The oemCode comes from the category itself, not from the oemCode field.
                setData(response.getCatId(), response.getOemCode());
            } else {
                pensionMallBinding.rvPension.setVisibility(View.GONE);
                pensionMallBinding.ivEmptyView.setVisibility(View.VISIBLE);
            }
        }, error -> {
            // A failed request is only logged; the list and empty view keep their layout states.
            LogUtils.i(TAG, "onCreate: " + error.toString());
        });
        // A click and a focus gain both open the same popup, with focus moved onto its current
        // item.
        pensionMallBinding.imgMoreArrow.setOnClickListener(v -> {
            if (pensionPop == null){
                pensionPop = new PensionPop(this,supplierId);
            }
            pensionPop.setDefaultFocus();
            pensionPop.showAtLocation(pensionMallBinding.pensionContainer, Gravity.LEFT, 0, 0);
        });
        pensionMallBinding.imgMoreArrow.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (pensionPop == null){
                    pensionPop = new PensionPop(this,supplierId);
                }
                pensionPop.setDefaultFocus();
                pensionPop.showAtLocation(pensionMallBinding.pensionContainer, Gravity.LEFT, 0, 0);
            } else {
                if (pensionPop != null && pensionPop.isShowing()) {
                    pensionPop.dismiss();
                }
            }
        });
    }

    /**
     * Requests the first page of up to 100 goods for the category. Both the success and the
     * failure path post "CANCEL_LOADING", so every "SHOW_LOADING" posted here is paired with one.
     */
    private void setData(int catId, String oemCode) {
        GetGoodsDetailByCatIdAndSupplierIdRo ro = new GetGoodsDetailByCatIdAndSupplierIdRo();
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);
        ro.setCatId(catId);
        ro.setCurrPage(1);
        ro.setSize(100);
        // Only the tag matters to subscribers; the payload is an empty string.
        EventBus.getDefault().post("", "SHOW_LOADING");
        api.getGoodsDetailByCatIdAndSupplierId(ro).subscribe(this::setAdapterData, error -> {
            EventBus.getDefault().post("", "CANCEL_LOADING");
            LogUtils.i(TAG, "getGoodsDetailByCatIdAndSupplierId: " + error.toString());
        });
    }

    /**
     * Each response builds a new adapter that replaces the previous one. Focus goes back to the
     * title whether or not there are goods.
     */
    private void setAdapterData(DataPageValue<GoodsVo> response) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (response.getDataList() != null && !response.getDataList().isEmpty()) {
            pensionMallBinding.rvPension.setVisibility(View.VISIBLE);
            pensionMallBinding.ivEmptyView.setVisibility(View.GONE);
            PensionAdapter pensionAdapter = new PensionAdapter(this, R.layout.item_pensionmall_rv, response.getDataList());
            pensionMallBinding.rvPension.setAdapter(pensionAdapter);
            pensionMallBinding.shopName.requestFocus();
            pensionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position indexes the adapter's own data list, so the goods id and
                    // oemCode match the clicked cell.
                    GoodsDetailsActivity.enter(view.getContext(), pensionAdapter.getDatas().get(position).getGoodsId(), pensionAdapter.getDatas().get(position).getOemCode());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            LogUtils.i(TAG, "setAdapterData: data is null!");
            pensionMallBinding.rvPension.setVisibility(View.GONE);
            pensionMallBinding.ivEmptyView.setVisibility(View.VISIBLE);
            pensionMallBinding.shopName.requestFocus();
        }
    }

    /**
     * Receives the bean that PensionPop posts when a category is clicked, and reloads the grid for
     * that category.
     */
    @Subscriber(tag = "REFRESH_PENSION_GOODS")
    public void refreshGoods(PensionPopBean pensionPopBean) {
        setData(pensionPopBean.getCatId(), pensionPopBean.getOemCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the two registrations in onCreate.
        EventBus.getDefault().unregister(pensionMallVM);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each GoodsVo to a grid cell: its name, its formatted price and a thumbnail, plus a
     * focus effect.
     */
    private class PensionAdapter extends CommonAdapter<GoodsVo> {

        PensionAdapter(Context context, int layoutId, List<GoodsVo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, GoodsVo goodsDetailVo, int position) {
            // The listener is set again on every bind, which replaces the one on a recycled view,
            // so the captured goodsDetailVo always matches the bound item.
            holder.getConvertView().setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // Names longer than 7 characters swap to the long-name view while focused,
                    // hiding the short name and the price. A name of 8 characters takes this
                    // branch; a name of 7 does not. Losing focus always restores the short layout.
                    if (goodsDetailVo.getGoodsName().length() > 7) {
                        holder.getView(R.id.tv_good_name).setVisibility(View.GONE);
                        holder.getView(R.id.tv_good_price).setVisibility(View.GONE);
                        holder.getView(R.id.tv_long_good_name).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.tv_good_name).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_good_price).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_long_good_name).setVisibility(View.GONE);
                    }
                    // The cell grows from 1.0 to 1.08 in both axes over 200 ms, and the else
                    // branch plays the reverse.
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", new float[]{1.0f, 1.08f});
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", new float[]{1.0f, 1.08f});
                    AnimatorSet scaleSet = new AnimatorSet();
                    scaleSet.playTogether(scaleX, scaleY);
                    scaleSet.setDuration(200);
                    scaleSet.start();
                } else {
                    holder.getView(R.id.tv_good_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_good_price).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_long_good_name).setVisibility(View.GONE);
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", new float[]{1.08f, 1.0f});
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", new float[]{1.08f, 1.0f});
                    AnimatorSet scaleSet = new AnimatorSet();
                    scaleSet.playTogether(scaleX, scaleY);
                    scaleSet.setDuration(200);
                    scaleSet.start();
                }
            });
            holder.setText(R.id.tv_good_name, goodsDetailVo.getGoodsName());
            holder.setText(R.id.tv_long_good_name, goodsDetailVo.getGoodsName());
           // Shop price, promote price, promote flag and the promote dates are combined into one
           // price string. The three numbers are unboxed, so none of them may be null.
           String formatPrice = PriceUtils.formatPromotePrice(goodsDetailVo.getShopPrice().doubleValue(),goodsDetailVo.getPromotePrice().doubleValue(),goodsDetailVo.getIsPromote().intValue(),goodsDetailVo.getPromoteStartDate(),goodsDetailVo.getPromoteEndDate());
            holder.setText(R.id.tv_good_price, "￥" + formatPrice);
            String thumbUrl = goodsDetailVo.getGoodsThumb();
            // An empty thumbnail clears the drawable, so a recycled cell does not keep showing the
            // previous item's image.
            if (!TextUtils.isEmpty(thumbUrl)) {
                // A value containing "http" is loaded as it is. Any other value is treated as a
                // relative path and prefixed with the fixed image base.
                if (thumbUrl.contains("http") || thumbUrl.contains("https")) {
                    ImageLoader.build().loadUrl(holder.getView(R.id.img_good_pic).getContext(), thumbUrl, (ImageView) holder.getView(R.id.img_good_pic));
                } else {
                    ImageLoader.build().loadUrl(holder.getView(R.id.img_good_pic).getContext(), "https://images.shop.example/" + thumbUrl, (ImageView) holder.getView(R.id.img_good_pic));
                }
            } else {
                ((ImageView) holder.getView(R.id.img_good_pic)).setImageDrawable(null);
            }
        }
    }

    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, so rows are spaced vertically and the columns have no
            // added gaps.
            outRect.bottom = space;
        }
    }
}
