/*
 * Drives a cart screen, marked deprecated, with the same row view models, event tags and server
 * calls as GoodCartVM. Unlike GoodCartVM, it turns every entry into a row regardless of isOnSale
 * and uses the item_shopping_cart layout for all rows. A delete counts as done only when the reply
 * code is "200". calculateTotalSum also rebuilds three text fields: the amount to pay wrapped in a
 * font tag, the goods total, and the number of items checked.
 */
package com.selrorel.shop.goodcart.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CompoundButton;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.PriceUtils;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.shop.BR;
import com.selrorel.shop.R;
import com.selrorel.shop.goodspay.GoodsPayActivity;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.functions.Action1;

@Deprecated
public class ShoppingCartVm extends BaseObservable {

    @Bindable
    public ObservableArrayList<GoodCartListItemVM> items = new ObservableArrayList<>();

    /**
     * One layout for every position, unlike GoodCartVM's per-position choice.
     */
    public final ItemBinding<GoodCartListItemVM> itemView = ItemBinding.of(BR.CartvoViewModel, R.layout.item_shopping_cart);

    public ObservableField<Double> totalSum = new ObservableField<>();
    /**
     * Label text holding the amount to pay as font-tag markup from changeTextColor.
     */
    public ObservableField<String> shouldPayStr = new ObservableField<>();
    public ObservableField<String> goodsSumStr = new ObservableField<>();
    /**
     * Label text with the summed quantity of checked rows.
     */
    public ObservableField<String> goodsNumStr = new ObservableField<>();
    public ObservableField<Boolean> allChecked = new ObservableField<>();

    public ShoppingCartVm() {
        initData();
    }

