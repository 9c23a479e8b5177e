/*
 * Drives QR code login for the dialog's view. Construction at once starts two requests keyed by
 * one random UUID. The first fetches QR content for that UUID and draws it into img_qrcode. The
 * second waits for the login bound to the same UUID, stores the user, loads extended user info and
 * announces the result over EventBus. Only the second request's Subscription is kept, so
 * cancelRxRequest stops just the login wait.
 */
package com.selrorel.login;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.MyPreferensLoader;
import com.midelia.base.utils.QrCodeUtils;
import com.selrorel.R;
import com.selrorel.common.RxUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.TvboxApi;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.base.utils.LogUtils;
import com.midelia.base.utils.ToastUtil;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Subscription;

public class LoginDialogViewModel {
    private static final String TAG = "LoginDialogViewModel";
    /**
     * Each login attempt times out after TIMEOUT seconds and is retried up to RETRY_COUNT times.
     */
    private static final int TIMEOUT = 15;
    private static final int RETRY_COUNT = 3;
    public Drawable qrCode;
    /**
     * Holds only the login-wait subscription. It stays null until getQrCodeOnNet assigns it.
     */
    Subscription subscribe;
    private View view;

    public LoginDialogViewModel(View view) {
        this.view = view;
        getQrCodeOnNet();
    }

    private void getQrCodeOnNet() {
        // The same UUID goes to both getQrCode and loginBoxByQrCode, which ties the displayed code
        // to the login response.
        String uuid = UUID.randomUUID().toString();
        TvboxApi tvBoxSinleton = SelrorelFactory.getTvBoxSinleton();
        tvBoxSinleton
                .getQrCode(uuid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(stringDataValue -> {
                    if (stringDataValue.isSuccess()) {
                        // The bitmap encodes the data string the server returns. A failed response
                        // leaves the image empty and only logs the description, and a thrown error
                        // is only logged too.
                        Bitmap bitmap = QrCodeUtils.generateQRCode(stringDataValue.getData());
                        qrCode = new BitmapDrawable(bitmap);
                        ((ImageView) view.findViewById(R.id.img_qrcode)).setImageDrawable(qrCode);
                    } else {
                        LogUtils.i(TAG, "getQrCodeOnNet: " + stringDataValue.getDesc());
                    }
                }, throwable -> {
                    LogUtils.i(TAG, "getQrCodeOnNet: " + throwable.toString());
                });
        TvboxApi tvBox = new SelrorelRetrofit(20000).getTvBox();
        LogUtils.d(TAG,"start...."+uuid);
        // timeout turns a silent attempt into an error, and retry then resubscribes. With 15
        // seconds and 3 retries, that is up to four attempts, about 60 seconds, before the
        // throwable handler logs the failure.
        subscribe = tvBox
                .loginBoxByQrCode(uuid)
                .timeout(TIMEOUT, TimeUnit.SECONDS)
                .retry(RETRY_COUNT)
                .subscribe(userVoDataValue -> {
                    // Success also requires non-null data, because getCustGlobalId is read from it
                    // below.
                    if (userVoDataValue.isSuccess() && (userVoDataValue.getData() != null)) {
                        LogUtils.d(TAG,"reach....");
                        MyTvBoxUserVo usrInfo = JsonUtils.fromJson(userVoDataValue.getData(), MyTvBoxUserVo.class);
                        // The user is stored before the extra info is loaded, so onSuccess can
                        // read it back through MyPreferensLoader.getUser.
                        MyPreferensLoader.setUser(usrInfo);
                        LoginUserManager.getInstance().setCustGlobalId(userVoDataValue.getData().getCustGlobalId()).loadCustGlobalUserInfo(new LoginUserManager.ReferenceCallback() {
                            @Override
                            public void onSuccess() {
                                MyTvBoxUserVo user = MyPreferensLoader.getUser();
                                EventBus.getDefault().post(user.getName(), "SET_USER_NAME");
                                // QR_CODE_LOGIN makes LoginBackgroundActivity finish. It is posted
                                // on both success and error, so the login screen closes either
                                // way.
                                EventBus.getDefault().post("","QR_CODE_LOGIN");
                                EventBus.getDefault().post(user, "USER_CHANGE");
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                LogUtils.e(TAG, "onError: " + throwable);
                                ToastUtil.show("登陆失败");
                                EventBus.getDefault().post("","QR_CODE_LOGIN");
                            }
                        });

                    } else {
                        // An unsuccessful or empty response posts no QR_CODE_LOGIN event, so the
                        // login screen stays open.
                        LogUtils.e(TAG, "getQrCodeOnNet: 二维码扫描失败");
                        ToastUtil.show("登陆失败");
                    }

                }, throwable -> {
                    LogUtils.e(TAG, "loginBoxByQrCode: " + throwable);
                });
    }

    public void cancelRxRequest() {
        // Does nothing when no subscription exists. It cancels the login wait but not the QR
        // fetch.
        if (subscribe == null) {
            return;
        }
        subscribe.unsubscribe();
    }
}
