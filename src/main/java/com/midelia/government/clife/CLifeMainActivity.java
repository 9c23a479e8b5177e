/*
 * Screen that sets its layout through data binding and gives the binding a new CLifeViewModel
 * built with this activity.
 */
package com.midelia.government.clife;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.clife.vm.CLifeViewModel;
import com.midelia.government.databinding.ActivityClifeMainBinding;

/**
 * 多彩生活：左侧面板和网页容器，无网络时显示网络提示
 */

public class CLifeMainActivity extends BaseActivity {

    ActivityClifeMainBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clife_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used right after super.onCreate, so the base class must have called
        // setContentView by then.
        binding.setVm(new CLifeViewModel(this));
    }
}
