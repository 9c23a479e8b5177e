/*
 * Base for TV screens that shows and hides one shared loading dialog, either through direct calls
 * or through EventBus events tagged SHOW_LOADING and CANCEL_LOADING. onCreate builds the dialog
 * before asking the subclass to set its layout, then passes the intent's "title" extra to
 * setContentTitle. A private helper turns the cached temperature and humidity into SMARTHOME
 * events. onDestroy dismisses the dialog so it is not left attached to a finishing activity.
 */
package com.sylavex.tv;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.base.commen.R;
import com.sylavex.model.WenShiduModel;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BaseActivity extends TvBaseActivity {
    private final static String TAG = "BaseActivity";

    private AlertDialog dialog;

    public abstract void setContentView();

    public void setContentTitle(String title) {
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        LogUtils.i(TAG, getClass().getSimpleName());

        // Built here, so showLoading and cancelLoading throw NullPointerException if an event
        // reaches them before onCreate runs.
        dialog = new AlertDialog.Builder(this).create();
        //去除long形状背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        // Subclasses supply their layout here; setContentTitle runs after it, so an override can
        // use views just inflated. The title is null when the intent has no "title" extra.
        setContentView();

        //设置plugin标题
        setContentTitle(getIntent().getStringExtra("title"));

    }

    private void setWenshidu() {

        WenShiduModel wenshidu = AppCacheSettings.getWenShiDu();
        if (wenshidu == null) {
            LogUtils.e(TAG, "setWenshidu: wenShiduModel is null!");
            EventBus.getDefault().post("", EVENTTAG_SMARTHOME.INF_FORWARD_CLICK);
        } else if ((System.currentTimeMillis() - wenshidu.getSaveTime()) > (1000 * 60 * 60 * 2)) {
            LogUtils.i(TAG, "温湿度超时:" + System.currentTimeMillis() + ":" + wenshidu.getSaveTime());
            EventBus.getDefault().post("", EVENTTAG_SMARTHOME.INF_FORWARD_CLICK);
        } else {
            String wendu = wenshidu.getWendu();
            String shidu = wenshidu.getShidu();
            LogUtils.i(TAG, "wendu:" + wendu + ",shidu:" + shidu);
            // A "-1" in either value marks the reading unusable, so neither value is posted and
            // the same INF_FORWARD_CLICK fallback is used.
            if ("-1".equals(wendu) || "-1".equals(shidu)) {
                EventBus.getDefault().post("", EVENTTAG_SMARTHOME.INF_FORWARD_CLICK);
            } else {
                EventBus.getDefault().post(wendu, EVENTTAG_SMARTHOME.TEMPLETUREE);
                EventBus.getDefault().post(shidu, EVENTTAG_SMARTHOME.SHIDU);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoading("");
    }

    @Subscriber(tag = EVENTTAG.SHOW_LOADING)
    public void showLoading(String body) {
        dialog.show();
        // The layout is set after show(), because an AlertDialog installs its own content when
        // first shown and would replace one set earlier.
        dialog.setContentView(R.layout.dialog_loading);
    }

    @Subscriber(tag = EVENTTAG.CANCEL_LOADING)
    public void cancelLoading(String body) {
        // Dismissing a dialog that is not showing does nothing, so onDestroy can call this
        // unconditionally.
        dialog.dismiss();
    }

    /**
     * These no-argument overloads forward to the subscriber methods with an empty body, so direct
     * calls and bus events take the same path.
     */
    @Override
    public void showLoading() {
        showLoading("");
    }


    @Override
    public void cancelLoading() {
        cancelLoading("");
    }
}
