/*
 * Base data-binding view model. Its no-network click listener posts an event tagged
 * "RETRY_WHEN_NO_INTERNET" on the default EventBus. isInternetWrok is a bindable observable flag
 * that layouts can read.
 */
package com.sylavex.base;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class BaseVM extends BaseObservable {
    private static final String TAG = "BaseVM";
    /**
     * 无网络时候的点击事件
     */
    @Bindable
    public View.OnClickListener networkviewLis=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LogUtils.i(TAG, "RETRY_WHEN_NO_INTERNET");
            // Only subscribers registered for this exact tag string are notified.
            EventBus.getDefault().post("", "RETRY_WHEN_NO_INTERNET");
        }
    };

    @Bindable
    public ObservableField<Boolean> isInternetWrok  =new ObservableField<>();// 初始化
}
