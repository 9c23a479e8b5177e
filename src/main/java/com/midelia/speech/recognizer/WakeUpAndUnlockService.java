/*
 * Runs a started, sticky background service that connects the speech recognizer and the wake-up
 * engine to the app-wide SpeechSubject. On creation it registers two listeners with the
 * RecognizerHelper and WakeUpHelper singletons. Recognizer callbacks become SpeechEvent objects
 * tagged with fixed strings and pushed to all observers. A wake-up result wakes and unlocks the
 * device, opens the activity named in WakeUpHelper and then publishes a wake-up event. Both
 * helpers are released when the service is destroyed, and newInstance is the entry point that
 * requests permissions from an Activity and starts the service.
 */
package com.midelia.speech.recognizer;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.BaiduRecogNluResult;
import com.midelia.speech.recognizer.domain.BaiduRecogResult;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;
import com.midelia.speech.recognizer.domain.WakeUpResult;
import com.midelia.speech.recognizer.interfaces.IRecognizerListener;
import com.midelia.speech.recognizer.interfaces.IWakeUpListener;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;

/**
 * 唤醒并解锁的语音服务
 */
public class WakeUpAndUnlockService extends Service {

    private final String TAG = WakeUpAndUnlockService.class.getSimpleName();

    public WakeUpAndUnlockService() {
    }

    /**
     * Permissions are requested only when the caller is an Activity, because initPermission takes
     * one; any other Context just starts the service. The returned Intent is the one already used
     * to start it.
     */
    public static Intent newInstance(Context context) {
        if (context instanceof Activity) {
            RecognizerHelper.getInstance().initPermission((Activity) context);
        }
        Intent intentService = new Intent(context, WakeUpAndUnlockService.class);
        context.startService(intentService);
        return intentService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // runs init again and re-registers both listeners. The incoming intent itself is ignored.
        return Service.START_STICKY;//返回值默认值
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; clients learn about recognition only through SpeechSubject
        // events.
        return null;
    }

    /**
     * Observers tell events apart by the first SpeechEvent argument, so these tag strings must be
     * matched exactly, including the upper-case OFFLINE_UNLOADED and WAKEUP_SUCCESS.
     */
    private IRecognizerListener<BaiduRecogResult> iRecognizerListener = new IRecognizerListener<BaiduRecogResult>() {
        @Override
        public void onAsrReady() {
            LogUtils.e(TAG, "onAsrReady()");
            SpeechEvent event = new SpeechEvent("asr_ready", "准备识别");
            SpeechSubject.getInstance().notifyAllObserver(event);
        }

        @Override
        public void onAsrBegin() {
            LogUtils.e(TAG, "onAsrBegin()");
            SpeechEvent event = new SpeechEvent("asr_begin", "开始识别");
            SpeechSubject.getInstance().notifyAllObserver(event);
        }

        @Override
        public void onAsrEnd() {
            LogUtils.e(TAG, "onAsrEnd()");
            SpeechEvent event = new SpeechEvent("asr_end", "停止识别");
            SpeechSubject.getInstance().notifyAllObserver(event);
        }

        @Override
        public void onAsrPartialResult(String[] results, BaiduRecogResult recogResult) {
            // Partial results are only logged; observers receive nothing until onAsrFinalResult.
            LogUtils.e(TAG, "onAsrPartialResult()");
        }

        @Override
        public void onAsrOnlineNluResult(String nlu) {
            LogUtils.e(TAG, "onAsrOnlineNluResult()");
        }

        @Override
        public void onAsrFinalResult(String[] results, BaiduRecogResult recogResult) {
            LogUtils.e(TAG, "onAsrFinalResult()");
            // When NLU data is absent the event still fires, with every field set to the empty
            // string, so observers need not check for null.
            BaiduRecogNluResult baiduRecogNluResult = recogResult.getBaiduRecogNluResult();
            SpeechParseResultVo vo;
            if (baiduRecogNluResult == null) {
                vo = new SpeechParseResultVo("", "", "", "");
            } else {
                // getKey repeats the same domain-priority search for each key, so type, action and
                // name all come from the same chosen result. The object value is stored as raw
                // text, which SpeechParseResultVo.getName later parses as JSON.
                String type = baiduRecogNluResult.getKey(BaiduRecogNluResult.KEY_DOMAIN);
                String action = baiduRecogNluResult.getKey(BaiduRecogNluResult.KEY_INTENT);
                String name = baiduRecogNluResult.getKey(BaiduRecogNluResult.KEY_OBJECT);
                vo = new SpeechParseResultVo(baiduRecogNluResult.getRawText(), type, action, name);
            }
            SpeechEvent event = new SpeechEvent("asr_final_result", vo);
            SpeechSubject.getInstance().notifyAllObserver(event);
        }

        @Override
        public void onAsrFinish(BaiduRecogResult recogResult) {
            LogUtils.e(TAG, "onAsrFinish()");
        }

        @Override
        public void onAsrFinishError(final int errorCode, int subErrorCode, String descMessage, BaiduRecogResult recogResult) {
            LogUtils.e(TAG, "onAsrFinishError()");
            // The error codes and message are only received here; the event carries the
            // recognition result instead.
            SpeechEvent event = new SpeechEvent("asr_finish_error", recogResult);
            SpeechSubject.getInstance().notifyAllObserver(event);
        }

        @Override
        public void onAsrLongFinish() {
            LogUtils.e(TAG, "onAsrLongFinish()");
        }

        @Override
        public void onAsrVolume(int volumePercent, int volume) {
            // Volume and audio callbacks only log and publish no event.
            LogUtils.e(TAG, "onAsrVolume()");
        }

        @Override
        public void onAsrAudio(byte[] data, int offset, int length) {
            LogUtils.e(TAG, "onAsrAudio()");
        }

        @Override
        public void onAsrExit() {
            LogUtils.e(TAG, "onAsrExit()");

            SpeechEvent event = new SpeechEvent("asr_exit", "完成识别");
            SpeechSubject.getInstance().notifyAllObserver(event);
        }

        @Override
        public void onOfflineLoaded() {
            LogUtils.e(TAG, "onOfflineLoaded()");
            SpeechEvent event = new SpeechEvent("offline_loaded", "离线命令词资源加载成功");
            SpeechSubject.getInstance().notifyAllObserver(event);
        }

        @Override
        public void onOfflineUnLoaded() {
            LogUtils.e(TAG, "onOfflineUnLoaded()");

            SpeechEvent event = new SpeechEvent("OFFLINE_UNLOADED", "离线命令词资源释放成功");
            SpeechSubject.getInstance().notifyAllObserver(event);
        }
    };

