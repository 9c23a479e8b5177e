/*
 * Provides a clickable on/off switch for one device. setDevice must be called first: it binds the
 * device, picks the open and close commands from the device's action commands and sets the
 * starting state. Clicks flip isChecked and then send a command chosen by device type:
 * air-conditioner power codes, infrared codes, or the stored open/close command posted to the 433
 * sender. Commands arriving on the bus and learn results move the switch without sending anything.
 * Each state change goes through setChecked, which posts ON_CHECKED_CHANGED and, outside setting
 * mode, stores the matching command on the device as its last received command.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylavex.model.CmdSetModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.smart_control.InfCmdUtil;
import com.telrinia.smart_control.events.AirconditionHelper;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * On/off switch for one device. Its state lives in isChecked rather than a checkable view, and
 * every change is stored on the device and posted as ON_CHECKED_CHANGED. The instance is
 * registered on the default EventBus while it is attached to a window.
 */
public class DeviceRelativeLayout extends RelativeLayout{
    private static final String TAG = DeviceRelativeLayout.class.getSimpleName();
    private Context mContext;

    protected DeviceInfraredBean device;
    private MyCmdSetVo openCmd = new MyCmdSetVo();
    private MyCmdSetVo closeCmd = new MyCmdSetVo();
    private boolean isChecked = false;
    /**
     * Setting mode is chosen in setDevice. While it is on, incoming commands are ignored,
     * setChecked leaves the selection and the device's last command alone, and infrared clicks
     * build a command with createDeviceCmd instead of fetching one.
     */
    private volatile boolean setting;

    public DeviceRelativeLayout(Context context) {
        super(context);
        init(context);
    }


    public DeviceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Open and close are checked separately, so a command matching both ends unchecked. setChecked
     * stores a command on the device first, and the received cmd then replaces it as the last
     * received command.
     */
    @Subscriber(tag = "SWITCH ")
    public void receiveCMD(String cmd) {
        if (!setting) {
            if (device.isOpen(cmd)) {
                setChecked(true);
                device.setLastReceiveCmd(cmd);
            }
            if (device.isClost(cmd)) {
                setChecked(false);
                device.setLastReceiveCmd(cmd);
            }
        }
    }

    /**
     * Unlike receiveCMD, the received command is not stored here, so the last command stays the
     * one setChecked derived from the device's open or close command.
     */
    @Subscriber(tag = "MENCHI ")
    public void receiveCMD2(String cmd) {
        if (!setting) {
            if (device.isOpen(cmd)) {
                setChecked(true);
            }
            if (device.isClost(cmd)) {
                setChecked(false);
            }
        }
    }

    @Subscriber(tag = "HONGWAI ")
    public void receiveCMD3(String cmd) {
        if (!setting) {
            if (device.isOpen(cmd)) {
                setChecked(true);
            }
            if (device.isClost(cmd)){
                setChecked(false);
            }
        }
    }


    /**
     * closeCmd is an empty MyCmdSetVo unless setDevice found an action "0" entry. Both this and
     * open stamp op mode 2 and the cached user's id before posting to the USB 433 sender.
     */
    private void close(){
        closeCmd.setOpMode(2);
        closeCmd.setSenderId(AppCacheSettings.getIhomeUser().getId());
        EventBus.getDefault().post(closeCmd, "SEND_CMDBEAN_TO_USB_433");
    }

    private void open(){
        openCmd.setOpMode(2);
        openCmd.setSenderId(AppCacheSettings.getIhomeUser().getId());
        EventBus.getDefault().post(openCmd, "SEND_CMDBEAN_TO_USB_433");
    }

    /**
     * Six type strings count as infrared. "AIR_CONDITION" is not among them, so it is always
     * handled by its own branch in the click handler.
     */
    private boolean isInf(String deviceType) {
        return "AIR_CONDITIONER".equals(deviceType) || "IF_AIR_CONDITIONER".equals
                (deviceType) || "IF_TV".equals(deviceType) || "TV".equals(deviceType) ||
                "IF_ELECTRIC_FAN".equals(deviceType) || "IF_CUSTOM".equals(deviceType);
    }

