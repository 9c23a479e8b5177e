/*
 * Wraps the SDK's singleton SpeechSynthesizer in MIX mode, translating its callbacks into
 * ISpeechSynthesizerListener calls and coordinating with RecognizerHelper so recognition is
 * cancelled when playback starts and restarted in offline mode when playback ends. init must run
 * first: it authorizes, applies the parameters from getParams and calls initTts, and until it has
 * set mSpeechSynthesizer every engine method does nothing. The Context is held only weakly and is
 * read while building the offline resource during init. release stops and frees the engine and
 * clears the init flag, which is the only way to make init callable again.
 */
package com.midelia.speech.speak;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Pair;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.R;
import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;
import com.midelia.speech.speak.domain.OfflineResource;
import com.midelia.speech.speak.domain.SpeakError;
import com.midelia.speech.speak.interfaces.ISpeechSynthesizer;
import com.midelia.speech.speak.interfaces.ISpeechSynthesizerListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 百度合成引擎 实现 ISpeechSynthesizer
 *
 */

public class BaiduSpeechSynthesizer implements ISpeechSynthesizer {

    private final String TAG = "BaiduSpeechSynthesizer";

    /**
     * Set at the very start of init, before authorization, so it stays true even when init returns
     * early on a failure; a second init then throws until release resets it.
     */
    private boolean isInited;

    /**
     * The same code is sent by initPermission and required by onRequestPermissionsResult; any
     * other request code yields a false result.
     */
    private final int REQUEST_CODE = 100;

    /**
     * Voice type handed to OfflineResource when building the offline model file paths.
     */
    private String offlineVoice = "F";

    private SpeechSynthesizer mSpeechSynthesizer;

    /**
     * MIX is what makes init run the offline authorization step before initTts.
     */
    private TtsMode ttsMode = TtsMode.MIX;

    private ISpeechSynthesizerListener iSpeechSynthesizerListener;

    /**
     * Weak so this long-lived object does not keep an Activity alive; it is cleared and nulled in
     * release.
     */
    private WeakReference<Context> weakReference;

    /**
     * Cancels any recognition in progress, which drops its result, then switches to offline
     * recognition before starting, so every playback end opens a fresh offline session.
     */
    private void startRecognizer() {
        RecognizerHelper.getInstance().cancel();
        RecognizerHelper.getInstance().enableOffline(true);
        RecognizerHelper.getInstance().start();
    }

    /**
     * 合成回调监听
     */
    private SpeechSynthesizerListener speechSynthesizerListener = new SpeechSynthesizerListener() {
        /**
         * 合成正式开始
         *
         * @param s 合成的文本utteranceId
         */
        @Override
        public void onSynthesizeStart(String s) {
            LogUtils.e(TAG, "onSynthesizeStart s==" + s);
            if (iSpeechSynthesizerListener != null) {
                iSpeechSynthesizerListener.onSynthesizeStart();
            }

        }

        /**
         * 合成过程回调，可以在此处理音频数据
         *
         * @param s     合成的文本utteranceId
         * @param bytes 音频数据
         * @param i     音频合成进度
         */
        @Override
        public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
            LogUtils.e(TAG, "onSynthesizeDataArrived s==" + s + " --bytes==" + bytes + " --i==" + i);
            if (iSpeechSynthesizerListener != null) {
                iSpeechSynthesizerListener.onSynthesizeDataArrived(bytes, i);
            }
        }

        /**
         * 合成结束  正常回调
         *
         * @param s 合成的文本 utteranceId
         */
        @Override
        public void onSynthesizeFinish(String s) {
            LogUtils.e(TAG, "onSynthesizeFinish s==" + s);
            if (iSpeechSynthesizerListener != null) {
                iSpeechSynthesizerListener.onSynthesizeFinish();
            }
        }

