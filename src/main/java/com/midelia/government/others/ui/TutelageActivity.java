/*
 * Presents the home-care monitoring menu as three tiles on the shared tutelage layout. onCreate
 * binds a TutelageModel with a fixed title and footer, a background and three tile drawables, then
 * registers the activity as focus and click listener on each tile. A focused tile scales up and
 * scales back down when focus leaves, and every tile click shows the same toast.
 */
package com.midelia.government.others.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityTutelageBinding;
import com.midelia.government.others.model.TutelageModel;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TutelageActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Set in setContentView and used by onCreate right after super.onCreate, so inflation has to
     * happen first or the setModel call dereferences null.
     */
    private ActivityTutelageBinding binding;

    public static void open(Context context) {
        context.startActivity(new Intent(context, TutelageActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TutelageModel tutelageModel = new TutelageModel();
        tutelageModel.setTitle("居家养老：监护系统");
        tutelageModel.setFooterText("广州·海珠");
        tutelageModel.setBgRes(getResources().getDrawable(R.drawable.tutelage_bg));
        List<Drawable> resList = new ArrayList<>();
        resList.add(getResources().getDrawable(R.drawable.tutelage_track_the_query));
        resList.add(getResources().getDrawable(R.drawable.tutelage_location));
        resList.add(getResources().getDrawable(R.drawable.tutelage_health_warning));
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

    /**
     * Shared by all three tiles. The hasFocus flag alone decides the direction, so a tile shrinks
     * back as soon as focus moves elsewhere.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            AnimatorUtils.scaleUp(v);
        } else {
            AnimatorUtils.scaleDown(v);
        }
    }

    /**
     * Identity comparison with the bound views; a view other than the three tiles does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.ivItem0) {
            ToastUtil.show("功能建设中！");
        } else if (v == binding.ivItem1) {
            ToastUtil.show("功能建设中！");
        } else if (v == binding.ivItem2) {
            ToastUtil.show("功能建设中！");
        }
    }
}
