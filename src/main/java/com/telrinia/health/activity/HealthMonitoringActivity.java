/*
 * Shows a three-tile monitoring menu that uses the same data-bound HealthManagementModel as the
 * management screens, with its own title. Each tile scales up on focus and down on blur. Clicking
 * the first tile opens MainActivity, the second starts a dynamic health-data activity by class
 * name, and the third only shows a toast.
 */
package com.telrinia.health.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.databinding.ActivityHealthMonitoringBinding;
import com.telrinia.health.MainActivity;
import com.telrinia.health.model.HealthManagementModel;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthMonitoringActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    private ActivityHealthMonitoringBinding binding;

    public static void open(Context context) {
        Intent intent = new Intent(context, HealthMonitoringActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model carries a title, footer, background and tile drawables, here with three tiles.
        HealthManagementModel model = new HealthManagementModel();
        model.setTitle("健康监测");
        model.setFooterText("广州·海珠");
        model.setBgRes(getResources().getDrawable(R.drawable.health_management_bg));
        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.automated_testing2));
        list.add(getResources().getDrawable(R.drawable.detection_of_sleep2));
        list.add(getResources().getDrawable(R.drawable.medical_tests2));
        model.setItemReslist(list);
        binding.setModel(model);

        // All three tiles share this activity as their focus and click listener, so the two
        // callbacks below tell them apart by view identity.
        binding.ivItem0.setOnFocusChangeListener(this);
        binding.ivItem1.setOnFocusChangeListener(this);
        binding.ivItem2.setOnFocusChangeListener(this);
        binding.ivItem0.setOnClickListener(this);
        binding.ivItem1.setOnClickListener(this);
        binding.ivItem2.setOnClickListener(this);
        // Focusing the first tile fires onFocusChange, so it starts out enlarged.
        binding.ivItem0.requestFocus();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_monitoring);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            AnimatorUtils.scaleUp(v);
        } else {
            AnimatorUtils.scaleDown(v);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivItem0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else if (v == binding.ivItem1) {
            // The class is resolved by name within this app's package. If it is not declared
            // there, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.midelia.government.dynamichealthdata.ui.DynamicDataForHealthActivity");
            startActivity(intent);
        } else if (v == binding.ivItem2) {
            ToastUtil.show("功能建设中");
        }
    }
}
