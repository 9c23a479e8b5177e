/*
 * Shows a centered dialog around a caller-supplied content view, configured through a fluent
 * Builder whose values are copied into the dialog's fields on construction. Sizing happens in
 * onCreate: when a display is set, width and height are tenths of the screen size; otherwise the
 * fixed pixel sizes apply when they are non-zero. Helper methods bind cancel and confirm views
 * inside the content, so a click dismisses the dialog and then notifies an optional PressCallback.
 * The constructors are private, so instances come only from Builder.build.
 */
package com.midelia.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midelia.lib.base.utils.DisplayHelper;

public class CustomDialog extends Dialog {

    private Context context;
    private int height;
    private int width;
    private boolean cancelTouchout;
    private boolean cancelable;
    private View view;
    private Display display; //用于按比例计算对话框大小的屏幕
    private int widthScale; //对话框窗口横向比例的1/10
    private int heightScale; //对话框窗口纵向比例的1/10
    private PressCallback callback; //设置按下特定View的回调

    /**
     * Used when the builder has no style, so the superclass is given only the context.
     */
    private CustomDialog(Builder builder) {
        super(builder.context);
        init(builder, 0);
    }

    private CustomDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        init(builder, resStyle);
    }

    /**
     * Copies the builder's settings into the dialog's own fields. The resStyle argument has
     * already gone to the superclass and is not kept here.
     */
    private void init(Builder builder, int resStyle) {
        context = builder.context;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        cancelable = builder.cancelable;
        view = builder.view;
        display = builder.display;
        widthScale = builder.widthScale;
        heightScale = builder.heightScale;
        callback = builder.callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is attached to the window only here, on first creation. The click
        // helpers act on the view object directly, so they can be bound before the dialog is
        // shown.
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        setCancelable(cancelable);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        // Screen-based sizing takes priority over the pixel sizes. For example, with the default
        // scales on a 1080 by 1920 display, the width is 1080 * 8 / 10 = 864 and the height is
        // 1920 * 3 / 10 = 576, with integer division truncating any fraction.
        if (display != null) {
            lp.width = display.getWidth() * widthScale / 10;
            // A height scale of -1 lets the content decide the height instead of the screen.
            if (heightScale == -1) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = display.getHeight() * heightScale / 10;
            }
            window.setAttributes(lp);
        } else {
            // A pixel size of 0, the builder default, leaves the window's existing value for that
            // side unchanged.
            if (height != 0) {
                lp.height = height;
            }
            if (width != 0) {
                lp.width = width;
            }
            window.setAttributes(lp);
        }
    }

    public View getView() {
        return view;
    }

    /**
     * The id must exist in the content view, or findViewById returns null and the call fails. The
     * click dismisses the dialog first and then calls onPressCancel if a callback was set.
     */
    public void setPressCancel(int id) {

        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.this.dismiss();
                if (callback != null) {
                    callback.onPressCancel();
                }
            }
        });
    }

    /**
     * Same binding as setPressCancel, but the click ends in onPressConfirm.
     */
    public void setPressConfirm(int id) {
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.this.dismiss();
                if (callback != null) {
                    callback.onPressConfirm();
                }
            }
        });
    }

    //Builder
    public static final class Builder {
        private Context context;
        private int height, width;
        private View view;
        private PressCallback callback = null;
        private boolean cancelTouchout = true, cancelable = true;
        /**
         * -1 means no style was chosen, and build then uses the constructor without a theme
         * argument.
         */
        private int resStyle = -1;
        /**
         * While this stays null, the scale fields are ignored and the pixel sizes decide the
         * window size.
         */
        private Display display = null;
        /**
         * Scales count tenths of the screen: 8 gives 80% of the width and 3 gives 30% of the
         * height.
         */
        private int widthScale = 8;
        private int heightScale = 3;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView) {
            // Inflated with no parent, so the root's layout parameters are not resolved against
            // any container.
            view = LayoutInflater.from(context).inflate(resView, null, false);
            return this;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public Builder heightpx(int val) {
            height = val;
            return this;
        }

        public Builder widthpx(int val) {
            width = val;
            return this;
        }

        /**
         * Converts dp to pixels with the shared helper before storing. Whichever height setter
         * runs last wins.
         */
        public Builder heightdp(int val) {
            height = DisplayHelper.dp2px(val);
            return this;
        }

        public Builder widthdp(int val) {
            width = DisplayHelper.dp2px(val);
            return this;
        }

        /**
         * Reads the dimension as a whole-pixel offset and replaces any earlier height.
         */
        public Builder heightDimenRes(int resId) {
            height = context.getResources().getDimensionPixelOffset(resId);
            return this;
        }

        public Builder widthDimenRes(int resId) {
            width = context.getResources().getDimensionPixelOffset(resId);
            return this;
        }

        public Builder setDisplay(Display val) {
            display = val;
            return this;
        }

        public Builder setWidthScale(int val) {
            widthScale = val;
            return this;
        }

        public Builder setHeightScale(int val) {
            heightScale = val;
            return this;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder cancelTouchout(boolean val) {
            cancelTouchout = val;
            return this;
        }

        public Builder cancelable(boolean val) {
            cancelable = val;
            return this;
        }

        public Builder setPressCallback(PressCallback val) {
            callback = val;
            return this;
        }

        /**
         * A content view must be set first, because the listener is bound straight onto a child of
         * that view.
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        /**
         * Chooses the themed constructor only when style was called with a value other than -1.
         */
        public CustomDialog build() {
            if (resStyle != -1) {
                return new CustomDialog(this, resStyle);
            } else {
                return new CustomDialog(this);
            }
        }
    }

    public interface PressCallback {
        void onPressCancel();

        void onPressConfirm();
    }
}
