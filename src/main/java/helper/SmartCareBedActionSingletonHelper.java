/*
 * Keeps one shared copy of the nursing-bed device list, the current device and its command sets,
 * all loaded through the TV-box REST service. requestData fetches commands for the current device,
 * or first looks up the family's "NURSING_BED" devices and picks one. The result arrives on the
 * main thread, refills the command list, hands the action descriptions to the speech recognizer
 * and notifies attached observers. control later looks up a command by its description, copies it
 * into a CmdJson and sends it through ControlRemoteModel.
 */
package helper;

import android.text.TextUtils;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.CmdSetVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.selrorel.singleusb.cmdbean.CmdJson;
import com.selrorel.singleusb.mvp.presenter.gateway.ControlRemoteModel;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.recognizer.RecognizerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @description 智能护理床获取指令
 */

public class SmartCareBedActionSingletonHelper {
    /**
     * Updated after every command fetch, whether it succeeds or fails; attach and detach edit this
     * list.
     */
    private List<IObserver> mObservers = new ArrayList<>();
    private List<CmdSetVo> mCmdSetVoList = new ArrayList<>();
    private List<DeviceVo> mDeviceVoList = new ArrayList<>();
    /**
     * Null until requestData or setCurrentDeviceVo sets it; once it has a non-empty global id,
     * requestData skips the device lookup.
     */
    private DeviceVo mCurrentDeviceVo;

    /**
     * Holder-class idiom: the JVM creates INSTANCE lazily and only once, on the first getInstance
     * call.
     */
    private static class SingletonHolder {
        private static final SmartCareBedActionSingletonHelper INSTANCE = new SmartCareBedActionSingletonHelper();
    }

    private SmartCareBedActionSingletonHelper() {
    }

    public static final SmartCareBedActionSingletonHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds the fetch chain but does no network work until subscribeCmdSets subscribes to it; the
     * current device is posted on the EventBus before its commands arrive.
     */
    public void requestData() {
        Observable<DataListValue<CmdSetVo>> observable;
        if (mCurrentDeviceVo != null && !TextUtils.isEmpty(mCurrentDeviceVo.getGlobalId())) {
            observable = SelrorelFactory.getTvBoxSinleton().getActionCmdsByGlobalId(mCurrentDeviceVo.getGlobalId());
            EventBus.getDefault().post(mCurrentDeviceVo);
        } else {
            // With no usable current device, this looks up the family's nursing beds, keeps them
            // all, makes the first one current, then chains into that device's command fetch.
            String familyId = AppCacheSettings.getFamilyInfo().getId();
            observable = SelrorelFactory.getTvBoxSinleton().getDeviceByFamilyIdAndType(familyId, "NURSING_BED", "1")
                    .flatMap(new Func1<DataValue<List<DeviceVo>>, Observable<DataListValue<CmdSetVo>>>() {
                        @Override
                        public Observable<DataListValue<CmdSetVo>> call(DataValue<List<DeviceVo>> listDataValue) {
                            // The device list is replaced, not merged, on each lookup.
                            mDeviceVoList.clear();
                            mDeviceVoList.addAll(listDataValue.getData());
                            mCurrentDeviceVo = mDeviceVoList.get(0);
                            EventBus.getDefault().post(mCurrentDeviceVo);
                            return SelrorelFactory.getTvBoxSinleton().getActionCmdsByGlobalId(mCurrentDeviceVo.getGlobalId());
                        }
                    });
        }
        subscribeCmdSets(observable);
    }

    private void subscribeCmdSets(Observable<DataListValue<CmdSetVo>> observable) {
        // Network work runs on the IO scheduler, while both callbacks run on the main thread, so
        // observers and the recognizer are only touched there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataListValue<CmdSetVo>>() {
                    @Override
                    public void call(DataListValue<CmdSetVo> cmdSetVoDataListValue) {
                        List<CmdSetVo> dataList = cmdSetVoDataListValue.getDataList();
                        mCmdSetVoList.clear();
                        mCmdSetVoList.addAll(dataList);

                        // For example, commands described "raise" and "lower" give the recognizer
                        // the slot bedAction = [raise, lower].
                        List<String> slotList1 = new ArrayList<>();
                        for (CmdSetVo cmdSetVo : dataList) {
                            slotList1.add(cmdSetVo.getActionDesc());
                        }
                        Map<String, List<String>> map = new HashMap();
                        map.put("bedAction", slotList1);
                        RecognizerHelper.getInstance().setSlotDataParam(map);

                        notifyAllObserver();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Observers are told even on failure; the command list then keeps its
                        // previous contents.
                        notifyAllObserver();
                        LogUtils.e(throwable);
                    }
                });
    }


    /**
     * Returns the live internal list, so a later fetch changes what callers already hold.
     */
    public List<CmdSetVo> getCmdSetVoList() {
        return mCmdSetVoList;
    }

    public List<DeviceVo> getDeviceVoList() {
        return mDeviceVoList;
    }

    public DeviceVo getCurrentDeviceVo() {
        return mCurrentDeviceVo;
    }

    public void setCurrentDeviceVo(DeviceVo vo) {
        mCurrentDeviceVo = vo;
    }

    public void notifyAllObserver() {
        for (IObserver obj : mObservers) {
            obj.update();
        }
    }

    /**
     * Sends only the first command whose description equals actionName exactly; when nothing
     * matches, nothing is sent.
     */
    public void control(String actionName) {
        for (CmdSetVo vo : getCmdSetVoList()) {
            if (vo.getActionDesc().equals(actionName)) {
                CmdJson cmdJson = setCommand(vo, new CmdJson());
                control(cmdJson);
                break;
            }
        }
    }

    public void control(CmdJson cmdJson) {
        LogUtils.e("cmdJson==" + cmdJson);
        ControlRemoteModel.controlRemote("", cmdJson, 1);
    }

    /**
     * Copies the command's fields into cmdJson and returns that same object; the id is converted
     * with intValue.
     */
    public CmdJson setCommand(CmdSetVo vo, CmdJson cmdJson) {
        cmdJson.setAction(vo.getAction());
        cmdJson.setActionCmd(vo.getActionCmd());
        cmdJson.setActionDesc(vo.getActionDesc());
        cmdJson.setBrandId(vo.getBrandId());
        cmdJson.setCompleteCmd(vo.getCompleteCmd());
        cmdJson.setCompleteCmd2(vo.getCompleteCmd2());
        cmdJson.setDeviceGlobalId(vo.getDeviceGlobalId());
        cmdJson.setId(vo.getId().intValue());
        cmdJson.setMark(vo.getMark());
        cmdJson.setOpValue(vo.getOpValue());
        return cmdJson;
    }

    /**
     * Duplicates are allowed, so an observer attached twice is updated twice, and detach removes
     * one occurrence.
     */
    public void attach(IObserver obj) {
        mObservers.add(obj);
    }

    public void detach(IObserver obj) {
        mObservers.remove(obj);
    }
}
