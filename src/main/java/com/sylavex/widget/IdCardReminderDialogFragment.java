/*
 * A support DialogFragment that shows a fixed-size reminder layout with a single button.
 * newInstance both creates the fragment and shows it under its class name as tag. onCreateView
 * drops the title bar, makes the window background transparent and sizes the window from dimension
 * resources. onViewCreated then gives the button focus, makes it dismiss on click and scales it up
 * or down as it gains or loses focus.
 */
package com.sylavex.widget;

import android.app.Dialog;
import android.graphics.Color;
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

import com.base.commen.R;
import com.midelia.base.utils.AnimatorUtils;

/**
 * 身份证阅读器的提示弹窗
 */
public class IdCardReminderDialogFragment extends DialogFragment {


    private TextView tvBtn;

    /**
     * Stored in onCreateView, which is the first point where the dialog and its window exist.
     */
    private Window window;

    /**
     * 打开身份证提示弹窗
     */
    public static IdCardReminderDialogFragment newInstance(FragmentManager fragmentManager) {
        IdCardReminderDialogFragment idCardReminderDialogFragment = new IdCardReminderDialogFragment();

        // show commits the fragment transaction, so the views are not yet created when this method
        // returns the instance.
        idCardReminderDialogFragment.show(fragmentManager, IdCardReminderDialogFragment.class.getName());
        return idCardReminderDialogFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Must run before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getDialog().getWindow();
        // The window's content view is passed only so the root's layout params are read; false
        // leaves attaching the view to DialogFragment.
        View view = inflater.inflate(R.layout.module_lib_commen_dialog_id_card_reminder, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width and height come from dimension resources, converted to whole pixels.
        window.setLayout(getResources().getDimensionPixelOffset(R.dimen.dp_725), getResources().getDimensionPixelOffset(R.dimen.dp_374));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvBtn = (TextView) view.findViewById(R.id.tv_enter);
        // Focusing the button at once lets a remote's confirm key dismiss the dialog without any
        // navigation, and it triggers the scale-up animation.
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
