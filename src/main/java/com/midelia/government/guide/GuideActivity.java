/*
 * Shows a list screen whose title and content depend on a "fromTag" extra. enter() starts the
 * screen with that tag, and onCreate reads it back. onCreate sets the title for tag "0" or "1",
 * sizes the empty-state icon and binds a GuideVM, which starts loading the list at once. A
 * one-shot layout listener then moves focus onto the first row once a row exists. onCreate relies
 * on guideBinding already being assigned by setContentView when super.onCreate returns.
 */
package com.midelia.government.guide;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityGuideBinding;
import com.midelia.government.util.SDKVersionHelper;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding guideBinding;
    /**
     * Only "0" and "1" change the title; null or any other value leaves the layout's title but is
     * still passed to GuideVM.
     */
    private String fromTag;

    @Override
    public void setContentView() {
        guideBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }


    /**
     * 办事指南     0
     * 便民缴费     1
     *
     * @param context
     * @param fromTag
     */
    public static void enter(Context context, String fromTag) {
        Intent intent = new Intent(context, GuideActivity.class);
        // The key must match the one read in onCreate, or fromTag stays null.
        intent.putExtra("fromTag", fromTag);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no intent, fromTag stays null: no title is set, and GuideVM binds every row with
        // lay_guide_item_2, since "0".equals(null) is false.
        if (getIntent() != null) {
            fromTag = getIntent().getStringExtra("fromTag");
        }
        if ("0".equals(fromTag)) {
            guideBinding.tvTitle.setText("办事指南");
        } else if ("1".equals(fromTag)) {
            guideBinding.tvTitle.setText("便民缴费");
        }

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.img_empty2);
        // setCompoundDrawables draws a drawable at its current bounds, so without this the icon
        // would have zero size.
        drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_175), getResources().getDimensionPixelOffset(R.dimen.dp_175));
        guideBinding.tvEmptyView.setCompoundDrawables(null, drawable, null, null);

        GuideVM vm = new GuideVM(this, fromTag);
        guideBinding.setGuideVM(vm);

        // The listener fires on every layout pass and stays registered until a child exists. It
        // retries focus until the first row is laid out, then removes itself so later layouts do
        // not pull focus back.
        guideBinding.rvGuide.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        guideBinding.rvGuide.requestFocus();
                        if (guideBinding.rvGuide.getChildCount() > 0) {
                            guideBinding.rvGuide.getChildAt(0).requestFocus();

                            ViewTreeObserver obs = guideBinding.rvGuide.getViewTreeObserver();
                            SDKVersionHelper.removeOnGlobalLayoutListener(obs, this);
                        }
                    }
                });

    }

}
