/*
 * Wraps the speech SDK's "asr" EventManager as one process-wide recognizer. init() creates and
 * registers the manager and loads the offline engine. start(), stop() and cancel() send the
 * matching commands, and onEvent() turns the SDK's named events into IRecognizerListener calls.
 * Parameters live in one shared map that start(), loadOfflineEngine() and setSlotDataParam() add
 * to before it is turned into JSON, so each command also carries keys put there by earlier calls.
 * init() must run first: before it, or after release(), asr is null and no command is sent.
 */
package com.midelia.speech.recognizer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.permission.CheckAudioPermission;
import com.midelia.speech.permission.PermissionsPageManager;
import com.midelia.speech.recognizer.domain.BaiduRecogResult;
import com.midelia.speech.recognizer.interfaces.IRecognizer;
import com.midelia.speech.recognizer.interfaces.IRecognizerListener;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same instance is the manager's EventListener, so SDK callbacks arrive in onEvent() below;
 * readResolve() keeps deserialisation returning the singleton.
 */
public class BaiduRecognizer implements IRecognizer<BaiduRecogResult>, EventListener, Serializable{
    private final String TAG = "BaiduRecognizer";

    /**
     * Target for every forwarded event; while it is null, onEvent() logs and drops events.
     */
    private IRecognizerListener<BaiduRecogResult> iRecognizerListener;

    /**
     * Set true by init() and false by release(); stop() and cancel() send nothing while it is
     * false.
     */
    private boolean isInited;
    private EventManager asr;
    /**
     * The Context is held weakly and is cleared in release().
     */
    private WeakReference<Context> weakReference;
    /**
     * Passed to requestPermissions() so that onRequestPermissionsResult() can tell its own request
     * from others.
     */
    private final int REQUEST_CODE = 123;
    /**
     * True once a load has been sent; unloadOfflineEngine() sends an unload only while it is true
     * and then resets it.
     */
    private boolean enableOffline = false;
    /**
     * Shared by start(), loadOfflineEngine() and setSlotDataParam(), so keys written by one call
     * are also sent by the others. release() replaces it with an empty map.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Only read on the pre-API-23 path of initPermission().
     */
    private boolean isPermissionsPageEnable = true;

    private BaiduRecognizer() {

    }

    /**
     * volatile makes the double-checked locking in getInstance() publish a fully constructed
     * object to other threads.
     */
    private volatile static BaiduRecognizer instance = null;

