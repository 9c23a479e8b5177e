/*
 * Base dialog fragment that inflates the subclass's layout, removes the dialog title and sizes the
 * window from getDialogWidth and getDialogHeight once the dialog starts. It also builds a button
 * background and a text colour list that subclasses apply to their own buttons. The two are meant
 * to be used together, so a focused or pressed button gets a primary-colour fill with white text.
 */
package com.midelia.base.mvp;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.midelia.base.R;
import com.midelia.base.utils.ColorUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.lib.base.utils.DisplayHelper;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

/**
 * DialogFragment 基类：布局由 getLayoutRes 给出，窗口大小由 getDialogWidth / getDialogHeight 给出；
 * 生命周期事件发给 Rx 订阅（bindToLifecycle）；按钮的背景与文字颜色按焦点切换。
 */
public abstract class AbstractBaseDialogFragment extends RxDialogFragment {

    /**
     * Subclasses return the layout that onCreateView inflates; it is inflated without being
     * attached to the container.
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * Override with pixels or a LayoutParams constant; the default wraps the content, and
     * getDialogHeight below works the same way.
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded rather than shown as a dialog. The title
        // feature has to be requested before the content is set, which is why this happens here
        // and not in onStart.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The transparent window background lets the layout's own shape show through. The size
            // is applied in onStart because the dialog's window only exists by then.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    /**
     * 按钮背景：平时白底灰边，获得焦点或按下时为主题色。
     */
    protected StateListDrawable createStateListDrawable() {
        GradientDrawable drawableNormal = ShapeDrawableUtils.createGradientDrawable(
                getResources().getColor(R.color.color_ffffff),
                getResources().getColor(R.color.color_666666),
                DisplayHelper.dp2px(15),
                DisplayHelper.dp2px(1));
        // Focused and pressed share this one drawable, and it gets the same size arguments as the
        // normal one, so only the colours change.
        GradientDrawable drawableFocus = ShapeDrawableUtils.createGradientDrawable(
                getResources().getColor(R.color.color_primary),
                getResources().getColor(R.color.color_primary),
                DisplayHelper.dp2px(15),
                DisplayHelper.dp2px(1));
        return ShapeDrawableUtils.crateStateDrawable(drawableNormal, drawableFocus, drawableFocus);
    }

    /**
     * 按钮文字：平时灰色，获得焦点或按下时白色。
     */
    protected ColorStateList createColorStateList() {
        int colorNormal = getResources().getColor(R.color.color_666666);
        int colorFocus = getResources().getColor(R.color.color_ffffff);
        return ColorUtils.createColorStateList(colorFocus, colorFocus, colorNormal);
    }
}
