/*
 * Holds the bindable values for one goods row of an order. The constructor copies name, unit
 * price, count and thumbnail from an OrderGoodsVo and derives a line total rounded to two
 * decimals. supplierName starts empty, and OrderDetailVM fills it in later.
 */
package com.selrorel.shop.orderdetail.vm;

import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.gateway.OrderGoodsVo;

import java.math.BigDecimal;

public class OrderDetailListItemVM {
    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<Double> goodsPrice = new ObservableField<>();
    public ObservableField<Integer> goodsNum = new ObservableField<>();
    public ObservableField<Double> goodsSumPrice = new ObservableField<>();
    public ObservableField<String> goodsThumb = new ObservableField<>();
    public ObservableField<String> supplierName = new ObservableField<>();

    protected OrderDetailListItemVM(OrderGoodsVo orderGoodsVo) {
        goodsName.set(orderGoodsVo.getGoodsName());
        goodsPrice.set(orderGoodsVo.getGoodsPrice());
        goodsNum.set(orderGoodsVo.getGoodsNumber());
        // Both fields are unboxed here, so a null count or price from the OrderGoodsVo throws.
        // Example: 3 × 19.9 gives 59.699999999999996, which roundOffDouble turns into 59.7.
        double sumPrice = goodsNum.get() * goodsPrice.get();
        double sumPrice_ = roundOffDouble(sumPrice, 2);
        goodsSumPrice.set(sumPrice_);
        goodsThumb.set(orderGoodsVo.getGoodsThumb());
    }

    /**
     * Keeps significantNum digits after the decimal point. BigDecimal.valueOf(double) takes the
     * shortest decimal form of the value, so 2.675 (stored as 2.67499…) rounds half-up to 2.68.
     */
    private double roundOffDouble(double num, int significantNum) {
        BigDecimal b = BigDecimal.valueOf(num);
        return b.setScale(significantNum, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
