/*
 * Presents a three-tile health menu on the shared tutelage layout, whose title can come from the
 * launching intent. onCreate builds the TutelageModel, binds it, and registers the activity as
 * focus and click listener on each tile. Focus scales a tile. Clicks on the first two tiles open a
 * screen in another app package by explicit component name, and the third tile shows a toast.
 */
package com.midelia.government.others.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityTutelageBinding;
import com.midelia.government.others.model.TutelageModel;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康检测
 */
public class HealthDetectionActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    private ActivityTutelageBinding binding;
    /**
     * App package in which both class names below are looked up; setClassName pairs it with them
     * exactly as written.
     */
    private static final String PACKAGENAME = "com.midelia.tv.launcher";
    private static final String HEALTH_CHECK = "com.telrinia.health.MainActivity";
    private static final String DYNAMIC_AREA = "com.midelia.government.dynamichealthdata.ui.DynamicDataForHealthActivity";

    public static void open(Context context) {
        context.startActivity(new Intent(context, HealthDetectionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TutelageModel tutelageModel = new TutelageModel();
        // An absent or empty "title" extra falls back to the built-in title. open passes no
        // extras, so a screen started through it always shows the default.
        tutelageModel.setTitle(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "健康检测" : getIntent().getStringExtra("title"));
        tutelageModel.setFooterText("广州·海珠");
        tutelageModel.setBgRes(getResources().getDrawable(R.drawable.tutelage_bg));
        List<Drawable> resList = new ArrayList<>();
        resList.add(getResources().getDrawable(R.drawable.health_detection_health_manger));
        resList.add(getResources().getDrawable(R.drawable.health_detection_medical_circle));
        resList.add(getResources().getDrawable(R.drawable.health_detection_science_and_technology));
        tutelageModel.setItemReslist(resList);
        binding.setModel(tutelageModel);

        binding.ivItem0.setOnFocusChangeListener(this);
        binding.ivItem1.setOnFocusChangeListener(this);
        binding.ivItem2.setOnFocusChangeListener(this);

        binding.ivItem0.setOnClickListener(this);
        binding.ivItem1.setOnClickListener(this);
        binding.ivItem2.setOnClickListener(this);
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutelage);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            AnimatorUtils.scaleUp(v);
        } else {
            AnimatorUtils.scaleDown(v);
        }
    }

    /**
     * ivItem0 and ivItem1 launch the two components through the helper below, ivItem2 only shows a
     * toast, and any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.ivItem0) {
            startActivity(HEALTH_CHECK);
        } else if (v == binding.ivItem1) {
            startActivity(DYNAMIC_AREA);
        } else if (v == binding.ivItem2) {
            ToastUtil.show("功能建设中！");
        }
    }

    /**
     * Overloads Activity.startActivity with a class name. The explicit intent resolves only if
     * PACKAGENAME is installed and exposes that activity; otherwise the platform throws
     * ActivityNotFoundException.
     */
    private void startActivity(String s) {
        Intent intent = new Intent();
        intent.setClassName(PACKAGENAME, s);
        startActivity(intent);
    }
}
