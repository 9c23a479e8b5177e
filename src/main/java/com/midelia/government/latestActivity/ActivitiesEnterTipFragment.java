/*
 * Shows a fixed-size dialog with no title and one button that closes it. newInstance builds and
 * shows it in one step; onCreateView strips the title, clears the window background and sizes the
 * window from dimension resources; onViewCreated focuses the button and scales it with focus.
 */
package com.midelia.government.latestActivity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.midelia.base.utils.AnimatorUtils;
import com.midelia.government.R;

/**
 * Tells the user that the sign-up for an activity went through.
 */
public class ActivitiesEnterTipFragment extends DialogFragment {

    /**
     * Creates and shows the dialog in one call, tagged with the class name.
     */
    public static ActivitiesEnterTipFragment newInstance(FragmentManager fm) {
        ActivitiesEnterTipFragment dialogFragment = new ActivitiesEnterTipFragment();
        // The class name is the tag, so the shown dialog can be found with findFragmentByTag.
        dialogFragment.show(fm, ActivitiesEnterTipFragment.class.getName());
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, as Android accepts window features only
        // then.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // The content view is passed only so the root's layout parameters resolve; attachToRoot is
        // false and the returned view is added later.
        View view = inflater.inflate(R.layout.module_message_dialog_activities_enter_tip, (ViewGroup) window.findViewById(android.R.id.content), false);
        // Color 0 is fully transparent, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(getResources().getDimensionPixelOffset(R.dimen.dp_505), getResources().getDimensionPixelOffset(R.dimen.dp_374));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvBtn = (TextView) view.findViewById(R.id.tv_enter);
        // Focus goes to the button at once so a remote's OK key acts on it.
        tvBtn.requestFocus();
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimatorUtils.scaleUp(v);
                } else {
                    AnimatorUtils.scaleDown(v);
                }
            }
        });
    }
}
