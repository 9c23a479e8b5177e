/*
 * Mutable holder for one order row: image, status, arrival time, id, amount, labels and enabled
 * flags for two buttons, and goods and supplier ids. The fields are public, so setters and direct
 * assignment both work. status and the two enabled ints have no setter.
 */
package com.zennevo.floatwindow.floatwindownew.model;

import android.view.View;

public class OrderItemModel {

    public String img;
    public String status;
    public String arriveTime;

    public Long orderId;
    public String orderAmount;

    public String leftButton;
    public String rightButton;

    public int leftButtonEnabled ;
    public int rightButtonEnabled;

    public String goodsId;
    public String supplierId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLeftButton(String leftButton) {
        this.leftButton = leftButton;
    }

    public void setRightButton(String rightButton) {
        this.rightButton = rightButton;
    }

    /**
     * The default handler does nothing on click; callers replace this public field to act on a
     * tap.
     */
    public View.OnClickListener onPayClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

}
