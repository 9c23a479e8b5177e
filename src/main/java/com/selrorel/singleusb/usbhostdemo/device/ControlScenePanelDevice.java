/*
 * Handles frames from scene panels. Actions with "m" become key presses unless LinkageUploadHelper
 * is in its lifecycle, while "b" and "q" are posted as voltage and signal queries. A key press
 * finds the sending device by matching its cached command inside the frame and runs the cached
 * scene bound to that key position. Where the scene calls for it, it toggles a scene status on the
 * server, and the key numbered by the frame's third character raises a help request. Server calls
 * run on the io scheduler and failures are only logged.
 */
package com.selrorel.singleusb.usbhostdemo.device;

import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.SceneModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.Item;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.singleusb.R;
import com.selrorel.singleusb.mvp.presenter.linkage.LinkageUploadHelper;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ControlScenePanelDevice extends AbstractDevice433SimpleFeature {
    private static final String TAG = ControlScenePanelDevice.class.getSimpleName();

    @Override
    protected void analysisAction(String actionCmd, byte[] command) {
        if (actionCmd.contains("m")) {
            // While LinkageUploadHelper reports it is in its lifecycle, key presses are dropped
            // and nothing runs.
            if (!LinkageUploadHelper.getInstance().isInLifecycle()) {
                dispatchRemoteControl(new String(command));
            }
        }else if (actionCmd.contains("b")) {
            EventBus.getDefault().post(new String(command), "QUERY_DOOR_LOCK_VOLTAGE");
            LogUtils.i(TAG, "QUERY_DOOR_LOCK_VOLTAGE");
        } else if (actionCmd.contains("q")) {
            EventBus.getDefault().post(new String(command), "QUERY_SIGNAL");
            LogUtils.i(TAG, "QUERY_SIGNAL");
        }
    }

    private void dispatchRemoteControl(String readFrameMsg) {
        if (readFrameMsg == null || readFrameMsg.length() < 3) {
            return;
        }
        List<SceneModel> sceneAndSceneItem = AppCacheSettings.getSceneAndSceneItem();
        int keyNum = 8;
        long sceneId;
        int status;
        String sceneName;
        String scene_category;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        String time = formatter.format(curDate);
        String substring = readFrameMsg.substring(2, 3);
        String keyMsg = "m" + substring + "#";
        String gloabId = "";
        try {
            keyNum = Integer.parseInt(substring);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBean : devicesList) {
            // The first cached device whose command string appears anywhere in the frame is taken
            // as the sender. If no device matches, the frame is ignored.
            if (readFrameMsg.contains(deviceInfraredBean.getCmd())) {
                gloabId = deviceInfraredBean.getDeviceGlobalId();
                break;
            }
        }
        if (TextUtils.isEmpty(gloabId)) {
            return;
        }
        boolean isSet = true;
        //代表该设备没有联动
        CopyOnWriteArraySet<String> linkageSet = AppCacheSettings.getLinkageSet();
        // Devices in the linkage set skip scene execution but can still raise the help alarm
        // below.
        if (linkageSet.contains(gloabId)){
            LogUtils.i("issetlinkage","isSet!");
            isSet = false;
        }
        if (isSet){
            //并跟据键值判断执行对应场景
            for (int i = 1; i < keyNum; i++) {
                String sceneKeyMsg = "m" + i + "#";
                // The size check skips keys that have no cached scene rather than indexing past
                // the list.
                if (readFrameMsg.contains(sceneKeyMsg) && sceneAndSceneItem.size() >= i) {
                    sceneId = sceneAndSceneItem.get(i - 1).getId();
                    status = sceneAndSceneItem.get(i - 1).getStatus();
                    scene_category = sceneAndSceneItem.get(i - 1).getCategory();
                    sceneName = sceneAndSceneItem.get(i - 1).getName();
                    LogUtils.i(TAG, "遥控:" + sceneKeyMsg + ",sceneId: " + sceneId + ",status: " + status + ",sceneName: " + sceneAndSceneItem.get(i - 1).getName());
                    // The status toggle is requested asynchronously, and the execute event below
                    // is posted without waiting for it.
                    if ("FORTIFICATION".equals(scene_category) || "SLEEP_CURVE".equals(scene_category)) {
                        //调用接口更改状态
                        getStatus(sceneAndSceneItem.get(i - 1), sceneId, status);
                    }
                    // For scenes named 回家 or 离家, the status that changes is that of the cached
                    // FORTIFICATION scene, not this one.
                    if ("回家".equals(sceneName) || "离家".equals(sceneName)) {
                        //调用接口更改状态
                        getSceneStatusChange(sceneAndSceneItem.get(i - 1), getFortificationId(), sceneName);
                    }
                    // Every matched key is posted for execution with the current user's id,
                    // whatever its category.
                    EventBus.getDefault().post(new Item(sceneId, "", 2, AppCacheSettings.getIhomeUser().getId()), "EXECUTE_RT_SCENE");
                    ToastUtil.show("正在执行场景...");
                }
            }
        }
        LogUtils.i(TAG, substring + "键遥控" + keyNum);
        // The help key posts the help text locally first. It reports to the server only when the
        // box has a family id.
        if (readFrameMsg.contains(keyMsg)) {
            LogUtils.i(TAG, "遥控:" + keyMsg);
            String familyId = AppCacheSettings.getBoxDetail().getFamilyId();
            EventBus.getDefault().post(ApplicationUtils.getApplication().getString(R.string.help_content), "HELP_ALARM");
            if (!TextUtils.isEmpty(familyId)) {
                SelrorelFactory.getOldPeopleSinleton().oneKeyHelpFromHealthTvbox(familyId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(returnValue -> {
                            if (returnValue.isSuccess())
                                LogUtils.i(TAG, "onekeyHelp is success!");
                        }, throwable -> {
                            LogUtils.e(TAG, "oneKeyHelp: onError: " + throwable.toString());
                        });
            }
        }
    }

    /**
     * Maps 回家 to 1 and 离家 to 0, and getStatus then inverts the value, so 回家 requests fortification
     * status 0 and 离家 requests 1. Without a cached FORTIFICATION scene, the model is null and the
     * id is 0, yet the request is still sent.
     */
    private void getSceneStatusChange(SceneModel scene_item, long fortificationId, String sceneName) {
        int status = 0;
        if ("回家".equals(sceneName)) {
            status = 1;
        }
        SceneModel fortification = null;
        for (SceneModel sceneModel : AppCacheSettings.getSceneAndSceneItem()) {
            if ("FORTIFICATION".equals(sceneModel.getCategory())) {
                fortification = sceneModel;
                break;
            }
        }
        getStatus(fortification, fortificationId, status);
    }

    private void getStatus(SceneModel scene_item, long sceneId, int nowStatus) {
        // Sends the opposite of nowStatus: 0 becomes 1 and any other value becomes 0.
        int status = nowStatus == 0 ? 1 : 0;
        int s = status;
        SelrorelFactory.getTvBoxSinleton().changeSceneStatus(sceneId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {
                    if (returnValue.isSuccess()) {
                        LogUtils.i(TAG, "changeSceneStatus: " + returnValue.getDesc() + ",status: " + s);
                        if (scene_item != null) {
                            scene_item.setStatus(s);
                        }
                        EventBus.getDefault().post("1","REFRESH_SCENES");
                    }
                }, throwable -> {
                    LogUtils.i(TAG, "changeSceneStatus: " + throwable.toString());
                });
    }

    /**
     * Returns the id of the first FORTIFICATION scene in the cache, or 0 when there is none.
     */
    private Long getFortificationId() {
        List<SceneModel> all = AppCacheSettings.getSceneAndSceneItem();
        for (SceneModel sceneModel : all) {
            if ("FORTIFICATION".equals(sceneModel.getCategory())) {
                LogUtils.i(TAG, "getFortificationId: " + sceneModel.getId());
                return sceneModel.getId();
            }
        }
        return 0L;
    }
}
