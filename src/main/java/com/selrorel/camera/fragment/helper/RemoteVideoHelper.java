/*
 * Drives one remote video call for a UI supplied as a RemoteVideoInterface. initVideoInfo reads
 * the call's Bundle into a VideoInfoVo and picks a camera type. startVideo hands that type and
 * target to the UI and fetches the sender's health record, and closeVideoForNet ends the call on
 * the server. The camera type and the VideoInfoVo that initVideoInfo fills are shared state read
 * by every later server call, so initVideoInfo must run first. Server calls subscribe on the io
 * scheduler and deliver on the main thread, where isConnectForNet changes and the UI callbacks
 * fire.
 */
package com.selrorel.camera.fragment.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.UserModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.camera.fragment.bean.VideoHealthDataVo;
import com.selrorel.camera.fragment.bean.VideoInfoVo;
import com.selrorel.camera.remoteAccess.utils.HealthResultCalcul;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoInfoVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemoteVideoHelper implements RemoteVideoPresenter {

    private String TAG = "RemoteVideoHelper";

    private Context mContext;

    //来电界面-信息，数据
    private final VideoInfoVo videoInfoVo;

    /**
     * Becomes true once initVideoInfo recognizes a mobile type or a non-empty uid; nothing in this
     * class sets it back to false.
     */
    private boolean canStartVideo;

    //数据中心是否成功
    private boolean isConnectForNet;

    // 是否是打电话方,true,主动,false被动呼叫
    private boolean mIsSender = true;
    private RemoteVideoInterface mRemoteVideoInterface;
    /**
     * Holds "ALI_PLAY", "FHSJ-CAMERA", "JK-CAMERA", whatever setCameraType was given, or null
     * before any of these; it picks both the play target and the close path.
     */
    private String mCameraType;

    private static final int FHSJ_CAMERA = 1;
    private static final int JIAKE_CAMERA = 2;

    private boolean mIsShow;
    private String sex;
    private Double height;

    public RemoteVideoHelper(Context context, RemoteVideoInterface remoteVideoInterface) {
        mContext = context;
        mRemoteVideoInterface = remoteVideoInterface;
        videoInfoVo = new VideoInfoVo();
        initCurrentUser();
    }

    /**
     * Leaves height and sex null when no user is cached or the user has no customer record.
     */
    private void initCurrentUser() {
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        if (ihomeUser != null) {
            if (ihomeUser.getCustomer() != null) {
                height = ihomeUser.getCustomer().getHeight();
                sex = ihomeUser.getCustomer().getSex();
            }
        }
    }

    @Override
    public void initVideoInfo(Bundle bundle, boolean isDecide) {
        // A null bundle marks this side as the called party and leaves the camera type and call
        // info untouched.
        if (bundle == null) {
            mIsSender = false;
            return;
        }

        String uid = bundle.getString("uid", "");
        String type = bundle.getString("type", "");
        // A mobile type wins over any uid, so a bundle with type "mobile" and a uid still plays as
        // ALI_PLAY.
        if ("mobile".equals(type)) {
            //手机到盒子
            canStartVideo = true;
            mCameraType = "ALI_PLAY";
            LogUtils.d(TAG, "initVideoInfo: 初始化阿里视频");
        } else if (!TextUtils.isEmpty(uid)) {
            LogUtils.d(TAG, "initVideoInfo: 初始化佳可视频");
            //盒子到盒子或手机
            canStartVideo = true;
            // A uid made only of digits goes to FHSJ and any other uid to JK; for example "123456"
            // gives FHSJ-CAMERA and "ab12" gives JK-CAMERA.
            if (matches(uid)) {
                mCameraType = "FHSJ-CAMERA";
                LogUtils.d(TAG, "initBeCalled: fhsj");
            } else {
                mCameraType = "JK-CAMERA";
            }
        }

        // With isDecide true the sender flag keeps its previous value, which starts as true.
        if (!isDecide) {
            // 是否是主动方操作
            mIsSender = true;
        }

        if ("ALI_PLAY".equals(mCameraType)) {
            videoInfoVo.videoRecordId = bundle.getString("videoId", "");
            videoInfoVo.url = bundle.getString("url", "");
            videoInfoVo.sendGlobalId = bundle.getString("senderId", "");
            LogUtils.d(TAG, "initBeCalled: 开始播放阿里视频 videoId:" + videoInfoVo.videoRecordId + " playUrl:" + videoInfoVo.url);
        } else {
            // 佳可、FHSJ 摄像头走这个初始化流程
            if (!TextUtils.isEmpty(mCameraType)) {
                // Reached when a type was chosen above or set earlier through setCameraType; for
                // these cameras the uid itself becomes the play target stored in url.
                videoInfoVo.sendGlobalId = bundle.getString("senderId", "");
                videoInfoVo.url = uid;
                bundle.getString("sender", "");
                videoInfoVo.agree = bundle.getString("agree", "");

                // closeTvVideo and connectForNet send the sender's box and family ids back to the
                // server, so those calls carry empty ids if the bundle lacks them.
                videoInfoVo.sendBoxGlobalId = bundle.getString("sendBoxGlobalId", "");
                videoInfoVo.sendFamilyId = bundle.getString("sendFamilyId", "");
            }
        }
    }

    /**
     * The whole string must be digits; an empty string does not match.
     */
    public boolean matches(String uid) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(uid).matches();
    }

    public void setCameraType(String cameraType) {
        mCameraType = cameraType;
    }

    public String getCameraType() {
        return mCameraType;
    }

    public void setVideoAction(boolean isSender) {
        this.mIsSender = isSender;
    }

    public VideoInfoVo getVideoInfo() {
        return videoInfoVo;
    }

    public boolean videoCanStart() {
        return canStartVideo;
    }

    /**
     * Marks the call as connected before any server reply, then asks the UI to play url, which
     * holds the uid for JK and FHSJ cameras and the stream address for ALI_PLAY.
     */
    public void startVideo() {
        isConnectForNet = true;
        mRemoteVideoInterface.startVideo(mCameraType, videoInfoVo.url);
        queryHealthData();
    }

    public boolean isConnecting() {
        return isConnectForNet;
    }

    private void endVideo(Bundle data) {

    }

    public void setVideoStatus(boolean isShow) {
        mIsShow = isShow;
    }

    public void connectForNet() {
        final BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        // Requests a link between this box's family and the sender's family; only a successful
        // reply sets isConnectForNet, and errors leave it unchanged.
        SelrorelFactory.getTvBoxSinleton().connect(boxDetail.getFamilyId(), videoInfoVo.sendFamilyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReturnValue>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            isConnectForNet = true;
                            LogUtils.d(TAG, "连接成功");
                        }
                    }
                });
    }

    public void setConnectingStatus() {
    }

    public void setConnectRequestStatus() {
    }

    public void setCompleteStatus() {
    }

    public boolean isSender() {
        return mIsSender;
    }

    @Override
    public void queryHealthData() {
        // Without a sender id nothing is fetched and the UI receives no health update.
        if (!TextUtils.isEmpty(videoInfoVo.sendGlobalId)) {
            //初始化数据
            final VideoHealthDataVo healthDataVo = new VideoHealthDataVo();
            SelrorelFactory.getTvBoxSinleton()
                    .getVideoHealthRecord(videoInfoVo.sendGlobalId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        // A null response returns without calling updateHealthData.
                        if (it == null) return;
                        //体重
                        Double weight = it.getData().getWeight();
                        // Each reading shows "暂无数据" when absent and gets a status only when
                        // present. Statuses use the value truncated to int, so 72.6 shows as
                        // "72.6KG" but is passed as 72, together with the fixed 165.
                        if (isNullOrZero(weight)) {
                            healthDataVo.setWeight("暂无数据");
                        } else {
                            healthDataVo.setWeight(weight.toString() + "KG");
                            healthDataVo.setWeightStatus(HealthResultCalcul.weight(weight.intValue(), 165));
                        }

                        //体脂
                        Double waterPercent = it.getData().getWaterPercent();
                        Double fatPercent = it.getData().getFatPercent();
                        healthDataVo.setWaterPercent(isNullOrZero(waterPercent) ? "暂无数据" : waterPercent + "");
                        healthDataVo.setFatPercent(isNullOrZero(fatPercent) ? "暂无数据" : fatPercent + "");
                        // Fat status needs both percentages, though only fat is passed. Sex is "2"
                        // when the record has no sex, otherwise the record's sex.
                        if (!isNullOrZero(waterPercent) && !isNullOrZero(fatPercent)) {
                            healthDataVo.setFatStatus(HealthResultCalcul.fat(fatPercent.intValue(), TextUtils.isEmpty(it.getData().getSex()) ? "2" : it.getData().getSex()) + "");
                        }

                        //体温
                        Double temperature = it.getData().getTemperature();
                        Integer age = it.getData().getAge();
                        if (isNullOrZero(temperature)) {
                            healthDataVo.setTemperature("暂无数据");
                        } else {
                            healthDataVo.setTemperature(temperature + "℃");
                            // A missing or zero age is passed to the temperature status as 25.
                            healthDataVo.setTemperatureStatus(HealthResultCalcul.temperture(temperature, age == null || age == 0 ? 25 : age));
                        }

                        //血压
                        Double systolicPress = it.getData().getSystolicPress();//收
                        Double diastolicPress = it.getData().getDiastolicPress();//张
                        healthDataVo.setSystolicPress(isNullOrZero(systolicPress) ? "暂无数据" : systolicPress + "");
                        healthDataVo.setDiastolicPress(isNullOrZero(diastolicPress) ? "暂无数据" : diastolicPress + "");
                        // Pressure status needs both readings; if either is missing the status
                        // stays unset while the present value still shows.
                        if (!isNullOrZero(systolicPress) && !isNullOrZero(diastolicPress)) {
                            healthDataVo.setPressureStatus(HealthResultCalcul.pressure(systolicPress.intValue(), diastolicPress.intValue()));
                        }

                        mRemoteVideoInterface.updateHealthData(healthDataVo);

                    }, throwable -> {
                        // On a failed request all six values show "暂无数据" and no status is set, so
                        // the UI still gets exactly one update.
                        LogUtils.d(TAG, "getHealthData: " + throwable.getMessage());
                        healthDataVo.setWeight("暂无数据");
                        healthDataVo.setTemperature("暂无数据");
                        healthDataVo.setWaterPercent("暂无数据");
                        healthDataVo.setFatPercent("暂无数据");
                        healthDataVo.setSystolicPress("暂无数据");
                        healthDataVo.setDiastolicPress("暂无数据");
                        mRemoteVideoInterface.updateHealthData(healthDataVo);
                    });
        } else {
            LogUtils.d(TAG, "暂无数据");
        }
    }

    //关闭视频
    @Override
    public void closeVideoForNet() {

        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        final BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // Without cached box details nothing happens: no VIDEO_OVER event is posted and the server
        // is not told.
        if (boxDetail == null) {
            return;
        }
        // The id sent to the server prefers the cached user's global id, then the family id, and
        // stays empty when neither is cached.
        String globalId = "";
        if (ihomeUser != null) {
            globalId = ihomeUser.getCustGlobalId();
        } else if (familyInfo != null) {
            globalId = familyInfo.getId();
        }

        // The event goes out before the server call, so subscribers hear of the end whether or not
        // the close succeeds.
        EventBus.getDefault().post("", "VIDEO_OVER");

        // Every type other than ALI_PLAY, including null, is closed as a box call.
        if ("ALI_PLAY".equals(mCameraType)) {
            LogUtils.d(TAG, "closevideoForNet: 结束阿里视频");
            closeMoblieVideo(globalId);
        } else {
            closeTvVideo(ihomeUser != null ? ihomeUser.getNickName() : "", boxDetail, globalId);
        }
    }

    private void closeMoblieVideo(String globalId) {

        // Ends the record named by the stored videoRecordId. Only a successful reply clears
        // isConnectForNet and closes the UI; errors are only logged and leave the call open on
        // screen.
        SelrorelFactory.getTvBoxSinleton()
                .updateEndRemoteVideo(videoInfoVo.videoRecordId, globalId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataValue<RemoteVideoInfoVo>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(DataValue<RemoteVideoInfoVo> remoteVideoInfoVoDataValue) {
                        if (remoteVideoInfoVoDataValue.isSuccess()) {
                            isConnectForNet = false;
                            mRemoteVideoInterface.closeVideo(mIsSender);
                        }
                    }
                });
    }


    private void closeTvVideo(String userName, final BoxDevicesModel boxDetail, String globalId) {
        // Sends both ends of the call: this box's global and family ids plus the sender's box and
        // family ids taken from the bundle; userName + "" turns a null nickname into the text
        // "null".
        SelrorelFactory.getTvBoxSinleton().end(userName + "", globalId, boxDetail.getGlobalId(), boxDetail.getFamilyId(), videoInfoVo.sendBoxGlobalId, videoInfoVo.sendFamilyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReturnValue>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The toast appears only in builds whose flavor contains "develop" and
                        // names whichever sender id is empty; other builds give no sign of the
                        // failure.
                        if (TVActivityHelper2.FLAVOR.contains("develop")) {
                            ToastUtil.show("访问失效," + (TextUtils.isEmpty(videoInfoVo.sendBoxGlobalId) ? "boxGlobal为空" :
                                    (" " + videoInfoVo.sendBoxGlobalId)) +
                                    (TextUtils.isEmpty(videoInfoVo.sendFamilyId) ? "sendFamilyId为空" : (" " + videoInfoVo.sendFamilyId)) + " " + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ReturnValue returnValue) {
                        // A failed reply is logged with its description and the call stays marked
                        // as connected.
                        if (returnValue.isSuccess()) {
                            isConnectForNet = false;
                            mRemoteVideoInterface.closeVideo(mIsSender);
                        } else {
                            LogUtils.d(TAG, "error:" + returnValue.getDesc());
                        }
                    }
                });
    }

    public boolean isNullOrZero(Double data) {
        // intValue truncates toward zero, so any value strictly between -1 and 1, such as 0.5,
        // counts as zero; NaN is treated the same way.
        return data == null || data.intValue() == 0 || data.isNaN();
    }
}
