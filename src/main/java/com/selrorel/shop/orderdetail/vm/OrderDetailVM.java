package com.selrorel.shop.orderdetail.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.sylavex.tv.contract.IBaseContract;
import com.selrorel.lib.restapi.vo.gateway.OrderGoodsVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.BR;
import com.selrorel.shop.R;
import com.selrorel.shop.dialogfragment.PayTypeFragment;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.CancelOrderRo;
import com.selrorel.shop.provider.ro.GetGoodsDetailRo;
import com.selrorel.shop.provider.ro.OrderDetailRo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.Observable;

/**
 * Drives the order detail screen. The constructor uses the source tag to decide whether cancelling
 * is allowed and starts one reactive chain. The order detail request fills the header fields and
 * the goods rows, and then each goods item triggers its own goods detail request, whose supplier
 * name is written back into the matching row. The loaded OrderVo is kept in a field that both the
 * pay listener and the row lookup read. Cancel picks one of two endpoints by the same source tag;
 * on success it closes the activity and broadcasts refresh events over EventBus.
 */
public class OrderDetailVM extends BaseObservable {
    private static final String TAG = "OrderDetailVM";
    @Bindable
    public ObservableArrayList<OrderDetailListItemVM> items = new ObservableArrayList<>();
    @Bindable
    public ObservableField<String> orderSn = new ObservableField<>();
    @Bindable
    public ObservableField<String> confirmTime = new ObservableField<>();
    @Bindable
    public ObservableField<String> shippingTime = new ObservableField<>();//预计送达时间
    @Bindable
    public ObservableField<String> orderAmount = new ObservableField<>();
    @Bindable
    public ObservableField<String> mobile = new ObservableField<>();
    @Bindable
    public ObservableField<String> address = new ObservableField<>();
    @Bindable
    public ObservableField<String> receiver = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> canCancelOrder = new ObservableField<>();

    /**
     * Each row view inflates orderdetail_item and receives its OrderDetailListItemVM through the
     * BR.OrderDetailVoViewModel variable.
     */
    public final ItemBinding<OrderDetailListItemVM> itemView = ItemBinding.of(BR.OrderDetailVoViewModel, R.layout.orderdetail_item);


    @Bindable
    public View.OnClickListener onPayClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            LogUtils.d("clicked", "去支付");

