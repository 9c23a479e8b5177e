/*
 * Shows a range hood control panel made of a toggle, the device name, on and off buttons and three
 * wind buttons. setDevices passes the device to the embedded MyToggleButton, shows or hides the
 * control rows from the device's last action, and indexes the learned commands by action key. Each
 * button then looks up its key and posts the matching command on EventBus. When any toggle posts
 * ON_CHECKED_CHANGED, the panel re-reads its own toggle and shows or hides its rows to match.
 * setSetting must run before setDevices, which reads the flag.
 */
package com.telrinia.smart_control.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.model.CmdSetModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RangeHoodLayout extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "AirconditionRelativeLay";
    private TextView tvDeviceName;
    private Button btnTurnOn;
    private Button btnTurnOff;
    private TextView tvTempValue;
    private Button btnWindLow;
    private Button btnWindMiddle;
    private Button btnWindHeight;
    private RelativeLayout rlAcLightControl;
    private RelativeLayout rlWindModeControl;
    private DeviceInfraredBean device;
    /**
     * Cast from the inflated layout, so the view with id toggle must be a MyToggleButton.
     */
    private MyToggleButton toggle;
    private Context mContext;
    /**
     * Built in setDevices and rebuilt on each call. The buttons read it, so setDevices must run
     * before any press.
     */
    private Map<String, CmdSetModel> actionMap;
    /**
     * Passed on to the toggle. In setting mode, a range hood panel always opens with its controls
     * shown and its toggle checked.
     */
    private boolean setting;

    public RangeHoodLayout(Context context) {
        this(context, null);
    }

    public RangeHoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeHoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public RangeHoodLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_smarthome_range_hood, this, true);
        toggle = (MyToggleButton) findViewById(R.id.toggle);
        tvDeviceName = (TextView) findViewById(R.id.tv_device_name);
        btnTurnOn = (Button) findViewById(R.id.btn_turn_on);
        btnTurnOff = (Button) findViewById(R.id.btn_turn_off);
        tvTempValue = (TextView) findViewById(R.id.tv_temp_value);
        btnWindLow = (Button) findViewById(R.id.btn_wind_low);
        btnWindMiddle = (Button) findViewById(R.id.btn_wind_middle);
        btnWindHeight = (Button) findViewById(R.id.btn_wind_height);
        rlAcLightControl = (RelativeLayout) findViewById(R.id.rl_ac_light_control);
        rlWindModeControl = (RelativeLayout) findViewById(R.id.rl_wind_mode_control);
        initEvent();
    }

    private void initEvent() {
        btnTurnOn.setOnClickListener(this);
        btnTurnOff.setOnClickListener(this);
        btnWindLow.setOnClickListener(this);
        btnWindMiddle.setOnClickListener(this);
        btnWindHeight.setOnClickListener(this);
    }

    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public void setDevices(DeviceInfraredBean devices) {
        this.device = devices;
        // The toggle gets the device first, so its own checked state is in place before the panel
        // status is applied below.
        toggle.setDevice(devices, setting, false);
        tvDeviceName.setText(devices.getDeviceName());
        Map<String, String> attrMap = devices.getDeviceAttr();
        String action;
        // Same source order as the toggle uses: the last received action if there is one,
        // otherwise the "action" attribute.
        if (devices.getLastReceiveCmd() == null) {
            action = attrMap.get("action");
        } else {
            action = devices.getLastReceiveCmd().getAction();
        }
        LogUtils.i(TAG, devices.getDeviceName() + " action: " + action);

        boolean isRangeHood = "RANGE_HOOD".equals(devices.getType());
        // Only devices typed "RANGE_HOOD" change row visibility here. For other types the rows
        // keep whatever visibility they had.
        if (isRangeHood) {
            if (setting) {
                setRangeHoodStatus("1");
                toggle.setChecked(true);
            } else {
                setRangeHoodStatus(action);
            }
        }
        actionMap = new HashMap<>();
        List<CmdSetModel> list = devices.getActionCmds();
        // With no learned commands the map stays empty, and every button press just logs.
        if (list == null) {
            return;
        }
        for (CmdSetModel cmdSetModel : list) {
            // Learned action "7" is stored under key "7", and "4" under key "0". Other actions
            // keep their own action as key, and a later entry with the same key replaces the
            // earlier one.
            if ("7".equals(cmdSetModel.getAction())) {
                actionMap.put("7", cmdSetModel);
            } else if ("4".equals(cmdSetModel.getAction())) {
                actionMap.put("0", cmdSetModel);
            } else {
                actionMap.put(cmdSetModel.getAction(), cmdSetModel);
            }
        }
    }


    private void setRangeHoodStatus(String action) {
        // Only "0" hides the rows and unchecks the toggle; null or any other action shows them. A
        // change in the toggle posts ON_CHECKED_CHANGED. Handling that event re-applies the same
        // state through setChecked below, which no longer changes the toggle, so the cycle stops.
        if ("0".equals(action)) {
            rlAcLightControl.setVisibility(GONE);
            rlWindModeControl.setVisibility(GONE);
            toggle.setChecked(false);
        } else {
            rlAcLightControl.setVisibility(VISIBLE);
            rlWindModeControl.setVisibility(VISIBLE);
            toggle.setChecked(true);
        }
    }

    @Subscriber(tag = "ON_CHECKED_CHANGED")
    public void setChecked(String key) {
        boolean isChecked = toggle.isChecked();
        openOrClose(isChecked);
    }

    private void openOrClose(boolean isChecked) {
        String action;
        // Checked maps to "1" and unchecked to "0", the two cases setRangeHoodStatus tells apart.
        if (isChecked) {
            action = "1";
        } else {
            action = "0";
        }
        setRangeHoodStatus(action);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_turn_on) {
            controlDevice("3");
        } else if (id == R.id.btn_turn_off) {
            controlDevice("2");
        } else if (id == R.id.btn_wind_low) {
            controlDevice("7");
        } else if (id == R.id.btn_wind_middle) {
            controlDevice("8");
        } else if (id == R.id.btn_wind_height) {
            controlDevice("6");
        }
    }

    private void controlDevice(String action) {
        // A key with no learned command logs and sends nothing. For example, pressing middle wind
        // sends nothing when no entry has action "8".
        CmdSetModel cmdSetVo = actionMap.get(action);
        if (cmdSetVo == null) {
            LogUtils.i(TAG, "cmdSetVo is null");
            return;
        }
        sendCommand(cmdSetVo);
    }


    // 发送控制指令
    private void sendCommand(CmdSetModel cmdSetVo) {
        // The learned entry is converted to MyCmdSetVo and stamped with opMode 2, the device type
        // and the cached user's id. It is then posted to the same tag that MyToggleButton uses.
        MyCmdSetVo mcmdSetVo = JsonUtils.fromJson(cmdSetVo, MyCmdSetVo.class);
        mcmdSetVo.setOpMode(2);
        mcmdSetVo.deviceType = device.getType();
        mcmdSetVo.setSenderId(AppCacheSettings.getIhomeUser().getId());
        EventBus.getDefault().post(mcmdSetVo, "SEND_CMDBEAN_TO_USB_433");
    }
}
