/*
 * Binds one order row to its layout, keeping display strings and click listeners that open the
 * order detail or evaluation screens, show a payment-type dialog, cancel the order or confirm
 * receipt through the order provider. Results go out only as tagged posts on the default EventBus,
 * and SHOW_LOADING and CANCEL_LOADING posts drive a loading overlay. The `from` value given to the
 * constructor picks the top-button branch, the cancel endpoint and the removal tag. paySuccess
 * does anything only after the pay listener has created payTypeFragment.
 */
package com.selrorel.shop.order.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sylavex.utils.ContextUtil;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.dialogfragment.PayTypeFragment;
import com.selrorel.shop.orderdetail.OrderDetailActivity;
import com.selrorel.shop.orderevaluate.OrderEvaluateActivity;
import com.selrorel.shop.provider.IOrderProvider;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.CancelOrderRo;
import com.selrorel.shop.provider.ro.ConfirmReceiptRo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;

public class OrderItemModel extends BaseObservable {
    @Bindable
    public String arriveTime;

    @Bindable
    public String img;

    @Bindable
    public String orderAmount;

    public static final String EVALUATE = "评价";

    public static final String CONFIRM_RECEIPT = "确认收货";

    @Bindable
    public View.OnClickListener onViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OrderDetailActivity.enter(view.getContext(), orderId, from, supplierId, oemCode);
        }
    };

    @Bindable
    public View.OnClickListener onTopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            /**
             * 点击确认收货
             */
            if ("4".equals(from) || CONFIRM_RECEIPT.equals(topButtonText)) {
                ConfirmReceiptRo request = new ConfirmReceiptRo();
                request.setOrderId(orderId);
                request.setOemCode(oemCode);
                // The overlay is shown before the request and hidden by cancelLoading on error or
                // completion; afterConfirmReceipt also hides it on success.
                EventBus.getDefault().post("", "SHOW_LOADING");
                api.confirmReceipt(request)
                        .subscribe(vo -> {
                            afterConfirmReceipt(vo);
                        }, e -> {
                            LogUtils.i(TAG, "confirmReceipt: " + e.toString());
                            cancelLoading();
                        }, this::cancelLoading);
            } else if ("2".equals(from) || EVALUATE.equals(topButtonText)) {
                /**
                 * 点击评价
                 */
                OrderEvaluateActivity.enter(view.getContext(), orderId, oemCode);
            }
        }

        // The method reference this::cancelLoading binds to this anonymous listener, which is
        // where this helper lives.
        private void cancelLoading() {
            EventBus.getDefault().post("", "CANCEL_LOADING");
        }
    };

    @Bindable
    public String goodsId;

    @Bindable
    public String leftButton;

    @Bindable
    public String rightButton;

    @Bindable
    public String topButtonText;

    @Bindable
    public String status;

    @Bindable
    public int leftButtonEnabled;

    @Bindable
    public int rightButtonEnabled;

    @Bindable
    public int topButtonEnabled;

    @Bindable
    public String supplierId;

    @Bindable
    public Long orderId;

    private static final String TAG = "OrderItemModel";

    /**
     * Set only by the constructor; every branch on it compares exact strings, so any other value,
     * or null, matches no branch.
     */
    private String from;

    @Bindable
    public View.OnClickListener onPayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each click replaces the field with a new dialog, so paySuccess acts on the most
            // recently shown one.
            payTypeFragment = new PayTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderVo", orderVo);
            payTypeFragment.setArguments(bundle);
            //跳转支付界面
            FragmentManager fragmentManager = ((FragmentActivity) ContextUtil.getContextFromView(view)).getSupportFragmentManager();
            payTypeFragment.show(fragmentManager, "payTypeFragment");
        }
    };

    private OrderVo orderVo;

    public OrderItemModel(String from, OrderVo orderVo) {
        this.from = from;
        this.orderVo = orderVo;
    }

    @Bindable
    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LogUtils.d(TAG, "取消订单");
            CancelOrderRo request = new CancelOrderRo();
            request.setOemCode(oemCode);
            request.setCancelId(orderId);
            // "0" and "3" call the unpaid-order endpoint and "1" the confirming-order endpoint.
            // Any other value sends no request. Errors are only logged, and no loading overlay is
            // used here.
            if ("0".equals(from) || "3".equals(from)) {
                api.cancelUnpaidOrder(request)
                        .subscribe(vo -> {
                            afterCancelOrder(vo);
                        }, e -> {
                            LogUtils.i(TAG, "cancelUnpaidOrder: " + e.toString());
                        });
            } else if ("1".equals(from)) {
                api.cancelConfirmingOrder(request)
                        .subscribe(vo -> {
                            afterCancelOrder(vo);
                        }, e -> {
                            LogUtils.i(TAG, "cancelConfirmingOrder: " + e.toString());
                        });
            }
        }
    };

    /**
     * A failed ReturnValue posts nothing. On success the removal tag matches the endpoint chosen
     * by from, and it carries orderId so the receiver can drop that row before the general refresh
     * posts.
     */
    private void afterCancelOrder(ReturnValue vo) {
        if (vo.isSuccess()) {
            if ("0".equals(from) || "3".equals(from)) {
                EventBus.getDefault().post(orderId, "REMOVE_ORDER");
            } else if ("1".equals(from)) {
                EventBus.getDefault().post(orderId, "REMOVE_TOBE_SHIP_ORDER");
            }
            EventBus.getDefault().post("", "UPDATE_ORDER");
            EventBus.getDefault().post("0", "UPDATE_ORDER_NUM");
        }
    }

    /**
     * On failure nothing is posted here, and the overlay is still hidden by the subscriber's
     * completion callback.
     */
    private void afterConfirmReceipt(ReturnValue vo) {
        if (vo.isSuccess()) {
            EventBus.getDefault().post("", "UPDATE_ORDER");
            EventBus.getDefault().post("0", "REFRESH_ORDER");
            EventBus.getDefault().post("", "CANCEL_LOADING");
            LogUtils.i(TAG, "afterConfirmReceipt: 成功");
        }
    }

    private PayTypeFragment payTypeFragment;

    /**
     * Each row model builds its own provider instance.
     */
    private IOrderProvider api = new OrderProviderImpl();

    public String oemCode;

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    /**
     * Does nothing if the pay dialog was never opened. Otherwise it tells the dialog, then waits
     * two seconds before posting the refresh events and dismissing it.
     */
    public void paySuccess() {
        if (payTypeFragment != null) {
            payTypeFragment.paySuccess();
            // The emitted 1 is ignored, and the stream serves only as a two-second timer.
            Observable.just(1)
                    .delay(2, TimeUnit.SECONDS)
                    .subscribe(integer -> {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        EventBus.getDefault().post("", "UPDATE_ORDER");
                        /**
                         * 更新购物车列表
                         */
                        EventBus.getDefault().post("", "UPDATE_CART");
                        EventBus.getDefault().post("0", "REFRESH_ORDER");
                        payTypeFragment.dismiss();
                    });
        }
    }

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
    @Bindable
    public String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
