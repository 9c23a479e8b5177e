/*
 * Provides the draggable overlay content for the log window: a red log text area and three
 * buttons, built from a layout inflated in init. logLine posts each line to the handler created in
 * init, which appends it and clears the text once it grows too tall. Touch events move the whole
 * window by writing LogWindow's shared wmParams, and Back dismisses it. Every path that uses
 * logWindow needs setLogWindow to have been called first, as LogWindow's constructor does.
 */
package com.sylavex.helper.logview;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.base.commen.R;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.sylavex.utils.NetworkUtil;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class MyFloatView extends FrameLayout {
    private TextView tvLogInfo;
    /**
     * The last line appended; it lets logLine show an exact repeat as a short marker instead of
     * the full text.
     */
    private String lastString = "";
    private Button btnInfoAndClear, btnRestart, btnYuYin;
    private LogWindow logWindow;
    private WindowManager wm;
    //屏幕宽度
    private int screenWidth = -1;

    /**
     * Created in init on the constructing thread, so posted work runs on that thread's looper.
     */
    private Handler handler;

    public MyFloatView(Context context) {
        super(context);
        init(context);

    }

    public MyFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public MyFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setLogWindow(LogWindow logWindow) {
        this.logWindow = logWindow;
    }

    /**
     * initView must run right after inflation, because every later step uses the views it looks
     * up.
     */
    private void init(Context context) {
        wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.my_float_view, this, true);
        initView();
        handler = new Handler();


        // With cached family info, the clear button also shows build, MAC addresses, family and
        // box details; without it, the button shows only the clear prompt.
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        if (familyInfo != null) {
            String labelS = TVActivityHelper2.FLAVOR +
                    ":" + CommonUtils.getAppVersionName(context) +
                    "\n本地mac: " + NetworkUtil.getLocalEthernetMacAddress() +
                    ",wifi mac: " + NetworkUtil.getWifiMacAddr() +
                    "\nfamilyId: " + familyInfo.getId() +
                    ",boxName: " + AppCacheSettings.getBoxDetail().getName() +
                    "\n盒子id: " + AppCacheSettings.getBoxDetail().getGlobalId() +
                    "," + familyInfo.getCommunity() + familyInfo.getHouseNum() + ",点击清除";
            btnInfoAndClear.setText(labelS);
        } else {
            btnInfoAndClear.setText("点击清除");
        }
        // Clearing leaves a single "*" rather than empty text.
        btnInfoAndClear.setOnClickListener(v -> {
            tvLogInfo.setText("*");
        });
        // The button can hold focus, so it handles Back itself as well as dispatchKeyEvent does.
        btnInfoAndClear.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                logWindow.dismiss();
                return true;
            }
            return false;
        });

        btnRestart.setText("点击重启,长按显示定时器");
        btnRestart.setOnClickListener(v -> {

            reStartApp(context);

        });
        // Long press only posts an empty event tagged "SHOW_TIMER"; whatever the timer is, it is
        // handled elsewhere.
        btnRestart.setOnLongClickListener(v -> {
            EventBus.getDefault().post("", "SHOW_TIMER");
            return true;
        });

        btnYuYin.setText("语音");
        // The activity class is looked up by name at run time, so a build without it just logs the
        // exception. NEW_TASK is needed because the context may not be an activity.
        btnYuYin.setOnClickListener(v -> {
            try {
                Class<?> voiceActivityClass = Class.forName("com.selrorel.xunfeiyuyin.MainActivity");
                Intent intent = new Intent(context, voiceActivityClass);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ClassNotFoundException e) {
                LogUtils.e(e);
            }
        });


        tvLogInfo.setTextColor(Color.RED);
        tvLogInfo.setTextSize(20);
        tvLogInfo.setEllipsize(TextUtils.TruncateAt.END);

        // Reads the real screen width once; trimSize uses it as its height limit.
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = outMetrics.widthPixels;
        }

    }

    private void initView() {
        btnInfoAndClear = findViewById(R.id.btn_info_clear);
        btnRestart = findViewById(R.id.btn_restart);
        btnYuYin = findViewById(R.id.btn_yuyin);
        tvLogInfo = findViewById(R.id.tv_log_info);
    }

    /**
     * Schedules a relaunch of the named activity, then ends this process.
     */
    private void reStartApp(Context context) {
        Intent i = new Intent();
        i.setClassName(CommonUtils.getAppPackagePath(context), "com.zalsanix.integation.LauncherSwitch2");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent restartIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, i,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // The alarm must be set before System.exit, since nothing runs afterwards; AlarmManager
        // fires the intent about 2 seconds later. RTC does not wake a sleeping device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, restartIntent);
        // 重启应用，得需要application的Context
        System.exit(0); // 结束当前的应用进程
    }

    /**
     * Back anywhere in the view dismisses the window and is consumed; other keys go to the normal
     * dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            logWindow.dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private float mTouchStartX;
    private float mTouchStartY;
    private float x;
    private float y;

    /**
     * Always returns true so the view keeps getting MOVE and UP after DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取相对屏幕的坐标，即以屏幕左上角为原点
        x = event.getRawX();
        // Shifts raw Y up by a fixed 25 px for the status bar whatever its real height.
        y = event.getRawY() - 25;   //25是系统状态栏的高度
        LogUtils.i("currP", "currX" + x + "====currY" + y);
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                //获取相对View的坐标，即以此View左上角为原点
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                LogUtils.i("startP", "startX" + mTouchStartX + "====startY" + mTouchStartY);
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition();
                break;

            case MotionEvent.ACTION_UP:
                updateViewPosition();
                // Resets the offsets so a stray MOVE before the next DOWN positions from the raw
                // point.
                mTouchStartX = mTouchStartY = 0;
                break;
        }
        return true;
    }

    /**
     * Puts the window's top-left at the raw point minus the touch offset. Example: raw (500, 325)
     * gives y 300; with an offset of (100, 50) the window goes to (400, 250).
     */
    private void updateViewPosition() {
        //更新浮动窗口位置参数
        logWindow.wmParams.x = (int) (x - mTouchStartX);
        logWindow.wmParams.y = (int) (y - mTouchStartY);
        wm.updateViewLayout(this, logWindow.wmParams);  //刷新显示
    }


    /**
     * Safe to call from any thread, because the append runs in a Runnable posted to the handler's
     * thread. Each entry ends with a tab, and a repeat of the previous line adds " .. " plus a
     * tab.
     */
    public void logLine(String s) {
        handler.post(() -> {
            if (lastString.equals(s)) {
                tvLogInfo.append(" .. \t");
            } else {
                tvLogInfo.append(s + "\t");
            }
            lastString = s;
            trimSize();
        });

    }

    /**
     * Uses the screen width as the limit, or 1080 when it is unknown.
     */
    private void trimSize() {
        if (screenWidth > 0) {
            clearTextIfTooTall(screenWidth);
        } else {
            clearTextIfTooTall(1080);
        }
    }

    /**
     * Replaces all text with a marker once its height reaches twice the width. Example: width 1080
     * clears at a height of 2160 px or more.
     */
    private void clearTextIfTooTall(int width) {
        if (tvLogInfo.getHeight() >= width * 2) {
            tvLogInfo.setText("--清空--");
        }
    }


}
