/*
 * Builds the voice command vocabulary when a broadcast arrives and hands it to the Xiri service.
 * onReceive first fetches the family's custom phrases into customMap, then the default command
 * templates, both on an IO thread. MyAction1 expands device, scene and camera templates against
 * the cached devices and scenes, and pairs each keyword list with an action JSON under one shared
 * hash-string key. The action map is cached through AppCacheSettings for later lookup, and the
 * keyword map is uploaded by uploadWords. An HTTP failure falls back to addLocal, which builds a
 * fixed command set and feeds it through the same MyAction1 path.
 */
package com.selrorel.xunfeiyuyin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.CmdSetModel;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.SceneModel;
import com.sylavex.mybean.DeviceConstants;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.tv.EVENTTAG;
import com.sylavex.utils.AppCacheSettings;
import com.iflytek.xiri.AppService;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.VoiceConfigCustomVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.obnedor.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 解析讯飞广播,初始化语音词库
 */
public class InitReceiver extends BroadcastReceiver {

    private String TAG = InitReceiver.class.getSimpleName();
    /**
     * Kept from the latest onReceive because MyAction1 runs later on an IO thread and needs it to
     * call uploadWords.
     */
    private Context context;
    /**
     * Receives the hash of every camera command JSON built in addDeviceSceneSpeech; nothing in
     * this class clears it.
     */
    private List<Integer> hashList = new ArrayList<>();
    private int testHash;


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        //获取客制化语音

