/*
 * Shows a help panel as a floating window added straight to WindowManager, through one shared,
 * lazily created instance. The constructor builds the window parameters, inflates the layout and
 * wires both buttons to a listener that gets the shared instance. showWindow adds the view and
 * starts a five-minute timer that calls dismissWindow. dismissWindow removes the view only while
 * it is shown and cancels that timer.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.selrorel.singleusb.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 帮助窗口
 */
public class HelpAlarmDialog {

    private final Context context;

    private TextView tvHelpTitle, tvHelpContent;

    private Button btnHelpClose, btnHelpCheck;

    private OnItemClickListener onItemClickListener;

    private Subscription subscriptionTimer;

    private WindowManager windowManager;
    //帮助窗口所在的容器
    private View view;
    //窗口布局参数
    private WindowManager.LayoutParams layoutParams;
    //窗口显示标记
    private boolean isShow;
    /**
     * Created by the first getInstance call with that call's context; contexts passed later are
     * ignored.
     */
    private static HelpAlarmDialog helpAlarmDialog;

    /**
     * initView must run before initListener, because the listeners are set on the buttons it looks
     * up.
     */
    private HelpAlarmDialog(Context context) {
        this.context = context;
        initWindow();
        initView();
        initListener();
    }

    private void initListener() {

        btnHelpCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The callback receives the shared instance, so it can call dismissWindow
                    // directly.
                    onItemClickListener.onCheck(helpAlarmDialog);
                }
            }
        });

        btnHelpClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClose(helpAlarmDialog);
                }
            }
        });

    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.layout_help_alarm, null);
        tvHelpTitle = (TextView) view.findViewById(R.id.tv_help_title);
        tvHelpContent = (TextView) view.findViewById(R.id.tv_help_content);
        btnHelpClose = (Button) view.findViewById(R.id.btn_help_close);
        btnHelpCheck = (Button) view.findViewById(R.id.btn_help_check);
    }

    public static HelpAlarmDialog getInstance(Context context) {
        if (helpAlarmDialog == null) {
            helpAlarmDialog = new HelpAlarmDialog(context);
        }
        return helpAlarmDialog;
    }

    public void setTitle(String title) {
        // Also makes the title visible again after showTitle(false).
        tvHelpTitle.setVisibility(View.VISIBLE);
        tvHelpTitle.setText(title);
    }

    public void showTitle(boolean visible) {
        tvHelpTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置确定按钮的内容
     * @param checkText 确定按钮的内容
     */
    public void setCheckText(String checkText) {
        btnHelpCheck.setText(checkText);
    }

    /**
     * 设置取消按钮的内容
     * @param closeText 取消按钮的内容
     */
    public void setCloseText(String closeText) {
        btnHelpClose.setText(closeText);
    }

    /**
     * 初始化窗口
     */
    private void initWindow() {
        // 获取WindowManager实例
        windowManager = (WindowManager) context.getSystemService("window");
        // The TYPE_PHONE window type set below needs the draw-over-other-apps permission on
        // Android, or addView fails.
        layoutParams = new WindowManager.LayoutParams();
        // 窗口的宽高
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 窗口类型
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        // 设置图片格式，效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888;
        // 窗口标志
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        // 设置悬浮窗的显示位置
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.windowAnimations = android.R.style.Animation_Dialog;
    }

    /**
     * 设置帮助内容
     * @param content 帮助内容
     */
    public void setContent(String content) {
        // Concatenation with "" turns a null content into the text null.
        tvHelpContent.setText("" + content);
    }


    /**
     * 显示帮助窗口
     */
    public void showWindow() {
        // isShow is what dismissWindow checks before removing the view.
        isShow = true;
        windowManager.addView(view, layoutParams);
        //5分钟后自动关闭窗口
        subscriptionTimer = Observable.timer(5, TimeUnit.MINUTES).observeOn(AndroidSchedulers
                .mainThread()).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The timer starts with each showing and is cancelled by dismissWindow. It fires
                // on the main thread, where removeView must run.
                if (helpAlarmDialog != null) {
                    helpAlarmDialog.dismissWindow();
                }
            }
        });
    }

    /**
     * 移除帮助窗口
     */
    public void dismissWindow() {
        // The guard means a second dismiss, or the timer firing after a manual dismiss, does not
        // remove the view again.
        if (isShow) {
            isShow = false;
            windowManager.removeView(view);
        }

        // Stops the pending five-minute timer so it cannot dismiss a later showing.
        if (subscriptionTimer != null && !subscriptionTimer.isUnsubscribed()) {
            subscriptionTimer.unsubscribe();
        }

    }

    /**
     * 帮助窗口是否已显示
     * @return 是否已显示
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * 帮助窗口点击事件回调
     */
    public interface OnItemClickListener {

        void onClose(HelpAlarmDialog helpAlarmDialog);

        void onCheck(HelpAlarmDialog helpAlarmDialog);
    }

    /**
     * Both button clicks are ignored until a listener is set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