    private void init(Context context) {
        mContext = context;
        // The state flips before the command is sent, so ON_CHECKED_CHANGED listeners see the new
        // state first. Air conditioners get power code "8" for off and "7" for on. Infrared types
        // get "F" or "N".
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked()) {
                    setChecked(false);
                    if ("AIR_CONDITION".equals(device.getType())){
                        AirconditionHelper.powerfulControl(device,"8");
                    } else if (isInf(device.getType())) {
                        if (!setting) {
                            InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),"F");
                        } else {
                            InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "关","F");
                        }
                    } else if("HOTELLOCK".equals(device.getType())){
                        // Turning a hotel lock off only logs and sends no command.
                        LogUtils.i(TAG,"HOTELLOCK close!");
                    } else {
                        close();
                    }
                } else {
                    setChecked(true);
                    if ("AIR_CONDITION".equals(device.getType())){
                        AirconditionHelper.powerfulControl(device,"7");
                    } else if (isInf(device.getType())) {
                        if (!setting) {
                            InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),"N");
                        } else {
                            InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "开","N");
                        }
                    } else if("HOTELLOCK".equals(device.getType())){
                        // A hotel lock only sends the open command. After 5000 ms the timer runs
                        // setChecked(false) on the main thread without sending close, so the
                        // switch resets by itself.
                        open();
                        // reset the switch to unchecked after 5 seconds
                        Observable.timer(5000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    setChecked(false);
                                });
                    } else {
                        open();
                    }
                }
            }
        });
        // Long press starts learning only for infrared types, with "1" while checked and "0" while
        // unchecked. It always returns true, so the click listener does not also fire.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (isChecked()) {
                    if (isInf(device.getType())) {
                        DeviceInfraredBean.learn(device.getCmd(), device.getDeviceGlobalId(),"1", device.getType());
                    }
                } else {
                    if (isInf(device.getType())) {
                        DeviceInfraredBean.learn(device.getCmd(), device.getDeviceGlobalId(), "0", device.getType());
                    }
                }
                return true;
            }
        });
    }

    @Subscriber(tag = "LEARN_SUCCESS ")
    public void learnSuccess(String cmd) {
        // cmd must be at least 10 characters long, or substring throws. Its first 10 characters
        // become the preference key.
        SharedPreferencesUtils.save(cmd.substring(0,10), true);
        if (device.isMyCMD(cmd)) {
            setChecked(true);
        }
    }

    /**
     * Action commands are converted to MyCmdSetVo and tagged with the device type before their
     * action is checked. Entries with a null action are skipped. If several entries share action
     * "0" or "1", the last one wins.
     */
    public void setDevice(DeviceInfraredBean device, boolean setting, boolean isSwitch) {
        this.device = device;
        this.setting = setting;
        if (device.getActionCmds() == null) {
            LogUtils.i(TAG, "actionCmds is null");
        } else {
            for (CmdSetModel cmdSet : device.getActionCmds()) {
                MyCmdSetVo myCmdSetVo = JsonUtils.fromJson(cmdSet, MyCmdSetVo.class);
                myCmdSetVo.deviceType = device.getType();
                if (cmdSet.getAction() == null) {
                    continue;
                }
                switch (cmdSet.getAction()) {
                    case "0":
                        closeCmd = myCmdSetVo;
                        break;
                    case "1":
                        openCmd = myCmdSetVo;
                        break;
                    default:
                        break;
                }
            }
        }
        // In setting mode, isSwitch only chooses whether the view is enabled, and the switch
        // always starts unchecked.
        if (setting) {
            LogUtils.d(TAG,"setting: device:"+device.getDeviceName());
            if (isSwitch) {
                setEnabled(false);
            } else {
                setEnabled(true);
            }
            setChecked(false);

        } else {
            setEnabled(true);
            // A last received command takes precedence. Without one, the "action" attribute of the
            // device decides. For example, an attribute "6" starts the switch checked.
            if (device.getLastReceiveCmd() == null) {
                String action = device.getDeviceAttr().get("action");
                LogUtils.i(TAG, device.getDeviceName() + ":action=" + action);
                setCheck(action);
            } else {
                setCheck(device.getLastReceiveCmd().getAction());
            }
        }
    }



    /**
     * Only "1" and "6" mean on. "0", null and any other value all leave the switch off.
     */
    private void setCheck(String action) {
        LogUtils.i(TAG, "setCheck: " + action);
        if ("1".equals(action) || "6".equals(action)) {
            setChecked(true);
        } else if ("0".equals(action)) {
            setChecked(false);
        } else {
            setChecked(false);
        }
    }

    public DeviceInfraredBean getDevice() {
        return device;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscriber methods get bus events only between attach and detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        LogUtils.i(TAG, "onCheckedChanged");
        // This post happens on every call, including in setting mode and when the state has not
        // changed, because it comes before the early return.
        EventBus.getDefault().post("","ON_CHECKED_CHANGED");
        if (setting) {
            return;
        }
        setSelected(isChecked);

        MyCmdSetVo cmd;
        if (isChecked()) {
            // If the device's open or close command cannot be parsed into an object, a new one
            // carrying only action "1" or "0" is stored instead.
            cmd =  JsonUtils.fromJson(device.getOpenCmd(), MyCmdSetVo.class);
            if (cmd == null) {
                cmd = new MyCmdSetVo();
                cmd.setAction("1");
            }
        } else {
            cmd =    JsonUtils.fromJson(device.getCloseCmd(), MyCmdSetVo.class);
            if (cmd == null) {
                cmd = new MyCmdSetVo();
                cmd.setAction("0");
            }
        }
        device.setLastReceiveCmd(cmd);
    }

}
