/*
 * Parses device frames into voltage and signal queries and a forward-click event. It also
 * assembles temperature and humidity readings that arrive as separate integer and decimal frames.
 * Each half waits in an instance field until its partner arrives. The combined value is then
 * posted on the event bus, written to the cached WenShiduModel and uploaded as a run log for the
 * matching INF_FORWARD device, and both halves are reset.
 */
package com.selrorel.singleusb.usbhostdemo.device;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.WenShiduModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;

import rx.schedulers.Schedulers;

public class CoordinatorConverterRelayDevice extends AbstractDevice433SimpleFeature {
    private static final String TAG = CoordinatorConverterRelayDevice.class.getSimpleName();
    /**
     * These fields hold pending halves, where -1 means not yet received. They persist across
     * calls, so the two frames of one reading may arrive in either order, and the second one
     * completes it.
     */
    private int humidityInteger = -1;
    private int humidityDecimal = -1;
    private int temperatureDecimal = -1;
    private int temperatureInteger = -1;

    @Override
    protected void analysisAction(String actionCmd, byte[] command) {
        if (actionCmd.contains("b")) {
            EventBus.getDefault().post(new String(command), "QUERY_DOOR_LOCK_VOLTAGE");
            LogUtils.i(TAG, "QUERY_DOOR_LOCK_VOLTAGE");
        } else if (actionCmd.contains("q")) {
            EventBus.getDefault().post(new String(command), "QUERY_SIGNAL");
            LogUtils.i(TAG, "QUERY_SIGNAL");
        } else if (command.length > 2 && command[2] == '2' && actionCmd.contains("m")) {
            EventBus.getDefault().post("", "INF_FORWARD_CLICK");
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.INF_FORWARD_CLICK");
        } else if (actionCmd.contains("v")) {
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.LEARN_SUCCESS");
            EventBus.getDefault().post(command, "VERSION_COMMAND_UPLOAD");
        } else if (command.length > 2 && command[2] == '2') {
            String readFrameMsg = new String(command);
            if (actionCmd.contains("e")) {
                // "e" and "g" frames need bytes 12 and 13, while "f" and "h" frames need only byte
                // 12. Shorter frames return without touching stored halves.
                if (command.length < 14) {
                    return;
                }
                // Digits become numbers by subtracting '0', so only ASCII digit bytes give
                // meaningful values. For example, bytes '4','5' give 45, and a later "f" frame
                // with '7' gives the posted text "45.7".
                humidityInteger = (command[12] - '0') * 10 +
                        (command[13] - '0');
                LogUtils.i(TAG, "湿度整数部分e: " + humidityInteger);
                // The reading is published only once both halves exist, and both are then reset so
                // the next reading starts fresh.
                if (humidityDecimal != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.SHIDU e");
                    EventBus.getDefault().post(humidityInteger + "." + humidityDecimal, "SHIDU");
                    saveWenShidu("1", humidityInteger + "." + humidityDecimal);
                    updateWenShidu(readFrameMsg, "1", humidityInteger + "." + humidityDecimal);
                    humidityInteger = -1;
                    humidityDecimal = -1;
                }
            } else if (actionCmd.contains("f")) {
                if (command.length < 13) {
                    return;
                }
                // The decimal comes from a single byte, giving one decimal place for digit bytes.
                humidityDecimal = command[12] - '0';
                LogUtils.i(TAG, "湿度小数部分f: " + humidityDecimal);
                if (humidityInteger != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.SHIDU f");
                    EventBus.getDefault().post(humidityInteger + "." + humidityDecimal, "SHIDU");
                    saveWenShidu("1", humidityInteger + "." + humidityDecimal);
                    updateWenShidu(readFrameMsg, "1", humidityInteger + "." + humidityDecimal);
                    humidityInteger = -1;
                    humidityDecimal = -1;
                }
            } else if (actionCmd.contains("g")) {
                if (command.length < 14) {
                    return;
                }
                // A '#' at byte 13 means a one-digit temperature, so "8#" gives 8 while "23" gives
                // 23.
                if (command[13] != '#') {
                    temperatureInteger = (command[12] - '0') * 10 +
                            (command[13] - '0');
                } else {
                    temperatureInteger = command[12] - '0';
                }
                LogUtils.i(TAG, "温度整数部分g: " + temperatureInteger);
                if (temperatureDecimal != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.TEMPLETUREE g");
                    EventBus.getDefault().post(temperatureInteger + "." + temperatureDecimal, "TEMPLETUREE");
                    // State "0" marks temperature and "1" marks humidity in both the save and
                    // upload calls.
                    saveWenShidu("0", temperatureInteger + "." + temperatureDecimal);
                    updateWenShidu(readFrameMsg, "0", temperatureInteger + "." + temperatureDecimal);
                    temperatureInteger = -1;
                    temperatureDecimal = -1;
                }
            } else if (actionCmd.contains("h")) {
                if (command.length < 13) {
                    return;
                }
                temperatureDecimal = command[12] - '0';
                LogUtils.i(TAG, "温度小数部分h: " + temperatureDecimal);
                if (temperatureInteger != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.TEMPLETUREE h");
                    EventBus.getDefault().post(temperatureInteger + "." + temperatureDecimal, "TEMPLETUREE");
                    saveWenShidu("0", temperatureInteger + "." + temperatureDecimal);
                    updateWenShidu(readFrameMsg, "0", temperatureInteger + "." + temperatureDecimal);
                    temperatureInteger = -1;
                    temperatureDecimal = -1;
                }
            }
        }
    }

    /**
     * Reads the cached model or starts a new one, then replaces only the field for this state. It
     * stamps the save time and writes the model back, so the other reading stays as cached.
     */
    private void saveWenShidu(String state, String wsd) {
        WenShiduModel wsm;
        if (AppCacheSettings.getWenShiDu() != null) {
            wsm = AppCacheSettings.getWenShiDu();
        } else {
            wsm = new WenShiduModel();
        }
        if ("0".equals(state)) {
            wsm.setWendu(wsd);
        } else if ("1".equals(state)) {
            wsm.setShidu(wsd);
        }
        wsm.setSaveTime(System.currentTimeMillis());
        AppCacheSettings.setWenShiDu(wsm);
    }

    private void updateWenShidu(String readFrameMsg, String state, String wsd) {
        // Uploads only for the first cached device of type INF_FORWARD whose command string
        // appears in the frame. With no match, the value is only saved locally.
        CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = DeviceCacheImpl.getInstance().getAllDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBean : allDevicesList) {
            if (readFrameMsg.contains(deviceInfraredBean.getCmd()) && "INF_FORWARD".equals(deviceInfraredBean.getType())) {
                String type = "";
                if ("0".equals(state)) {
                    type = "TEMPERATURE";
                } else if ("1".equals(state)) {
                    type = "HUMIDITY";
                }
                // The log time is the current local time in yyyy-MM-dd HH:mm:ss form.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date curDate = new Date(System.currentTimeMillis());
                String time = formatter.format(curDate);
                // The upload runs on the io scheduler and both outcomes are only logged, so a
                // failed upload is not retried.
                SelrorelFactory.getTvBoxSinleton().saveDeviceRunLog(deviceInfraredBean.getDeviceGlobalId(), type, wsd, time)
                        .subscribeOn(Schedulers.io())
                        .subscribe(returnValue -> {
                            LogUtils.i(TAG,"updateWenShidu: 上报温湿度成功: " + wsd);
                        }, throwable -> {
                            LogUtils.e(TAG, "updateWenShidu:"+throwable.toString());
                        });
                break;
            }
        }
    }

}
