/*
 * Shows an untitled dialog of fixed size whose only button closes it; calling newInstance creates
 * the fragment and shows it in one step. onCreateView strips the title and makes the window
 * background transparent. onViewCreated focuses the button and animates its scale on focus
 * changes, so a D-pad can operate it.
 */
package com.midelia.government.view;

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

public class AppointmentSuccessDialogFragment extends DialogFragment {

    private TextView tvBtn;
    private Window window;

    public static AppointmentSuccessDialogFragment newInstance(FragmentManager fm) {
        AppointmentSuccessDialogFragment dialogFragment = new AppointmentSuccessDialogFragment();
        // The tag is the class name, which lets the fragment manager look this dialog up.
        dialogFragment.show(fm,
                AppointmentSuccessDialogFragment.class.getName());
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, and
        // DialogFragment sets it only after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getDialog().getWindow();
        // The content frame serves only as a parent for layout params; with attachToRoot false,
        // DialogFragment attaches the view itself.
        View view = inflater.inflate(R.layout.module_message_dialog_appointment_success, (ViewGroup) window.findViewById(android.R.id.content), false);
        // Transparent, so the default dialog background is not drawn behind the layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Fixed pixel size taken from dimension resources, independent of the layout's content.
        window.setLayout(getResources().getDimensionPixelOffset(R.dimen.dp_505), getResources().getDimensionPixelOffset(R.dimen.dp_374));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvBtn = (TextView) view.findViewById(R.id.tv_enter);
        // Starts focused, so pressing confirm on the D-pad dismisses the dialog immediately.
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
