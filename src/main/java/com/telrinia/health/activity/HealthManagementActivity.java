/*
 * Shows a four-tile menu screen built with data binding. setContentView() inflates the layout and
 * keeps the binding. onCreate then fills a HealthManagementModel with a title, footer text, a
 * background and four tile drawables, binds the model and registers this activity on every tile.
 * Each tile grows while it has focus and shrinks when it loses focus. Clicking the first tile
 * opens MainActivity, and the other three only show a toast.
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
import com.telrinia.databinding.ActivityHealthManagementBinding;
import com.telrinia.health.MainActivity;
import com.telrinia.health.model.HealthManagementModel;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthManagementActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    private ActivityHealthManagementBinding binding;

    public static void open(Context context) {
        Intent intent = new Intent(context, HealthManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This reads binding, so setContentView() must have assigned it before this point.
        HealthManagementModel model = new HealthManagementModel();
        model.setTitle("健康管理");
        model.setFooterText("广州·海珠");
        model.setBgRes(getResources().getDrawable(R.drawable.health_management_bg));

        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.health_monitoring));
        list.add(getResources().getDrawable(R.drawable.health_assessment));
        list.add(getResources().getDrawable(R.drawable.health_interventions));
        list.add(getResources().getDrawable(R.drawable.tracking_and_services));
        model.setItemReslist(list);
        binding.setModel(model);

        binding.ivItem0.setOnFocusChangeListener(this);
        binding.ivItem1.setOnFocusChangeListener(this);
        binding.ivItem2.setOnFocusChangeListener(this);
        binding.ivItem3.setOnFocusChangeListener(this);
        binding.ivItem0.setOnClickListener(this);
        binding.ivItem1.setOnClickListener(this);
        binding.ivItem2.setOnClickListener(this);
        binding.ivItem3.setOnClickListener(this);
        // Focusing the first tile also calls onFocusChange, so it starts out scaled up.
        binding.ivItem0.requestFocus();


    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_management);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // One listener serves every tile, and v is the tile whose focus changed, so only that tile
        // is animated.
        if (hasFocus) {
            AnimatorUtils.scaleUp(v);
        } else {
            AnimatorUtils.scaleDown(v);
        }
    }

    @Override
    public void onClick(View v) {
        // Tiles are matched by view identity against the bound views, not by id. A click from any
        // view not listed here does nothing.
        if (v == binding.ivItem0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else if (v == binding.ivItem1) {
            ToastUtil.show("功能建设中");
        } else if (v == binding.ivItem2) {
            ToastUtil.show("功能建设中");
        } else if (v == binding.ivItem3) {
            ToastUtil.show("功能建设中");
        }
    }
}
