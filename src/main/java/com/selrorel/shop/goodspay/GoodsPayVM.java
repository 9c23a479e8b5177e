/*
 * Runs checkout: it holds the bindable address, item list and total, creates an order on the
 * server, shows a payment QR code and reports completion through FinishCallBack. The constructor
 * fills items either from a single Good or by paging through the cart, and it loads consignee
 * addresses to preselect the default one. A pay button calls createOrderAndPopQR. On the first
 * press it submits the order, then getQrUrl and createAndShowQrCode request a payment link, which
 * showQrCode displays and caches per pay way, so later presses reuse the same order and link.
 * Completion comes from a cash timer, a server answer with no payment data, a multi-order result,
 * or the PROPERTY_PAY_SUCCESS event.
 */
package com.selrorel.shop.goodspay;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.tv.contract.IBaseContract;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ContextUtil;
import com.sylavex.utils.IpUtils;
import com.sylavex.utils.TimeUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.ReturnPayVo;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.lib.restapi.vo.gateway.ConsigneeAddrVo;
import com.selrorel.lib.restapi.vo.gateway.CreateOrderListResultVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.BR;
import com.selrorel.shop.R;
import com.selrorel.shop.dialogfragment.AddressFragment;
import com.selrorel.shop.dialogfragment.QRcodeFragment;
import com.selrorel.shop.goodcart.vm.GoodCartListItemVM;
import com.selrorel.shop.model.Address;
import com.selrorel.shop.model.Good;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.CreateOrderRo;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsPayVM {
    private static final String TAG = "GoodsPayVM";
    /**
     * These pay-way codes run through the whole payment flow; the literal "2" checks in
     * createOrderAndPopQR match CASH.
     */
    public static final String ALIPAY = "0";
    public static final String WECHAT = "1";
    public static final String CASH = "2";
    private IBaseContract iBaseContract;
    private List<Address> addressList = new ArrayList<>();
    private QRcodeFragment qRcodeFragment;
    /**
     * Set only when order creation returns exactly one order; it is reused to regenerate a QR code
     * when no link is cached.
     */
    private OrderVo myOrderVo; // 订单信息
    /**
     * Once true, pay buttons never submit another order and instead reuse a cached link or
     * myOrderVo.
     */
    private boolean isCreateOrder;
    /**
     * showQrCode caches one payment link per pay way, so a second press on the same button shows
     * the same code without a new request.
     */
    private String alipayUrl;
    private String wechatUrl;
    private FinishCallBack finishCallBack;
    /**
     * Sent with the order as isCart: "0" for one good bought directly, "1" for cart entries.
     */
    private String isCart = "1";
    public ObservableField<Integer> addressEmpty = new ObservableField<>();
    public ObservableField<String> consignee = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> addressId = new ObservableField<>();
    public ObservableArrayList<GoodCartListItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<GoodCartListItemVM> itemView = ItemBinding.of(BR.CartGoodVM, R.layout.goodcart_second_item);
    /**
     * This field is separate from the one the activity passes in; only that field's value at
     * construction time is copied here.
     */
    public ObservableField<Double> totalSum = new ObservableField<>();
    /**
     * Index into addressList of the last address picked in AddressFragment; it is passed to the
     * dialog as addressPosition.
     */
    private int currentAddressPosition = 0;
    /**
     * Exactly one of good or cartId drives the item list: a non-null good wins, and cartId is then
     * ignored. Address loading starts in both cases, and it runs asynchronously alongside any cart
     * paging.
     */
    protected GoodsPayVM(IBaseContract iBaseContract, ArrayList<Integer> cartId, ObservableField<Double> totalSum1, Good good) {
        this.iBaseContract = iBaseContract;
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        addressId.set("");
        // This request (page 1, size 10, cart id 0) is used only for the consignee address lookup
        // at the end of the constructor; cart items are fetched by loadCartPage with their own
        // requests.
        GoodCartRO goodCartRO = new GoodCartRO();
        // Cart entries are requested in pages of 10 until every selected cart id is found.
        goodCartRO.setSize(10);
        goodCartRO.setCurrPage(1);
        goodCartRO.setCustGlobalId(custGlobalId);
        goodCartRO.setCartId(0L);
        GoodCartProviderImpl provider = new GoodCartProviderImpl();

        // For a direct purchase the Good becomes a one-entry CartVo, and its price also serves as
        // the promote price. The total comes from the good itself, not from the passed field.
        if(good != null){
            isCart = "0";
            CartVo cartVo = new CartVo();
            cartVo.setGoodsPrice(good.getGoodsPrice());
            cartVo.setGoodsThumb(good.getGoodsImg());
            cartVo.setGoodsName(good.getGoodsName());
            cartVo.setGoodsNumber(good.getGoodsNum());
            cartVo.setGoodsId(good.getGoodsId());
            cartVo.setOemCode(good.getOemCode());
            cartVo.setPromotePrice(good.getGoodsPrice());
            cartVo.setIsPromote(good.getIsPromote());
            cartVo.setPromoteStartDate(good.getPromoteStartDate());
            cartVo.setPromoteEndDate(good.getPromoteEndDate());
            totalSum.set(good.getGoodsSum());

            items.add(new GoodCartListItemVM(cartVo));
        } else {
            isCart = "1";
            // loadCartPage gets cartId for matching and a copy as remaining; the copy shrinks as
            // matches arrive while cartId stays whole.
            totalSum.set(totalSum1.get());

            //根据id添加商品
            loadCartPage(provider, custGlobalId, cartId, new ArrayList<>(cartId), 1);
        }


        //设置默认地址
        setDefaultAddress(goodCartRO, provider);
    }

    /**
     * Fetches one page of the user's cart and adds the entries whose id is among the selected ids.
     * It then calls itself for the next page from inside the callback, so requests run one after
     * another. Items therefore follow server order, not cartId order.
     */
    private void loadCartPage(GoodCartProviderImpl provider, String custGlobalId, ArrayList<Integer> cartId,
                              List<Integer> remaining, int page) {
        GoodCartRO ro = new GoodCartRO();
        ro.setSize(10);
        ro.setCurrPage(page);
        ro.setCustGlobalId(custGlobalId);
        ro.setCartId(0L);
        provider.listCartGoods(ro).subscribe(listValue -> {
            List<CartVo> dataList = listValue.getDataList();
            if (dataList == null) {
                return;
            }
            for (CartVo vo : dataList) {
                for (Integer id : cartId) {
                    // Every selected id is checked against every entry, so an id listed twice adds
                    // the matching entry twice.
                    if (id.equals(vo.getId().intValue())) {
                        items.add(new GoodCartListItemVM(vo));
                        // id is an Integer, so this calls remove(Object) and drops that value, not
                        // the element at that index.
                        remaining.remove(id);
                    }
                }
            }
            // Paging stops when every id is found or when a page comes back short. Example: with
            // ids {3,7,9}, page 1 returns 10 entries holding 3 and 7, leaving {9}, so page 2 is
            // requested. If page 2 returns 4 entries, the search ends whether or not 9 was among
            // them.
            if (!remaining.isEmpty() && dataList.size() >= 10) {
                loadCartPage(provider, custGlobalId, cartId, remaining, page + 1);
            }
        }, throwable -> {
            // A failed request ends paging with only a log line; items keep whatever earlier pages
            // matched.
            LogUtils.i(TAG, "Sorry, Data not available!");
        });
    }

    /**
     * Opens the address picker with addressList serialized as JSON and the current selection
     * index. A pick copies that address into the bindable fields and closes the dialog.
     */
    public void reChooseButtonClickListener(View view) {
        final AddressFragment addressFragment = new AddressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("addressList", JsonUtils.toJson(addressList));
        bundle.putInt("addressPosition",currentAddressPosition);
        addressFragment.setArguments(bundle);
        addressFragment.show(((BaseActivity) ContextUtil.getContextFromView(view)).getSupportFragmentManager(), "addressFragment");
        addressFragment.setAddressClick(new AddressFragment.AddressClick() {
            @Override
            public void setAddressClickListener(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.i("addressId","地址点击");
                // position indexes addressList directly, so the dialog's list must keep the order
                // of the JSON it was given.
                Address address = addressList.get(position);
                addressId.set(address.getAddressId());
                consignee.set(address.getConsignee());
                phone.set(address.getPhone());
                GoodsPayVM.this.address.set(address.getCompleteAddress());
                addressFragment.dismiss();
                currentAddressPosition = position;
            }
        });
    }

    public void aliPay(View view) {
        //支付宝支付
        createOrderAndPopQR(ALIPAY, view);
    }

    public void weChatPay(View view) {
        //微信支付
        createOrderAndPopQR(WECHAT, view);
    }

    public void offlinePay(View view) {
        //现金支付
        createOrderAndPopQR(CASH, view);
    }

    /**
     * Takes one of two paths. Before any order exists, it builds the goods JSON, checks that an
     * address is set and submits the order. After an order exists, it shows the cached link for
     * the pay way or requests a new one for myOrderVo.
     */
    private void createOrderAndPopQR(String payway, View view) {
        // A CASH press after an order exists matches neither branch below and does nothing.
        if (isCreateOrder) {
            LogUtils.i(TAG, "createOrderAndPopQR: 该订单已创建！");
            //从属性类中取出之前已经创建的支付链接弹出二维码
            if (ALIPAY.equals(payway)) {
                LogUtils.i(TAG, "alipayUrl: " + alipayUrl );
                if (TextUtils.isEmpty(alipayUrl)) {
                    createAndShowQrCode(payway, view, myOrderVo);
                } else {
                    showQrCode(payway, view, alipayUrl);
                }

            } else if (WECHAT.equals(payway)) {
                LogUtils.i(TAG, "wechatUrl: " + wechatUrl );
                if (TextUtils.isEmpty(wechatUrl)) {
                    createAndShowQrCode(payway, view, myOrderVo);
                } else {
                    showQrCode(payway, view, wechatUrl);
                }
            }
        } else {

            //构造下单json
            JSONArray jsonArray = new JSONArray();
            // Each item becomes one object, e.g. goods id 12 with quantity 2 gives
            // {"goodsId":"12","num":2,"oemCode":…}.
            for (GoodCartListItemVM vm : items) {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("goodsId", vm.goodsId.get().toString());
                    jsonObject.put("num", vm.goodsNum.get().intValue());
                    jsonObject.put("oemCode", vm.oemCode.get());
                    // An item whose fields throw JSONException is left out of the array.
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    LogUtils.d("error", "Json Error!");
                }

            }

            String goodsIdAndNumString = jsonArray.toString();
            String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();;

            //生成订单并获取支付二维码
            final OrderProviderImpl provider = new OrderProviderImpl();
            final CreateOrderRo to = new CreateOrderRo();
            LogUtils.i("addressId",addressId.get()+"");
            // The address id starts empty and is filled either by the default address or by the
            // address dialog; while it is empty, no order is sent.
            if (!TextUtils.isEmpty(addressId.get())) {
                to.setAddressId(addressId.get());
                to.setCustGlobalId(custGlobalId);
                to.setGoodsIdAndNum(goodsIdAndNumString);
                to.setIsCart(isCart);
                to.setMobile(phone.get());

                // Cash orders use pay id 6; the QR pay ways use 0.
                if ("2".equals(payway)) {
                    to.setPayId(6);
                } else {
                    to.setPayId(0);
                }

                LogUtils.i("param", "addressId：" + addressId.get() +
                        "\ncustGlobalId:" + custGlobalId +
                        "\ndomainAndGoodsIdAndNum:" + goodsIdAndNumString +
                        "\nisCart:" + isCart +
                        "\nphone:" + phone.get() +
                        "\npayId:" + to.getPayId());

                provider.createOrderList(to).subscribe(dataValue -> {
                    if (dataValue.isSuccess()) {

                        Map reportParam = new HashMap();
                        reportParam.put("goodsIdAndNum", goodsIdAndNumString);
                        reportParam.put("totalSum", String.valueOf(totalSum.get()));

                        // Cash skips the payment link: the QR dialog gets a fixed text in place of
                        // a URL, and the timer in showQrCode finishes the flow.
                        if ("2".equals(payway)) {
                            showQrCode(payway, view, "货到付款");
                        } else {
                            getQrUrl(dataValue, payway, view);
                        }
                    } else {
                        // A rejected order shows the server code and description, and
                        // isCreateOrder stays false so the next press submits again.
                        ToastUtil.show("code:" + dataValue.getCode() + dataValue.getDesc());
                    }
                }, throwable -> {
                    ToastUtil.show("创建订单失败");
                });
            } else {
                ToastUtil.show("缺少地址下单失败");
            }


        }



    }



    /**
     * Reads the created orders, marks the order as created only when at least one came back, and
     * chooses between showing a QR code and finishing at once.
     */
    private void getQrUrl(DataValue<CreateOrderListResultVo> dataValue, String payway, View view) {
        List<OrderVo> orderVoList;
        if (dataValue.getData().getOrderList() != null && !dataValue.getData().getOrderList().isEmpty()) {

            isCreateOrder = true;
            orderVoList = dataValue.getData().getOrderList();

            LogUtils.i(TAG, "orderVoList size:" + orderVoList.size());

            // When several orders come back, no QR code is shown and completion is reported
            // immediately.
            if (orderVoList.size() == 1) {
                myOrderVo = orderVoList.get(0);
                createAndShowQrCode(payway, view, orderVoList.get(0));
            } else {
                if (finishCallBack != null) {
                    finishCallBack.onFinish("1");
                }
            }
            LogUtils.i("orderVoList",orderVoList.toString());
        } else {
            // An empty order list leaves isCreateOrder false, so the next press submits the order
            // again.
            LogUtils.i(TAG, "OrderList is null!" + dataValue.getData().getDesc());
            ToastUtil.showLong(dataValue.getData().getDesc());
        }
    }

    /**
     * Requests a payment link for one order and shows it. The request carries the order's amount,
     * ids and pay time, plus the box and user ids and the client IP.
     */
    private void createAndShowQrCode(final String payway, final View view, final OrderVo orderVo) {
        final String orderNo = orderVo.getOrderSn();
        final double price = (double) orderVo.getOrderAmount();  //总价格
        // Title and description come from the first item only, so items must not be empty; an
        // empty supplier name falls back to the title.
        final String goodsTitle = items.get(0).goodsName.get();
        String goodsDescribe = items.get(0).supplierName.get();
        if (TextUtils.isEmpty(goodsDescribe)) {
            LogUtils.i(TAG, "goodsDescribe is null");
            goodsDescribe = goodsTitle;
        }
        final String clientIp = IpUtils.getIPAddress(iBaseContract.getActivityContext());
        String username = "";
        String productID = "";
        String actionType = "";
        String channel = "";
        // Alipay and WeChat map to their own channel, action type and user name, and only WeChat
        // sends a product id. Any other pay way leaves all four fields empty.
        if (ALIPAY.equals(payway)) {
            channel = "alipay_qr";
            actionType = "QR";
            username = "ALI_PAY";
        } else if (WECHAT.equals(payway)) {
            channel = "wx_pub_qr";
            productID = String.valueOf(items.get(0).goodsId.get());
            actionType = "NATIVE";
            username = "WX_PAY";
        }

        String oemCode = orderVo.getOemCode();
        String orderId = String.valueOf(orderVo.getOrderId());
        String parentOrderId = String.valueOf(orderVo.getParentOrderId());
        /**
         * 支付时间
         */
        String payTime = TimeUtils.formatTimeByS(orderVo.getPayTime());

        /**
         * 盒子globalId
         */
        String boxGlobalId = AppCacheSettings.getBoxDetail().getGlobalId();


        /**
         * 上报所需参数
         */
        JSONArray array = new JSONArray();
        try{
            // The detail JSON is a one-element array; for order id 9 with amount 25.5 it is
            // [{"recordId":"","orderId":"9","orderNo":…,"goodsFee":25.5}].
            JSONObject param = new JSONObject();
            param.put("recordId","");
            param.put("orderId",orderId);
            param.put("orderNo",orderNo);
            param.put("goodsFee", price);
            array.put(param);

            LogUtils.d(TAG,param.toString() + "  array = " + array.toString());

        }catch(JSONException e){
            LogUtils.e(e);
        }
        final String orderDetailJson = array.toString();

        LogUtils.i(TAG, "channel:" + channel +
                ",orderNo:" + orderNo +
                ",amount:" + price +
                ",goodsTitle:" + goodsTitle +
                ",goodsDescribe:" + goodsDescribe +
                ",clientIp:" + clientIp +
                ",productId:" + productID+
                    ",oemCode: "+oemCode +
                    ",orderId: "+orderId+
                    ",payTime: "+payTime+
                    ",boxGlobalId: "+boxGlobalId+
                    " ,parentOrderId: "+parentOrderId);
        // parentOrderId + ',' + orderId appends a char to a String, so parent 5 and order 9 give
        // "5,9". The request runs on the io scheduler, and its result is handled on the main
        // thread.
        SelrorelFactory.getCommonbSingleton().payCreate(channel, price, goodsTitle, goodsDescribe, clientIp, productID,
                oemCode,orderDetailJson ,payTime, boxGlobalId , username, actionType, "", AppCacheSettings.getUser().getCustGlobalId(), orderId, parentOrderId
        + ',' + orderId, "SHOP")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataValue -> {
                    if (dataValue.isSuccess()) {

                        // A successful answer without payment data means the pay way is not
                        // offered: a toast is shown, yet the flow is still reported as finished.
                        if (dataValue.getData() == null) {
                            LogUtils.i(TAG, "Charge is null");

                            String str = "";
                            if (ALIPAY.equals(payway)) {
                                str = "暂不支持支付宝支付！";
                            } else if (WECHAT.equals(payway)) {
                                str = "暂不支持微信支付！";
                            }
                            LogUtils.i(TAG, "str: " + str);
                            ToastUtil.show(str);
                            if (finishCallBack != null) {
                                finishCallBack.onFinish("1");
                            }
                            return;
                        }
                        ReturnPayVo returnPayVo = dataValue.getData();
                        LogUtils.i(TAG, "上报id:" + returnPayVo.getOrderId());
                        String qrUrl = "";
                        // Both pay ways read the same getQrCodeUrl field; only the log line
                        // differs.
                        if (ALIPAY.equals(payway)) {
                             //支付宝
                            qrUrl = returnPayVo.getQrCodeUrl(); //支付链接
                            LogUtils.i(TAG, "支付宝qrUrl:" + qrUrl);
                        } else if (WECHAT.equals(payway)) {
                            qrUrl = returnPayVo.getQrCodeUrl(); //支付链接
                            LogUtils.i(TAG, "微信qrUrl:" + qrUrl);
                        }
                        showQrCode(payway, view, qrUrl);

                    } else {
                        ToastUtil.show(dataValue.getDesc());
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    ToastUtil.show(throwable.getMessage());
                });
    }

    /**
     * Caches the link for its pay way, shows a new QR dialog and posts the loading and refresh
     * events.
     */
    private void showQrCode(final String payway, View view, String qrCodeUrl) {
        /**
         * 生成二维码
         */
        LogUtils.i(TAG, "showQrCode");
        // createOrderAndPopQR checks this cache. A link that came back empty is also stored, and
        // it causes a new request on the next press.
        if (ALIPAY.equals(payway)) {
            alipayUrl = qrCodeUrl;
        } else if (WECHAT.equals(payway)) {
            wechatUrl = qrCodeUrl;
        }
        // Each call creates a new dialog and replaces the reference that paySuccess notifies.
        qRcodeFragment = new QRcodeFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("payway", payway);
        bundle1.putString("qrUrl", qrCodeUrl);
        qRcodeFragment.setArguments(bundle1);
        FragmentManager fragmentManager = ((BaseActivity) ContextUtil.getContextFromView(view)).getSupportFragmentManager();
        qRcodeFragment.show(fragmentManager, "qrFragment");
        /**
         * 现金支付延时2秒后直接回调完成
         */
        if (CASH.equals(payway)) {
            //成功
            Observable.just(1).delay(2, TimeUnit.SECONDS).subscribe(integer -> {
                if (finishCallBack != null) {
                    finishCallBack.onFinish("1");
                }
            });


        }
        // These events are posted on every display, including reuse of a cached link.
        EventBus.getDefault().post("","CANCEL_LOADING");//这里是结束加载对话框
        EventBus.getDefault().post("", "UPDATE_ORDER");
        EventBus.getDefault().post("", "UPDATE_CART");
    }

    public void setFinishCallBack(FinishCallBack finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    /**
     * Every call in this class passes "1".
     */
    public interface FinishCallBack {
        void onFinish(String str);
    }

    /**
     * Loads the consignee addresses, toggles the empty-address view and preselects the default
     * address into the bindable fields.
     */
    private void setDefaultAddress(GoodCartRO goodCartRO, GoodCartProviderImpl provider) {
        provider.listConsigneeAddr(goodCartRO).subscribe(listValue -> {

            if (listValue.getDataList() == null || listValue.getDataList().isEmpty()) {
                addressEmpty.set(View.VISIBLE);
            } else {
                addressEmpty.set(View.GONE);
                // addressList is filled in server order, and the address dialog indexes that same
                // order.
                for (ConsigneeAddrVo addrVo : listValue.getDataList()) {
                    addressList.add(new Address(addrVo));
                    String defaultAddr = addrVo.getDefaultAddr();
                    // An entry whose defaultAddr is "2" is preselected; if several have it, the
                    // last one wins.
                    if ("2".equals(defaultAddr)) {
                        addressId.set(addrVo.getId());
                        // The shown address joins address, project name and addr with no
                        // separators, skipping empty parts.
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(addrVo.getAddress())) {
                            builder.append(addrVo.getAddress());
                        }
                        if (!TextUtils.isEmpty(addrVo.getProjectName())) {
                            builder.append(addrVo.getProjectName());
                        }
                        if (!TextUtils.isEmpty(addrVo.getAddr())) {
                            builder.append(addrVo.getAddr());
                        }
                        address.set(builder.toString());
                        phone.set(addrVo.getMobile());
                        consignee.set(addrVo.getConsignee());
                    }
                }
            }


        }, throwable -> {
            LogUtils.e(TAG, "listConsigneeAddr: " + throwable.toString());
        });
    }

    /**
     * Runs when a PROPERTY_PAY_SUCCESS event arrives, which requires the activity's EventBus
     * registration.
     */
    @Subscriber(tag = "PROPERTY_PAY_SUCCESS")
    public void paySuccess(String str) {
        LogUtils.i("GoodpaySuccess","收到支付成功");
        if (qRcodeFragment != null) {
            qRcodeFragment.paySuccess();
        }
        //成功
        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (finishCallBack != null) {
                        finishCallBack.onFinish("1");
                    }
                });
        EventBus.getDefault().post("","CANCEL_LOADING");
    }
}
