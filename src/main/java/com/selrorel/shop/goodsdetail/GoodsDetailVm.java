/*
 * Holds the observable state of a goods detail screen and the actions behind its buy-now,
 * add-to-cart and favour buttons. The constructor starts one detail request. On success, the
 * handler fills the observable fields that the layout binds to. It also fills plain public fields
 * (id, code, stock, sale and promotion values) that the click handlers read later, then passes the
 * raw data to an optional RequestCallback. When the instance is registered on EventBus, a
 * PROPERTY_PAY_SUCCESS event closes the buy-now dialog and calls the finish listener.
 */
package com.selrorel.shop.goodsdetail;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.sylavex.tv.contract.IBaseContract;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ContextUtil;
import com.sylavex.utils.PriceUtils;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.dialogfragment.AddToCartFragment;
import com.selrorel.shop.dialogfragment.ShopNowFragment;
import com.selrorel.shop.goodspay.GoodsPayVM;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.AddGoods2CartRo;
import com.selrorel.shop.provider.ro.GetGoodsDetailRo;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商品详情
 *
 */

public class GoodsDetailVm extends BaseObservable{


    private static final String TAG = "GoodsDetailVm";
    private IBaseContract iBaseContract;

    /**
     * Starts the detail request at once, so until the response is handled every field below keeps
     * its default (0 or null).
     */
    GoodsDetailVm(IBaseContract iBaseContract,Integer id, String oemCode) {
        this.iBaseContract = iBaseContract;
        initGoodsDetails(id,oemCode);
    }

    //定义属性
    public ObservableDouble shopPrice = new ObservableDouble();//分店价格
    public ObservableField<String> goodsImg = new ObservableField<>();//商品图
    public ObservableField<String> supplierName = new ObservableField<>();//供应商名称
    public ObservableField<String> goodsName = new ObservableField<>();//商品名称
    public ObservableField<String> goodsPrice = new ObservableField<>();//商品价格
    /**
     * Holds the HTML description after addPrefix; the activity loads this value into its web view.
     */
    public ObservableField<String> webContent = new ObservableField<>();//存储修改后的商品详情
    public ObservableField<String> goodsBrief = new ObservableField<>();
    /**
     * Stock count. Buy-now and add-to-cart both stop with a toast when it is 0 or less.
     */
    public ObservableInt goodsNumber = new ObservableInt();

    //定义其他类需要传递的参数
    public int goodsId;//商品id
    /**
     * Set from the constructor argument's request, then replaced by the code the response carries.
     */
    public String oemCode;
    public String goodsDesc;
    /**
     * Reset to 1 on every successful load.
     */
    public int goodsNum;
    /**
     * Set to the raw promote price, not to the displayed price from PriceUtils.
     */
    public double goodsSum;
    /**
     * Kept so paySuccess can dismiss it. Each buy-now click replaces it.
     */
    private ShopNowFragment shopNowFragment;
    private GoodsPayVM.FinishCallBack finishListener;
    private RequestCallback mRequestCallback;

    //定义促销价格
    public double promotePrice;
    /**
     * Raw promotion values copied from the response and passed unchanged into the buy-now bundle.
     */
    public int isPromote;
    public int promoteStartDate;
    public int promoteEndDate;
    /**
     * Both stay 0 until a load succeeds. Because isOnSale == 0 blocks all three actions, clicks
     * made before the response only show a toast.
     */
    public int isOnSale;
    public int isDelete;