    public static BaiduRecognizer getInstance() {
        if (instance == null) {
            synchronized (BaiduRecognizer.class) {
                if (instance == null) {
                    instance = new BaiduRecognizer();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context, IRecognizerListener<BaiduRecogResult> iRecognizerListener) {
        // The listener is replaced on every call, even when the recognizer is already initialised.
        this.iRecognizerListener = iRecognizerListener;
        weakReference = new WeakReference<>(context);
        // Permissions are only checked or requested when the Context is an Activity; any other
        // Context skips this step.
        if(context instanceof Activity) {
            initPermission((Activity) context);
        }
        // On re-init, the old manager unloads its offline engine and stops calling back here
        // before it is replaced, so events from two managers never mix.
        if (asr != null) {
            unloadOfflineEngine();
            asr.unregisterListener(this);
        }
        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(this);

        // Set before loadOfflineEngine(), whose keys stay in params and are later sent with each
        // start().
        isInited = true;

        loadOfflineEngine();
    }

    @Override
    public void initPermission(Activity context) {
        // Runtime permission requests exist from API 23 (M) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            ArrayList<String> toApplyList = new ArrayList<String>();

            for (String perm : permissions) {
                LogUtils.e(TAG, "perm==" + perm + ":" + ContextCompat.checkSelfPermission(context, perm));
                // Only permissions that are not yet granted are collected, so the request asks for
                // nothing that is already held.
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    toApplyList.add(perm);
                    LogUtils.e(TAG, "没有权限");
                }
            }
            // The array is sized to the list so that toArray() fills it instead of allocating a
            // new one.
            String[] tmpList = new String[toApplyList.size()];
            // When everything is granted, no request is made and onRequestPermissionsResult() is
            // not triggered by this call.
            if (!toApplyList.isEmpty()) {
                ActivityCompat.requestPermissions(context, toApplyList.toArray(tmpList), REQUEST_CODE);
            }
        } else {
            // Below API 23 the audio state is probed instead. STATE_NO_PERMISSION opens the
            // permissions page only while isPermissionsPageEnable is true.
            int recordState = CheckAudioPermission.getRecordState();
            LogUtils.e(TAG, "recordState==" + recordState);
            if (CheckAudioPermission.STATE_NO_PERMISSION == recordState && isPermissionsPageEnable) {
                ToastUtil.show("请打开录音权限");
                context.startActivity(PermissionsPageManager.getIntent(context));
            }
        }
    }

    @Override
    public void setPermissionsPageEnable(boolean permissionsPageEnable) {
        isPermissionsPageEnable = permissionsPageEnable;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults,
                                           OnResultCallback<Boolean> callback) {
        // Starts as true, so any other request code reports success. An empty grantResults, as
        // for a cancelled request, reports failure. A null callback returns without reporting
        // anything.
        boolean flag = true;
        if(callback == null) {
            return;
        }
        // Example: grantResults {GRANTED, DENIED} sets flag true on the first entry, then false on
        // the second, and the loop stops there.
        if (requestCode == REQUEST_CODE) {
            flag = grantResults.length > 0;
            for (int grantResult:grantResults
                 ) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    flag = true;
                } else {
                    // 用户拒绝了权限
                    flag = false;
                    LogUtils.e(TAG, "grantResults[i]==" + grantResult + "权限被禁");
                    break;
                }
            }
        }

