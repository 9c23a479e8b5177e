/*
 * Shows a non-cancelable "submission failed" dialog with two buttons. Submit posts an
 * ActivitiesRegistrationPeriodEvent of type TYPE_SUBMIT on the default EventBus and closes the
 * dialog. Cancel only closes it. newInstance finds any dialog already shown under a fixed tag, so
 * repeated calls end up with at most one instance.
 */
package com.midelia.government.activies.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.government.activies.event.ActivitiesRegistrationPeriodEvent;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 预约失败
 */

public class SubmitFailsFragmentDialog extends AbstractBaseDialogFragment {

    private CommonButton mBtnSubmit;
    private CommonButton mBtnCancel;

    /**
     * If a SubmitFailsFragmentDialog is already registered under this tag, that instance is reused
     * and no second one is created. show() is called only when the instance is not already added.
     */
    public static SubmitFailsFragmentDialog newInstance(FragmentManager fm) {
        // The same literal is used here and in show() below. If the two differ, the lookup never
        // finds the shown dialog and duplicates appear.
        final Fragment fragmentByTag = fm.findFragmentByTag("SubmitFailsFragmentDialog");
        SubmitFailsFragmentDialog fragment;
        if (fragmentByTag instanceof SubmitFailsFragmentDialog) {
            fragment = (SubmitFailsFragmentDialog) fragmentByTag;
        } else {
            fragment = new SubmitFailsFragmentDialog();
        }
        if (!fragment.isAdded()) {
            fragment.show(fm, "SubmitFailsFragmentDialog");
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBtnSubmit = view.findViewById(R.id.btn_submit);
        mBtnCancel = view.findViewById(R.id.btn_cancel);

        // With cancel disabled, the dialog closes only through the two buttons.
        setCancelable(false);

        setBtn(mBtnSubmit);
        setBtn(mBtnCancel);

        // Clicks arriving within one second of an accepted click are ignored, so one quick double
        // tap posts only one event.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The event is posted before dismiss, so subscribers run while the dialog is
                    // still attached. The second argument is always 0 here.
                    EventBus.getDefault().post(new ActivitiesRegistrationPeriodEvent(ActivitiesRegistrationPeriodEvent.Type.TYPE_SUBMIT, 0));
                    dismiss();
                }, LogUtils::e);

        RxView.clicks(mBtnCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    dismiss();
                }, LogUtils::e);
    }

    /**
     * Both buttons get the same style. The normal state has a transparent first color and red for
     * the second, while the focused and pressed states use red for both.
     */
    private void setBtn(CommonButton btn) {
        btn.addStyle(CommonButton.Style.NORMAL, //
                Color.parseColor("#00ffffff"), //
                Color.parseColor("#FFD12D23"), //
                DisplayHelper.dp2px(6), //
                DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.FOCUSED, //
                        Color.parseColor("#FFD12D23"), //
                        Color.parseColor("#FFD12D23"), //
                        DisplayHelper.dp2px(6), //
                        DisplayHelper.dp2px(0.5f))
                .addStyle(CommonButton.Style.PRESSED, //
                        Color.parseColor("#FFD12D23"), //
                        Color.parseColor("#FFD12D23"), //
                        DisplayHelper.dp2px(6), //
                        DisplayHelper.dp2px(0.5f))
                .build();

        btn.setTextColor(Color.parseColor("#ffffff"), //
                Color.parseColor("#ffffff"), //
                Color.parseColor("#FFD12D23"));
    }

    @Override
    public int getDialogWidth() {
        // The fractional dp values pass through the float overload of dp2px and are converted to
        // whole pixels.
        return DisplayHelper.dp2px(420.9f);
    }

    @Override
    public int getDialogHeight() {
        return DisplayHelper.dp2px(451.5f);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_message_fragment_dialog_submit_fails;
    }
}
