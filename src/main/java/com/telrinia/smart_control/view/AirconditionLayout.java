/*
 * A card view that shows an air conditioner's name, power state and temperature, and turns button
 * clicks into control commands for it. setSetting has to be called before setDevices, because
 * setDevices reads the setting flag once to pick the starting temperature and power state. Each
 * click checks the device type: "AIR_CONDITION" devices go through
 * AirconditionHelper.powerfulControl, and every other type gets a command string through
 * InfCmdUtil, via getInfCmd normally or createDeviceCmd when setting is true. While the view is
 * attached to a window, toggle changes arrive as "ON_CHECKED_CHANGED" events and show or hide the
 * temperature and mode panels.
 */
package com.telrinia.smart_control.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.smart_control.InfCmdUtil;
import com.telrinia.smart_control.events.AirconditionHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description: 红外空调
 */
@Deprecated
public class AirconditionLayout extends LinearLayout {

    private static final String TAG = "AirconditionRelativeLay";
    private MyToggleButton toggle;
    private TextView tvDeviceName;
    private Button btnTempAdd;
    private Button btnTempReduce;
    private TextView tvTempValue;
    private Button btnAirCold;
    private Button btnAirHot;
    private Button btnAirWind;
    /**
     * Starts from the temperature cached in AppCacheSettings when the view is built; setDevices
     * overwrites it and writes a reported temperature back to the cache.
     */
    private int temperatureValue = AppCacheSettings.getTemperetrue();
    /**
     * When true, setDevices starts at 15 and forces power on, and clicks call createDeviceCmd with
     * a display label instead of getInfCmd.
     */
    private boolean setting;
    private RelativeLayout rlAcWenduControl, rlAcModeControl;
    /**
     * Stays null until setDevices runs, and every click listener reads it, so setDevices must come
     * before any button is clicked.
     */
    private DeviceInfraredBean device;
    private Context mContext;

    public AirconditionLayout(Context context) {
        this(context, null);
    }

