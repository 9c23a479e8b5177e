/*
 * View model for the main page that holds the badge counts and visibilities for cart, orders and
 * collections, along with the tab names and the bindable highlight settings. The constructor hides
 * every badge and then starts all three counts. The @Subscriber methods refresh a count when an
 * event with their tag is posted to an EventBus this object is registered with. Each refresh
 * builds a request from the cached user's customer id, subscribes to a provider call and writes
 * the result into the observable fields. Every badge follows one rule: a count of three or more
 * digits shows "...", zero hides the badge, and any other value is shown as it is.
 */
package com.selrorel.shop.main;

import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.sylavex.base.BaseVM;
import com.sylavex.tv.contract.IBaseContract;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.lib.restapi.vo.gateway.OrderCountVo;
import com.selrorel.shop.R;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.selrorel.shop.provider.ro.StatOrderCountRo;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

import org.simple.eventbus.Subscriber;

public class MainPageVM extends BaseVM {
    private final String TAG = MainPageVM.class.getSimpleName();
    /**
     * The drawable resource, EffectNoDrawBridge and a padding of 10 on every side are exposed for
     * layout binding.
     */
    @Bindable
    public int rectDrawable = R.drawable.white_light_10;
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    @Bindable
    public Rect rectPadding = new Rect(10, 10, 10, 10);

    @Bindable
    public ObservableField<String> orderNum = new ObservableField<>();

    @Bindable
    public ObservableField<String> goodsCartNum = new ObservableField<>();

    @Bindable
    public ObservableField<String> collectionNum = new ObservableField<>();

    @Bindable
    public ObservableField<String> msgNum = new ObservableField<>();

    @Bindable
    public ObservableField<Integer> goodsCartVisible = new ObservableField<>();

    @Bindable
    public ObservableField<Integer> orderVisible = new ObservableField<>();

    @Bindable
    public ObservableField<Integer> collectionVisible = new ObservableField<>();

    public ObservableField<Integer> tabVisible = new ObservableField<>();
    public ObservableField<Integer> tabInVisible = new ObservableField<>();
    public ObservableField<String[]> tabNameArray = new ObservableField<>();

    private IBaseContract mContext;

    public MainPageVM(IBaseContract iBaseContract) {
        this.mContext = iBaseContract;
        goodsCartVisible.set(View.INVISIBLE);
        orderVisible.set(View.INVISIBLE);
        collectionVisible.set(View.INVISIBLE);
        tabVisible.set(View.VISIBLE);
        tabInVisible.set(View.INVISIBLE);
        // Seven tab titles in display order, held by tabNameArray.
        String[] tabName = new String[]{"首页","商家","购物车","订单","收藏","消息","我的闲置"};
        tabNameArray.set(tabName);
        // The first loads run from the constructor with an empty message, which is the same path
        // an event with the matching tag takes.
        onGoodsCartChange("");
        onOrderChange("");
        updateCollectionNum("");
        // isInternetWrok comes from BaseVM and records whether the network was open when this
        // object was built.
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
    }


    @Subscriber(tag = "UPDATE_CART")
    private void onGoodsCartChange(String msg) {
        // With no cached user or an empty id, the request is still sent, with an empty customer
        // id.
        String custGlobalId = "";
        if (AppCacheSettings.getUser() != null && !TextUtils.isEmpty(AppCacheSettings.getUser().getCustGlobalId())) {
            custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        } else {
            LogUtils.d(TAG,"没有当前的个人数据");
        }

        GoodCartRO goodCartRO = new GoodCartRO();
        // The request uses cart id 0, page 0 and size 1000, so at most one page of up to 1000 cart
        // rows is counted.
        goodCartRO.setCartId(0L);
        goodCartRO.setCustGlobalId(custGlobalId);
        goodCartRO.setSize(1000);
        goodCartRO.setCurrPage(0);

        GoodCartProviderImpl cartProvider = new GoodCartProviderImpl();

        cartProvider.listCartGoods(goodCartRO).subscribe(listValue -> {
            // A non-success code leaves the previous badge text and visibility unchanged.
            if (DataValue.SUCCESS.equals(listValue.getCode())) {
                int sumCart = 0;
                for (CartVo cart : listValue.getDataList()) {
                    // Only on-sale rows count, and each one adds its quantity rather than 1; rows
                    // of 3 and 2 on sale plus a row of 5 off sale give 5.
                    if (1 == cart.getIsOnSale()) {
                        sumCart += cart.getGoodsNumber();
                    }
                }
                LogUtils.i("MainPageVM","总数量: " + sumCart);
                goodsCartNum.set(String.valueOf(sumCart));
                goodsCartVisible.set(View.VISIBLE);
                // The order matters: the badge is made visible first, then a total of three or
                // more digits becomes "..." (100 becomes "..."), and "0" hides it again.
                if (goodsCartNum.get().length() >= 3) {
                    goodsCartNum.set("...");
                } else if ("0".equals(goodsCartNum.get())) {
                    goodsCartVisible.set(View.INVISIBLE);
                }
            }
        }, e -> LogUtils.e("MainPageVM","onError:" + e.toString()));
    }

