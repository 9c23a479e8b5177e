/*
 * Presents a three-tile menu on the shared tutelage layout. onCreate fills a TutelageModel with a
 * title, an empty footer, a background and three tile drawables, hands it to the binding, and then
 * registers the activity as focus and click listener on each tile. Focus changes scale a tile up
 * or down, and a click on any of the three tiles shows the same toast.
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

public class CommunicationActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Assigned in setContentView. onCreate reads it right after super.onCreate, so the layout must
     * be inflated by then or setModel dereferences null.
     */
    private ActivityTutelageBinding binding;

    public static void open(Context context) {
        context.startActivity(new Intent(context, CommunicationActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TutelageModel tutelageModel = new TutelageModel();
        tutelageModel.setTitle("政民互动");
        tutelageModel.setFooterText("");
        tutelageModel.setBgRes(getResources().getDrawable(R.drawable.tutelage_bg));
        // Three drawables, one for each of the three tiles wired below.
        List<Drawable> resList = new ArrayList<>();
        resList.add(getResources().getDrawable(R.drawable.communication_survey_results));
        resList.add(getResources().getDrawable(R.drawable.communication_survey));
        resList.add(getResources().getDrawable(R.drawable.communication_email));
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
     * The hasFocus flag alone decides the direction, so a tile scales back down as soon as focus
     * leaves it.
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
     * Matches the clicked view by reference against the three bound tiles; a view that is none of
     * them does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.ivItem0) {
            ToastUtil.show("功能建设中!");
        } else if (v == binding.ivItem1) {
            ToastUtil.show("功能建设中!");
        } else if (v == binding.ivItem2) {
            ToastUtil.show("功能建设中!");
        }
    }
}
