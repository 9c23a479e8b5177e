/*
 * A payment dialog that shows a QR code for paying an order with Alipay or WeChat Pay, chosen by
 * moving focus between two buttons. When a button gains focus, the dialog shows that method's
 * cached QR URL. If there is none yet, it requests one through payCreate on an IO thread, and a
 * per-method pending flag keeps repeated focus from sending duplicate requests. The response
 * arrives on the main thread. It is drawn only if the requesting button still has focus; otherwise
 * it is cached for the next focus. The host calls paySuccess to replace the code with a success
 * message.
 */
package com.selrorel.shop.dialogfragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.IpUtils;
import com.sylavex.utils.TimeUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.ReturnPayVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.R;
import com.midelia.base.utils.QrCodeUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayTypeFragment extends DialogFragment implements View.OnFocusChangeListener{

    private static final String TAG = "PayTypeFragment";
    private ImageView qrImage;
    private Button btnAlipay;
    private Button btnWechat;
    /**
     * Read from the "orderVo" Serializable argument in onCreateView and used by every payment
     * request.
     */
    private OrderVo orderVo;
    /**
     * Cached QR URLs per method. An empty value means no URL is cached yet, so the next focus
     * triggers a new request.
     */
    private String alipayUrl,wechatUrl;
    /**
     * True while a request for that method is in flight; it is set in onFocusChange and cleared in
     * doOnTerminate.
     */
    private boolean alipayPending,wechatPending;
    private TextView tvTip;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_pay_type, container, false);
        qrImage = (ImageView) view.findViewById(R.id.image_qrcode);
        tvTip = (TextView) view.findViewById(R.id.pay_tip);
        btnAlipay = (Button) view.findViewById(R.id.btn_aliPay);
        btnWechat = (Button) view.findViewById(R.id.btn_wechat);

        btnAlipay.setOnFocusChangeListener(this);
        btnWechat.setOnFocusChangeListener(this);
        Bundle arguments = getArguments();
        orderVo = (OrderVo) arguments.getSerializable("orderVo");

        // The focus listeners are attached first, so that when focus lands on the Alipay button,
        // onFocusChange starts the Alipay request.
        btnAlipay.requestFocus();
        return view;
    }

    /**
     * Touches views created in onCreateView, so it must be called after that and on the main
     * thread.
     */
    public void paySuccess() {
        LogUtils.i(TAG, "paySuccess: 支付成功");
        qrImage.setVisibility(View.GONE);
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText("支付成功！");
    }

    /**
     * The view is the button whose focus started the request; its focus state at response time
     * decides whether the code is drawn or only cached.
     */
    private void getQrUrl(OrderVo orderVo, String payType,View view){
        String channel = "";
        String productId;
        String orderNo = orderVo.getOrderSn();
        double amount = orderVo.getOrderAmount();
        // This expects at least one goods entry; only the first one supplies the title and, for
        // WeChat, the product id.
        String goodsTitle = orderVo.getGoodsList().get(0).getGoodsName();
        String goodsDescribe = orderVo.getShopName();
        String clientIp = IpUtils.getIPAddress(view.getContext());
        String evalChannel ;
        String chargeType ;
        String type ;
        // Alipay sends channel alipay_qr, ALI_PAY and QR with no product id. WeChat sends
        // wx_pub_qr, WX_PAY and NATIVE with the first goods id. Any other pay type sends empty
        // values, but the only callers pass one of these two.
        if("支付宝".equals(payType)){
            productId = "";
            evalChannel = "ALI_PAY";
            chargeType = "QR";
            type = "alipay_qr";
            channel = type;

        }else if("微信".equals(payType)){
            productId = String.valueOf(orderVo.getGoodsList().get(0).getGoodsId());
            evalChannel = "WX_PAY";
            chargeType = "NATIVE";
            type = "wx_pub_qr";
            channel = type;
        }else {
            productId = "";
            type = "";
            evalChannel = "";
            chargeType = "";
        }
        String oemCode = orderVo.getOemCode() ;
        String orderId = String.valueOf(orderVo.getOrderId());
        String parentOrderId = String.valueOf(orderVo.getParentOrderId());
        String payTime = TimeUtils.formatTimeByS(orderVo.getPayTime());
        String boxGlobalId = AppCacheSettings.getBoxDetail().getGlobalId() ;
        // The orders payload is a one-element array. For example, order id 42, order number A1 and
        // amount 9.9 give [{"recordId":"","orderId":"42","orderNo":"A1","goodsFee":9.9}].
        JSONArray array = new JSONArray() ;
        try {
            JSONObject object = new JSONObject();
            object.put("recordId", "");
            object.put("orderId", orderId);
            object.put("orderNo", orderNo);
            object.put("goodsFee", amount);
            array.put(object);
            LogUtils.d(TAG,object.toString() + "  array = " +array.toString());
        } catch (JSONException e) {
            LogUtils.e(e);
        }
        String ordersJson = array.toString();
        LogUtils.i(TAG, "channel:" + channel + ",orderNo:" + orderNo + ",amount:" + amount + ",goodsTitle:" + goodsTitle
                + ",goodsDescribe:" + goodsDescribe + ",clientIp:" + clientIp + ",productId:" + productId+",oemCode: "+ oemCode
        + ",orderId: "+ orderId + ",payTime: "+ payTime + ",boxGlobalId: "+boxGlobalId+" ,parentOrderId: "+parentOrderId);

        // The second-to-last order argument joins the parent and order ids, for example "7,42".
        SelrorelFactory.getCommonbSingleton().payCreate(channel, amount, "", "", clientIp, productId,
                oemCode, ordersJson, payTime, boxGlobalId, evalChannel, chargeType, "",
                AppCacheSettings.getUser().getCustGlobalId(),
                orderId, parentOrderId + "," + orderId, "SHOP")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // This runs on both completion and error, so a failed request can be retried
                    // by focusing the button again.
                    if ("支付宝".equals(payType)) alipayPending = false;
                    else if ("微信".equals(payType)) wechatPending = false;
                })
                .subscribe(value -> {
                    if(value.isSuccess()) {
                        // A successful reply without data means the method is not supported. A
                        // toast says so and nothing is cached, so every later focus asks again.
                        if(value.getData() == null){
                            LogUtils.i(TAG, "Charge is null");
                            String str = "";
                            if ("支付宝".equals(payType)) {
                                str = "暂不支持支付宝支付！";
                            } else if ("微信".equals(payType)) {
                                str = "暂不支持微信支付！";
                            }

                            LogUtils.i(TAG, "str: " + str);
                            ToastUtil.show(str);
                            return;
                        }

                        ReturnPayVo charge = value.getData();
                        LogUtils.i(TAG, "上报id:" + charge.getOrderId());
                        String url = "";
                        if("支付宝".equals(payType)){

                            url = charge.getQrCodeUrl();
                            LogUtils.i(TAG, "支付宝qrUrl:" + url);
                        }else if("微信".equals(payType)){
                            url = charge.getQrCodeUrl();
                            LogUtils.i(TAG, "微信qrUrl:"+url);

                        }

                        // If focus has moved to the other button, the URL is cached without being
                        // drawn, so the other method's code stays on screen.
                        if (view.hasFocus()) {
                            showQrCode(url,payType);
                        } else if ("支付宝".equals(payType)) {
                            alipayUrl = url;
                        } else if ("微信".equals(payType)) {
                            wechatUrl = url;
                        }
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

//生成二维码
    private void showQrCode(String qrUrl,String payType){
        qrImage.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        // An empty URL is encoded as the placeholder "pay error", so an image is still drawn.
        // Storing qrUrl below keeps the cache in step with what is shown.
        Bitmap qrBitmap = QrCodeUtils.generateQRCode(TextUtils.isEmpty(qrUrl) ? "pay error" : qrUrl);
        qrImage.setImageBitmap(qrBitmap);
        if("支付宝".equals(payType))
            alipayUrl = qrUrl;
        else if("微信".equals(payType))
            wechatUrl = qrUrl;
        LogUtils.i(TAG, "showQrCode: "+alipayUrl+"\nwechat:"+wechatUrl);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus gain acts; losing focus leaves the current image until the other button gains
        // focus.
        if(v == btnAlipay){
            if(hasFocus){
                LogUtils.i(TAG, "onFocusChange: "+alipayUrl);
                if(TextUtils.isEmpty(alipayUrl)){
                    if(!alipayPending){
                        alipayPending = true;
                        getQrUrl(orderVo,"支付宝",v);
                    }
                }else
                    showQrCode(alipayUrl,"支付宝");
            }
        }else if(v == btnWechat){
            if(hasFocus){
                LogUtils.i(TAG, "onFocusChange: "+wechatUrl);
                if(TextUtils.isEmpty(wechatUrl)){
                    if(!wechatPending){
                        wechatPending = true;
                        getQrUrl(orderVo,"微信",v);
                    }
                }else
                    showQrCode(wechatUrl,"微信");
            }
        }

    }
}
