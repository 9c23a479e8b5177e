/*
 * Shows a five-tile family health menu that works like the four-tile management screen. A
 * data-bound HealthManagementModel holds the title, footer, background and five tile drawables.
 * Each tile scales up on focus and down on blur. Clicking the second tile opens
 * HealthMonitoringActivity and the fourth opens ReportQueryActivity; the first, third and fifth
 * only show the same toast and stay on this screen.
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
import com.telrinia.databinding.ActivityHealthManagementSupportFamilyBinding;
import com.telrinia.health.model.HealthManagementModel;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthManagementSupportFamilyActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    private ActivityHealthManagementSupportFamilyBinding binding;

    public static void open(Context context) {
        Intent intent = new Intent(context, HealthManagementSupportFamilyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This uses the same model type as the other menu screens, here carrying five drawables
        // instead of four.
        HealthManagementModel model = new HealthManagementModel();
        model.setTitle("健康管理");
        model.setFooterText("广州·海珠");
        model.setBgRes(getResources().getDrawable(R.drawable.health_management_bg));

        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.personal_file));
        list.add(getResources().getDrawable(R.drawable.health_monitoring2));
        list.add(getResources().getDrawable(R.drawable.the_health_service));
        list.add(getResources().getDrawable(R.drawable.the_report_query));
        list.add(getResources().getDrawable(R.drawable.the_order_management));
        model.setItemReslist(list);
        binding.setModel(model);

        // Every tile gets this activity as both its focus and its click listener, so onFocusChange
        // and onClick below handle all five tiles.
        binding.ivItem0.setOnFocusChangeListener(this);
        binding.ivItem1.setOnFocusChangeListener(this);
        binding.ivItem2.setOnFocusChangeListener(this);
        binding.ivItem3.setOnFocusChangeListener(this);
        binding.ivItem4.setOnFocusChangeListener(this);
        binding.ivItem0.setOnClickListener(this);
        binding.ivItem1.setOnClickListener(this);
        binding.ivItem2.setOnClickListener(this);
        binding.ivItem3.setOnClickListener(this);
        binding.ivItem4.setOnClickListener(this);
        // Requesting focus on the first tile fires onFocusChange, so that tile starts out
        // enlarged.
        binding.ivItem0.requestFocus();

    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_management_support_family);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // v is whichever tile changed focus, so the one that gained focus grows and the one that
        // lost it shrinks.
        if (hasFocus) {
            AnimatorUtils.scaleUp(v);
        } else {
            AnimatorUtils.scaleDown(v);
        }
    }

    @Override
    public void onClick(View v) {
        // Branches on view identity. ivItem1 and ivItem3 go to other screens through their static
        // open() helpers. Any other registered tile shows a toast, and any unlisted view is
        // ignored.
        if (v == binding.ivItem0) {
            ToastUtil.show("功能建设中！");
        } else if (v == binding.ivItem1) {
            HealthMonitoringActivity.open(this);
        } else if (v == binding.ivItem2) {
            ToastUtil.show("功能建设中！");
        } else if (v == binding.ivItem3) {
            ReportQueryActivity.open(this);
        } else if (v == binding.ivItem4) {
            ToastUtil.show("功能建设中！");
        }
    }
}
