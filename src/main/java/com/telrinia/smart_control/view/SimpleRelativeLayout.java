/*
 * Shows one device as a card: it inflates a layout, fills in the device name, an on/off status
 * label and a type icon from a DeviceInfraredBean, and hands the toggle itself to the
 * DeviceRelativeLayout root. Call setSetting before setDevice, because setDevice reads the flag
 * both to decide whether to render at all and to pass it on to the root. The status label and the
 * icon's selected state always copy mRlDeviceRoot.isChecked(). They are refreshed in three places:
 * in setDevice, on attach, and whenever an "ON_CHECKED_CHANGED" event reaches this view through
 * the default EventBus while it is attached.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.mybean.DeviceInfraredBean;
import com.telrinia.R;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 单向控制的简单设备布局
 * 比如Lamp
 */
public class SimpleRelativeLayout extends LinearLayout{

    private static final String TAG = "SimpleRelativeLayout";

    /**
     * Root view that owns the toggle; its checked state drives the status text and the icon
     * selection.
     */
    private DeviceRelativeLayout mRlDeviceRoot;
    private TextView textView;
    private TextView deviceStatus;
    private DeviceInfraredBean device;
    private ImageView iconType;
    /**
     * Passed through to the root, and it also lets setDevice render a device that has no action
     * commands.
     */
    private boolean setting;

