/*
 * Checks the current user's real-name status and, when the check allows it, runs a strategy
 * against the activity. The check starts as soon as the object is constructed. If no check is
 * required and a strategy exists, the strategy runs at once. Otherwise the status is fetched on an
 * IO thread, using the cached user's custGlobalId and the cached family's project code. The
 * response is filtered on the main thread: failing cases open a dialog or show a toast, and only a
 * passing result reaches the subscriber, which runs the strategy.
 */
package com.midelia.government.util.auth;

import android.support.annotation.NonNull;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.IdCardReminderDialogFragment;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.midelia.government.view.CertificationAuditDialogFragment;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 实名认证环境
 */

public class RealNameAuthContext {

    /**
     * Supplies the fragment manager for both dialogs and the lifecycle binding that unsubscribes
     * the request at the matching activity lifecycle event.
     */
    private AbstractBaseActivity mActivity;
    /**
     * 是否需要实名认证
     */
    private boolean mIsAuth;

    /**
     * May be null; then nothing runs after a passing check.
     */
    private RealNameAuthStrategyInterface mAuthStrategy;

    public RealNameAuthContext(@NonNull AbstractBaseActivity activity, boolean isAuth, RealNameAuthStrategyInterface authStrategy) {
        mActivity = activity;
        mIsAuth = isAuth;
        mAuthStrategy = authStrategy;
        // The request starts inside the constructor, so creating the object is the whole call
        // sequence.
        auth();
    }

    private void auth() {
        // 无需认证且有策略时直接处理策略
        if (!mIsAuth && mAuthStrategy != null) {
            mAuthStrategy.handle(mActivity);
            return;
        }
        // 是否实名认证判断
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and the first
        // observeOn moves results to the main thread before the filter; the filter needs the main
        // thread because it shows dialogs and toasts.
        SelrorelRetrofit.getInstance()
                .getElderfingerApi()
                .getUserAuthFromUserFinger(custGlobalId, AppCacheSettings.getFamilyInfo()
                        .getProjectCode(), "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    @Override
                    public Boolean call(ReturnValue returnValue) {
                        Boolean isSuccess = false;
                        if (returnValue.isSuccess()) {
                            // Only desc "1" passes. Desc "0" opens the certification-audit dialog,
                            // and "2" or any other value opens the ID card reminder; neither
                            // reaches the subscriber.
                            switch (returnValue.getDesc()) {
                                case "1":
                                    isSuccess = true;
                                    break;
                                case "0":
                                    isSuccess = false;
                                    showCertificationAuditDialog();
                                    break;
                                case "2":
                                default:
                                    isSuccess = false;
                                    showIdCardReminderDialog();
                                    break;
                            }
                        } else {
                            isSuccess = false;
                            // On an unsuccessful response, the desc text itself is the toast
                            // message.
                            ToastUtil.show(returnValue.getDesc());
                        }
                        return isSuccess;
                    }
                })
                .compose(mActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        r -> {
                            if (mAuthStrategy != null) {
                                mAuthStrategy.handle(mActivity);
                            }
                        },
                        e -> {
                            // A request or stream error skips the strategy; the error is logged
                            // and its message is shown as a toast.
                            LogUtils.e(e);
                            ToastUtil.show(e.getMessage());
                        }
                );
    }

    /**
     * 未认证
     */
    public void showCertificationAuditDialog() {
        if (mActivity != null) {
            // newInstance shows the dialog itself; the returned fragment is not kept.
            CertificationAuditDialogFragment.newInstance(mActivity.getSupportFragmentManager());
        }
    }

    /**
     * 未上传照片
     */
    public void showIdCardReminderDialog() {
        if (mActivity != null) {
            IdCardReminderDialogFragment.newInstance(mActivity.getSupportFragmentManager());
        }
    }
}
