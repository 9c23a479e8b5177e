/*
 * Keeps an on/off toggle in step with one device and turns user taps into device commands.
 * setDevice supplies the device, the setting flag and the learned open and close commands, and
 * sets the starting checked state. While the button is attached, EventBus subscribers update that
 * state from incoming command strings and learn results. Taps send a command chosen by device
 * type, and long presses start learning for infrared types. Every checked change is posted as
 * ON_CHECKED_CHANGED and, outside setting mode, recorded on the device as its last received
 * command.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.sylavex.model.CmdSetModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.smart_control.InfCmdUtil;
import com.telrinia.smart_control.events.AirconditionHelper;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyToggleButton extends ToggleButton {
    private static final String TAG = "MyToggleButton";
    /**
     * Null until setDevice runs. Every subscriber and listener dereferences it, so setDevice must
     * be called before the button is attached or tapped.
     */
    protected DeviceInfraredBean device;
    /**
     * Starts as an empty command. setDevice replaces it with the learned entry whose action is
     * "1", and closeCmd with the entry whose action is "0". A device with no such entry keeps
     * sending the empty default.
     */
    private MyCmdSetVo openCmd = new MyCmdSetVo();
    private MyCmdSetVo closeCmd = new MyCmdSetVo();
    /**
     * When true, incoming command events are ignored and checked changes are not recorded on the
     * device. Infrared taps also build a command instead of fetching one. Volatile, so a write is
     * visible to reads on any thread.
     */
    private volatile boolean setting;
    private Context mContext;
    /**
     * Optional row whose selected state onCheckedChanged keeps equal to the checked state. It may
     * stay null.
     */
    private RelativeLayout mRelativeLayout;

    public MyToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyToggleButton(Context context) {
        super(context);
        init(context);
    }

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
            if (device.isClost(cmd)) {
                setChecked(false);
            }
        }
    }

    // 关
    private void close() {
        // The same closeCmd object is stamped and posted on every call, so each send carries
        // opMode 2 and the id of the currently cached user.
        closeCmd.setOpMode(2);
        closeCmd.setSenderId(AppCacheSettings.getIhomeUser().getId());
        EventBus.getDefault().post(closeCmd, "SEND_CMDBEAN_TO_USB_433");
    }

    // 开
    private void open() {
        openCmd.setOpMode(2);
        openCmd.setSenderId(AppCacheSettings.getIhomeUser().getId());
        EventBus.getDefault().post(openCmd, "SEND_CMDBEAN_TO_USB_433");
    }

    private boolean isInf(String type) {
        // Returns true only for these six exact strings. "AIR_CONDITION" is not among them; the
        // click listener handles it before this check.
        if ("AIR_CONDITIONER".equals(type) || "IF_AIR_CONDITIONER".equals(type) || "IF_TV".equals(type) || "TV".equals(type) || "IF_ELECTRIC_FAN".equals(type) || "IF_CUSTOM".equals(type)) {
            return true;
        }
        return false;
    }

    private void init(Context context) {
        this.mContext = context;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据点击后的状态发送开/关指令
                if (isChecked()) {
                    // Branch order matters: "AIR_CONDITION" is tested first, then the infrared
                    // types, then HOTELLOCK. Any other type falls through to the learned open
                    // command.
                    if ("AIR_CONDITION".equals(device.getType())) {
                        AirconditionHelper.powerfulControl(device, "7");
                    } else if (isInf(device.getType())) {
                        // Outside setting mode, the infrared code is fetched through getInfCmd
                        // with "N". In setting mode, a command is created from the label and the
                        // same flag.
                        if (!setting) {
                            InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), "N");
                        } else {
                            InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "开", "N");
                        }
                    } else if ("HOTELLOCK".equals(device.getType())) {
                        open();
                        // A lock only sends open. After 5 s the button is unchecked on the main
                        // thread, which fires onCheckedChanged and, outside setting mode, records
                        // the close command. An unchecked tap on a lock only logs.
                        Observable.timer(5000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    setChecked(false);
                                });
                    } else {
                        open();
                    }
                } else {
                    if ("AIR_CONDITION".equals(device.getType())) {
                        AirconditionHelper.powerfulControl(device, "8");
                    } else if (isInf(device.getType())) {
                        if (!setting) {
                            InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), "F");
                        } else {
                            InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "关", "F");
                        }
                    } else if ("HOTELLOCK".equals(device.getType())) {
                        LogUtils.i(TAG, "HOTELLOCK close!");
                    } else {
                        close();
                    }
                }
            }
        });
        // Only infrared types start learning, with key "1" when the button is checked and "0" when
        // it is unchecked. Returning true consumes the long press, so no click follows it.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (isChecked()) {
                    if (isInf(device.getType())) {
                        DeviceInfraredBean.learn(device.getCmd(), device.getDeviceGlobalId(), "1", device.getType());
                    }
                } else {
                    if (isInf(device.getType())) {
                        DeviceInfraredBean.learn(device.getCmd(), device.getDeviceGlobalId(), "0", device.getType());
                    }
                }
                return true;
            }
        });
        // Runs for every checked change, whether it comes from a tap, an event handler, setDevice
        // or the HOTELLOCK timer. CompoundButton calls it only when the state actually changes.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.i(TAG, "onCheckedChanged");
                // Posted before the setting check, so containing panels hear about every change,
                // even in setting mode.
                EventBus.getDefault().post("", "ON_CHECKED_CHANGED");
                if (setting) {
                    return;
                }
                MyCmdSetVo setVo;
                if (isChecked()) {
                    if (mRelativeLayout != null)
                        mRelativeLayout.setSelected(true);
                    // The device's stored open or close command is parsed from JSON. When that
                    // yields null, a bare command holding only action "1" or "0" is recorded
                    // instead, so the recorded action always matches the new state.
                    setVo = JsonUtils.fromJson(device.getOpenCmd(), MyCmdSetVo.class);
                    if (setVo == null) {
                        setVo = new MyCmdSetVo();
                        setVo.setAction("1");
                    }
                } else {
                    if (mRelativeLayout != null)
                        mRelativeLayout.setSelected(false);
                    setVo = JsonUtils.fromJson(device.getCloseCmd(), MyCmdSetVo.class);
                    if (setVo == null) {
                        setVo = new MyCmdSetVo();
                        setVo.setAction("0");
                    }
                }
                device.setLastReceiveCmd(setVo);
            }
        });
    }

    @Subscriber(tag = "LEARN_SUCCESS ")
    public void learnSuccess(String sn) {
        // The first 10 characters of sn become a preference key saved as true. An sn shorter than
        // 10 characters makes substring throw.
        SharedPreferencesUtils.save(sn.substring(0, 10), true);
        // 学习成功，判断是否应该执行
        if (device.isMyCMD(sn)) {
            setChecked(true);
        }
    }

    /**
     * The flag is stored before any setChecked call below, so onCheckedChanged sees it and skips
     * recording in setting mode.
     */
    public void setDevice(DeviceInfraredBean device, boolean setting, boolean isSwitch) {
        this.device = device;
        this.setting = setting;
        // 获取学习到的指令
        List<CmdSetModel> acModels = device.getActionCmds();
        if (acModels == null) {
            LogUtils.i(TAG, "actionCmds is null");
        } else {
            // Later entries with the same action replace earlier ones. Entries whose action is
            // null, or is neither "0" nor "1", leave both commands as they were.
            for (CmdSetModel model2 : acModels) {
                MyCmdSetVo model = JsonUtils.fromJson(model2, MyCmdSetVo.class);
                model.deviceType = device.getType();
                if (model2.getAction() == null)
                    continue;
                switch (model2.getAction()) {
                    case "0":
                        closeCmd = model;
                        break;
                    case "1":
                        openCmd = model;
                        break;
                }
            }
        }

        if (setting) {
            LogUtils.d(TAG, "setting: device:" + device.getDeviceName());
            // 学习状态
            if (isSwitch) {
                setEnabled(false);
            } else {
                setEnabled(true);
            }
            setChecked(false);
        } else {
            // Outside setting mode, the last received command wins over the stored "action"
            // attribute. Because setChecked fires onCheckedChanged on a change, an attribute of
            // "1" on an unchecked button records the parsed open command, which later setDevice
            // calls then read.
            if (device.getLastReceiveCmd() == null) {
                // 获取设置的状态
                String action = device.getDeviceAttr().get("action");
                LogUtils.i(TAG, device.getDeviceName() + ":action=" + action);
                setCheck(action);
            } else {
                setCheck(device.getLastReceiveCmd().getAction());
            }
        }
    }

    private void setCheck(String action) {
        LogUtils.i(TAG, "setCheck: " + action);
        // Actions "1" and "6" check the button. "0", null and every other value uncheck it.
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

    public RelativeLayout getRelativeLayout() {
        return mRelativeLayout;
    }

    public void setRelativeLayout(RelativeLayout relativeLayout) {
        this.mRelativeLayout = relativeLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribers receive events only between attach and detach, so a detached button ignores
        // commands and learn results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
