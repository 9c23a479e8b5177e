/*
 * A dialog that is centred, sized to its content and drawn on a transparent window background.
 * Both show and dismiss check the owning Activity first: each does nothing when the dialog was
 * built on an Activity that is finishing or destroyed. show also returns early unless
 * TVActivityHelper2.shouldShowOutsideWindow() is true. Other contexts switch the window to the
 * system alert type. setWindowSize and setXy change the window layout after construction.
 */
package com.sylavex.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sylavex.helper.TVActivityHelper2;

/**
 * 普通的dialog自定义,默认是居中显示
 */

public class BaseDialog extends Dialog {

    /**
     * Kept so canShowANdHide can check the owning Activity each time the dialog is shown or
     * dismissed.
     */
    Context context;

    public BaseDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        init(context);
    }

    /**
     * Shared by all three constructors, so each dialog starts centred, wraps its content and has a
     * transparent window background.
     */
    private void init(Context context) {
        this.context = context;
        if (!(context instanceof Activity)) {
            // Without an Activity there is no Activity window to attach to, so the dialog uses a
            // system alert window instead; canShowANdHide always returns true for such a context.
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            this.dismiss();
        }

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 获得窗口可见区域大小
        Rect rect = new Rect();
        View view = window.getDecorView();
        WindowManager.LayoutParams lpWindow = window.getAttributes();
        view.getWindowVisibleDisplayFrame(rect);

        // 设置窗口宽对话框为wrap_content
        lpWindow.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置窗口高对话框为wrap_content
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 显示位置在原点,end和CENTER有关系
        lpWindow.x = 0;
        // With CENTER gravity, x and y are offsets from the centre, so 0,0 keeps the dialog
        // exactly centred.
        lpWindow.y = 0;

        // Leaves only the layout's own drawn background visible around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lpWindow);//设置属性


    }

    @Override
    public void show() {
        // When the helper says no, show returns without showing anything and without an error.
        if (!TVActivityHelper2.shouldShowOutsideWindow()) {
            return;
        }
        if (canShowANdHide()) {
            super.show();
        }

    }

    @Override
    public void dismiss() {
        if (canShowANdHide()) {
            super.dismiss();
        }
    }

    /**
     * Returns false only for an Activity context that is finishing or destroyed; every other
     * context returns true. isDestroyed exists only from API 17, hence the version check.
     */
    private boolean canShowANdHide() {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    return false;
                }
            }
            if (((Activity) context).isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置窗口大小
     */
    public void setWindowSize(int widthPixels, int heightPixels) {
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        // Values are pixels, or the MATCH_PARENT and WRAP_CONTENT constants, and they replace the
        // WRAP_CONTENT set in init.
        windowLayoutParams.width = widthPixels;
        windowLayoutParams.height = heightPixels;
        window.setAttributes(windowLayoutParams);

    }

    /**
     * 设置窗口的对齐方式和位置
     */
    public void setXy(int align, int x, int y) {
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        // align takes Gravity flags, and x and y are offsets from the edge those flags pick; for
        // example, TOP|LEFT with 10,20 places the dialog 10px from the left and 20px from the top.
        windowLayoutParams.gravity = align;
        windowLayoutParams.x = x;
        windowLayoutParams.y = y;
        window.setAttributes(windowLayoutParams);
    }

}