    /**
     * 释放资源
     */
    @Override
    public boolean stopService(Intent name) {
        // Releases both helpers before delegating, the same cleanup that onDestroy performs.
        RecognizerHelper.getInstance().release();
        WakeUpHelper.getInstance().release();
        return super.stopService(name);
    }

    @Override
    public void onDestroy() {
        // The helper singletons outlive the service, so their engines are released here and a
        // restarted service relies on onCreate calling init again.
        RecognizerHelper.getInstance().release();
        WakeUpHelper.getInstance().release();
        super.onDestroy();
    }

    /**
     * 初始化
     */
    private void init() {
        // Both listener fields are initialized when the service object is constructed, before
        // onCreate runs, so neither is null when handed to the helpers here.
        RecognizerHelper.getInstance().init(getBaseContext(), iRecognizerListener);
        WakeUpHelper.getInstance().init(getBaseContext(), iWakeupListener);
    }

    /**
     * 唤醒词监听
     */
    private IWakeUpListener<WakeUpResult> iWakeupListener = new BaiduWakeUpListener(new OnResultCallback<WakeUpResult>() {
        @Override
        public void onResult(WakeUpResult data) {
            // Wakes and unlocks the device before the activity below is started.
            WakeUpAndUnlockUtils.wakeUpAndUnlock(getBaseContext());

            //执行唤醒的Activity
            try {
                // The target activity is looked up by class name through reflection; if that class
                // cannot be found, the exception is caught and logged, and no WAKEUP_SUCCESS event
                // is sent. The wake-up result is attached under the key returned by
                // getWakeUpActivityExtraData.
                Intent intent = new Intent(getBaseContext(), Class.forName(WakeUpHelper.getInstance().getWakeUpActivityName()));
                intent.putExtra(WakeUpHelper.getInstance().getWakeUpActivityExtraData(), data);
                // NEW_TASK is required because the activity is started from a service context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getBaseContext().startActivity(intent);
                // The event is published only after startActivity returns without throwing.
                SpeechEvent event = new SpeechEvent("WAKEUP_SUCCESS", data);
                SpeechSubject.getInstance().notifyAllObserver(event);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "e==" + e);
                LogUtils.e(TAG, "唤醒异常");
            }
        }
    });
}
