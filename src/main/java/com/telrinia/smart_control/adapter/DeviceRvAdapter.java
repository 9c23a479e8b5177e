/*
 * Binds device beans to RecyclerView rows, each showing the device name and an icon picked from
 * its type string. The subtype is used when present and the main type otherwise, and the switch
 * maps that string to a drawable, with many strings sharing one icon.
 */
package com.telrinia.smart_control.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sylavex.mybean.DeviceInfraredBean;
import com.telrinia.R;
import com.midelia.lib.base.utils.LogUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * CommonAdapter inflates layoutId for each row, so that layout must contain iv_device and tv_name.
 */
public class DeviceRvAdapter extends CommonAdapter<DeviceInfraredBean> {
    private static final String TAG = "DeviceRvAdapter";
    public DeviceRvAdapter(Context context, int layoutId, List<DeviceInfraredBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, DeviceInfraredBean deviceBean, int position) {
        ImageView ivDevice = (ImageView) holder.getView(R.id.iv_device);
        holder.setText(R.id.tv_name, deviceBean.getDeviceName());

        // Subtype wins over type; a null or empty subtype falls back to getType() and is logged at
        // info level, so a bean with no subtype and type LAMP gets the lamp icon.
        String type = deviceBean.getSubType();
        if(TextUtils.isEmpty(type)){
            LogUtils.i(TAG,"type is empty");
            type =  deviceBean.getType();
        }

        // Matching is exact and case-sensitive, so a value such as "lamp" reaches the default
        // branch.
        switch (type) {
            case "TVBOX":
                ivDevice.setImageResource(R.drawable.tvbox3);
                break;
            case "DOORLOCK":
                ivDevice.setImageResource(R.drawable.doorlock_off1);
                break;
            case "LAMP":
                ivDevice.setImageResource(R.drawable.icon_type_lamp2);
                break;
            // One-way switches, under SWITCH or SWITCH01, share one icon; two-way and three-way
            // switches have their own.
            case "SWITCH"://单路开关
                ivDevice.setImageResource(R.drawable.icon_type_switch);
                break;
            case "SWITCH01":
                ivDevice.setImageResource(R.drawable.icon_type_switch);
                break;
            case "SWITCH02"://双路开关
                ivDevice.setImageResource(R.drawable.icon_type_switch_two);
                break;
            case "SWITCH03"://三路开关
                ivDevice.setImageResource(R.drawable.icon_type_switch_three);
                break;
            // Every socket variant, one-, two- or three-way, uses the same socket icon.
            case "SOCKET"://单路插座
            case "SOCKET01":
                ivDevice.setImageResource(R.drawable.icon_type_socket);
                break;
            case "SOCKET02"://双路插座
                ivDevice.setImageResource(R.drawable.icon_type_socket);
                break;
            case "SOCKET03":
                ivDevice.setImageResource(R.drawable.icon_type_socket);
                break;
            // The central air controller reuses the switch icon, as FIXED_SOCKET does further
            // down.
            case "CENTRAL_AIR_CONTROLLER":
                ivDevice.setImageResource(R.drawable.icon_type_switch);
                break;

            // Light fixtures keep one icon whatever powers them: the plain name and its _SWITCH or
            // _SOCKET forms map to the same drawable.
            case "DROPLIGHT"://吊灯
            case "DROPLIGHT_SWITCH":
                ivDevice.setImageResource(R.drawable.icon_type_droplight);
                break;
            case "TABLELAMP"://台灯
            case "TABLELAMP_SOCKET":
                ivDevice.setImageResource(R.drawable.icon_type_tablelamp);
                break;
            case "FLOORLIGHT"://落地灯
            case "FLOORLIGHT_SWITCH":
            case "FLOORLIGHT_SOCKET":
                ivDevice.setImageResource(R.drawable.icon_type_floorlight);
                break;
            case "INF_FORWARD"://红外转发
                ivDevice.setImageResource(R.drawable.inf_forward);
                break;
            case "ADJUST_LIGHT_COLOR"://调光调色灯
                ivDevice.setImageResource(R.drawable.adjust_light_color);
                break;
            case "CAMERA":
                ivDevice.setImageResource(R.drawable.icon_camera);
                break;
            case "FINGERPRINT_LOCK":
                ivDevice.setImageResource(R.drawable.icon_finger_print_lock1);
                break;
            // SCENE_PANEL without a count uses the eight-key icon, like SCENE_PANEL_EIGHT;
            // SEVEN_KEY uses the three-key icon, while SCENE_PANEL_SEVEN has its own.
            case "SCENE_PANEL"://情景面板
                ivDevice.setImageResource(R.drawable.scene_panel_eight);
                break;
            case "SCENE_PANEL_THREE":
            case "SEVEN_KEY":
                ivDevice.setImageResource(R.drawable.scene_panel_three);
                break;
            case "SCENE_PANEL_SEVEN"://七路情景面板
                ivDevice.setImageResource(R.drawable.scene_panel_seven2);
                break;
            case "SCENE_PANEL_EIGHT"://八路情景面板
                ivDevice.setImageResource(R.drawable.scene_panel_eight);
                break;

            case "INFRARED":
                ivDevice.setImageResource(R.drawable.icon_infrared);
                break;
            case "WALL_LAMP"://壁灯
            case "WALL_LAMP_SWITCH":
                ivDevice.setImageResource(R.drawable.icon_type_wall_lamp);
                break;
            case "LIGHT_STRIP_SWITCH":
            case "LIGHT_STRIP_SOCKET":
                ivDevice.setImageResource(R.drawable.icon_type_light_belt);
                break;
            case "ELECTRIC_FAN_SWITCH":
            case "ELECTRIC_FAN_SOCKET":
                ivDevice.setImageResource(R.drawable.icon_type_electric_fan);
                break;
            case "VENTILATOR_SWITCH":
            case "VENTILATOR_SOCKET":
                ivDevice.setImageResource(R.drawable.icon_type_ventilator);
                break;
            case "MIRROR_LIGHT_SWITCH":
            case "MIRROR_LIGHT_SOCKET":
                ivDevice.setImageResource(R.drawable.icon_type_mirror_front_light);
                break;
            case "MODULATOR_TUBE_SWITCH":
                ivDevice.setImageResource(R.drawable.icon_type_lamp_tube);
                break;
            case "CEILING_LAMP_SWITCH":
            case "CEILING_LAMP":
                ivDevice.setImageResource(R.drawable.icon_type_ceiling_lamp);
                break;
            case "SOCKET_XIAOMI":
                ivDevice.setImageResource(R.drawable.icon_type_xiaomi_socket);
                break;
            case "FIXED_SOCKET":
                ivDevice.setImageResource(R.drawable.icon_type_switch);
                break;

            case "SMOKE_ALARMS":
                ivDevice.setImageResource(R.drawable.img_somke_alarms_off);
                break;
            case "HOTELLOCK":
                ivDevice.setImageResource(R.drawable.icon_type_hotellock);
                break;
            // Unlisted types leave the image untouched, so the row keeps whatever image the view
            // already had, from the layout or an earlier bind.
            default:
                break;
        }
    }

}