    public AirconditionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirconditionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AirconditionLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this one, which is why
     * findViewById on this view finds them; listeners are attached only after all buttons are
     * looked up.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_smarthome_air_condition, this, true);

        toggle = (MyToggleButton) findViewById(R.id.toggle);
        tvDeviceName = (TextView) findViewById(R.id.tv_device_name);
        btnTempAdd = (Button) findViewById(R.id.btn_temp_add);
        btnTempReduce = (Button) findViewById(R.id.btn_temp_reduce);
        tvTempValue = (TextView) findViewById(R.id.tv_temp_value);
        btnAirCold = (Button) findViewById(R.id.btn_air_cold);
        btnAirHot = (Button) findViewById(R.id.btn_air_hot);
        btnAirWind = (Button) findViewById(R.id.btn_air_wind);
        rlAcWenduControl = (RelativeLayout) findViewById(R.id.rl_ac_wendu_control);
        rlAcModeControl = (RelativeLayout) findViewById(R.id.rl_ac_mode_control);

        initEvent();
    }

    private void initEvent() {
        btnTempAdd.setOnClickListener(temAddListener);
        btnTempReduce.setOnClickListener(temReduceListener);
        btnAirCold.setOnClickListener(coldListener);
        btnAirHot.setOnClickListener(hotListener);
        btnAirWind.setOnClickListener(winListener);
    }

    /**
     * Takes effect only on the next setDevices call, which is where the flag changes the shown
     * temperature and power state.
     */
    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public void setDevices(DeviceInfraredBean devices) {
        this.device = devices;
        toggle.setDevice(devices, setting, false);
        tvDeviceName.setText(devices.getDeviceName());
        Map<String, String> attrMap = devices.getDeviceAttr();
        String action;
        // The last received command takes priority over the stored "action" attribute; if neither
        // exists, action is null and setAirStatus treats it as on.
        if (devices.getLastReceiveCmd() == null) {
            action = attrMap.get("action");
        } else {
            action = devices.getLastReceiveCmd().getAction();
        }

        LogUtils.i(TAG, devices.getDeviceName() + " action: " + action);

        // Any other type only gets its name and toggle set; the temperature text and panels keep
        // their previous state.
        final boolean airType = "AIR_CONDITIONER".equals(devices.getType())
                || "IF_AIR_CONDITIONER".equals(devices.getType())
                || "AIR_CONDITION".equals(devices.getType());
        if (airType) {
            String temperature = attrMap.get("temperature");
            // Example: in setting mode the display always shows 15, whatever the device reports.
            if (setting) {
                temperatureValue = 15;
                tvTempValue.setText(String.valueOf(temperatureValue));
            } else if (!TextUtils.isEmpty(temperature)) {
                tvTempValue.setText(temperature);
                // A non-numeric attribute such as "26.5" makes Integer.parseInt throw
                // NumberFormatException.
                temperatureValue = Integer.parseInt(temperature);
                AppCacheSettings.setTemperetrue(temperatureValue);
            } else {
                tvTempValue.setText(String.valueOf(temperatureValue));
            }

            // 空调控制
            if (setting) {
                setAirStatus("1");
                toggle.setChecked(true);
            } else {
                setAirStatus(action);
            }
        }
    }

    /**
     * 响应{@link MyToggleButton}的点击事件
     */
    @Subscriber(tag = "ON_CHECKED_CHANGED")
    public void setChecked(String isOn) {
        boolean isChecked = toggle.isChecked();
        openOrClose(isChecked);
    }

    /**
     * 设置开关
     */
    private void openOrClose(boolean isChecked) {
        String action = isChecked ? "1" : "0";
        setAirStatus(action);
    }

    /**
     * Only the exact string "0" means off; "1", null or any other value shows both panels and
     * checks the toggle.
     */
    private void setAirStatus(String action) {
        if ("0".equals(action)) {
            rlAcWenduControl.setVisibility(GONE);
            rlAcModeControl.setVisibility(GONE);
            toggle.setChecked(false);
        } else {
            rlAcWenduControl.setVisibility(VISIBLE);
            rlAcModeControl.setVisibility(VISIBLE);
            toggle.setChecked(true);
        }
    }

    /**
     * Increments first, then clamps: at 30 a click gives 31, which is reset to 30, and the method
     * returns without sending or redrawing. From 25 it sends "T26", or powerfulControl with 26 for
     * "AIR_CONDITION" devices, and then shows 26.
     */
    private OnClickListener temAddListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            temperatureValue = temperatureValue + 1;
            if (temperatureValue > 30) {
                temperatureValue = 30;
                return;
            } else {
                if ("AIR_CONDITION".equals(device.getType())) {
                    AirconditionHelper.powerfulControl(device, "0", temperatureValue);
                } else {
                    String infCmd = "T" + temperatureValue;
                    if (!setting) {
                        InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), infCmd);
                    } else {
                        InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), String.valueOf(temperatureValue), infCmd);
                    }
                }
            }
            tvTempValue.setText(String.valueOf(temperatureValue));
        }
    };

    /**
     * Traces: at 15 only the toast appears. At 16 the value drops to 15, is reset to 16 and the
     * method returns without sending. At 17 in normal mode it sends "T16" and shows 16. In setting
     * mode, non-"AIR_CONDITION" devices decrement and then restore the value, so the shown number
     * never drops.
     */
    private OnClickListener temReduceListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (temperatureValue == 15) {
                ToastUtil.show("只需学习＋！");
                return;
            }
            temperatureValue = temperatureValue - 1;
            if (temperatureValue < 16) {
                if (setting) {
                    ToastUtil.show("只需学习＋！");
                }
                temperatureValue = 16;
                return;
            } else {
                if ("AIR_CONDITION".equals(device.getType())) {
                    AirconditionHelper.powerfulControl(device, "0", temperatureValue);
                } else {
                    if (setting) {
                        ToastUtil.show("只需学习＋！");
                        temperatureValue = temperatureValue + 1;
                        return;
                    } else {
                        String infCmd = "T" + temperatureValue;
                        InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), infCmd);
                    }
                }
            }
            tvTempValue.setText(String.valueOf(temperatureValue));
        }
    };

    /**
     * Sends mode "1" to "AIR_CONDITION" devices and "COLD" to others; in setting mode the command
     * is labelled with a display name.
     */
    private OnClickListener coldListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if ("AIR_CONDITION".equals(device.getType())) {
                AirconditionHelper.powerfulControl(device, "1");
            } else {
                if (!setting) {
                    InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), "COLD");
                } else {
                    InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "冷", "COLD");
                }
            }
        }
    };
    /**
     * Same as the cold button, with mode "2" and command "WARM".
     */
    private OnClickListener hotListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if ("AIR_CONDITION".equals(device.getType())) {
                AirconditionHelper.powerfulControl(device, "2");
            } else {
                if (!setting) {
                    InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), "WARM");
                } else {
                    InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "热", "WARM");
                }
            }
        }
    };
    /**
     * Counts wind clicks for the whole life of the view; setDevices never resets it, so the cycle
     * carries over when the device changes.
     */
    private int index;
    /**
     * Example: five wind clicks on an "AIR_CONDITION" device send "6", "5", "4", "3" and then "6"
     * again, because index is taken modulo the length of 4.
     */
    private String[] windSpeed = new String[]{"6", "5", "4", "3"};
    /**
     * Non-"AIR_CONDITION" devices always get the command "H", whatever the click count.
     */
    private OnClickListener winListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if ("AIR_CONDITION".equals(device.getType())) {
                AirconditionHelper.powerfulControl(device, windSpeed[index % windSpeed.length]);
                index++;
            } else {
                if (!setting) {
                    InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), "H");
                } else {
                    InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "风", "H");
                }
            }
        }
    };

    /**
     * Registering on attach and unregistering on detach keeps the two calls paired, so toggle
     * events reach this view only while it is on screen.
     */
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
}