    @Subscriber(tag = "UPDATE_ORDER")
    private void onOrderChange(String msg) {
        // getUser() must return a user here, because its id is read without a null check.
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        final StatOrderCountRo statOrderCountRo = new StatOrderCountRo();
        statOrderCountRo.setCustGlobalId(custGlobalId);
        OrderProviderImpl provider = new OrderProviderImpl();
        provider.statOrderCount(statOrderCountRo).subscribe(value -> {
            if (DataValue.SUCCESS.equals(value.getCode())) {
                OrderCountVo OrderCountVo = value.getData();
                LogUtils.i("order", value.getData().toString());
                // The badge total adds the pending, shipped, not-evaluated and to-be-shipped
                // counts; for example, 2 + 1 + 0 + 4 gives 7.
                int num = OrderCountVo.getPendingNum()+OrderCountVo.getShippedNum()+OrderCountVo.getNotEvaluatedNum()+OrderCountVo.getToBeShippedNum();
                orderNum.set(Integer.toString(num));
                orderVisible.set(View.VISIBLE);
                if (orderNum.get().length() >= 3) {
                    orderNum.set("...");
                } else if ("0".equals(orderNum.get())) {
                    orderVisible.set(View.INVISIBLE);
                }
            }
        }, e -> LogUtils.e("MainPageVM","onError:" + e.toString()));
    }

    @Subscriber(tag = "UPDATE_COLLECTION_NUM")
    public void updateCollectionNum(String msg) {
        // The collection badge takes two calls: the max count from the goods-collect request is
        // passed on to the supplier-collect request, and the badge shows their sum.
        getCollectionGoods();
    }
    /**
     * Takes no parameter and only logs; it updates no badge.
     */
    @Subscriber(tag = "UPDATE_MSG")
    private void onMessageChange() {
        LogUtils.e("eventTest","simpleEvent");
    }


    private void getCollectionGoods() {
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartProviderImpl cartProvider = new GoodCartProviderImpl();
        GoodCartRO cartRO = new GoodCartRO();
        cartRO.setCustGlobalId(custGlobalId);
        cartRO.setCurrPage(1);
        cartRO.setSize(20);
        // Only getMaxCount() from the response is used, not the returned page of 20; on an error
        // the call is only logged and the badge stays as it was.
        cartProvider.getGoodsCollectBycustGlobalId(cartRO).subscribe(value -> {
            getCollectionShops(value.getMaxCount());

        }, e -> LogUtils.i( "Collection","getCollectionGoods: " + e.toString()));
    }

    private void getCollectionShops(int goodsCount) {
        final String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartProviderImpl cartProvider = new GoodCartProviderImpl();
        GoodCartRO cartRO = new GoodCartRO();
        cartRO.setCustGlobalId(custGlobalId);
        cartProvider.getSuppliersCollectListBycustGlobalId(cartRO).subscribe(value -> {
             // Shops are counted by the size of the returned list and goods by the earlier max
             // count; 12 goods and 3 shops show 15.
             int shopCount = value.getDataList().size();
             collectionVisible.set(View.VISIBLE);
             collectionNum.set(String.valueOf(shopCount+goodsCount));
            if (collectionNum.get().length() >= 3) {
                collectionNum.set("...");
            } else if ("0".equals(collectionNum.get())) {
                collectionVisible.set(View.INVISIBLE);
            }
        }, e -> LogUtils.i("Collection","getCollectionGoods: " + e.toString()));
    }

}
