/*
 * Shows a prompt screen and hands speech recognition to the shared RecognizerHelper singleton,
 * which onCreate initializes with this activity and a listener. Two layout buttons then drive it:
 * one calls start() and the other calls stop() on that same instance. Every listener callback has
 * an empty body, so readiness, partial and final results, errors, volume and raw audio are all
 * received and dropped here. The txtLog, btn and stopBtn fields are filled once by initView and
 * shared by nothing else.
 */
package com.midelia.speech;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.domain.BaiduRecogResult;
import com.midelia.speech.recognizer.interfaces.IRecognizerListener;

public class WakeUpTestActivity2 extends AppCompatActivity {
    private final String TAG = "WakeUpTestActivity";
    private static final String DESC_TEXT = "请说指点指点，进行唤醒，进入语音合成。”";
    protected Button btn;
    protected Button stopBtn;
    protected TextView txtLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views in the
        // inflated content; done the other way round, txtLog would be null and setText would
        // throw.
        setContentView(R.layout.activity_wakeup_test);
        initView();

        // init runs before any click handler is attached, so start() and stop() can only reach a
        // helper that has already been given this listener.
        RecognizerHelper.getInstance().init(this, new IRecognizerListener<BaiduRecogResult>() {

            @Override
            public void onOfflineLoaded() {
            }

            @Override
            public void onOfflineUnLoaded() {
            }

            @Override
            public void onAsrReady() {

            }

            @Override
            public void onAsrBegin() {

            }

            @Override
            public void onAsrEnd() {

            }

            @Override
            public void onAsrPartialResult(final String[] results, BaiduRecogResult recogResult) {
            }

            @Override
            public void onAsrOnlineNluResult(final String nluResult) {
            }

            @Override
            public void onAsrFinalResult(final String[] results, BaiduRecogResult recogResult) {
            }

            @Override
            public void onAsrFinish(BaiduRecogResult recogResult) {
            }

            @Override
            public void onAsrFinishError(int errorCode, int subErrorCode, final String descMessage,
                                         BaiduRecogResult recogResult) {

            }

            @Override
            public void onAsrLongFinish() {

            }

            @Override
            public void onAsrVolume(int volumePercent, int volume) {

            }

            @Override
            public void onAsrAudio(byte[] data, int offset, int length) {

            }

            @Override
            public void onAsrExit() {

            }
        });

        // The start and stop handlers sit on views looked up by these ids; the btn and stopBtn
        // fields from initView get no listeners in this activity.
        findViewById(R.id.btn_start_synthesizer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecognizerHelper.getInstance().start();
            }
        });
        findViewById(R.id.btn_stop_synthesizer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecognizerHelper.getInstance().stop();
            }
        });

    }


    private void initView() {
        txtLog = (TextView) findViewById(R.id.txtLog);
        btn = (Button) findViewById(R.id.btn);
        stopBtn = (Button) findViewById(R.id.btn_stop);
        txtLog.setText(DESC_TEXT + "\n");
    }
}
