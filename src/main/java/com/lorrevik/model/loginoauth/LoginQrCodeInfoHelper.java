/*
 * Runs two background jobs for the login dialog: building a QR bitmap from the device's unicode
 * value and MAC addresses, and fetching app info for an app code with the "TV" platform string.
 * Each job is held in its own Subscription field. Results are delivered on the Android main thread
 * through Callback-based interfaces, and release() unsubscribes whatever is still running. The two
 * starters differ on repeated calls: a new QR request cancels the old one, while an app-info
 * request is ignored while one is in flight.
 */
package com.lorrevik.model.loginoauth;

import android.content.Context;
import android.graphics.Bitmap;

import com.sylavex.cache.Callback;
import com.sylavex.utils.CommonUtils;
import com.sylavex.utils.NetworkUtil;
import com.midelia.base.utils.QrCodeUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.AppInfoVo;
import com.selrorel.lib.restapi.vo.core.DataValue;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 类描述：获取登录二维码以及二维码bg工具类
 */
public class LoginQrCodeInfoHelper {
    private Subscription qrCodeSubscrition;
    private Subscription getAppInfoSubscription;

    /**
     * 根据MAC地址生成二维码
     * @param context
     * @param callBack
     */
    void getMacQrCodeBitmap(final Context context, final OnBitmapCallBack callBack) {
        // A null context with a callback fails at once on the calling thread. A null callback
        // returns without doing any work, even if the context is also null.
        if (context == null && callBack != null) {
            callBack.onFaild(new Throwable("context is null"), null);
            return;
        }
        if (callBack == null) {
            return;
        }

        // Cancelling the previous job means only the latest callback receives a bitmap.
        if (qrCodeSubscrition != null && !qrCodeSubscrition.isUnsubscribed()) {
            qrCodeSubscrition.unsubscribe();
        }
        // Bitmap generation runs on the io scheduler, and both success and error are observed on
        // the main thread.
        qrCodeSubscrition = Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // The payload is a query-style string,
                // unicode=<value>&wifimac=<mac>&ethcmac=<mac>&currentmac=<mac>&currentmac2=<mac>,
                // with each value concatenated exactly as returned.
                Bitmap qrCode = QrCodeUtils.generateQRCode
                        ("unicode=" + CommonUtils.unicode(context) + "&wifimac=" +NetworkUtil.getWifiMacAddr
                                () + "&ethcmac=" + NetworkUtil.getLocalEthernetMacAddress()+"&currentmac="+NetworkUtil
                                .getCurrentMac()+"&currentmac2="+NetworkUtil.getCurrentMac2());
                // Emits exactly one bitmap and then completes.
                subscriber.onNext(qrCode);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        callBack.onSuccess(bitmap);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception thrown during generation reaches onFaild with a null
                        // bitmap.
                        callBack.onFaild(throwable,null);
                    }
                });
    }

    /**
     * 根据MAC地址生成二维码
     * @param context
     */
    Bitmap getMacQrCodeBitmap(Context context) {
        // Synchronous twin of the method above. It builds the same payload, but it runs on the
        // caller's thread and returns null for a null context instead of calling back.
        if (context == null) {
            return null;
        }
        return QrCodeUtils.generateQRCode
                ("unicode=" + CommonUtils.unicode(context) + "&wifimac=" + NetworkUtil.getWifiMacAddr
                        () + "&ethcmac=" + NetworkUtil.getLocalEthernetMacAddress()+"&currentmac="+NetworkUtil
                        .getCurrentMac()+"&currentmac2="+NetworkUtil.getCurrentMac2());
    }

    /**
     * 获取App的info
     * @param appcode
     * @param onAppInfoCallBack
     */
    void getQrcodeInfo(String appcode, final OnAppInfoCallBack onAppInfoCallBack) {
        if(onAppInfoCallBack == null){
            return;
        }
        // While an earlier request is still subscribed, the new call is dropped and its callback
        // is never invoked.
        if(getAppInfoSubscription != null && !getAppInfoSubscription.isUnsubscribed()){
            return;
        }
        getAppInfoSubscription = SelrorelFactory.getCommonBasicApi().getAppInfo(appcode, "TV")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataValue<AppInfoVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the failure callback still gets a bean carrying the
                        // fixed contact text, so the dialog can show it.
                        QrcodeAppInfoBean appInfoBean = new QrcodeAppInfoBean();
                        String contact = "1.请联系客服000-0000-0000，000-0000-0000\r\n" +
                                "2.扫描右边二维码下载指点APP填写\r\n用户反馈，我们会第一时间联系你";
                        appInfoBean.setContact(contact);
                        onAppInfoCallBack.onFaild(e,appInfoBean);
                    }

                    @Override
                    public void onNext(DataValue<AppInfoVo> appInfoVoDataValue) {
                        // Success needs both isSuccess() and non-null data. Otherwise onFaild gets
                        // a Throwable such as "code:<code> desc:<desc>" and a null bean.
                        if(appInfoVoDataValue.isSuccess() && appInfoVoDataValue.getData() != null){
                            QrcodeAppInfoBean appInfoBean = new QrcodeAppInfoBean();
                            AppInfoVo appInfo = appInfoVoDataValue.getData();
                            // Only the background URL comes from the response, and appDownloadUrl
                            // is never filled in here.
                            appInfoBean.setBackgroundUrl(appInfo.getImgUrl());
                            String contact = "1.请联系客服000-0000-0000，000-0000-0000\r\n" +
                                    "2.扫描右边二维码下载指点APP填写\r\n用户反馈，我们会第一时间联系你";
                            appInfoBean.setContact(contact);
                            onAppInfoCallBack.onSuccess(appInfoBean);
                        }else{
                            onAppInfoCallBack.onFaild(new Throwable("code:"+appInfoVoDataValue.getCode()+" desc:"+appInfoVoDataValue.getDesc()),null);
                        }
                    }
                });
    }

    /**
     * 释放网络请求
     */
    public void release() {
        // Unsubscribes each job that is still running. Calling it again does nothing, because both
        // checks skip finished or cancelled subscriptions.
        if(getAppInfoSubscription != null && !getAppInfoSubscription.isUnsubscribed()){
                getAppInfoSubscription.unsubscribe();
        }
        if(qrCodeSubscrition != null && !qrCodeSubscrition.isUnsubscribed()){
            qrCodeSubscrition.unsubscribe();
        }
    }

    public interface OnAppInfoCallBack extends Callback<QrcodeAppInfoBean> {
    }

    public interface OnBitmapCallBack extends Callback<Bitmap> {
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to a helper. Here it is
     * only created inside this helper's observers.
     */
    public class QrcodeAppInfoBean{
        private String contact;
        private String backgroundUrl;
        private String appDownloadUrl;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public void setAppDownloadUrl(String appDownloadUrl) {
            this.appDownloadUrl = appDownloadUrl;
        }
    }
}
