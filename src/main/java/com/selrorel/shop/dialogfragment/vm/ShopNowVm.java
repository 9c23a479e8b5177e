/*
 * Backs a buy-now dialog for one product. The host fills the observable product fields. The minus
 * and plus listeners step the quantity, keeping it at least 1 and at most stocks, and keep
 * goodsSum at quantity times price rounded to cents. The buy listener packs the current state into
 * a Good, serializes it to JSON and opens GoodsPayActivity with the total.
 */
package com.selrorel.shop.dialogfragment.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.selrorel.shop.goodspay.GoodsPayActivity;
import com.selrorel.shop.model.Good;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.math.BigDecimal;

public class ShopNowVm extends BaseObservable {

    public ObservableField<String> oemCode = new ObservableField<>();
    public ObservableField<Integer> goodsId = new ObservableField<>();
    public ObservableField<String> goodsImg = new ObservableField<>();
    public ObservableField<String> supplierName = new ObservableField<>();
    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<Double> shopPrice = new ObservableField<>();
    public ObservableField<Double> goodsSum = new ObservableField<>();
    public ObservableField<Integer> goodsNumber = new ObservableField<>();
    public ObservableInt stocks = new ObservableInt();
    //促销信息
    public double promotePrice;
    public int isPromote;
    public int promoteStartDate;
    public int promoteEndDate;

    {
        // Starts at 1 so the quantity listeners can unbox it and the lower bound holds from the
        // first click.
        goodsNumber.set(1);
    }

    @Bindable
    public View.OnClickListener onDecreClick = (v) -> {
        // shopPrice must already be set, because a null price fails on unboxing. Example: price
        // 19.9 with the count going from 4 to 3 gives 59.699999999999996, which rounds to 59.7.
        if (goodsNumber.get() > 1) {

            goodsNumber.set(goodsNumber.get() - 1);

            goodsSum.set(roundOffDouble((double) goodsNumber.get() * (double) shopPrice.get(), 2));

        } else {

            ToastUtil.show("商品数量不得小于1");

        }

    };

    @Bindable
    public View.OnClickListener onIncreClick = (v) -> {

        // stocks defaults to 0, so until it is set the first increase is refused.
        if (goodsNumber.get() + 1 > stocks.get()) {

            ToastUtil.show("商品数量不得大于库存");
            return;
        }
        goodsNumber.set(goodsNumber.get() + 1);
        goodsSum.set(roundOffDouble((double) goodsNumber.get() * shopPrice.get(), 2));
    };

    @Bindable
    public View.OnClickListener onBuyNowClick = (v) -> {
        Good good = new Good();
        good.setOemCode(oemCode.get());
        good.setGoodsId(goodsId.get());
        good.setGoodsImg(goodsImg.get());
        good.setGoodsName(goodsName.get());
        good.setGoodsPrice(shopPrice.get());
        good.setGoodsNum(goodsNumber.get());

        good.setPromotePrice(promotePrice);
        good.setIsPromote(isPromote);
        good.setPromoteStartDate(promoteStartDate);
        good.setPromoteEndDate(promoteEndDate);

        // Recomputed from quantity and price rather than read from goodsSum, which stays null
        // until a quantity button is pressed.
        double goodsSumNew = roundOffDouble((double) goodsNumber.get() * shopPrice.get(), 2);
        good.setGoodsSum(goodsSumNew);
        String json = JsonUtils.toJson(good);

        GoodsPayActivity.enter(v.getContext(), goodsSumNew, "", json);

    };

    /**
     * Rounds half up at scale f, using the shortest decimal form of d, so 2.675 gives 2.68.
     */
    private double roundOffDouble(double d, int f) {
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(f, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