            PayTypeFragment payTypeFragment = new PayTypeFragment();
            Bundle bundle = new Bundle();
            // orderVo is assigned only once the detail response arrives, so a click before that
            // puts null into the bundle.
            bundle.putSerializable("orderVo", orderVo);
            payTypeFragment.setArguments(bundle);
            payTypeFragment.show(iBaseContract.getBaseActivity().getSupportFragmentManager(), "payTypeFragment");
        }
    };

    @Bindable
    public View.OnClickListener onContactClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            LogUtils.d("clicked", "联系");
            ToastUtil.show("功能建设中，敬请期待!");
        }
    };

    @Bindable
    public View.OnClickListener onCancelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            CancelOrderRo cancelOrderRo = new CancelOrderRo();
            cancelOrderRo.setCancelId(orderId);
            cancelOrderRo.setOemCode(oemCode);
            // Each request path ends by posting CANCEL_LOADING to pair with this SHOW_LOADING
            // post: on success through afterCancelOrder, and on failure in its error handler.
            EventBus.getDefault().post("","SHOW_LOADING");
            // The source tag picks the endpoint: "0" goes to cancelUnpaidOrder and "1" to
            // cancelConfirmingOrder. These are the same two values for which the constructor sets
            // canCancelOrder.
            if ("0".equals(from)) {//待付款取消订单的api

                orderProvider.cancelUnpaidOrder(cancelOrderRo).subscribe(o -> {
                    afterCancelOrder(from);
                },e->{
                    LogUtils.i(TAG, "cancelUnpaidOrder: "+e.toString());
                    EventBus.getDefault().post("","CANCEL_LOADING");
                    ToastUtil.show("取消订单失败，请稍后重试");
                });
            } else if ("1".equals(from)) {

                orderProvider.cancelConfirmingOrder(cancelOrderRo).subscribe(o -> {
                    afterCancelOrder(from);
                },e->{
                    LogUtils.i(TAG, "cancelConfirmingOrder: "+e.toString());
                    EventBus.getDefault().post("","CANCEL_LOADING");
                    ToastUtil.show("取消订单失败，请稍后重试");
                });
            }

        }
    };

    /**
     * Created in the constructor and reused by the cancel listener for its request.
     */
    private final OrderProviderImpl orderProvider;
    private IBaseContract iBaseContract;
    private String from;
    private String oemCode;
    private Long orderId;
    private String supplierid;
    /**
     * Set by the first step of the detail chain, and read by the pay listener and by the row
     * lookup in the second step.
     */
    private OrderVo orderVo;

    public OrderDetailVM(IBaseContract iBaseContract, Long orderId, String from, String supplierid, String oemCode) {
        this.iBaseContract = iBaseContract;
        this.orderId = orderId;
        this.from = from;
        this.supplierid = supplierid;
        this.oemCode = oemCode;

        canCancelOrder.set(false);

        // Only "0" and "1" enable cancelling; any other tag, including null, leaves it false.
        if ("0".equals(from)) {
            canCancelOrder.set(true);
        } else if ("1".equals(from)) {
            canCancelOrder.set(true);
        } else {
            canCancelOrder.set(false);
        }

        OrderDetailRo orderDetailRo = new OrderDetailRo();
        orderDetailRo.setOemCode(oemCode);
        orderDetailRo.setOrderId(orderId);

        orderProvider = new OrderProviderImpl();
        SupplierProviderImpl supplierProvider = new SupplierProviderImpl();
        // The first flatMap fills the fields and rows and re-emits each OrderGoodsVo. The second
        // maps each one to a goods detail request paired with its row. An error at any step ends
        // the whole chain in the single error handler with a toast, so a failing supplier lookup
        // also stops the remaining ones.
        orderProvider.orderDetail(orderDetailRo).flatMap(tDataValue -> {
            OrderVo orderVo = this.orderVo = tDataValue.getData();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy--MM--dd HH:mm", Locale.CHINA);
            orderSn.set("订单号： " + orderVo.getOrderSn());
            LogUtils.i(TAG,"orderId:"+orderId+",订单时间:"+orderVo.getConfirmTime()+",ShippingTime:"+orderVo.getShippingTime());
            // The server time is in seconds and Date expects milliseconds, hence the factor of
            // 1000.
            Date confirmTimeDate = new Date(orderVo.getConfirmTime() * 1000);
            confirmTime.set("订单时间： " +simpleDateFormat.format(confirmTimeDate));
            String timeStr = "";
            // A zero or negative shipping time shows a placeholder text instead of being formatted
            // as a date.
            if(orderVo.getShippingTime()<=0){
                timeStr="暂时无法确定";
            }else{
                Date shippingTimeDate = new Date(orderVo.getShippingTime() * 1000);
                timeStr=simpleDateFormat.format(shippingTimeDate);
            }
            shippingTime.set("预计送达时间："+timeStr);
            orderAmount.set("实付： ￥" + orderVo.getGoodsAmount());
            mobile.set("联系电话： " + orderVo.getMobile());
            // A null part concatenates as the text "null", and replace strips every such
            // occurrence from the joined address.
            String address_ = (orderVo.getProvinceName() + orderVo.getCityName() +
                    orderVo.getDistrictName() + orderVo.getStreetName() + orderVo.getAddress()).replace("null", "");
            address.set(address_);
            receiver.set("收货人： " + orderVo.getConsignee());
            // Rows are appended in goodsList order, so a goods item's index in that list is also
            // its row index in items, which the next step relies on.
            for (OrderGoodsVo tmp : tDataValue.getData().getGoodsList()) {
                items.add(new OrderDetailListItemVM(tmp));
            }

            return Observable.from(tDataValue.getData().getGoodsList());
        }).flatMap(orderGoodsVo -> {
            GetGoodsDetailRo getGoodsDetailRo = new GetGoodsDetailRo();
            getGoodsDetailRo.setGoodsId(orderGoodsVo.getGoodsId());
            // indexOf matches by equals and returns the first hit, so the row is found by the
            // goods item's position in the same list the rows were built from.
            OrderDetailListItemVM item = items.get(this.orderVo.getGoodsList().indexOf(orderGoodsVo));
            // The Pair carries the row through the network call, so the subscriber knows which row
            // to update.
            return supplierProvider.getGoodsDetail(getGoodsDetailRo).map(goodsVoDataValue -> Pair.create(item, goodsVoDataValue));
        }).subscribe(itemAndGoods -> {
            OrderDetailListItemVM orderDetailListItemVM = itemAndGoods.first;
            orderDetailListItemVM.supplierName.set(itemAndGoods.second.getData().getSupplierName());
        },e -> {
            e.printStackTrace();
            ToastUtil.show("订单详情加载失败，请稍后重试");
        });
    }

    /**
     * Ends the cancel flow: hides the loading indicator and closes the activity, then posts
     * REFRESH_ORDER with the source tag as payload, followed by UPDATE_ORDER.
     */
    private void afterCancelOrder(String from) {
        EventBus.getDefault().post("","CANCEL_LOADING");
        LogUtils.i(TAG, "afterCancelOrder: 取消订单: "+from);
        iBaseContract.getBaseActivity().finish();
        EventBus.getDefault().post(from,"REFRESH_ORDER");
        EventBus.getDefault().post("","UPDATE_ORDER");


        if ("0".equals(from)) {
            //待付款取消订单
        } else if ("1".equals(from)) {
            //待确认取消订单

        }
    }

}
