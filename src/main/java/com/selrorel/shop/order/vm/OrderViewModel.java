/*
 * Backs a five-page order screen. Each page is an OrderPagerVM wrapping one observable list of
 * OrderItemModel rows, and pagerList exposes the pages for binding. Building the pages also starts
 * an order-count request and one list request per page, all for the cached user's customer global
 * id. Each success callback rebuilds its page's list from the returned OrderVo records, setting
 * status text and button visibility. Event-bus strings drive a loading indicator, and three
 * subscriber methods react to removal and payment events by editing the lists in place and
 * reloading counts and the all-orders page.
 */
package com.selrorel.shop.order.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.OrderCountVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.BR;
import com.selrorel.shop.R;
import com.selrorel.shop.provider.IOrderProvider;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.ListAllOrderRo;
import com.selrorel.shop.provider.ro.ListNotEvaluatedOrderRo;
import com.selrorel.shop.provider.ro.ListPendingOrderRo;
import com.selrorel.shop.provider.ro.ListShippedOrderRo;
import com.selrorel.shop.provider.ro.StatOrderCountRo;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderViewModel extends BaseObservable {

    /**
     * Tag for the info logs in this class; paySuccess logs under its own tag, and the error logs
     * pass only the throwable.
     */
    private static final String TAG = "OrderViewModel";

    /**
     * Created once in the constructor. Every loader calls it and subscribes to the returned stream
     * with a success callback and an error callback.
     */
    private IOrderProvider api;

    /**
     * These codes are passed as the first OrderItemModel constructor argument, one per loader:
     * loadUnpaidOrder uses "0", loadToBeShippedOrder "1", loadNotEvaluatedOrder "2", loadAllOrder
     * "3" and loadShippedOrder "4". The values do not follow page order; the shipped page is third
     * in pagerList but uses "4".
     */
    public static final String UNPAID_ORDER = "0"; //待付款

    public static final String UNDELIVERED_ORDER = "1"; // 待发货

    public static final String UNEVALUATION_ORDER = "2"; // 待评价

    public static final String ALL_ORDER = "3"; // 所有订单

    public static final String UNRECEIPT_ORDER = "4"; //待收货

    /**
     * Pages in display order, index 0 to 4: unpaid, to be shipped, shipped, not evaluated
     * (completedOrderVm) and all orders. refreshOrderData clears the list before initList appends
     * the five again, so the pages are not duplicated.
     */
    @Bindable
    public ObservableList<OrderPagerVM> pagerList = new ObservableArrayList<>();
    /**
     * Binds each OrderPagerVM into the lay_order_page layout through its list variable.
     */
    public final ItemBinding<OrderPagerVM> pageView = ItemBinding.of(BR.list, R.layout.lay_order_page);

    /**
     * Rebuilt on every initList call. Each wrapper's orderList points at the matching item list
     * field below, so a loader filling an item list updates its page directly.
     */
    private OrderPagerVM unpaidOrderVm;
    private OrderPagerVM tobeShippedOrderVm;
    private OrderPagerVM shippedOrderVm;
    private OrderPagerVM completedOrderVm;
    private OrderPagerVM allOrderVm;
    /**
     * Read from the cached user in initList and reused by the subscriber methods when they reload
     * counts and all orders.
     */
    private String custGlobalId;

    /**
     * Created once with the object. Loaders clear and refill these lists in place rather than
     * replacing them, so bindings holding the references keep seeing updates across
     * refreshOrderData.
     */
    @Bindable
    public ObservableArrayList<OrderItemModel> unpaidOrderList = new ObservableArrayList<>();
    @Bindable
    public ObservableArrayList<OrderItemModel> tobeShippedOrderList = new ObservableArrayList<>();
    @Bindable
    public ObservableArrayList<OrderItemModel> shippedOrderList = new ObservableArrayList<>();
    @Bindable
    public ObservableArrayList<OrderItemModel> completedOrderList = new ObservableArrayList<>();
    @Bindable
    public ObservableArrayList<OrderItemModel> allOrderList = new ObservableArrayList<>();
    /**
     * Shared by all five item lists; binds each OrderItemModel into lay_order_item through its
     * orderitem variable.
     */
    public final ItemBinding<OrderItemModel> itemView = ItemBinding.of(BR.orderitem, R.layout.lay_order_item);

    public OrderViewModel() {
        // The provider must exist before initList, because initList starts the requests that use
        // it.
        this.api = new OrderProviderImpl();
        initList();
    }

    /**
     * Replaces the five page wrappers and reissues every request, but keeps the item lists. Each
     * list keeps its old rows until its own request succeeds with a non-null list. A failed
     * request leaves that list unchanged.
     */
    public void refreshOrderData(){
        pagerList.clear();
        initList();
    }
    private void initList() {
        unpaidOrderVm = new OrderPagerVM();
        unpaidOrderVm.orderList = unpaidOrderList;
        tobeShippedOrderVm = new OrderPagerVM();
        tobeShippedOrderVm.orderList = tobeShippedOrderList;
        completedOrderVm = new OrderPagerVM();
        completedOrderVm.orderList = completedOrderList;
        allOrderVm = new OrderPagerVM();
        allOrderVm.orderList = allOrderList;
        shippedOrderVm = new OrderPagerVM();
        shippedOrderVm.orderList = shippedOrderList;
        pagerList.add(unpaidOrderVm);
        pagerList.add(tobeShippedOrderVm);
        pagerList.add(shippedOrderVm);
        pagerList.add(completedOrderVm);
        pagerList.add(allOrderVm);
        // The id is read again on every initList call, so a refresh uses the currently cached
        // user. getUser() must return a user here, or this line throws.
        custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        LogUtils.i(TAG, "IhomeUser globalId:" + custGlobalId);
        // Loading events are posted in call order before each request: SHOW_LOADING from
        // loadOrderStat, CANCEL_LOADING from each of the next four loaders, then SHOW_LOADING from
        // loadAllOrder.
        loadOrderStat(custGlobalId);
        loadUnpaidOrder(custGlobalId);
        loadToBeShippedOrder(custGlobalId);
        loadShippedOrder(custGlobalId);
        loadNotEvaluatedOrder(custGlobalId);
        loadAllOrder(custGlobalId);
    }

    /**
     * 加载待收货订单
     *
     * @param custGlobalId
     */
    private void loadShippedOrder(String custGlobalId) {
        // Asks for page 1 with size 1000. No later page is requested, so this page holds at most
        // what that single page returns.
        ListShippedOrderRo ro = new ListShippedOrderRo();
        ro.setCustGlobalId(custGlobalId);
        ro.setCurrPage(1);
        ro.setSize(1000);
        // Posts CANCEL_LOADING before the request rather than SHOW_LOADING. The success callback
        // posts nothing; only the error callback posts CANCEL_LOADING again.
        EventBus.getDefault().post("", "CANCEL_LOADING");
        api.listShippedOrder(ro)
                .subscribe(orderListDataPageValueResultVo -> {
                    // A non-success code leaves both the list and emptyInfo as they were.
                    if (DataValue.SUCCESS.equals(orderListDataPageValueResultVo.getCode())) {
                        List<OrderVo> dataList = orderListDataPageValueResultVo.getDataList();
                        // A null dataList keeps the old rows. An empty list instead clears them
                        // and sets the empty message.
                        if (dataList == null) {
                            LogUtils.i(TAG, "dataList is empty");
                            return;
                        }
                        // Rows are built in a plain list and added with one addAll, so bound views
                        // get a single range-insert notification. Clearing first makes a reload
                        // replace rows rather than append them.
                        shippedOrderList.clear();
                        List<OrderItemModel> orderItemList = new ArrayList<>();
                        for (OrderVo vo : dataList) {
                            OrderItemModel model = new OrderItemModel(UNRECEIPT_ORDER, vo);
                            model.setOrderId(vo.getOrderId());
                            model.setOemCode(vo.getOemCode());
                            // Treats shippingTime as epoch milliseconds and formats it on a
                            // 12-hour clock with no date or AM/PM marker. For example, 14:05
                            // device time shows as "02:05".
                            model.setArriveTime(new SimpleDateFormat("hh:mm", Locale.CHINA).format(new Date(vo.getShippingTime())));
                            // goodsId receives the order serial number. loadUnpaidOrder
                            // additionally stores that same value through setOrderSn.
                            model.setGoodsId(vo.getOrderSn());
                            // A null goods amount shows as "0.0". Double.toString keeps a decimal
                            // part, so 25 shows as "25.0" and 1234.5 as "1234.5".
                            model.setOrderAmount(Double.toString(vo.getGoodsAmount() != null ? vo.getGoodsAmount() : 0.0));
                            model.setSupplierId(Integer.toString(vo.getSupplierId()));
                            model.setImg(vo.getOrderThumb());
                            // Labels are set on every row, but here both side buttons are
                            // INVISIBLE, which hides them while keeping their space. Only the top
                            // 确认收货 button is shown.
                            model.setLeftButton("付款");
                            model.setRightButton("取消");
                            model.leftButtonEnabled = View.INVISIBLE;
                            model.rightButtonEnabled = View.INVISIBLE;
                            model.topButtonEnabled = View.VISIBLE;
                            model.topButtonText = "确认收货";
                            // Status is fixed for this page; unlike loadAllOrder, this loader does
                            // not read payStatus, orderStatus or shippingStatus.
                            model.status = "待收货";
                            orderItemList.add(model);
                        }
                        shippedOrderList.addAll(orderItemList);
                        LogUtils.i(TAG, "size:" + shippedOrderList.size());
                        // Set only after a successful response with a non-null list. Before that,
                        // or after a failure, emptyInfo keeps whatever it held.
                        shippedOrderVm.emptyInfo.set("你还没有待收货的订单哦");
                    }
                }, t -> {
                    // A failure only logs and posts CANCEL_LOADING; the list keeps its previous
                    // rows.
                    LogUtils.e(t);
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                });
    }

    private void loadOrderStat(String custGlobalId) {
        StatOrderCountRo ro = new StatOrderCountRo();
        ro.setCustGlobalId(custGlobalId);
        // Shows the indicator before the count request. Both callbacks cancel it, the success one
        // before checking isSuccess, so an unsuccessful result still hides it.
        EventBus.getDefault().post("", "SHOW_LOADING");
        api.statOrderCount(ro)
                .subscribe(orderCountDataValueResultVo -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                    if (orderCountDataValueResultVo.isSuccess()) {
                        OrderCountVo data = orderCountDataValueResultVo.getData();
                    }
                }, t -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                });
    }

    /**
     * Besides initList, both removal subscribers call this, so the all-orders page reflects an
     * order that left another page.
     */
    private void loadAllOrder(String custGlobalId) {
        ListAllOrderRo ro = new ListAllOrderRo();
        ro.setCustGlobalId(custGlobalId);
        ro.setCurrPage(1);
        ro.setSize(1000);
        // Paired with CANCEL_LOADING at the start of the success callback and in the error
        // callback, so any response, successful or not, hides the indicator.
        EventBus.getDefault().post("", "SHOW_LOADING");
        api.listAllOrder(ro)
                .subscribe(orderListDataPageValueResultVo -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                    if (DataValue.SUCCESS.equals(orderListDataPageValueResultVo.getCode())) {
                        List<OrderVo> dataList = orderListDataPageValueResultVo.getDataList();
                        if (dataList == null) {
                            return;
                        }
                        allOrderList.clear();
                        List<OrderItemModel> orderItemList = new ArrayList<>();
                        for (OrderVo vo : dataList) {
                            OrderItemModel model = new OrderItemModel(ALL_ORDER, vo);
                            model.setOrderId(vo.getOrderId());
                            model.setOemCode(vo.getOemCode());
                            model.setArriveTime(new SimpleDateFormat("hh:mm", Locale.CHINA).format(new Date(vo.getShippingTime())));
                            model.setGoodsId(vo.getOrderSn());
                            model.setOrderAmount(Double.toString(vo.getGoodsAmount() != null ? vo.getGoodsAmount() : 0.0));
                            model.setSupplierId(Integer.toString(vo.getSupplierId()));
                            model.setImg(vo.getOrderThumb());
                            model.setLeftButton("付款");
                            model.setRightButton("取消");
                            // 按支付、订单、配送状态组合确定显示状态和按钮
                            if (vo.getPayStatus() == 0 && vo.getOrderStatus() == 0 && vo.getShippingStatus() == 0) {
                                model.status = "待付款";
                                // Only this branch shows the left and right buttons, labelled 付款
                                // and 取消 above.
                                model.leftButtonEnabled = View.VISIBLE;
                                model.rightButtonEnabled = View.VISIBLE;
                                model.topButtonEnabled = View.GONE;
                                model.topButtonText = "";
                            } else if (vo.getPayStatus() == 2 && vo.getOrderStatus() == 0 && vo.getShippingStatus() == 0) {
                                model.status = "待发货";
                                model.leftButtonEnabled = View.INVISIBLE;
                                model.rightButtonEnabled = View.INVISIBLE;
                                model.topButtonEnabled = View.GONE;
                                model.topButtonText = "";
                            } else if (vo.getPayStatus() == 2 && vo.getOrderStatus() == 5 && vo.getShippingStatus() == 1) {
                                model.status = "待收货";
                                model.leftButtonEnabled = View.INVISIBLE;
                                model.rightButtonEnabled = View.INVISIBLE;
                                model.topButtonEnabled = View.VISIBLE;
                                model.topButtonText = "确认收货";
                            } else if (vo.getPayStatus() == 2 && vo.getOrderStatus() == 5 && vo.getShippingStatus() == 2) {
                                model.status = "待评价";
                                model.leftButtonEnabled = View.INVISIBLE;
                                model.rightButtonEnabled = View.INVISIBLE;
                                model.topButtonEnabled = View.VISIBLE;
                                model.topButtonText = "评价";
                            } else if (vo.getPayStatus() == 0 && vo.getOrderStatus() == 2 && vo.getShippingStatus() == 0) {
                                model.status = "已取消";
                                model.leftButtonEnabled = View.INVISIBLE;
                                model.rightButtonEnabled = View.INVISIBLE;
                                model.topButtonEnabled = View.GONE;
                                model.topButtonText = "";
                            } else if (vo.getPayStatus() == 2 && vo.getOrderStatus() == 6 && vo.getShippingStatus() == 2) {
                                model.status = "订单完成";
                                model.leftButtonEnabled = View.INVISIBLE;
                                model.rightButtonEnabled = View.INVISIBLE;
                                model.topButtonEnabled = View.GONE;
                                model.topButtonText = "";
                            } else {
                                // Unmatched combinations hide every button and never assign
                                // status, so the row keeps the status it had after construction.
                                model.leftButtonEnabled = View.INVISIBLE;
                                model.rightButtonEnabled = View.INVISIBLE;
                                model.topButtonEnabled = View.GONE;
                                model.topButtonText = "";
                            }
                            orderItemList.add(model);
                        }
                        allOrderList.addAll(orderItemList);
                        // Set on every successful load whatever the row count, and only after the
                        // list is refilled.
                        allOrderVm.emptyInfo.set("你还没有订单信息哦");
                    }
                }, t -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                });
    }

    /**
     * Fills completedOrderList, the fourth page, with orders awaiting evaluation. Each row gets
     * status 待评价 and a visible 评价 top button.
     */
    private void loadNotEvaluatedOrder(String custGlobalId) {
        ListNotEvaluatedOrderRo ro = new ListNotEvaluatedOrderRo();
        ro.setCustGlobalId(custGlobalId);
        ro.setCurrPage(1);
        ro.setSize(1000);
        // As in loadShippedOrder, CANCEL_LOADING is posted before the request, and nothing is
        // posted on success.
        EventBus.getDefault().post("", "CANCEL_LOADING");
        api.listNotEvaluatedOrder(ro)
                .subscribe(orderListDataPageValueResultVo -> {
                    if (DataValue.SUCCESS.equals(orderListDataPageValueResultVo.getCode())) {
                        List<OrderVo> dataList = orderListDataPageValueResultVo.getDataList();
                        if (dataList == null) {
                            return;
                        }
                        completedOrderList.clear();
                        List<OrderItemModel> orderItemList = new ArrayList<>();
                        for (OrderVo vo : dataList) {
                            OrderItemModel model = new OrderItemModel(UNEVALUATION_ORDER, vo);
                            model.setOrderId(vo.getOrderId());
                            model.setOemCode(vo.getOemCode());
                            model.setArriveTime(new SimpleDateFormat("hh:mm", Locale.CHINA).format(new Date(vo.getShippingTime())));
                            model.setGoodsId(vo.getOrderSn());
                            model.setOrderAmount(Double.toString(vo.getGoodsAmount() != null ? vo.getGoodsAmount() : 0.0));
                            model.setSupplierId(Integer.toString(vo.getSupplierId()));
                            model.setImg(vo.getOrderThumb());
                            model.setLeftButton("付款");
                            model.setRightButton("取消");
                            model.leftButtonEnabled = View.INVISIBLE;
                            model.rightButtonEnabled = View.INVISIBLE;
                            model.topButtonEnabled = View.VISIBLE;
                            model.topButtonText = "评价";
                            model.status = "待评价";
                            orderItemList.add(model);
                        }
                        completedOrderList.addAll(orderItemList);
                        completedOrderVm.emptyInfo.set("你还没有待评价的订单哦");
                    }
                }, t -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                });
    }

    private void loadToBeShippedOrder(String custGlobalId) {
        // The request object is a ListShippedOrderRo, sent through listToBeShippOrder with the
        // same page 1 and size 1000 as the other loaders.
        ListShippedOrderRo ro = new ListShippedOrderRo();
        ro.setCustGlobalId(custGlobalId);
        ro.setCurrPage(1);
        ro.setSize(1000);
        EventBus.getDefault().post("", "CANCEL_LOADING");
        api.listToBeShippOrder(ro)
                .subscribe(orderListDataPageValueResultVo -> {
                    if (DataValue.SUCCESS.equals(orderListDataPageValueResultVo.getCode())) {
                        List<OrderVo> dataList = orderListDataPageValueResultVo.getDataList();
                        if (dataList == null) {
                            LogUtils.i(TAG, "dataList is empty");
                            return;
                        }
                        tobeShippedOrderList.clear();
                        List<OrderItemModel> orderItemList = new ArrayList<>();
                        for (OrderVo vo : dataList) {
                            OrderItemModel model = new OrderItemModel(UNDELIVERED_ORDER, vo);
                            model.setOrderId(vo.getOrderId());
                            model.setOemCode(vo.getOemCode());
                            model.setArriveTime(new SimpleDateFormat("hh:mm", Locale.CHINA).format(new Date(vo.getShippingTime())));
                            model.setGoodsId(vo.getOrderSn());
                            model.setOrderAmount(Double.toString(vo.getGoodsAmount() != null ? vo.getGoodsAmount() : 0.0));
                            model.setSupplierId(Integer.toString(vo.getSupplierId()));
                            model.setImg(vo.getOrderThumb());
                            model.setLeftButton("付款");
                            model.setRightButton("取消");
                            // To-be-shipped rows hide both side buttons, keeping their space, and
                            // remove the top button with GONE, so the row offers no action.
                            model.leftButtonEnabled = View.INVISIBLE;
                            model.rightButtonEnabled = View.INVISIBLE;
                            model.topButtonEnabled = View.GONE;
                            model.topButtonText = "";
                            model.status = "待发货";
                            orderItemList.add(model);
                        }
                        tobeShippedOrderList.addAll(orderItemList);
                        LogUtils.i(TAG, "size:" + tobeShippedOrderList.size());
                        tobeShippedOrderVm.emptyInfo.set("你还没有待发货的订单哦");
                    }
                }, t -> {
                    // On failure the page keeps its previous rows and emptyInfo.
                    LogUtils.e(t);
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                });

    }

    /**
     * Fills the first page. Like the 待付款 branch of loadAllOrder, it shows both side buttons and
     * hides the top one.
     */
    private void loadUnpaidOrder(String custGlobalId) {
        ListPendingOrderRo ro = new ListPendingOrderRo();
        ro.setCustGlobalId(custGlobalId);
        ro.setCurrPage(1);
        ro.setSize(1000);
        EventBus.getDefault().post("", "CANCEL_LOADING");
        api.listPendingOrder(ro)
                .subscribe(orderListDataPageValueResultVo -> {
                    if (DataValue.SUCCESS.equals(orderListDataPageValueResultVo.getCode())) {
                        List<OrderVo> dataList = orderListDataPageValueResultVo.getDataList();
                        if (dataList == null) {
                            return;
                        }
                        unpaidOrderList.clear();
                        List<OrderItemModel> orderItemList = new ArrayList<>();
                        for (OrderVo vo : dataList) {
                            OrderItemModel model = new OrderItemModel(UNPAID_ORDER, vo);
                            // setOrderSn is called only in this loader. Rows on the other pages
                            // carry the serial number only as goodsId.
                            model.setOrderSn(vo.getOrderSn());
                            model.setOrderId(vo.getOrderId());
                            model.setOemCode(vo.getOemCode());
                            model.setArriveTime(new SimpleDateFormat("hh:mm", Locale.CHINA).format(new Date(vo.getShippingTime())));
                            model.setGoodsId(vo.getOrderSn());
                            model.setOrderAmount(Double.toString(vo.getGoodsAmount() != null ? vo.getGoodsAmount() : 0.0));
                            model.setSupplierId(Integer.toString(vo.getSupplierId()));
                            model.setImg(vo.getOrderThumb());
                            model.setLeftButton("付款");
                            model.setRightButton("取消");
                            model.leftButtonEnabled = View.VISIBLE;
                            model.rightButtonEnabled = View.VISIBLE;
                            model.topButtonEnabled = View.GONE;
                            model.topButtonText = "";
                            model.status = "待付款";
                            orderItemList.add(model);
                        }
                        unpaidOrderList.addAll(orderItemList);
                        unpaidOrderVm.emptyInfo.set("你还没有待付款的订单哦");
                    }
                }, t -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                });

    }

    /**
     * Each getter returns the live list itself, so callers see and change the same rows the pages
     * display. getPaidOrderList returns the to-be-shipped list.
     */
    public ObservableArrayList<OrderItemModel> getUnpaidOrderList() {
        return unpaidOrderList;
    }

    public ObservableArrayList<OrderItemModel> getPaidOrderList() {
        return tobeShippedOrderList;
    }

    public ObservableArrayList<OrderItemModel> getCompletedOrderList() {
        return completedOrderList;
    }

    public ObservableArrayList<OrderItemModel> getOrderList() {
        return allOrderList;
    }

    /**
     * Handles events tagged REMOVE_ORDER that carry an order id. It removes the first matching row
     * from the unpaid page only, then reloads counts and the all-orders page. An id not on that
     * page changes nothing and triggers no reload.
     */
    @Subscriber(tag = "REMOVE_ORDER")
    private void removeOrder(Long orderId) {
        LogUtils.i(TAG, "removeOrder: " + orderId);
        for (OrderItemModel model : unpaidOrderList) {
            if (model.orderId.equals(orderId)) {
                // Returning right after remove stops the for-each loop from continuing over the
                // changed list, which would throw ConcurrentModificationException.
                unpaidOrderList.remove(model);
                loadOrderStat(custGlobalId);
                loadAllOrder(custGlobalId);
                return;
            }
        }
    }

    /**
     * 从待发货列表中移除订单
     *
     * @param orderId
     */
    @Subscriber(tag = "REMOVE_TOBE_SHIP_ORDER")
    private void removeTobeShipOrder(Long orderId) {
        LogUtils.i(TAG, "removeTobeShipOrder: " + orderId);
        // Uses the same scan, remove and return pattern as removeOrder, but only on the
        // to-be-shipped page. A match triggers the same count and all-orders reload; no match does
        // nothing.
        for (OrderItemModel model : tobeShippedOrderList) {
            if (model.orderId.equals(orderId)) {
                tobeShippedOrderList.remove(model);
                loadOrderStat(custGlobalId);
                loadAllOrder(custGlobalId);
                return;
            }
        }
    }

    /**
     * Handles events tagged PROPERTY_PAY_SUCCESS by calling paySuccess on every row currently on
     * the unpaid page, without matching an order id. The rows are not removed here and stay until
     * a reload or a REMOVE_ORDER event.
     */
    @Subscriber(tag = "PROPERTY_PAY_SUCCESS")
    public void paySuccess(String data) {
        LogUtils.i("paySuccess", "订单收到支付成功");
        for (OrderItemModel model : unpaidOrderList) {
            model.paySuccess();
        }
    }


}