        if(flag) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }

    @Override
    public void start() {
        // These three keys overwrite any value stored under the same key through setParams(), so
        // callers cannot change them.
        params.put("vad", "dnn");
        params.put("pid", 1936);
        params.put("disable-punctuation", true);

        LogUtils.e(TAG,"开始识别");
        // The JSON also holds the decoder, grammar, nlu and slot-data keys left in the map by
        // loadOfflineEngine() and setSlotDataParam().
        String json = new JSONObject(params).toString();
        LogUtils.e(TAG + ".Debug", "识别参数（反馈请带上此行日志）" + json);
        LogUtils.e(TAG, "start()==" + params);
        // Unlike stop() and cancel(), this only checks asr and not isInited.
        if(asr != null) {
            asr.send("asr.start", json, null,0,0);
        }
    }

    @Override
    public void stop() {
        LogUtils.e(TAG, "停止识别：ASR_STOP");
        if(!isInited) {
            LogUtils.e(TAG, "release() was called");
            return;
        }
        if(asr != null) {
            asr.send("asr.stop", "{}", null, 0, 0);
        }
    }

    @Override
    public void cancel() {
        LogUtils.e(TAG, "取消识别");
        if(!isInited) {
            LogUtils.e(TAG, "release() was called");
            return;
        }
        if(asr != null) {
            asr.send("asr.cancel", "{}", null, 0, 0);
        }
    }

    @Override
    public void release() {
        // No-op when init() never ran or release() already ran.
        if(asr == null) {
            return;
        }
        // cancel() must run while isInited is still true; otherwise it would return without
        // sending asr.cancel.
        cancel();
        // Unloading happens before unregisterListener(), while asr is still set.
        unloadOfflineEngine();
        if(weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
        asr.unregisterListener(this);
        // The map is emptied so that no slot data or other keys carry over; the next init()
        // refills it through loadOfflineEngine().
        params = new HashMap<>();
        asr = null;

        isInited = false;
    }

    @Override
    public boolean enableOffline(boolean enable) {
        // Only sets the flag and sends nothing. Setting it false makes a later
        // unloadOfflineEngine() skip the unload command.
        enableOffline = enable;
        return enableOffline;
    }

    @Override
    public void loadOfflineEngine() {
        // These keys go into the shared map, so they stay in place and are also sent with every
        // later start().
        params.put("decoder", 2);
        params.put("grammar", "assets:///baidu_speech_grammar.bsg");
        params.put("nlu", "enable");
        String json = new JSONObject(params).toString();

        // The flag is set even when asr is null, in which case no load command was actually sent.
        enableOffline = true;
        if(asr != null) {
            asr.send("asr.kws.load", json, null, 0, 0);
        }
    }

    @Override
    public void unloadOfflineEngine() {
        if (enableOffline && asr != null) {
            asr.send("asr.kws.unload", null, null, 0, 0);
            enableOffline = false;
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        LogUtils.e(TAG, "onEvent name==" + name + ",params==" + params + ",data==" + data + ",offset==" + offset + ",length==" + length);
        if(iRecognizerListener == null) {
            return;
        }

        // Dispatch is by event name; names not listed here are logged only.
        if (name.equals("asr.loaded")) {
                iRecognizerListener.onOfflineLoaded();
        } else if (name.equals("asr.unloaded")) {
               iRecognizerListener.onOfflineUnLoaded();
        } else if(name.equals("asr.ready")) {
            iRecognizerListener.onAsrReady();
        } else if (name.equals("asr.begin")) {
            iRecognizerListener.onAsrBegin();
        } else if (name.equals("asr.end")) {
            iRecognizerListener.onAsrEnd();
        } else if (name.equals("asr.partial")) {
            // A single "asr.partial" event carries final, partial or NLU results, and the parsed
            // params tell which; final is checked first.
            BaiduRecogResult recogResult = BaiduRecogResult.parseJson(params);
            String[] results = recogResult.getResultsRecognition();
            if (recogResult.isFinalResult()) {
                iRecognizerListener.onAsrFinalResult(results, recogResult);
            } else if (recogResult.isPartialResult()) {
                iRecognizerListener.onAsrPartialResult(results, recogResult);
            } else if (recogResult.isNluResult()) {
                // The NLU text comes from the data bytes, not from params, and is decoded with the
                // platform default charset.
                iRecognizerListener.onAsrOnlineNluResult(new String(data, offset, length));
            }
        } else if (name.equals("asr.finish")) {
            BaiduRecogResult recogResult = BaiduRecogResult.parseJson(params);
            // Only finish events that hold an error go to onAsrFinishError(), together with the
            // code and sub-code; all others go to onAsrFinish().
            if (recogResult.hasError()) {
                int errorCode = recogResult.getError();
                int subErrorCode = recogResult.getSubError();
                LogUtils.e(TAG, "asr error:" + params);
                iRecognizerListener.onAsrFinishError(errorCode, subErrorCode,recogResult.getDesc(),recogResult);
            } else {
                iRecognizerListener.onAsrFinish(recogResult);
            }
        } else if (name.equals("asr.long-speech.finish")) {
            iRecognizerListener.onAsrLongFinish();
        } else if (name.equals("asr.exit")) {
            iRecognizerListener.onAsrExit();
        } else if (name.equals("asr.volume")) {
            LogUtils.e(TAG, "asr volume event:" + params);
            // When parsing fails, a value that was not read stays -1 and is still passed on.
            Volume vol = parseVolumeJson(params);
            iRecognizerListener.onAsrVolume(vol.volumePercent, vol.volume);
        } else if (name.equals("asr.audio")) {
            // A length mismatch is only logged; the listener still gets the buffer with the given
            // offset and length.
            if(data.length != length) {
                LogUtils.e(TAG, "internal error: asr.audio callback data length is not equal to length param");
            }
            iRecognizerListener.onAsrAudio(data, offset, length);
        }

    }

    @Override
    public void setParams(Map<String, Object> params) {
        // Merges into the map, and later values win on equal keys. The merge is skipped while
        // params is null.
        if (this.params != null) {
            this.params.putAll(params);
        }
    }

    @Override
    public void setSlotDataParam(Map<String, List<String>> slotDataParams) {
        LogUtils.e(TAG, "setSlotDataParam==" + slotDataParams);
        try {
            JSONObject json;
            // An existing slot-data value is reused only when it is a JSONObject; any other type
            // is dropped and replaced by a new object.
            if (params.get("slot-data") != null) {
                if(params.get("slot-data") instanceof JSONObject) {
                    json = (JSONObject) params.get("slot-data");
                    LogUtils.e(TAG, "setSlotDataParam=params.get(SpeechConstant.SLOT_DATA)="+json);
                } else {
                    json = new JSONObject();
                }
            } else {
                json = new JSONObject();
            }
            // Each key becomes a JSON array of its strings, in list order.
            for(Map.Entry<String, List<String>> slotDataMap: slotDataParams.entrySet()) {
                List<String> list = slotDataMap.getValue();
                JSONArray jsonArray = new JSONArray();
                for(String item : list) {
                    jsonArray.put(item);
                }
                // Merging happens only when the key already holds an array and the new list is not
                // empty. Otherwise the key is overwritten, so an empty list clears earlier slot
                // values.
                if (json.optJSONArray(slotDataMap.getKey()) != null && jsonArray.length() > 0) {
                    if (json.get(slotDataMap.getKey()) instanceof JSONArray) {
                        JSONArray jsonArrayOriginal = (JSONArray) json.get(slotDataMap.getKey());
                        for(int i = 0; i < jsonArray.length(); i++) {
                            jsonArrayOriginal.put(jsonArray.getString(i));
                        }
                        //去除重复项
                        String temp1, temp2;
                        // For each index a, later duplicates are removed from the end backwards,
                        // so removals never shift entries still to be checked. Example: existing
                        // ["a","b"] plus ["b","c"] gives ["a","b","b","c"]; at a=1 the entry at
                        // index 2 matches and is removed, leaving ["a","b","c"].
                        for (int a = 0; a < jsonArrayOriginal.length() - 1; a++) {
                            for (int b = jsonArrayOriginal.length() - 1; b > a; b--) {
                                temp1 = jsonArrayOriginal.getString(b);
                                temp2 = jsonArrayOriginal.getString(a);
                                if (temp1.equals(temp2)) {
                                    jsonArrayOriginal.remove(b);
                                }
                            }
                        }
                        json.put(slotDataMap.getKey(), jsonArrayOriginal);
                    }
                } else {
                    json.put(slotDataMap.getKey(), jsonArray);
                }
            }
            LogUtils.e(TAG, "setSlotDataParam=json="+json);
            // The merged object goes back into the shared map, so the next start() and offline
            // load also send it.
            params.put("slot-data", json);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "setSlotDataParam=e="+e);
        } finally {
            // The offline engine is reloaded even after a failure, sending the current params with
            // asr.kws.load.
            loadOfflineEngine();
        }
    }

    /**
     * A value of -1 means that field could not be read from the event JSON.
     */
    private class Volume {
        private int volumePercent = -1;
        private int volume = -1;
        /**
         * Keeps the raw event string next to the parsed values.
         */
        private String origalJson;
    }

    /**
     * getInt() throws when a key is missing. If "volume-percent" parses but "volume" does not, the
     * percent is kept and volume stays -1.
     */
    private Volume parseVolumeJson(String jsonStr) {
        Volume vol = new Volume();
        vol.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            vol.volumePercent = json.getInt("volume-percent");
            vol.volume = json.getInt("volume");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return vol;
    }

    /**
     * Returns the singleton so that deserialising never creates a second recognizer.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }

}
