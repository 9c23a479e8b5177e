/*
 * Carries out spoken open or close commands on cached devices by posting command objects on
 * EventBus, and exposes the cached devices as the offline list. controlSpeech compares the spoken
 * device name with each cached device's name and sends every stored command whose action code
 * matches the spoken operation.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.CmdSetModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;

import rx.Observable;

public class SpeechControlDevices implements ISpeechControlStrategy<DeviceInfraredBean> {
    @Override
    public void controlSpeech(@NonNull SpeechParseResultVo speechResultVo) {
        final CopyOnWriteArraySet<DeviceInfraredBean> deviceListCache = DeviceCacheImpl.getInstance().getDeviceListCache();

        // The set's iterator works on a snapshot, so devices added or removed during the loop are
        // not visited; every device with an equal name is handled, not just the first.
        for (DeviceInfraredBean bean : deviceListCache) {
            if (bean.getDeviceName().equals(speechResultVo.getName("deviceName"))) {
                String action = "";
                // Maps open to "1" and close to "0"; any other operation leaves the empty string,
                // which then matches only commands whose action is also empty.
                if ("open".equals(speechResultVo.getOpAction())) {
                    action = "1";
                } else if ("close".equals(speechResultVo.getOpAction())) {
                    action = "0";
                }
                for (CmdSetModel cmdSetModel : bean.getActionCmds()) {
                    if (action.equals(cmdSetModel.getAction())) {
                        MyCmdSetVo vo = new MyCmdSetVo();
                        vo.setOpMode(2);
                        vo.deviceType = (bean.getType());
                        vo.setCompleteCmd(cmdSetModel.getCompleteCmd());
                        vo.setSenderId(AppCacheSettings.getIhomeUser().getId());
                        vo.setDeviceGlobalId(cmdSetModel.getDeviceGlobalId());
                        vo.setAction(action);
                        EventBus.getDefault().post(vo, "SEND_CMDBEAN_TO_USB_433");
                    }
                }
            }
        }
    }

    @Override
    public Observable<DeviceInfraredBean> loadOffLineSpeech() {
        return Observable.from(DeviceCacheImpl.getInstance().getDeviceListCache());
    }
}