    public SimpleRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public SimpleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this. Each instance subscribes to the default EventBus while it is
     * attached to a window.
     */
    private void init(Context context){
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_simple_smarthome_new, this, true);
        mRlDeviceRoot=(DeviceRelativeLayout)findViewById(R.id.rl_device_root);
        textView = (TextView) findViewById(R.id.toggle_out);
        deviceStatus = (TextView) findViewById(R.id.tv_device_status);
        iconType = (ImageView) findViewById(R.id.icon_type);
    }

    public void setSetting(boolean setting){
        this.setting=setting;
    }

    public void setDevice(final DeviceInfraredBean device){
        this.device = device;
        // A device is shown when setting is true or it has at least one action command. For
        // example, with setting=false and an empty command list the method logs and returns, and
        // the views keep whatever they showed before.
        boolean isSetting=setting||(device.getActionCmds() != null&&!device.getActionCmds().isEmpty());
        if (!isSetting){
            LogUtils.e(TAG,device.getDeviceName()+": ActionCmds is null!");
            return;
        }
        mRlDeviceRoot.setDevice(device,setting,true);
        textView.setText(device.getDeviceName());
        // Runs after the root's setDevice, so the label reads the checked state the root holds
        // once it has this device.
        setToggleState();
        String type = device.getSubType();
        // The subtype wins; a null or empty subtype falls back to getType(). The switch below
        // needs a non-null string, because switching on null throws NullPointerException.
        if (TextUtils.isEmpty(type)){
            LogUtils.i(TAG,"type is empty");
            type = device.getType();
        }

        // Matching is exact and case-sensitive, and several types share one drawable (SOCKET
        // through SOCKET03; FIXED_SOCKET, SWITCH and CENTRAL_AIR_CONTROLLER all use
        // icon_type_switch). An unlisted type reaches the empty default and keeps whatever
        // background iconType already had.
        switch (type){
            case "FINGERPRINT_LOCK":
                iconType.setBackgroundResource(R.drawable.icon_finger_print_lock1);
                break;
            case "CAMERA":
                iconType.setBackgroundResource(R.drawable.icon_camera);
                break;
            case "SMOKE_ALARMS":
                iconType.setBackgroundResource(R.drawable.img_somke_alarms_off);
                break;
            case "LAMP":
                iconType.setBackgroundResource(R.drawable.icon_type_lamp2);
                break;
            case "DROPLIGHT":
            case "DROPLIGHT_SWITCH":
                iconType.setBackgroundResource(R.drawable.icon_type_droplight);
                break;
            case "TABLELAMP":
            case "TABLELAMP_SOCKET":
                iconType.setBackgroundResource(R.drawable.icon_type_tablelamp);
                break;
            case "SOCKET":
            case "SOCKET01":
            case "SOCKET02":
            case "SOCKET03":
                iconType.setBackgroundResource(R.drawable.icon_type_socket);
                break;
            case "SOCKET_XIAOMI":
                iconType.setBackgroundResource(R.drawable.icon_type_xiaomi_socket);
                break;
            case "FIXED_SOCKET":
                iconType.setBackgroundResource(R.drawable.icon_type_switch);
                break;
            case "FLOORLIGHT":
            case "FLOORLIGHT_SOCKET":
            case "FLOORLIGHT_SWITCH":
                iconType.setBackgroundResource(R.drawable.icon_type_floorlight);
                break;
            case "ADJUST_LIGHT_COLOR":
                iconType.setBackgroundResource(R.drawable.adjust_light_color);
                break;
            case "HOTELLOCK":
                iconType.setBackgroundResource(R.drawable.icon_type_hotellock);
                break;
            case "SEVEN_KEY":
                iconType.setBackgroundResource(R.drawable.scene_panel_three);
                break;
            case "SCENE_PANEL_SEVEN":
                iconType.setBackgroundResource(R.drawable.scene_panel_seven2);
                break;
            case "SCENE_PANEL_THREE":
                iconType.setBackgroundResource(R.drawable.scene_panel_three);
                break;
            case "SCENE_PANEL_EIGHT":
            case "SCENE_PANEL":
                iconType.setBackgroundResource(R.drawable.scene_panel_eight);
                break;
            case "TVBOX":
                iconType.setBackgroundResource(R.drawable.tvbox3);
                break;
            case "INFRARED":
                iconType.setBackgroundResource(R.drawable.icon_infrared);
                break;
            case "INF_FORWARD":
                iconType.setBackgroundResource(R.drawable.inf_forward);
                break;
            case "SWITCH":
            case "SWITCH01":
                iconType.setBackgroundResource(R.drawable.icon_type_switch);
                break;
            case "SWITCH02":
                iconType.setBackgroundResource(R.drawable.icon_type_switch_two);
                break;
            case "SWITCH03":
                iconType.setBackgroundResource(R.drawable.icon_type_switch_three);
                break;
            case "DOORLOCK":
                iconType.setBackgroundResource(R.drawable.doorlock_off1);
                break;
            case "WALL_LAMP":
            case "WALL_LAMP_SWITCH":
                iconType.setBackgroundResource(R.drawable.icon_type_wall_lamp);
                break;
            case "LIGHT_STRIP_SWITCH":
            case "LIGHT_STRIP_SOCKET":
                iconType.setBackgroundResource(R.drawable.icon_type_light_belt);
                break;
            case "ELECTRIC_FAN_SWITCH":
            case "ELECTRIC_FAN_SOCKET":
                iconType.setBackgroundResource(R.drawable.icon_type_electric_fan);
                break;
            case "VENTILATOR_SWITCH":
            case "VENTILATOR_SOCKET":
                iconType.setBackgroundResource(R.drawable.icon_type_ventilator);
                break;
            case "MIRROR_LIGHT_SWITCH":
            case "MIRROR_LIGHT_SOCKET":
                iconType.setBackgroundResource(R.drawable.icon_type_mirror_front_light);
                break;
            case "MODULATOR_TUBE_SWITCH":
                iconType.setBackgroundResource(R.drawable.icon_type_lamp_tube);
                break;
            case "CEILING_LAMP":
            case "CEILING_LAMP_SWITCH":
                iconType.setBackgroundResource(R.drawable.icon_type_ceiling_lamp);
                break;
            case "CENTRAL_AIR_CONTROLLER":
                iconType.setBackgroundResource(R.drawable.icon_type_switch);
                break;
                default:
        }

    }

    /**
     * Maps the root's checked state to "开" (on) or "关" (off), and sets iconType's selected flag to
     * match.
     */
    private void setToggleState(){
        if (mRlDeviceRoot.isChecked()){
            deviceStatus.setText("开");
            iconType.setSelected(true);
        }else{
            deviceStatus.setText("关");
            iconType.setSelected(false);
        }
    }

    /**
     * The string payload is ignored; only the root's current checked state counts. Every attached
     * instance subscribes to this tag, so one event refreshes all visible cards.
     */
    @Subscriber(tag = "ON_CHECKED_CHANGED")
    public void setChecked(String str){
        setToggleState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers only while attached, then refreshes at once, because events posted while
        // detached were never received.
        EventBus.getDefault().register(this);
        setToggleState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration on attach, so a detached card is no longer held by the bus
        // or updated by it.
        EventBus.getDefault().unregister(this);
    }
}
