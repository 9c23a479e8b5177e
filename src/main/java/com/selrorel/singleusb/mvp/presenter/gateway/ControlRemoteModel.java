/*
 * Routes a control request either to a device command sent through the TV box REST API or to a
 * scene trigger, then reports the outcome as toasts and as speech events. controlRemote picks the
 * path from controlType: device commands serialize the CmdJson and send it with family, box and
 * user ids read from AppCacheSettings, while scene requests treat cmd as a numeric scene id and
 * choose the linkage-scene or the older triggerScene call through SceneModelHelper. Results arrive
 * asynchronously through RxJava; device results are handled by inline Action1 callbacks and scene
 * results by the Observer built in subcribe(), and both publish a "control_success" or
 * "control_fails" SpeechEvent through SpeechSubject. The class holds no state; every method is
 * static.
 */
package com.selrorel.singleusb.mvp.presenter.gateway;

import android.text.TextUtils;

import com.sylavex.model.FamilyModel;
import com.sylavex.model.SceneModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.PatternUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.TvboxApi;
import com.selrorel.lib.restapi.helper.scene.SceneModelHelper;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.BoxControlDeviceVo;
import com.selrorel.singleusb.cmdbean.CmdJson;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.lansalix.midelia.speech.utils.SpeechRespondUtils;

import java.net.UnknownHostException;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @desc :控制设备/情景
 */
public class ControlRemoteModel {

    private static final String TAG = ControlRemoteModel.class.getSimpleName();


    /**
     * controlType 1 means device control and 2 means scene; any other value does nothing. cmd is
     * read only on the scene path and cmdJson only on the device path.
     */
    public static void controlRemote(String cmd, final CmdJson cmdJson, int controlType) {
        if (controlType == 1) {
            GatewayManager.getInstance().showToast("设备控制", true);
            // 设备控制
            deviceControlForApi(cmdJson);
        } else if (controlType == 2) {
            //场景
            sceneControlForApi(cmd);
        }

    }

