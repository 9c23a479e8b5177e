/*
 * Shows a dialog that cannot be cancelled and counts down on the confirm button before a reboot.
 * An RxJava 1 interval ticks on the main thread and updates the label. When the count runs out it
 * clicks the confirm button itself, which stops the timer, dismisses the dialog and calls
 * RebootUtil.doReboot(0). Cancel stops the timer, dismisses the dialog and finishes the host
 * activity. Both buttons share state-based backgrounds and text colors, and the confirm button
 * takes focus after the first layout, so it is the highlighted choice.
 */
package com.midelia.base.keepline;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.midelia.base.R;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.base.utils.ColorUtils;
import com.midelia.base.utils.RebootUtil;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/module_base/fragment/reboot")
public class RebootDialogFragment extends AbstractBaseDialogFragment {
    private TextView mTvTitle;
    private TextView mTvInfo;
    private Button mBtnCancel;
    private Button mBtnEnter;
    /**
     * Length of the countdown in seconds. It sets both the first label and the point at which the
     * automatic click fires.
     */
    private final int COUNTDOWN = 10;
    private Subscription mSubscription;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvInfo = view.findViewById(R.id.tv_info);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnEnter = view.findViewById(R.id.btn_enter);
        view.setBackground(ShapeDrawableUtils.createGradientDrawable(
                getResources().getColor(R.color.color_ffffff),
                getResources().getColor(R.color.color_ffffff),
                DisplayHelper.dp2px(15),
                DisplayHelper.dp2px(1)));
        mTvTitle.setText("系统将准备自动重启");
        mTvInfo.setText("（10后默认重启，点击\"取消\"将不执行）");
        mBtnEnter.setBackground(getBtnBgStateListDrawable());
        mBtnEnter.setTextColor(getColorStateList());
        // The interval emits its first value only after one second, so the label is set here to
        // show a number at once.
        setBtnEnterText(COUNTDOWN);
        mSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Trace: the label starts at 10, the tick at 1s gives aLong=0 and c=10, the
                    // tick at 10s gives aLong=9 and c=1, and the tick at 11s gives aLong=10 and
                    // c=0, which fires the click.
                    long c = COUNTDOWN - aLong;
                    if (c > 0) {
                        setBtnEnterText(c);
                    } else {
                        // The click listener is attached later in this method, but it is always in
                        // place by the first tick, because ticks arrive at least a second later on
                        // the same main thread. The listener unsubscribes, so no further ticks
                        // follow.
                        mBtnEnter.performClick();
                    }
                })
                .doOnError(LogUtils::e)
                .subscribe();

        mBtnCancel.setText("取消");
        mBtnCancel.setBackground(getBtnBgStateListDrawable());
        mBtnCancel.setTextColor(getColorStateList());

        // With cancelling off, the back key and touches outside do not close the dialog. Only the
        // two buttons close it.
        setCancelable(false);

        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSubscription();
                dismiss();
                RebootUtil.getInstance().doReboot(0);
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSubscription();
                dismiss();
                FragmentActivity activity = getActivity();
                activity.finish();
            }
        });
        // Focus is requested after the first layout pass so that the confirm button shows its
        // focused drawable and receives key presses. The listener removes itself so this runs only
        // once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBtnEnter.requestFocus();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void unSubscription() {
        // The guard lets this run more than once. Both click handlers and onDestroyView call it,
        // in any order.
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks before the views go away, so the callback never updates or clicks a
        // detached button.
        unSubscription();
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_base_fragment_dialog_reboot;
    }

    @Override
    public int getDialogWidth() {
        return DisplayHelper.dp2px(293);
    }

    private void setBtnEnterText(long time) {
        mBtnEnter.setText(String.format("确定（%s）", time));
    }

    private StateListDrawable getBtnBgStateListDrawable() {
        // Normal state: a white fill with a grey 2dp border and 15dp corners.
        GradientDrawable drawableNormal = ShapeDrawableUtils
                .createGradientDrawable(
                        getResources().getColor(R.color.color_ffffff),
                        getResources().getColor(R.color.color_666666),
                        DisplayHelper.dp2px(15),
                        DisplayHelper.dp2px(2));
        GradientDrawable drawableFocus = ShapeDrawableUtils
                .createGradientDrawable(
                        getResources().getColor(R.color.color_primary),
                        getResources().getColor(R.color.color_primary),
                        DisplayHelper.dp2px(15),
                        DisplayHelper.dp2px(1));
        // The same primary-colored drawable is passed twice, so two of the states share the
        // focused look.
        return ShapeDrawableUtils.crateStateDrawable(drawableNormal, drawableFocus, drawableFocus);
    }

    private ColorStateList getColorStateList() {
        int colorNormal = getResources().getColor(R.color.color_666666);
        int colorFocus = getResources().getColor(R.color.color_ffffff);
        // White text for focused and pressed, grey otherwise. This matches the primary fill and
        // the white fill of the background drawable.
        return createColorStateList(colorFocus, colorFocus, colorNormal);
    }

    private ColorStateList createColorStateList(@ColorInt int focus, @ColorInt int pressed, @ColorInt int normal) {
        return ColorUtils.createColorStateList(focus, pressed, normal);
    }
}
