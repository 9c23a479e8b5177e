/*
 * Sets its content from activity_server_subscribe through data binding and keeps the binding as a
 * plain ViewDataBinding; it adds no behaviour of its own.
 */
package com.midelia.government.service.subscribe;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

/**
 * 服务订阅
 */

public class ServiceSubscribeActivity extends BaseActivity {

    ViewDataBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_server_subscribe);
    }
}