    /**
     * Needs a cached family; without one it returns before any request, toast or speech event.
     */
    private static void deviceControlForApi(final CmdJson cmdJson) {
        final FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        if (familyModel == null) return;
        final String projectId = familyModel.getProjectId();
        final String houseNum = familyModel.getHouseNum();
        final String id = familyModel.getId();
        final String boxId = AppCacheSettings.getBoxDetail().getGlobalId();
        // The request carries an empty device id, so the target device and the action are carried
        // only inside the serialized cmdJsonStr.
        final String deviceId = "";
        String cmdJsonStr = JsonUtils.toJson(cmdJson);
        // Besides being sent, this constant is also the argument to getDevicesFailsRespond in the
        // non-200 branch and in the error handler, where no operation word is derived.
        final String action = "HOME_CONTROLL_ACTION";

        String userId = AppCacheSettings.getUser().getId();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();

        // Only subscribeOn is set, so the callbacks are not switched to the main thread; UI
        // feedback goes through GatewayManager.showToast and ToastUtil.
        TvboxApi api = SelrorelFactory.getTvBoxSinleton();
        api.sendCommandToBox(
                projectId, houseNum, id, boxId, deviceId, cmdJsonStr, action, userId, custGlobalId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<DataValue<BoxControlDeviceVo>>() {
                    @Override
                    public void call(DataValue<BoxControlDeviceVo> data) {
                        // A response whose isSuccess() is false falls through every branch and
                        // publishes nothing.
                        if (data.isSuccess()) {
                            if ("200".equals(data.getCode())) {
                                // Maps the command action to the word used in the spoken reply:
                                // "1" gives "open", "0" gives "close", and anything else leaves it
                                // empty.
                                String operation = "";
                                if ("1".equals(cmdJson.getAction())) {
                                    operation = "open";
                                } else if ("0".equals(cmdJson.getAction())) {
                                    operation = "close";
                                }
                                // Status "300" is reported as gateway or USB offline, "CMD_NULL"
                                // as a failed operation, and every other status counts as success.
                                if ("300".equals(data.getData().getStatus())) {
                                    GatewayManager.getInstance().showToast("网关或者USB离线！请重试！", false);
                                    SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getDevicesFailsRespond(operation)));
                                } else if ("CMD_NULL".equals(data.getData().getStatus())) {
                                    GatewayManager.getInstance().showToast("操作失败，请重试", false);
                                    SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getDevicesFailsRespond(operation)));
                                } else {
                                    SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_success", SpeechRespondUtils.getDevicesSuccessRespond(operation)));
                                }
                            } else {
                                GatewayManager.getInstance().showToast("网关或者USB离线！请重试！", false);
                                SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getDevicesFailsRespond(action)));
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every error is logged and spoken as a failure; only a DNS failure
                        // (UnknownHostException) also shows the network-lost toast.
                        if (throwable instanceof UnknownHostException) {
                            ToastUtil.show("网络已断开");
                        }
                        LogUtils.e(TAG, throwable);
                        SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getDevicesFailsRespond(action)));
                    }
                });

    }

    /**
     * The scene id must be non-empty and pass PatternUtils.patternNum, which also keeps the later
     * Long.valueOf calls from receiving an empty string; otherwise it returns silently.
     */
    private static void sceneControlForApi(final String sceneId) {
        //场景
        if (TextUtils.isEmpty(sceneId) || !PatternUtils.patternNum(sceneId)) {
            return;
        }
        // custId stays empty when no user is cached; only the old-scene path takes it, while the
        // new path reads the user again itself.
        String custId = "";
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        if (user != null) {
            custId = user.getCustGlobalId();
        }

        boolean isNewDateSource = SceneModelHelper.isNewSceneModel(sceneId);
        if (isNewDateSource) {
            newSceneExecute(Long.valueOf(sceneId));
        } else {
            oldSceneExecute(sceneId, custId);
        }

    }

    /**
     * Builds a new Observer for each scene request. Success is spoken only from onCompleted;
     * onNext speaks only when the returned value reports failure, with its description appended to
     * the toast.
     */
    public static Observer<ReturnValue> subcribe() {
        return new Observer<ReturnValue>() {
            @Override
            public void onCompleted() {
                SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_success", SpeechRespondUtils.getSceneSuccessRespond()));
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof UnknownHostException) {
                    ToastUtil.show("网络已断开");
                }
                LogUtils.e(TAG, throwable);
                SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getSceneFailsRespond()));
            }

            @Override
            public void onNext(ReturnValue returnValue) {
                if (!returnValue.isSuccess()) {
                    GatewayManager.getInstance().showToast("控制失败" + returnValue.getDesc(), false);
                    SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getSceneFailsRespond()));
                }
            }
        };
    }


    /**
     * Converts the spoken scene id with getNewSceneId into a position in the cached scene list;
     * for example, a result of 2 with three cached scenes selects list.get(2). An empty or missing
     * list, or a position at or beyond the list size, ends here with no request and no speech
     * event.
     */
    private static void newSceneExecute(Long sceneId) {
        List<SceneModel> list = AppCacheSettings.getSceneAndSceneItem();
        if (list != null && !list.isEmpty()) {
            long newSceneId = SceneModelHelper.getNewSceneId(sceneId);
            if (newSceneId < list.size()) {
                SceneModel sceneModel = list.get((int) newSceneId);
                String linkSceneId = sceneModel.getLinkageSceneId();
                String custId = AppCacheSettings.getUser().getCustGlobalId();
                // Triggers the scene's linkage id rather than the spoken id; the work runs on the
                // io scheduler and the Observer callbacks are delivered on the main thread.
                SelrorelFactory.getCommonbSingleton().triggerLinkageScene(linkSceneId, custId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(subcribe());
            }
        }
    }

    /**
     * Older scenes are triggered directly by their numeric id together with the customer id.
     */
    private static void oldSceneExecute(String sceneId, String custId) {
        SelrorelFactory.getTvBoxSinleton().triggerScene(Long.valueOf(sceneId), custId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subcribe());
    }
}
