/*
 * Backs one cart row. The constructor copies a CartVo into observable fields, works out the unit
 * price and line total, and starts the row checked. The plus and minus listeners ask the server to
 * change the quantity and take back the server's number. They then recompute the line total and
 * ChosenSum and post UPDATE_TOTALSUM so the owning cart view model re-sums. The delete listener
 * and clickCheckBox send no request themselves; they post EventBus tags (DELETE_CART_ITEM,
 * UPDATE_TOTALSUM, CHECK_IFCHECKALL, CANCEL_ALLCHECK) that GoodCartVM and ShoppingCartVm subscribe
 * to.
 */
package com.selrorel.shop.goodcart.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.sylavex.utils.PriceUtils;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simple.eventbus.EventBus;

public class GoodCartListItemVM extends BaseObservable implements Serializable {

    /**
     * Each row owns its own provider, used only by the plus and minus listeners.
     */
    private GoodCartProviderImpl provider = new GoodCartProviderImpl();

    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<Double> goodsPrice = new ObservableField<>();
    public ObservableField<Integer> goodsNum = new ObservableField<>();
    public ObservableField<Double> goodsSumPrice = new ObservableField<>();
    public ObservableField<Integer> goodsId = new ObservableField<>();
    public ObservableField<String> goodsThumb = new ObservableField<>();
    public ObservableField<String> supplierName = new ObservableField<>();
    public ObservableField<Boolean> goodChecked = new ObservableField<>();
    public ObservableField<Integer> cartId = new ObservableField<>();
    public ObservableField<String> goodsAttr = new ObservableField<>();
    public ObservableField<String> oemCode = new ObservableField<>();
    /**
     * What this row adds to the cart total: the line total while checked, 0.0 while unchecked; the
     * cart view models sum this field rather than goodsSumPrice.
     */
    public Double ChosenSum = 0.0;//每个项被选中的金额总和

    public GoodCartListItemVM(CartVo cartVo) {
        oemCode.set(cartVo.getOemCode());
        goodsAttr.set(cartVo.getGoodsAttr());

        goodsName.set(cartVo.getGoodsName());
        // The price string built from the regular price, promote price, promotion flag and its
        // start and end dates is parsed back to a double, so it must be a plain number string or
        // parseDouble throws.
        String formatPrice = PriceUtils.formatPromotePrice(cartVo.getGoodsPrice().doubleValue(), cartVo.getPromotePrice().doubleValue(), cartVo.getIsPromote(), cartVo.getPromoteStartDate(), cartVo.getPromoteEndDate());
        goodsPrice.set(Double.parseDouble(formatPrice));
        goodsNum.set(cartVo.getGoodsNumber());
        // Rounded to two places to drop float noise: 3 × 0.1 gives 0.30000000000000004, stored as
        // 0.3.
        goodsSumPrice.set(roundOffDouble(goodsNum.get() * goodsPrice.get(), 2));
        goodsId.set(cartVo.getGoodsId());
        if(cartVo.getId() != null){
            cartId.set(cartVo.getId().intValue());
        }
        goodsThumb.set(cartVo.getGoodsThumb());
        supplierName.set(cartVo.getSupplierName());
        // Rows start checked, so ChosenSum starts as the full line total.
        goodChecked.set(true);
        ChosenSum = goodsSumPrice.get();
    }

    /**
     * BigDecimal.valueOf(double) takes the shortest decimal form. So 2.675, stored as
     * 2.67499999..., rounds to 2.68.
     */
    private double roundOffDouble(double vd, int sets){
        BigDecimal shouldPay = BigDecimal.valueOf(vd);
        return shouldPay.setScale(sets, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * Callers must set goodChecked first; the cart view models call this from select-all before
     * re-summing.
     */
    public void calculateChosenSum(){
        if (goodChecked.get()){
            ChosenSum = goodsSumPrice.get();
        }else {
            ChosenSum = 0.0;
        }
    }

    @Bindable
    public View.OnClickListener increListener = v -> {
        GoodCartRO ro = new GoodCartRO();
        ro.setCartId((long) cartId.get().intValue());
        ro.setOemCode(oemCode.get());
        provider.incrCartGoodsNum(ro).subscribe(value -> {
            if (value.isSuccess()){
                EventBus.getDefault().post("","UPDATE_CART");
                // The quantity shown is the one the server returns, not a local plus one; at unit
                // price 12.5 a returned 4 gives a line total of 50.0.
                goodsNum.set(value.getData().getGoodsNumber());
                goodsSumPrice.set(roundOffDouble(goodsNum.get() * goodsPrice.get(), 2));
                if (goodChecked.get()){
                    ChosenSum = goodsSumPrice.get();
                }else {
                    ChosenSum = 0.0;
                }
                EventBus.getDefault().post("", "UPDATE_TOTALSUM");
            }else {
                // A reply that is not a success is only logged; quantity and totals stay as they
                // were.
                LogUtils.i("cartNum","增加数量失败: "+value.getDesc());

            }

        }, throwable -> {
            ToastUtil.show("增加数量失败");
        });
    };

    @Bindable
    public View.OnClickListener descListener = v -> {
        // Quantity is never sent below 1: at 1 the click only shows a toast and no request goes
        // out.
        if (goodsNum.get() <=1 ){
            ToastUtil.show("商品数量不可小于1");
            return;
        }
        GoodCartRO ro = new GoodCartRO();
        ro.setCartId((long) cartId.get().intValue());
        ro.setOemCode(oemCode.get());
        provider.descCartGoodsNum(ro).subscribe(value -> {
            if (value.isSuccess()){
                EventBus.getDefault().post("","UPDATE_CART");
                goodsNum.set(value.getData().getGoodsNumber());
                goodsSumPrice.set(roundOffDouble(goodsNum.get() * goodsPrice.get(), 2));
                if (goodChecked.get()){
                    ChosenSum = goodsSumPrice.get();
                }else {
                    ChosenSum = 0.0;
                }
                EventBus.getDefault().post("", "UPDATE_TOTALSUM");
            }else {
                LogUtils.i("cartNum","减少数量失败: "+value.getDesc());

            }

        }, throwable -> {
            ToastUtil.show("减少数量失败");
        });
    };

    @Bindable
    public View.OnClickListener deleteListener = view -> {
        LogUtils.i("DeleteItem","删除了："+String.valueOf(cartId.get()));
        // Deletion is left to the DELETE_CART_ITEM subscriber, which calls the server and removes
        // the row on success.
        CartBean cart = new CartBean(cartId.get().longValue(),oemCode.get());
        EventBus.getDefault().post(cart, "DELETE_CART_ITEM");


    };

    //点击checkbox按钮
    public void clickCheckBox(View view){
        // ChosenSum is recomputed before UPDATE_TOTALSUM is posted, so the re-sum sees this row's
        // new amount. Unchecking also posts CANCEL_ALLCHECK to clear select-all, while
        // CHECK_IFCHECKALL lets the cart set it again once every row is checked.
        boolean preCheckedState = goodChecked.get();
        goodChecked.set(!preCheckedState);
        calculateChosenSum();
        EventBus.getDefault().post("", "UPDATE_TOTALSUM");
        EventBus.getDefault().post("", "CHECK_IFCHECKALL");
        if (goodChecked.get()){
            ChosenSum = goodsSumPrice.get();
        }else {
            ChosenSum = 0.0;
            EventBus.getDefault().post("", "CANCEL_ALLCHECK");

        }
    }
}
