/*
 * Manages one overlay window that shows log text. The private constructor registers with the
 * EventBus, builds full-screen window parameters and a MyFloatView, and links the view back to
 * this object. getInstance(Application) creates that single instance on its first call. Lines
 * reach the view through viewlog, called directly or delivered by EventBus. show and dismiss add
 * and remove the view, and isShow stops either from running twice in a row.
 */
package com.sylavex.helper.logview;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LogWindow extends LogListener {
    /**
     * Package-visible because MyFloatView writes x and y into it while the window is dragged.
     */
    WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
    private boolean isShow;
    private final Context context;
    private final WindowManager wm;
    private final MyFloatView view;

    private LogWindow(Context context) {
        this.context=context;
        EventBus.getDefault().register(this);
        wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;   //系统级窗口，全局可见
        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.LEFT| Gravity.TOP;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        view=new MyFloatView(context);
        view.setLogWindow(this);

    }

    private static LogWindow instance;
    /**
     * The argument is used only on the first call; later calls return the existing instance
     * whatever is passed.
     */
    public static LogWindow getInstance(Application activity){
        if (instance==null)
            instance=new LogWindow(activity);
        return instance;
    }

    /**
     * The tag includes a trailing space, so a post must use exactly "VIEWLOG " with the space to
     * reach this method.
     */
    @Subscriber(tag = "VIEWLOG ")
    @Override
    public void viewlog(String s) {
       view.logLine(s);
    }

    @Override
    public void show() {
        LogUtils.i("keyEvent","logwindow: "+isShow);

        // Adding a view that is already attached makes WindowManager throw, so the flag guards
        // repeated calls.
        if (!isShow){
            wm.addView(view,wmParams);
            isShow=true;
        }

    }

    public void dismiss(){
        if (isShow){
            // Removes the view at once rather than on a later pass, then clears the flag so show
            // can add it again.
            wm.removeViewImmediate(view);
            isShow=false;
        }
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Returns null until getInstance(Application) has run once.
     */
    public static LogWindow getInstance() {
        return instance;
    }
}
