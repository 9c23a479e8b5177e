/*
 * Shows a report menu with three image tiles on a health-management background, filled in through
 * a data-bound HealthManagementModel. A focused tile is scaled up and scales back down when it
 * loses focus. Clicking the first tile opens AssessmentReportActivity, and the other two show a
 * "function under construction" toast.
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
import com.telrinia.databinding.ActivityReportQueryBinding;
import com.telrinia.health.model.HealthManagementModel;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportQueryActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {
    private ActivityReportQueryBinding binding;

    public static void open(Context context) {
        Intent intent = new Intent(context, ReportQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HealthManagementModel model = new HealthManagementModel();
        model.setTitle("报告查询");
        model.setBgRes(getResources().getDrawable(R.drawable.health_management_bg));
        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.health_monitoring_and_evaluation_report));
        list.add(getResources().getDrawable(R.drawable.intervention_in_the_report));
        list.add(getResources().getDrawable(R.drawable.tracking_report));
        model.setItemReslist(list);

        // binding must already be assigned by setContentView() at this point; otherwise this call
        // fails.
        binding.setModel(model);

        binding.ivItem0.setOnFocusChangeListener(this);
        binding.ivItem1.setOnFocusChangeListener(this);
        binding.ivItem2.setOnFocusChangeListener(this);

        binding.ivItem0.setOnClickListener(this);
        binding.ivItem1.setOnClickListener(this);
        binding.ivItem2.setOnClickListener(this);


        // Gives the first tile initial focus, so its scale-up animation runs as soon as the screen
        // appears.
        binding.ivItem0.requestFocus();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_query);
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
        // Compares the views by identity against the bound tiles; views not listed here are
        // ignored.
        if (v == binding.ivItem0) {
            AssessmentReportActivity.open(this);
        } else if (v == binding.ivItem1) {
            ToastUtil.show("功能建设中!");
        } else if (v == binding.ivItem2) {
            ToastUtil.show("功能建设中!");
        }
    }
}
