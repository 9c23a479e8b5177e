/*
 * Shows a two-tab settings screen: a device manager tab with an AreaFragment and a device learn
 * tab with an AreaFragment2, both created with true. At start the manager tab is selected and its
 * fragment is added. Each tab click marks that tab selected, clears the other, and replaces the
 * container with that tab's fragment. Both fragments are created once with the activity and reused
 * on every switch.
 */
package com.telrinia.smart_control;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.databinding.ActivitySettingBinding;
import com.telrinia.smart_control.fragment.AreaFragment;
import com.telrinia.smart_control.fragment.AreaFragment2;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    private FragmentManager manager;
    private AreaFragment areaFragment = AreaFragment.newInstance(true);
    private AreaFragment2 areaFragment2 = AreaFragment2.newInstance(true);


    /**
     * Starts this screen from any context.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        // binding is assigned only here, and onCreate dereferences it, so this must run before
        // those lines in onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getSupportFragmentManager();
        manager.beginTransaction().add(R.id.container, areaFragment).commit();

        binding.tvDeviceManager.setSelected(true);

        binding.tvDeviceManager.setOnClickListener(v -> {
            binding.tvDeviceManager.setSelected(true);
            binding.tvDeviceLearn.setSelected(false);
            manager.beginTransaction().replace(R.id.container, areaFragment).commit();
        });

        binding.tvDeviceLearn.setOnClickListener(v -> {
            binding.tvDeviceManager.setSelected(false);
            binding.tvDeviceLearn.setSelected(true);
            manager.beginTransaction().replace(R.id.container, areaFragment2).commit();
        });
    }
}