        Observable.just(0)
                .flatMap(new Func1<Integer, Observable<DataListValue<VoiceConfigCustomVo>>>() {
                    @Override
                    public Observable<DataListValue<VoiceConfigCustomVo>> call(Integer integer) {
                        // Without a cached family there is no id to query; the resulting error is
                        // not an HttpException, so the handler logs and toasts instead of falling
                        // back to addLocal.
                        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
                        if (familyInfo == null) {
                            return Observable.error(new Throwable("家庭为null!!!"));
                        }
                        return SelrorelFactory.getTvBoxSinleton().getCustomSpeech(familyInfo.getId());
                    }
                })
                .flatMap(new Func1<DataListValue<VoiceConfigCustomVo>, Observable<DataValue>>() {
                    @Override
                    public Observable<DataValue> call(DataListValue<VoiceConfigCustomVo> voiceConfigCustomVoDataListValue) {
                        List<VoiceConfigCustomVo> list = voiceConfigCustomVoDataListValue.getDataList();
                        for (VoiceConfigCustomVo vo : list) {
                            // Custom phrases are keyed by an object id joined to an action name,
                            // e.g. device global id "12" and action "open" give "12open";
                            // addDeviceSceneSpeech reads them back with the same concatenation, so
                            // this map must be filled before MyAction1 runs.
                            customMap.put(vo.getActionKey(), vo.getVoicePoint());
                        }
                        //获取默认语音
                        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
                        // The default templates are only requested after the custom phrases are
                        // stored, and their DataValue goes to MyAction1.
                        return SelrorelFactory.getTvBoxSinleton().getSpeechControll(familyInfo.getId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new MyAction1(),
                        throwable -> {
                            // Only HTTP errors from either request trigger the locally built
                            // command set; any other failure just logs and shows a toast.
                            if (throwable instanceof HttpException) {
                                addLocal();
                            } else {
                                LogUtils.e(throwable);
                                ToastUtil.show("获取语音失败");
                            }
                        }
                );

    }

    /**
     * Filled by the first flatMap and read by MyAction1; as an instance field, entries from an
     * earlier onReceive on the same instance remain until overwritten.
     */
    final Map<String, String> customMap = new HashMap<>();

    /**
     * Turns the template data into two maps that share string keys: keyWordMap holds the spoken
     * phrases for a key and actionMap holds the action JSON for the same key.
     */
    class MyAction1 implements Action1<DataValue> {

        @Override
        public void call(DataValue dataValue) {
            // A null payload returns before any caching or upload, so the previously cached speech
            // map and uploaded vocabulary stay in place.
            if (dataValue.getData() == null) {
                ToastUtil.show("没有设置语音");
                return;
            }

            HashMap<String, String[]> keyWordMap = new HashMap<>();
            HashMap<String, String> actionMap = new HashMap<>();
            // Each parsed template map is stored as a key with its raw phrase template as value,
            // so it can be re-serialised per target and its phrase expanded later.
            Map<Map<String, CmdSetModel>, String> deviceTemplateMap = new HashMap<>();
            Map<Map<String, Params>, String> sceneTemplateMap = new HashMap<>();
            Map<Map<String, VideoBean>, String> videoTemplateMap = new HashMap<>();

            // Each key is a comma-separated phrase list, possibly with a placeholder, and each
            // value maps command names to parameters; the value is turned back into JSON and
            // re-parsed into the concrete map type its branch needs.
            for (Map.Entry<String, Map<String, Params>> entry : ((Map<String, Map<String, Params>>) dataValue.getData()).entrySet()) {
                //如果是设备的模板
                String gsonStr = JsonUtils.toJson(entry.getValue());
                // The placeholder checks run in this order, so a key holding both the device and
                // scene placeholders is treated as a device template.
                if (entry.getKey().contains("${deviceName}")) {
                    Map<String, CmdSetModel> map = JsonUtils.fromJson(gsonStr, MyCmdMap.class);
                    deviceTemplateMap.put(map, entry.getKey());

                } else if (entry.getKey().contains("${sceneName}")) {
                    Map<String, Params> map = JsonUtils.fromJson(gsonStr, MyParamsMap.class);
                    sceneTemplateMap.put(map, entry.getKey());

                } else if (entry.getKey().contains("${videoName}")) {
                    LogUtils.d(TAG, "call: 视频语音");
                    Map<String, VideoBean> map = JsonUtils.fromJson(gsonStr, VideoMap.class);
                    videoTemplateMap.put(map, entry.getKey());
                } else {
                    //静态配置
                    String[] strs = entry.getKey().split(",");
                    actionMap.put("" + entry.getValue().hashCode(), JsonUtils.toJson(entry.getValue()));
                    keyWordMap.put("" + entry.getValue().hashCode(), strs);
                }
            }

            try {
                // Expansion errors are only logged, so the static entries already in both maps are
                // still cached and uploaded.
                addDeviceSceneSpeech(deviceTemplateMap, sceneTemplateMap, videoTemplateMap, keyWordMap, actionMap);
            } catch (JSONException e) {
                LogUtils.e(e);
            }
            //缓存语音动作Map
            AppCacheSettings.setSpeechMap(actionMap);

            // Upload comes last so the device, scene and camera expansions are part of the
            // vocabulary.
            uploadWords(context, keyWordMap);
        }

        /**
         * Expands each template once per matching target, adding the phrase list and action JSON
         * under the hash of the serialised template. The template map is reused: its values are
         * overwritten for the current device, scene or camera and then serialised, so each JSON
         * string carries that target's data.
         */
        private void addDeviceSceneSpeech(Map<Map<String, CmdSetModel>, String> deviceTemplateMap,
                                          Map<Map<String, Params>, String> sceneTemplateMap,
                                          Map<Map<String, VideoBean>, String> videoTemplateMap,
                                          HashMap<String, String[]> keyWordMap,
                                          HashMap<String, String> actionMap) throws JSONException {
            //添加设备控制指令
            Set<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
            for (DeviceInfraredBean device : devicesList) {
                // Only devices accepted by isControlDevice get phrases.
                if (DeviceConstants.isControlDevice(device.getType())) {
                    for (Map.Entry<Map<String, CmdSetModel>, String> entry : deviceTemplateMap.entrySet()) {
                        for (Map.Entry<String, CmdSetModel> entry2 : entry.getKey().entrySet()) {

                            // A device with no action commands adds nothing for any template.
                            if (device.getActionCmds() == null || device.getActionCmds().isEmpty()) {
                                continue;
                            }
                            // The template's action name selects the device's own command; a
                            // device without that action is skipped for this template entry.
                            CmdSetModel deviceAction = device.getCmdByAction(entry2.getValue().getAction());
                            if (deviceAction == null) {
                                continue;
                            }
                            entry2.setValue(device.getCmdByAction(entry2.getValue().getAction()));
                            String gsonStr = JsonUtils.toJson(entry.getKey());

                            //添加客制化
                            String customWords = customMap.get(device.getDeviceGlobalId() + entry2.getValue().getAction());
                            // A custom phrase gets a trailing comma so the split yields it as its
                            // own keyword: template "turn on ${deviceName}", device name "Lamp"
                            // and custom phrase "lights up" give the keywords "lights up" and
                            // "turn on Lamp".
                            customWords = !TextUtils.isEmpty(customWords) ? customWords + "," : "";
                            keyWordMap.put(
                                    "" + gsonStr.hashCode(),
                                    (customWords + entry.getValue().replace("${deviceName}", device.getDeviceName())).split(",")
                            );

                            // Identical JSON gives an identical key, so a later target with the
                            // same JSON replaces the earlier keywords.
                            actionMap.put("" + gsonStr.hashCode(), gsonStr);
                        }
                    }
                }
            }

            //添加场景语音
            for (SceneModel sceneVo : AppCacheSettings.getSceneAndSceneItem()) {
                for (Map.Entry<Map<String, Params>, String> entry : sceneTemplateMap.entrySet()) {
                    for (Map.Entry<String, Params> entry2 : entry.getKey().entrySet()) {
                        // Template entries whose action is "0" are left out of scene expansion.
                        if ("0".equals(entry2.getValue().action)) {
                            continue;
                        }
                        // The scene id is written into the shared Params before serialising, so
                        // the action JSON names the scene to run.
                        entry2.getValue().paramStr = sceneVo.getId() + "";
                        //获取客制化
                        String customWords = customMap.get(sceneVo.getId() + entry2.getValue().action);
                        customWords = !TextUtils.isEmpty(customWords) ? customWords + "," : "";
                        String gsonStr = JsonUtils.toJson(entry.getKey());

                        keyWordMap.put(
                                "" + gsonStr.hashCode(),
                                (customWords + entry.getValue().replace("${sceneName}", sceneVo.getName())).split(","));
                        actionMap.put("" + gsonStr.hashCode(), gsonStr);

                    }
                }
            }

            //添加视频语音
            CopyOnWriteArraySet<FamilyDeviceModel> cameraListCache = DeviceCacheImpl.getInstance().getCameraListCache();

            // Camera phrases are added last, so returning here when no cameras are cached keeps
            // the device and scene entries already added.
            if (cameraListCache.isEmpty()) {
                return;
            }
            LogUtils.d(TAG, "addDeviceSceneSpeech: " + cameraListCache.size());
            for (FamilyDeviceModel familyDeviceModel : cameraListCache) {
                for (Map.Entry<Map<String, VideoBean>, String> entry : videoTemplateMap.entrySet()) {
                    for (Map.Entry<String, VideoBean> entry2 : entry.getKey().entrySet()) {
                        String value = entry.getValue();
                        VideoBean videoBean = entry2.getValue();
                        if (videoBean.familyDeviceModel == null) {
                            videoBean.familyDeviceModel = new FamilyDeviceModel();
                        }
                        // The cached camera model replaces whatever the template held, so the
                        // serialised JSON carries that camera's data.
                        videoBean.familyDeviceModel = familyDeviceModel;
                        entry2.setValue(videoBean);
                        String gsonStr = JsonUtils.toJson(entry.getKey());
                        LogUtils.d(TAG, "addDeviceSceneSpeech: 视频gson：" + gsonStr);
                        LogUtils.d(TAG, "addDeviceSceneSpeech: key value:" + Arrays.toString(value.replace("${videoName}", familyDeviceModel.getDeviceName()).split(",")));
                        // Camera templates take no custom phrases; only the placeholder is
                        // replaced by the camera's device name.
                        keyWordMap.put(
                                "" + gsonStr.hashCode(),
                                value.replace("${videoName}", familyDeviceModel.getDeviceName()).split(","));
                        hashList.add(gsonStr.hashCode());
                        actionMap.put("" + gsonStr.hashCode(), gsonStr);
                    }
                }
            }
        }
    }

    /**
     * Wraps the keyword map into the global command JSON and pushes it to Xiri only when it
     * differs from the last cached string, which is stored first; an unchanged vocabulary causes
     * no service call. JSON errors are only logged.
     */
    public void uploadWords(Context context, HashMap<String, String[]> data) {
        try {
            //全局命令词上传
            JSONObject jsonObject = JsonUtil.makeGlobalJson("智能家居演示", "", data, null);

            String str = jsonObject.toString();
            piecewiseLog(str);

            //这里查看缓存中是否有，有则不上传
            String oldStr = AppCacheSettings.getSunfeiJson();
            if (!str.equals(oldStr)) {
                AppCacheSettings.setSunfeiJson(str);
                AppService.updateGlobal(context, str);
            }

        } catch (JSONException e) {
            LogUtils.e(e);
        }

    }

    /**
     * Logs the text in 3072-character pieces by recursion: 7000 characters log as 3072, 3072 and
     * 856. Exactly 3072 characters take the first branch and then log an empty tail.
     */
    public void piecewiseLog(String msg) {
        if (msg.length() >= 3 * 1024) {

            String head = msg.substring(0, 3 * 1024);

            String tail = msg.substring(3 * 1024, msg.length());
            LogUtils.d("yudinJson", "piecewiseLog: " + head);

            piecewiseLog(tail);
        } else {
            LogUtils.d("yudinJson", "piecewiseLog: " + msg);
        }
    }

    /**
     * 网络请求失败时使用的本地语音配置
     */
    @Deprecated
    public void addLocal() {
        // Builds commands in the server data's shape, keyed by comma-separated phrases with no
        // placeholders, so every entry takes MyAction1's static branch. Each control device gets
        // close and open entries from its stored command JSON, each cached scene an execute entry
        // carrying its id, and one fixed entry sends the show-window tag.
        HashMap<String, Map<String, Params>> commands = new HashMap<>();
        Set<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean device : devicesList) {
            if (DeviceConstants.isControlDevice(device.getType())) {
                MyCmdSetVo myCloseCmdSetVo = JsonUtils.fromJson(device.getCloseCmd(), MyCmdSetVo.class);
                Params params = new Params();
                params.cmdSetVo = myCloseCmdSetVo;
                Map<String, Params> map = new HashMap<>();
                map.put("SEND_CMDBEAN_FROM_SPEECH", params);
                // Two devices with the same name give the same phrase key, so the later device's
                // command replaces the earlier one.
                commands.put("关闭" + device.getDeviceName() + ",关" + device.getDeviceName(), map);

                MyCmdSetVo myOpenCmdSetVo = JsonUtils.fromJson(device.getOpenCmd(), MyCmdSetVo.class);
                Params params1 = new Params();
                params1.cmdSetVo = myOpenCmdSetVo;
                Map<String, Params> map2 = new HashMap<>();
                map2.put("SEND_CMDBEAN_FROM_SPEECH", params1);
                commands.put("打开" + device.getDeviceName() + ",开" + device.getDeviceName(), map2);

            }
        }
        for (SceneModel sceneVo : AppCacheSettings.getSceneAndSceneItem()) {
            Map<String, Params> map = new HashMap<>();
            Params params = new Params();
            params.paramStr = sceneVo.getId() + "";
            map.put("EXECUTE_RT_SCENE_BY_VOICE ", params);

            commands.put("执行" + sceneVo.getName() + ",执行" + sceneVo.getName() + "场景," + sceneVo.getName() + "场景", map);
        }
        Map<String, Params> map = new HashMap<>();
        Params params = new Params();
        params.paramStr = EVENTTAG.SHOWWINDOW;
        map.put("SEND_BROAD_CAST", params);

        commands.put("打开弹窗,打开控制,弹窗", map);

        DataValue dataValue = new DataValue();
        dataValue.setData(commands);
        // Reuses the normal caching and upload path; with no placeholder keys, the device, scene
        // and camera expansion finds no templates.
        new MyAction1().call(dataValue);
    }
}
