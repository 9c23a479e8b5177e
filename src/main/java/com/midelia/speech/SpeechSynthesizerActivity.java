/*
 * A full-screen speech screen that, on creation, pauses wake-up listening, subscribes to speech
 * events, requests speech permissions and starts recognition with offline mode enabled. The
 * synthesizer is initialised on a background thread, and only after the permission callback
 * reports success. Recognition events arrive through update: a final result stops current speech
 * and speaks a fixed reply, and a recognition error restarts recognition, so listening continues
 * in a loop. On destroy it unsubscribes and then releases the synthesizer.
 */
package com.midelia.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.WakeUpHelper;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;
import com.midelia.speech.speak.SpeechSynthesizerHelper;

public class SpeechSynthesizerActivity extends AppCompatActivity implements ISpeechObserver {
    private final  String TAG="MainActivity";
    protected TextView txtLog;
    protected TextView txtResult;
    private static String DESC_TEXT = "语音合成测试";
    private boolean logTime = true;
    protected Button btn;
    protected  Button stopBtn;
    //activity之间的跳转
    public static void open(Context ctx){
        Intent intent=new Intent(ctx,SpeechSynthesizerActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG,"onCreate");
        // Full screen plus the dismiss-keyguard and show-when-locked flags let this screen appear
        // over the lock screen, for example when a wake-up event opens it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_speech_synthesizer);
        initView();
        // Wake-up listening is paused while this screen is in front. onStop restarts it, and
        // onRestart and onNewIntent pause it again when the activity is reused.
        WakeUpHelper.getInstance().stop();
        SpeechSubject.getInstance().attach(this);
        SpeechSynthesizerHelper.getInstance().initPermission(this);
        startRecognizer();
    }

    /*
 * 语音系统初始化
 */
    private void initSpeechSynthesizer() {
        // Runs init on a new thread so the main thread does not wait for it; nothing here waits
        // for it to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SpeechSynthesizerHelper.getInstance().init(SpeechSynthesizerActivity.this,null);
            }
        }).start();
    }

    private void startRecognizer(){
        // Cancelling first drops any recognition session still running before offline mode is set
        // and a new session starts.
        RecognizerHelper.getInstance().cancel();
        RecognizerHelper.getInstance().enableOffline(true);
        RecognizerHelper.getInstance().start();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.e(TAG,"onNewIntent");
        WakeUpHelper.getInstance().stop();
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e(TAG,"onRestart");
        WakeUpHelper.getInstance().stop();
    }

    @Override
    protected void onStop() {
        LogUtils.e(TAG,"onStop");
        WakeUpHelper.getInstance().start();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaching first means no later event reaches update, which calls into the synthesizer,
        // after it has been released.
        SpeechSubject.getInstance().detach(this);
        SpeechSynthesizerHelper.getInstance().release();
        super.onDestroy();
    }

    /**
     * @param message 日志文本
     */
    private void printLog(String message) {
        // With logTime on, the current millisecond count is appended, so message "start" becomes
        // "start  ;time=" followed by that count. The text then ends in a newline and the screen
        // adds a second one, which separates entries with a blank line.
        if (logTime) {
            message += "  ;time=" + System.currentTimeMillis();
        }
        message += "\n";
        LogUtils.i(getClass().getName(), message);
        txtLog.append(message + "\n");
    }


    private void initView() {
        txtLog = (TextView) findViewById(R.id.txtLog);
        txtLog.setText(DESC_TEXT + "\n");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper turns the permission result into a single Boolean. Only true triggers
        // synthesizer initialisation; false shows a toast and leaves the synthesizer
        // uninitialised.
        SpeechSynthesizerHelper.getInstance().onRequestPermissionsResult(requestCode,  permissions,grantResults, new OnResultCallback< Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if(data){
                    initSpeechSynthesizer();
                }else {
                    ToastUtil.show("权限被禁");
                }
            }
        });
    }

    @Override
    public void update(SpeechEvent event) {
        printLog(event.getData()+"\n");

        if(TextUtils.isEmpty(event.getAction())){
            return;
        }
        // A final result first stops current speech, then speaks a fixed reply whenever the data
        // is a SpeechParseResultVo; the content of the result is not inspected.
        if(event.getAction().equals("asr_final_result")){
            // 识别结束
            SpeechSynthesizerHelper.getInstance().stop();
            LogUtils.e(TAG,"SpeechParseResultVo=="+event.getData());
            if(event.getData() instanceof SpeechParseResultVo){
                SpeechParseResultVo recogResult  = (SpeechParseResultVo) event.getData();
                if(recogResult != null){
                    SpeechSynthesizerHelper.getInstance().speak("好像你什么都什么浊晃是浊晃是哪个只");
                }
            }
        }else if(event.getAction().equals("asr_finish_error")){
            //识别出错后再次打开识别
            startRecognizer();
        }

    }




}