    private void initData() {
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartRO goodCartRO = new GoodCartRO();
        goodCartRO.setSize(1000);
        goodCartRO.setCurrPage(0);
        goodCartRO.setCustGlobalId(custId);
        goodCartRO.setCartId(0L);

        // Labels start at a zero total and zero items before the reply arrives.
        totalSum.set(0.0);//init
        shouldPayStr.set("应付金额：" + changeTextColor("￥" + PriceUtils.formatPrice(totalSum.get()), "#ffff00"));
        goodsSumStr.set("商品总额：￥" + PriceUtils.formatPrice(totalSum.get()));
        goodsNumStr.set("已选择0件商品");
        allChecked.set(true);
        GoodCartProviderImpl GoodCartProviderImpl = new GoodCartProviderImpl();
        Observable<DataPageValue<CartVo>> observable = GoodCartProviderImpl.listCartGoods(goodCartRO);
        EventBus.getDefault().post("", "SHOW_LOADING");
        observable.subscribe(new Action1<DataPageValue<CartVo>>() {
            @Override
            public void call(DataPageValue<CartVo> cartVoDataPageValue) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                List<CartVo> cartList = cartVoDataPageValue.getDataList();
                // No isOnSale filter: every entry in the reply becomes a checked row, appended to
                // items.
                for (CartVo cartVo : cartList) {
                    GoodCartListItemVM vm = new GoodCartListItemVM(cartVo);
                    items.add(vm);
                }
                calculateTotalSum();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                LogUtils.i("", "Sorry, Data not available!");
            }
        });
    }

    @Bindable
    public View.OnClickListener onPayClickListener = v -> {
        ArrayList<Integer> cartIds = new ArrayList<>();
        for (GoodCartListItemVM vm :
                items) {
            if (vm.goodChecked.get()) {
                // Only checked rows' cart ids are collected and sent as a JSON array, together
                // with totalSum.
                cartIds.add(vm.cartId.get());
            }
        }
        // Nothing checked: toast only, no navigation.
        if (cartIds.isEmpty()) {
            ToastUtil.show("当前没有选中的商品");
        } else {
            String json = JsonUtils.toJson(cartIds);
            GoodsPayActivity.enter(v.getContext(), totalSum.get(),json,"");
        }
    };

    @Bindable
    public CompoundButton.OnCheckedChangeListener onAllCheckedListener = (buttonView, isChecked) -> {
        // Mirrors the checkbox; it fires during the toggle, before onAllCheckClickListener reads
        // allChecked.
        allChecked.set(isChecked);
    };

    @Bindable
    public View.OnClickListener onAllCheckClickListener = view -> {
        // Sets every row to the select-all state and recomputes its ChosenSum, then re-sums once.
        if (allChecked.get()){
            for (GoodCartListItemVM vm:
                    items) {
                vm.goodChecked.set(true);
                vm.calculateChosenSum();
            }
            calculateTotalSum();
        }else {
            for (GoodCartListItemVM vm :
                    items) {
                vm.goodChecked.set(false);
                vm.calculateChosenSum();
            }
            calculateTotalSum();
        }
    };

    public void refreshGoodCart() {
        // Emptying first matters because initData's reply appends to items rather than replacing
        // them.
        items.clear();
        LogUtils.i("GoodCartVM", "items.size: " + items.size());
        initData();

    }

    @Subscriber(tag = "DELETE_CART_ITEM")
    public void deleteCartItem(CartBean cartBean) {
        LogUtils.i("DeleteItem", "收到删除事件：" + cartBean.getCartId());
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartRO ro = new GoodCartRO();
        ro.setOemCode(cartBean.getOemCode());
        ro.setCustGlobalId(custId);
        ro.setCartId(cartBean.getCartId());
        ro.setCurrPage(0);
        ro.setSize(10);
        GoodCartProviderImpl GoodCartProviderImpl = new GoodCartProviderImpl();
        Observable<ReturnValue> observable = GoodCartProviderImpl.deleteCartGoods(ro);
        EventBus.getDefault().post("", "SHOW_LOADING");
        observable.subscribe(new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue returnValue) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                if ("200".equals(returnValue.getCode())) {
                    EventBus.getDefault().post("", "UPDATE_CART");
                    for (int i = 0; i < items.size(); ++i) {
                        if (items.get(i).cartId.get() == cartBean.getCartId().intValue()) {
                            items.remove(i);
                            break;
                        }
                    }
                    calculateTotalSum();

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                LogUtils.i("DeleteItem", "DeleteItemFail");
            }
        });
    }

    @Subscriber(tag = "UPDATE_TOTALSUM")
    public void updateTotalSum(String str) {
        calculateTotalSum();
        LogUtils.d("got","got it");
    }

    @Subscriber(tag = "CHECK_IFCHECKALL")
    public void checkIfCheckAll(String str){
        for (GoodCartListItemVM vm :
                items) {
            if (!vm.goodChecked.get()) {
                return;
            }
        }
        allChecked.set(true);
        LogUtils.i("checkAll", "AllChecked:"+String.valueOf(allChecked.get()));
    }

    /**
     * The money total adds every row's ChosenSum, while the count adds goodsNum of checked rows
     * only: checked rows with quantities 2 and 3 plus an unchecked one give a count of 5.
     */
    private void calculateTotalSum() {
        Double sumChecked = 0.0;
        int sumNum = 0;
        for (GoodCartListItemVM vm :
                items) {
                sumChecked += vm.ChosenSum;
                if (vm.goodChecked.get()){
                    sumNum += vm.goodsNum.get();
                }
        }
        goodsNumStr.set("已选择" + String.valueOf(sumNum) + "件商品");
        LogUtils.d("Result:",  Double.toString(sumChecked));
        BigDecimal bdChecked = new BigDecimal(sumChecked);
        // Rounded half-up to two places before the two money labels are rebuilt from it, so both
        // show the rounded figure.
        double res = roundOffDouble(sumChecked, 2);
        totalSum.set(res);
        shouldPayStr.set("应付金额：" + changeTextColor("￥" + PriceUtils.formatPrice(totalSum.get()), "#ffff00"));
        goodsSumStr.set("商品总额：￥" + PriceUtils.formatPrice(totalSum.get()));
    }

    /**
     * Same half-up rounding on the shortest decimal form as the other view models: 2.675 rounds to
     * 2.68.
     */
    private double roundOffDouble(double vd, int sets){
        BigDecimal shouldPay = BigDecimal.valueOf(vd);
        return shouldPay.setScale(sets, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * Wraps text in a font tag: text "￥1.00" and color c give <font color='c'>￥1.00</font>.
     */
    private static String changeTextColor(String text, String color) {
        return "<font color='" + color + "'>" + text + "</font>";
    }

    @Subscriber(tag = "CANCEL_ALLCHECK")
    public void cancelAllCheck(String str) {
        allChecked.set(false);

    }

}