    public void setFinishListener(GoodsPayVM.FinishCallBack finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Called after a successful detail response, once every field has been set, with the raw
     * GoodsVo.
     */
    public interface RequestCallback {
        void onRequestCallback(GoodsVo value);
    }
    /**
     * mRequestCallback is read when the response is handled, not when the request starts.
     */
    public void setRequestCallback(RequestCallback requestCallback) {
        this.mRequestCallback = requestCallback;
    }


    private void initGoodsDetails(Integer id, String oemCode) {
        ISupplierProvider iSupplierProvider = new SupplierProviderImpl();
        GetGoodsDetailRo ro = new GetGoodsDetailRo();
        ro.setGoodsId(id);
        ro.setOemCode(oemCode);
        iSupplierProvider.getGoodsDetail(ro).subscribe(value -> {
            if (value.isSuccess()) {
                GoodsVo data = value.getData();
                promotePrice = data.getPromotePrice();
                isPromote = data.getIsPromote();
                // The promotion dates arrive as strings and are kept as ints for the bundle.
                promoteStartDate = Integer.parseInt(data.getPromoteStartDate());
                promoteEndDate = Integer.parseInt(data.getPromoteEndDate());
                goodsNumber.set(data.getGoodsNumber());
                isOnSale = data.getIsOnSale();
                isDelete = data.getIsDelete();
                this.oemCode = data.getOemCode();
                goodsName.set(data.getGoodsName()); //商品名称
                goodsImg.set(data.getGoodsThumb());
                goodsBrief.set(data.getGoodsBrief());
                goodsDesc = data.getGoodsDesc();
                goodsNum = 1;
                // Passes the shop price, promote price, promotion flag and both date strings to
                // PriceUtils, which returns one price string. That string feeds both shopPrice
                // (parsed to a double) and goodsPrice (as text).
                String formatPromotePrice = PriceUtils.formatPromotePrice(data.getShopPrice().doubleValue(), data.getPromotePrice().doubleValue(), data.getIsPromote(), data.getPromoteStartDate(), data.getPromoteEndDate());
                shopPrice.set(Double.parseDouble(formatPromotePrice));

                supplierName.set(data.getSupplierName());
                goodsId = data.getGoodsId();
                goodsSum = data.getPromotePrice();
                // The description is rewritten by addPrefix before it is stored for the web view.
                webContent.set(addPrefix(value.getData().getGoodsDesc()));
                goodsPrice.set(formatPromotePrice);
                // Runs last, so a listener reading webContent or other fields sees the new values.
                if (mRequestCallback != null) {
                    mRequestCallback.onRequestCallback(data);
                }
            } else {
                // A failed response is only logged, and the fields keep their earlier values.
                LogUtils.i(TAG, "失败：" + value.getDesc());
            }

        }, throwable -> {
            LogUtils.i(TAG, "throwable:" + throwable.toString());
        });
    }

    //立即购买
    public void onBuyNowButtonClick(View view){
        // Offline or deleted goods stop here before stock is checked.
        if (isOnSale == 0 || 1 == isDelete) {
            ToastUtil.show("该商品已下架或已失效！");
            return;
        }
        if (goodsNumber.get() <= 0) {
            ToastUtil.show("该商品库存为空！");
            return;
        }

        // A new dialog is made on every click, and the field always points to the latest one.
        shopNowFragment = new ShopNowFragment();

        // These keys are the arguments ShopNowFragment receives. Prices are sent both as the
        // computed shopPrice and as the raw promotion values.
        Bundle bundle = new Bundle();
        bundle.putString("oemCode",oemCode);
        bundle.putInt("goodsNumber", goodsNumber.get());
        bundle.putString("goodsName",goodsName.get());
        bundle.putString("goodsImg",goodsImg.get());
        bundle.putInt("goodsId",goodsId);
        bundle.putDouble("shopPrice",shopPrice.get());
        bundle.putString("supplierName",supplierName.get());
        bundle.putDouble("promotePrice", promotePrice);
        bundle.putInt("isPromote",isPromote );
        bundle.putInt("promoteStartDate",promoteStartDate );
        bundle.putInt("promoteEndDate",promoteEndDate );
        shopNowFragment.setArguments(bundle);
        Context contextFromView = ContextUtil.getContextFromView(view);
        // This cast requires the clicked view's context to be a BaseActivity.
        BaseActivity activity = (BaseActivity) contextFromView;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        shopNowFragment.show(fragmentManager,"shopFragment");
    }




    //加入购物车
    public void onAddToCartClick(View view){
        // Same sale, delete and stock checks as buy-now. The dialog is shown only after the server
        // accepts the item.
        if (isOnSale == 0 || 1 == isDelete) {
            ToastUtil.show("该商品已下架或已失效！");
            return;
        }
        if (goodsNumber.get() <= 0) {
            ToastUtil.show("该商品库存为空！");
            return;
        }

        AddToCartFragment addToCartFragment = new AddToCartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsImg",goodsImg.get());
        addToCartFragment.setArguments(bundle);
        FragmentActivity fragmentActivity = (FragmentActivity) ContextUtil.getContextFromView(view);
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        OrderProviderImpl orderProvider = new OrderProviderImpl();
        AddGoods2CartRo addGoods2CartRo = new AddGoods2CartRo();
        // The customer id comes from AppCacheSettings.getUser().
        addGoods2CartRo.setCustGlobalId(AppCacheSettings.getUser().getCustGlobalId());
        LogUtils.d("custId",AppCacheSettings.getUser().getCustGlobalId());
        addGoods2CartRo.setGoodsId(goodsId);
        addGoods2CartRo.setOemCode(oemCode);
        orderProvider.addGoods2Cart(addGoods2CartRo)
                .subscribe(value -> {
                    if (value.isSuccess()){
                        // Tells UPDATE_CART subscribers to refresh before the confirmation dialog
                        // appears.
                        EventBus.getDefault().post("","UPDATE_CART");
                        addToCartFragment.show(fragmentManager,"addToCartFragment");
                    }else {
                        // Any non-success response shows this off-shelf message.
                        ToastUtil.show("抱歉！商品已下架!");
                    }
                }, throwable -> {
                    LogUtils.d("AddGood","AddGoodFail!");
                });
    }

    //收藏商品
    public void btnAddFavorClick(View view) {
        // Favouring checks only the sale and delete flags, not stock.
        if (isOnSale == 0 || 1 == isDelete) {
            ToastUtil.show("该商品已下架或已失效！");
            return;
        }

        // The customer id here comes from AppCacheSettings.getIhomeUser().
        String custGlobalId = AppCacheSettings.getIhomeUser().getCustGlobalId();
        GoodCartProviderImpl iGoodCartProvider = new GoodCartProviderImpl();
        GoodCartRO goodCartRO  = new GoodCartRO();
        goodCartRO.setOemCode(oemCode);
        goodCartRO.setCustGlobalId(custGlobalId);
        goodCartRO.setGoodsId(goodsId);

        iGoodCartProvider.createGoodsCollect(goodCartRO).subscribe(value -> {
            if (value.isSuccess()) {
                // A success with null data is read as already favoured. Non-null data posts
                // UPDATE_COLLECTION_NUM and confirms. A non-success response shows nothing.
                if (value.getData() == null) {
                    ToastUtil.show("该商品已收藏！");
                } else {
                    EventBus.getDefault().post("", "UPDATE_COLLECTION_NUM");
                    ToastUtil.show("收藏成功！");
                    LogUtils.i(TAG, "商品id: " + value.getData().getGoodsId() + ",custGlobalId：" + value.getData().getCustGlobalId());
                }
            }
        }, throwable -> {
            LogUtils.i(TAG, "addFavor: " + throwable.toString());
        });
    }

     /**
      * content must be non-null. If a quoted http: or https: appears anywhere, the whole text is
      * returned unchanged. Otherwise every src=" is followed by a fixed host prefix: for example,
      * src="/a.jpg" becomes src="<prefix>/a.jpg".
      */
     private String addPrefix(String content){
         if (content.contains("\"http:") || content.contains("\"https:")) {
             LogUtils.i(TAG, "contains:" + content);
             return content;
         }
         String src = "src=\"";
         String prefix = "https://o2o-selrorel.oss-cn-shenzhen.aliyuncs.com";
         content = content.replaceAll(src, src + prefix);
         LogUtils.i(TAG, content);
         return content;
     }



    /**
     * Delivered only while this instance is registered on EventBus. The isAdded check skips a
     * dialog that was never shown or is already gone. dismissAllowingStateLoss also works after
     * the activity has saved its state.
     */
    @Subscriber(tag = "PROPERTY_PAY_SUCCESS")
    public void paySuccess(String msg) {
        // 下单成功回调，关闭弹框

        if (shopNowFragment != null && shopNowFragment.isAdded()) {
            shopNowFragment.dismissAllowingStateLoss();
        }
        if (finishListener != null) {
            finishListener.onFinish("");
        }
    }


}