        /**
         * 播放开始
         *
         * @param s 合成的文本utteranceId
         */
        @Override
        public void onSpeechStart(String s) {
            LogUtils.e(TAG, "onSpeechStart s==" + s);
            RecognizerHelper.getInstance().cancel();  // 播放开始时取消识别
            if (iSpeechSynthesizerListener != null) {
                iSpeechSynthesizerListener.onSpeechStart();
            }
        }

        /**
         * 播放进度回调
         *
         * @param s 合成的文本utteranceId
         * @param i 当前播放进度
         */
        @Override
        public void onSpeechProgressChanged(String s, int i) {
            LogUtils.e(TAG, "onSpeechProgressChanged s==" + s + " --i==" + i);
            if (iSpeechSynthesizerListener != null) {
                iSpeechSynthesizerListener.onSpeechProgressChanged(i);
            }
        }

        /**
         * 播放结束
         *
         * @param s 合成的文本utteranceId
         */
        @Override
        public void onSpeechFinish(String s) {
            LogUtils.e(TAG, "onSpeechFinish s==" + s);

            // Recognition is restarted before the caller's onSpeechFinish runs, so the listener
            // sees recognition already active.
            startRecognizer();

            if (iSpeechSynthesizerListener != null) {
                iSpeechSynthesizerListener.onSpeechFinish();
            }
        }

