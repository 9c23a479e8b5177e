/*
 * Shows one fan as a name, a toggle, and swing and speed buttons. The buttons are visible only
 * while the fan is on. setSetting must be called before setDevice, which passes the mode on to the
 * toggle and picks the starting state from the device's last command or its "action" attribute.
 * Whenever anything on the bus posts ON_CHECKED_CHANGED, the row reads the toggle again and shows
 * or hides the controls. Each button sends one infrared code, fetched with getInfCmd in normal
 * mode or built with createDeviceCmd in setting mode.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.mybean.DeviceInfraredBean;
import com.telrinia.R;
import com.telrinia.smart_control.InfCmdUtil;
import com.midelia.lib.base.utils.LogUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Fan row with a toggle plus swing and speed buttons that are visible only while on. It registers
 * on the bus on attach and unregisters on detach.
 */
public class FanLayout extends LinearLayout implements View.OnClickListener {


    private static final String TAG = "FanRelativeLayout";
    private Context mContext;
    private MyToggleButton toggle;
    private TextView deviceName;
    private DeviceInfraredBean device;
    private boolean setting;

    private Button btnShake, btnStopShake, btnLow, btnMiddle, btnHigh;
    private RelativeLayout rlFanLevelControl;
    private LinearLayout llFanSakeControl;

    public FanLayout(Context context) {
        this(context, null);
    }

    public FanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_smarthome_fan, this, true);
        deviceName = (TextView) findViewById(R.id.tv_device_name);
        toggle = (MyToggleButton) findViewById(R.id.toggle);
        btnShake = (Button) findViewById(R.id.btn_fan_shake);
        btnStopShake = (Button) findViewById(R.id.btn_fan_stop_shake);
        btnLow = (Button) findViewById(R.id.btn_fan_level_low);
        btnMiddle = (Button) findViewById(R.id.btn_fan_level_middle);
        btnHigh = (Button) findViewById(R.id.btn_fan_level_high);
        llFanSakeControl = (LinearLayout) findViewById(R.id.ll_fan_shake_control);
        rlFanLevelControl = (RelativeLayout) findViewById(R.id.rl_fan_level_control);
        initEvent();
    }

    private void initEvent() {
        btnShake.setOnClickListener(this);
        btnStopShake.setOnClickListener(this);
        btnLow.setOnClickListener(this);
        btnMiddle.setOnClickListener(this);
        btnHigh.setOnClickListener(this);
    }


    /**
     * The event tag is shared by every switch on the bus, so a change on any device makes this row
     * re-read its own toggle. The posted string is ignored.
     */
    @Subscriber(tag = "ON_CHECKED_CHANGED")
    public void setChecked(String data) {
        openOrClose(toggle.isChecked());

    }

    private void openOrClose(boolean isChecked) {
        String action;
        if (isChecked) {
            action = "1";
        } else {
            action = "0";
        }
        setFanStatus(action);
    }

    /**
     * Only "0" hides the controls and unchecks the toggle. Any other value, including null or "6",
     * shows them and checks it.
     */
    private void setFanStatus(String action) {
        if ("0".equals(action)) {
            llFanSakeControl.setVisibility(View.GONE);
            rlFanLevelControl.setVisibility(View.GONE);
            toggle.setChecked(false);
        } else {
            llFanSakeControl.setVisibility(View.VISIBLE );
            rlFanLevelControl.setVisibility(View.VISIBLE);
            toggle.setChecked(true);
        }
    }

    /**
     * Must be called before setDevice, which reads this flag when it configures the toggle and the
     * starting state.
     */
    public void setSetting(boolean setting) {
        this.setting = setting;
    }


    /**
     * The toggle is configured first with isSwitch false, so in setting mode it stays enabled.
     */
    public void setDevice(DeviceInfraredBean device) {
        this.device = device;
        toggle.setDevice(device, setting, false);
        deviceName.setText(device.getDeviceName());
        Map<String, String> attrMap = device.getDeviceAttr();
        String action;
        if (device.getLastReceiveCmd() == null) {
            action = attrMap.get("action");
        } else {
            action = device.getLastReceiveCmd().getAction();
        }
        LogUtils.i(TAG, device.getDeviceName() + " action: " + action);
        // Setting mode always shows the controls, whatever the action, so every button can be used
        // to build a command.
        if (setting) {
            setFanStatus("1");
        } else {
            setFanStatus(action);
        }
    }

    @Override
    public void onClick(View v) {
        // Swing on, swing off, and low, middle and high speed send "RN", "RF", "L", "M" and "H".
        // In setting mode each code is paired with a text label for createDeviceCmd.
        if (v == btnShake) {

            String cmdCode = "RN";
            if (!setting) {
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmdCode);
            } else {
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "开启摇头",cmdCode);
            }
        } else if (v == btnStopShake) {
            String cmdCode = "RF";
            if (!setting) {
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmdCode);
            } else {
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "关闭摇头",cmdCode);
            }
        } else if (v == btnLow) {
            String cmdCode = "L";
            if (!setting) {
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmdCode);
            } else {
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "低",cmdCode);
            }
        } else if (v == btnMiddle) {
            String cmdCode = "M";
            if (!setting) {
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmdCode);
            } else {
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "中",cmdCode);
            }
        } else if (v == btnHigh) {
            String cmdCode = "H";
            if (!setting) {
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmdCode);
            } else {
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "高",cmdCode);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The row listens for ON_CHECKED_CHANGED only between attach and detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
