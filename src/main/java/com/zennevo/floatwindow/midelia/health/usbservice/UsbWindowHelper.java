/*
 * Shows a fixed-size floating window from the pop_usb layout, centered on screen, that closes when
 * the confirm button is pressed or by itself after three seconds. A single lazily created instance
 * is shared, so isShowing, the current layout and the pending timer are common to every caller.
 * showUsbWindow inflates and adds the view, and dismiss removes it. Both the button and the timer
 * call dismiss.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylavex.utils.CommonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UsbWindowHelper {

    private WindowManager wm;
    private LayoutInflater inflater;
    private FrameLayout mFloatLayout;
    private TextView tvTips;
    private TextView tvTitle;
    static UsbWindowHelper usbWindowHelper;
    boolean isShowing;
    private Context ctx;
    private Button mBtnConfirm;
    private Subscription mTimerSubscription;

    /**
     * Created on the first call and reused afterwards; the context from that first call is kept,
     * and later arguments are ignored.
     */
    public static UsbWindowHelper getInstance(Context context) {
        if (usbWindowHelper == null) {
            usbWindowHelper = new UsbWindowHelper(context);
        }
        return usbWindowHelper;
    }

    private UsbWindowHelper(Context context) {
        ctx = context;
        wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        inflater = LayoutInflater.from(context);
    }

    public void showUsbWindow() {
        // An attached window is left as it is; if isShowing is true but the view has been
        // detached, the code goes on and shows a fresh one.
        if (isShowing) {
            LogUtils.d("UsbWindowHelper","window is show");
            if((!CommonUtils.isNull(mFloatLayout)) && (mFloatLayout.getParent() != null)){
                return;
            }
        }
        isShowing = true;
        // 窗口的布局样式
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        // 设置窗口显示类型为全局，表示整个应用程序均可使用该窗口
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        // 设置图片格式
        wmParams.format = PixelFormat.RGBA_8888;
        // 强制不全屏
        wmParams.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        // 设置窗口初始停靠位置
        wmParams.gravity = Gravity.CENTER;

        // 初始坐标
        wmParams.x = 0;
        wmParams.y = 0;
        // 设置悬浮窗口长宽数据
        wmParams.width = ctx.getResources().getDimensionPixelSize(R.dimen.dp_525);
        wmParams.height = ctx.getResources().getDimensionPixelSize(R.dimen.dp_291);
        // 悬浮窗口布局
        mFloatLayout = (FrameLayout) inflater.inflate(R.layout.pop_usb, null);
        // A new layout is inflated on every show, so the view fields always refer to the window
        // being added now.
        tvTips = (TextView) mFloatLayout.findViewById(R.id.tv_usb_tips);
        tvTitle = (TextView) mFloatLayout.findViewById(R.id.tv_usb_status);
        mBtnConfirm = (Button) mFloatLayout.findViewById(R.id.btn_confirm);
        mBtnConfirm.requestFocus();
        // Adding a TYPE_PHONE window requires the overlay permission; without it, addView fails.
        wm.addView(mFloatLayout, wmParams);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 3秒后自动关闭
        if (mTimerSubscription != null) {
            // Cancelling the previous timer gives a re-shown window its full three seconds instead
            // of closing on the old schedule.
            mTimerSubscription.unsubscribe();
        }
        // The timer emits once after three seconds, and observeOn delivers it on the main thread,
        // where the view is removed.
        mTimerSubscription = Observable
                .timer(3,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//订阅运行线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        dismiss();
                    }
                });
    }

    private void dismiss() {
        // The view is removed only while it is still attached, so whichever of the button and the
        // timer comes second does nothing instead of making removeView throw; isShowing is cleared
        // only on removal.
        if (mFloatLayout.getParent() != null) {
            wm.removeView(mFloatLayout);
            isShowing = false;
        }
    }

}