        /**
         * 错误
         *
         * @param s           合成的文本utteranceId
         * @param speechError 文档 http://yuyin.baidu.com/docs/tts/122
         */
        @Override
        public void onError(String s, SpeechError speechError) {
            LogUtils.e(TAG, "onError s==" + s + "--SpeechError==" + speechError);
            if (iSpeechSynthesizerListener != null) {
                // A null SpeechError is still reported, with code -1, so the caller always gets an
                // error callback.
                if (speechError != null) {
                    iSpeechSynthesizerListener.onError(new SpeakError(speechError.code, speechError.description));
                } else {
                    iSpeechSynthesizerListener.onError(new SpeakError(-1, "speechError==null"));
                }

            }
        }
    };

    @Override
    public void init(Context context, ISpeechSynthesizerListener iSpeechSynthesizerListener) {
        // Calling init twice without release in between throws here.
        if (isInited) {
            throw new RuntimeException("SpeechSynthesizer release() was called");
        }
        isInited = true;
        this.iSpeechSynthesizerListener = iSpeechSynthesizerListener;

        weakReference = new WeakReference<>(context);

        LogUtils.e(TAG, "初始化开始");

        // Computed once from the field; only MIX triggers the auth step below.
        boolean isMix = ttsMode.equals(TtsMode.MIX);
        // 获取合成引擎单例
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        // The SDK instance is a singleton, so context, listener and keys set here replace any set
        // before.
        mSpeechSynthesizer.setContext(context);
        // 回调
        mSpeechSynthesizer.setSpeechSynthesizerListener(speechSynthesizerListener);
        // The app id is stored as an integer resource and converted to the string form setAppId
        // takes.
        mSpeechSynthesizer.setAppId(String.valueOf(context.getResources().getInteger(R.integer.SPEECH_APP_ID)));
        mSpeechSynthesizer.setApiKey(context.getString(R.string.SPEECH_API_KEY),
                context.getString(R.string.SPEECH_SECRET_KEY));

        // MIX模式下需进行离线引擎的授权
        if (isMix) {
            // On failure init returns before setting parameters or calling initTts, so the engine
            // exists but is not initialized and later speak calls go to an uninitialized SDK
            // instance.
            AuthInfo authInfo = mSpeechSynthesizer.auth(ttsMode);
            if (!authInfo.isSuccess()) {
                String errorMsg = authInfo.getTtsError().getDetailMessage();
                if (iSpeechSynthesizerListener != null) {
                    iSpeechSynthesizerListener.onError(new SpeakError(-1, "鉴权失败 errorMsg==" + errorMsg));
                }
                return;
            } else {
                if (iSpeechSynthesizerListener != null) {
                    iSpeechSynthesizerListener.onError(new SpeakError(0, "验证通过，离线正式授权文件存在。"));
                }
                // 授权成功
            }
        }

        // 设置合成参数
        setSettingsParams(getParams());
        // Parameters are applied before initTts so the offline model files are known when the
        // engine initializes.
        if (mSpeechSynthesizer != null) {
            // 初始化tts
            int result = mSpeechSynthesizer.initTts(ttsMode);
            if (result != 0) {
                if (iSpeechSynthesizerListener != null) {
                    iSpeechSynthesizerListener.onError(new SpeakError(result, "initTts 初始化失败"));
                }
                return;
            } else {
                LogUtils.e(TAG, "合成引擎初始化成功 result:" + result);
                if (iSpeechSynthesizerListener != null) {
                    iSpeechSynthesizerListener.initSuccess();
                }
            }
        }
    }

    /**
     * 合成的参数，可以初始化时填写，也可以在合成前设置。
     *
     * @return 合成参数Map
     */
    protected Map<String, String> getParams() {
        // Builds a fresh map on each call; volume 9 is the top of the 0 to 9 range, while speed
        // and pitch stay at the middle value 5.
        Map<String, String> params = new HashMap<>();
        // 以下参数均为选填
        // 设置在线发声音人： 0 普通女声（默认） 1 普通男声 2 特别男声 3 情感男声
        // 4 情感儿童声
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置合成的音量，0-9 ，默认 5
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        // 设置合成的语速，0-9 ，默认 5
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        // 设置合成的语调，0-9 ，默认 5
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        // 在线/离线策略
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        // 离线资源文件
        OfflineResource offlineResource = createOfflineResource(offlineVoice);
        // If the offline resource could not be built, the two model file keys are left out and
        // only the voice, volume, speed, pitch and mix-mode settings are applied.
        if (offlineResource != null) {
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextFilename());
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, offlineResource.getModelFilename());
        }
        return params;
    }

    /**
     * 创建OfflineResource用来管理离线引擎的文件
     *
     * @param voiceType 模型类型
     * @return 离线资源，失败时为null
     */
    private OfflineResource createOfflineResource(String voiceType) {
        // Returns null on IOException instead of throwing, which getParams relies on; it reads the
        // Context set by init, so calling it before init fails on the null reference.
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(weakReference.get(), voiceType);

        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "e==" + e);
        }
        return offlineResource;
    }

    @Override
    public void initPermission(Activity activity) {
        // Below Android 6.0 (API 23) nothing is requested, since permissions are granted at
        // install time there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE
            };

            ArrayList<String> toApplyList = new ArrayList<String>();

            for (String perm : permissions) {
                toApplyList.add(perm);
                LogUtils.e(TAG, "没有权限");
            }
            // A presized array lets toArray fill it in place rather than allocate a second one.
            String[] tmpList = new String[toApplyList.size()];
            if (!toApplyList.isEmpty()) {
                ActivityCompat.requestPermissions(activity, toApplyList.toArray(tmpList), REQUEST_CODE);
            }

        }
    }

    // 动态权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults, OnResultCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }
        // Starts false, so an empty grantResults array or a different request code reports false.
        boolean flag = false;
        // 此处为android 6.0以上动态授权的回调
        if (requestCode == REQUEST_CODE) {
            // Stops at the first denial; for example results GRANTED then DENIED leave flag false
            // and report false, while all GRANTED reports true.
            for (int grantResult : grantResults) {
                flag = grantResult == PackageManager.PERMISSION_GRANTED;
                if (!flag) {
                    LogUtils.e(TAG, "grantResults[i]==" + grantResult + "权限被禁");
                    break;
                }
            }
        }
        if (flag) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }

    @Override
    public void speak(String text) {
        if (mSpeechSynthesizer != null) {
            int result = mSpeechSynthesizer.speak(text);
            LogUtils.e(TAG, "speak result==" + result + "--错误码文档:http://yuyin.baidu.com/docs/tts/122");
        }

    }

    @Override
    public void synthesize(String text) {
        if (mSpeechSynthesizer != null) {
            // 只合成不播放
            int result = mSpeechSynthesizer.synthesize(text);
            LogUtils.e(TAG, "synthesize result==" + result + "--错误码文档:http://yuyin.baidu.com/docs/tts/122");
        }
    }

    @Override
    public void batchSpeak(List<Pair<String, String>> texts) {
        if (mSpeechSynthesizer != null) {
            List<SpeechSynthesizeBag> bags = new ArrayList<>();
            // Each pair gives the text in first and an optional utterance id in second; a null
            // second leaves the bag's id unset. texts must not be null.
            for (Pair<String, String> pair : texts) {
                SpeechSynthesizeBag speechSynthesizeBag = new SpeechSynthesizeBag();
                speechSynthesizeBag.setText(pair.first);
                if (pair.second != null) {
                    speechSynthesizeBag.setUtteranceId(pair.second);
                }
                bags.add(speechSynthesizeBag);
            }
            int result = mSpeechSynthesizer.batchSpeak(bags);
            LogUtils.e(TAG, "batchSpeak result==" + result + "--错误码文档:http://yuyin.baidu.com/docs/tts/122");
        }
    }

    @Override
    public void setSettingsParams(Map<String, String> params) {

        // A null map is ignored; before init the loop is skipped as well, which is why init
        // applies parameters only after fetching the engine.
        if (params == null) {
            return;// 设置所需参数为空，不设置
        }

        if (mSpeechSynthesizer != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                mSpeechSynthesizer.setParam(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void pause() {
        if (mSpeechSynthesizer != null) {
            int result = mSpeechSynthesizer.pause();
            LogUtils.e(TAG, "pause result==" + result + "--错误码文档:http://yuyin.baidu.com/docs/tts/122");
        }
    }

    @Override
    public void resume() {
        if (mSpeechSynthesizer != null) {
            int result = mSpeechSynthesizer.resume();
            LogUtils.e(TAG, "resume result==" + result + "--错误码文档:http://yuyin.baidu.com/docs/tts/122");
        }
    }

    @Override
    public void stop() {
        if (mSpeechSynthesizer != null) {
            int result = mSpeechSynthesizer.stop();
            LogUtils.e(TAG, "stop result==" + result + "--错误码文档:http://yuyin.baidu.com/docs/tts/122");
            // onSynthesizeStop is sent only when the SDK accepts the stop with result 0.
            if (iSpeechSynthesizerListener != null && result == 0) {
                iSpeechSynthesizerListener.onSynthesizeStop();
            }

        }
    }

    @Override
    public void release() {
        // Stopping first means the listener can still get onSynthesizeStop during release.
        stop();
        if (mSpeechSynthesizer != null) {
            int result = mSpeechSynthesizer.release();
            LogUtils.e(TAG, "release result==" + result + "--错误码文档:http://yuyin.baidu.com/docs/tts/122");
        }

        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
        // Nulling the engine makes every later call a no-op, and resetting the flag allows a new
        // init.
        mSpeechSynthesizer = null;
        isInited = false;
    }

    @Override
    public void loadOfflineSpeakerModel(String modelFilename, String textFilename) {
        if (mSpeechSynthesizer != null) {
            int res = mSpeechSynthesizer.loadModel(modelFilename, textFilename);
            LogUtils.e(TAG, "切换离线发音人成功。 res==" + res);
        }
    }

    @Override
    public void setStereoVolume(float leftVolume, float rightVolume) {
        if (mSpeechSynthesizer != null) {
            // Takes effect only after init; before that the call is dropped.
            mSpeechSynthesizer.setStereoVolume(leftVolume, rightVolume);
        }
    }
}
