/*
 * An air-conditioner card that works like AirconditionLayout but gets most of its views through
 * data binding, plus four buttons looked up by id. It adds low, mid and high wind-level buttons.
 * Its setAirStatus only checks or unchecks the toggle and shows or hides no panels. setSetting has
 * to run before setDevices, and setDevices before any click, because the listeners read device and
 * the setting flag. Commands go to AirconditionHelper.powerfulControl for "AIR_CONDITION" devices
 * and to InfCmdUtil for others, with createDeviceCmd used when setting is true.
 */
package com.telrinia.smart_control.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.databinding.ItemAirCondition2Binding;
import com.telrinia.smart_control.InfCmdUtil;
import com.telrinia.smart_control.events.AirconditionHelper;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AirconditionRelativeLayout2 extends RelativeLayout {

    private static final String TAG = "AirconditionRelativeLay";
    private Button btnDehumidifier;
    private Button btnLow, btnMid, btnHigh;
    /**
     * Seeded from the cached temperature in AppCacheSettings; setDevices replaces it and caches
     * any temperature the device reports.
     */
    private int temperatureValue = AppCacheSettings.getTemperetrue();
    /**
     * When true, the display starts at 15 with power on, and clicks register commands through
     * createDeviceCmd instead of sending them through getInfCmd.
     */
    private boolean setting;
    private DeviceInfraredBean device;
    private Context mContext;
    private TextView tvTempValue;
    /**
     * The generated binding for the inflated layout; the temperature text and the temperature,
     * mode and toggle views are reached through its fields.
     */
    private ItemAirCondition2Binding binding;

    public AirconditionRelativeLayout2(Context context) {
        this(context, null);
    }

    public AirconditionRelativeLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirconditionRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AirconditionRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated with attachToRoot true, so the findViewById calls below also find the
        // dehumidifier and wind-level buttons.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_air_condition2, this, true);


        btnDehumidifier = (Button) findViewById(R.id.btn_dehumidifier);
        btnLow = (Button) findViewById(R.id.btn_low);
        btnMid = (Button) findViewById(R.id.btn_mid);
        btnHigh = (Button) findViewById(R.id.btn_high);

        initEvent();
    }

    private void initEvent() {
        binding.btnTempAdd.setOnClickListener(temAddListener);
        binding.btnTempReduce.setOnClickListener(temReduceListener);
        binding.btnAirCold.setOnClickListener(coldListener);
        binding.btnAirHot.setOnClickListener(hotListener);
        binding.btnAirWind.setOnClickListener(v -> {

        });
        btnDehumidifier.setOnClickListener(v -> {

        });


        // Each wind button passes a command letter for non-"AIR_CONDITION" devices and an index
        // into windSpeed for "AIR_CONDITION" devices.
        btnLow.setOnClickListener(v -> {
            getWindLevel("L", 1);
        });
        btnMid.setOnClickListener(v -> {
            getWindLevel("M", 2);
        });
        btnHigh.setOnClickListener(v -> {
            getWindLevel("H", 3);
        });
    }


    /**
     * Example: low passes 1 and sends "5", mid passes 2 and sends "4", high passes 3 and sends
     * "3"; these buttons never reach index 0. Other device types get "L", "M" or "H", labelled in
     * setting mode.
     */
    private void getWindLevel(String mode, int windValue) {
        if ("AIR_CONDITION".equals(device.getType())) {
            AirconditionHelper.powerfulControl(device, windSpeed[windValue]);
        } else {
            if (!setting) {
                InfCmdUtil.getInfCmd(mContext, device.getDeviceGlobalId(), mode);
            } else {
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(), "风", mode);
            }
        }
    }

    /**
     * Read only by setDevices and the click listeners, so it has to be set before setDevices to
     * change the initial display.
     */
    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public void setDevices(DeviceInfraredBean devices) {
        this.device = devices;
        binding.toggle.setDevice(devices, setting, false);
        binding.tvDeviceName.setText(devices.getDeviceName());
        Map<String, String> attrMap = devices.getDeviceAttr();
        String action;
        // A last received command overrides the stored "action" attribute; with neither present,
        // action is null, which setAirStatus treats as on.
        if (devices.getLastReceiveCmd() == null) {
            action = attrMap.get("action");
        } else {
            action = devices.getLastReceiveCmd().getAction();
        }


        // For any other device type, only the toggle and name are set, and the temperature text is
        // left unchanged.
        final boolean airType = "AIR_CONDITIONER".equals(devices.getType())
                || "IF_AIR_CONDITIONER".equals(devices.getType())
                || "AIR_CONDITION".equals(devices.getType());
        if (airType) {
            String temperature = attrMap.get("temperature");
            // In setting mode the display always starts at 15, whatever the device reports.
            if (setting) {
                temperatureValue = 15;
                binding.tvTempValue.setText(String.valueOf(temperatureValue));
            } else if (!TextUtils.isEmpty(temperature)) {
                binding.tvTempValue.setText(temperature);
                // A non-numeric "temperature" attribute such as "22.5" makes Integer.parseInt
                // throw NumberFormatException.
                temperatureValue = Integer.parseInt(temperature);
                AppCacheSettings.setTemperetrue(temperatureValue);
            } else {
                binding.tvTempValue.setText(String.valueOf(temperatureValue));
            }

            // 空调控制
            if (setting) {
                setAirStatus("1");
                binding.toggle.setChecked(true);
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
    }

    /**
     * Only the exact string "0" unchecks the toggle; null and any other value check it.
     */
    private void setAirStatus(String action) {
        if ("0".equals(action)) {
            binding.toggle.setChecked(false);
        } else {
            binding.toggle.setChecked(true);
        }
    }

    /**
     * Increments before clamping: at 30 a click produces 31, which is reset to 30, and the method
     * returns with nothing sent. From 20 it sends "T21", or powerfulControl with 21 for
     * "AIR_CONDITION" devices, and shows 21.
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
            binding.tvTempValue.setText(String.valueOf(temperatureValue));
        }
    };

    /**
     * At 15 only a toast appears. From 16 the value drops to 15, is put back to 16 and the method
     * returns unsent. From 18 in normal mode it sends "T17" and shows 17. In setting mode,
     * non-"AIR_CONDITION" devices have the decrement undone, so the value stays put.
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
            binding.tvTempValue.setText(String.valueOf(temperatureValue));
        }
    };

    /**
     * "AIR_CONDITION" devices get mode "1"; others get "COLD", labelled with a display name in
     * setting mode.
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
     * Mirrors the cold button, with mode "2" and command "WARM".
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
    private int index;
    /**
     * getWindLevel indexes this array directly with 1 to 3; the winListener below cycles through
     * it with index modulo 4.
     */
    private String[] windSpeed = new String[]{"6", "5", "4", "3"};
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
     * Register on attach and unregister on detach, so the bus holds this view only while it is in
     * a window.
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
