/*
 * Test screen for wake-up detection that subscribes to speech events while started and reacts in
 * update. It starts wake-up listening after initialisation, opens SpeechSynthesizerActivity on a
 * wake-up, and restarts offline recognition when recognition exits. Three seconds after creation
 * it sends a fixed set of slot values to the recognizer, and the start button sends a different
 * set after starting wake-up. While in front it stops the wake-up daemon, and on stop, or when its
 * UI is hidden, it starts the daemon again with a package name.
 */
package com.midelia.speech;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.WakeUpHelper;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WakeUpTestActivity extends AppCompatActivity implements ISpeechObserver {
    private final String TAG = "WakeUpTestActivity";
    protected TextView txtLog;
    private static final String DESC_TEXT = "请说指点指点，进行唤醒，进入语音合成。”";
    protected Button btn;
    protected Button stopBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wakeup_test);
        initView();
        // Posting through the button delays the first slot upload by 3 * 1000 = 3000 ms on the
        // main thread; each map key maps to the list of phrases given for it.
        btn.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<String> deviceName = new ArrayList<>();
                deviceName.add("电视");
                deviceName.add("宝箱");
                Map<String, List<String>> slotData = new HashMap<String, List<String>>();
                slotData.put("deviceName", deviceName);
                List<String> sceneName = new ArrayList<>();
                sceneName.add("回家吧");
                slotData.put("sceneName", sceneName);
                List<String> guardName = new ArrayList<>();
                guardName.add("宝箱");
                slotData.put("guardName", guardName);
                List<String> activityName = new ArrayList<>();
                activityName.add("我的");
                slotData.put("activityName", activityName);

                List<String> telephoneName = new ArrayList<>();
                telephoneName.add("jj");
                slotData.put("telephoneName", telephoneName);

                List<String> videoName = new ArrayList<>();
                videoName.add("一");
                videoName.add("宝箱");
                slotData.put("videoName", videoName);


                List<String> bedAction = new ArrayList<>();
                bedAction.add("臀部悬空");
                slotData.put("bedAction", bedAction);

                List<String> goods = new ArrayList<>();
                goods.add("水");
                slotData.put("goods", goods);
                RecognizerHelper.getInstance().setSlotDataParam(slotData);
            }
        }, 3 * 1000);
        // Clears the log and cancels recognition, leaving wake-up listening as it is.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtLog.setText("");
                RecognizerHelper.getInstance().cancel();
            }
        });
        stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WakeUpHelper.getInstance().stop();
            }
        });
        // Starts wake-up listening, then sends a second slot set; unlike the delayed set, it has
        // no bedAction or goods entries.
        WakeUpTestActivity.this.findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WakeUpHelper.getInstance().start();
                List<String> deviceName = new ArrayList<>();
                deviceName.add("木箱");
                deviceName.add("电视");
                Map<String, List<String>> slotData = new HashMap<String, List<String>>();
                slotData.put("deviceName", deviceName);
                List<String> sceneName = new ArrayList<>();
                sceneName.add("我回家吧");
                sceneName.add("回家吧");
                slotData.put("sceneName", sceneName);
                List<String> guardName = new ArrayList<>();
                guardName.add("门口");
                slotData.put("guardName", guardName);
                List<String> activityName = new ArrayList<>();
                activityName.add("首页");
                slotData.put("activityName", activityName);

                List<String> telephoneName = new ArrayList<>();
                telephoneName.add("kk");

                slotData.put("telephoneName", telephoneName);

                List<String> videoName = new ArrayList<>();
                videoName.add("炎");
                slotData.put("videoName", videoName);
                slotData.put("deviceName", deviceName);

                RecognizerHelper.getInstance().setSlotDataParam(slotData);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching in onStart and detaching in onStop means events are shown only while the
        // screen is visible.
        SpeechSubject.getInstance().attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the front stops the daemon that onStop or onTrimMemory started.
        WakeUpHelper.getInstance().stopDaemon();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.e(TAG, "onTrimMemory:level==" + level);
        //ui已经隐藏，可以释放ui
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            LogUtils.e(TAG, "onTrimMemory: ui已经隐藏，可以释放ui");
            WakeUpHelper.getInstance().startDaemon("com.midelia.lib.base");
        }
    }

    @Override
    protected void onStop() {
        LogUtils.e(TAG, "onStop");
        // The daemon is started before super.onStop and the observer is detached after it, so
        // events keep arriving until the end of the stop.
        WakeUpHelper.getInstance().startDaemon("com.midelia.lib.base");
        super.onStop();
        SpeechSubject.getInstance().detach(this);
    }


    /**
     * @param message 日志文本
     */
    private void printLog(String message) {
        LogUtils.i(getClass().getName(), message);
        // "HH" is the 24-hour hour, e.g. 13:05 prints as 13:05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        // Each entry shows the timestamp on one line and the message below it; update already adds
        // a newline to the data, so entries end with a blank line.
        txtLog.append(dateFormat.format(new Date()) + "\n" + message + "\n");
    }


    private void initView() {
        txtLog = (TextView) findViewById(R.id.txtLog);
        btn = (Button) findViewById(R.id.btn);
        stopBtn = (Button) findViewById(R.id.btn_stop);
        txtLog.setText(DESC_TEXT + "\n");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a true result from the helper starts wake-up listening; false shows a toast
        // instead.
        RecognizerHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, new OnResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    WakeUpHelper.getInstance().start();
                } else {
                    ToastUtil.show("权限被禁");
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code, result code and returned intent are only logged; no result changes any
        // state.
        LogUtils.e(requestCode);
        LogUtils.e(resultCode);
        LogUtils.e(data);
    }

    @Override
    public void update(SpeechEvent event) {
        String action = event.getAction();
        Object data = event.getData();
        // Data is logged before the action check, so events without an action still appear in the
        // log.
        printLog(data + "\n");
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "WAKEUP_INIT":
                WakeUpHelper.getInstance().start();
                break;
            case "WAKEUP_SUCCESS":
                // A successful wake-up opens the synthesizer screen, which pauses wake-up
                // listening while it is in front.
                SpeechSynthesizerActivity.open(this);
                break;
            case "asr_exit":
                // This is the same cancel, enable offline, start order as
                // SpeechSynthesizerActivity.startRecognizer, so recognition restarts in offline
                // mode after it exits.
                RecognizerHelper.getInstance().cancel();
                RecognizerHelper.getInstance().enableOffline(true);
                RecognizerHelper.getInstance().start();
                break;

            default:
                break;
        }
    }
}
