/*
 * An infrared TV card: it inflates the TV layout, shows the device name and a MyToggleButton, and
 * shows the volume and channel panels only while the TV is on. Call setSetting before setDevices,
 * since setDevices and the button handler both branch on it. The buttons send an IR code through
 * InfCmdUtil.getInfCmd in normal mode, and call InfCmdUtil.createDeviceCmd with a label in setting
 * mode. While attached, "ON_CHECKED_CHANGED" events make the card re-read the toggle and show or
 * hide the panels.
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

import com.sylavex.model.CmdSetModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.telrinia.R;
import com.telrinia.smart_control.InfCmdUtil;
import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 红外电视
 */

@Deprecated
public class TVLayout extends LinearLayout implements View.OnClickListener{

    /**
     * Log tag; these log lines appear under "ComplexRelativeLayout".
     */
    private static final String TAG = "ComplexRelativeLayout";

    private TextView tvDeviceName;

    private Button btnChannelReduce;
    private Button btnChannelAdd;
    private Button btnVolumeReduce;
    private Button btnVolumeAdd;
    private RelativeLayout rlTvVoiceControl;
    private RelativeLayout rlTvChannelControl;
    /**
     * Null until setDevices runs; onClick dereferences it, so the buttons need a device set first.
     */
    private DeviceInfraredBean device;

    private Context mContext;
    private boolean setting;

    private MyToggleButton toggle;
    private Map<String,CmdSetModel> map=new HashMap<>();
    public TVLayout(Context context) {
        super(context);
        init(context);
    }

    public TVLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TVLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each instance subscribes to the default EventBus when attached to a window and unsubscribes
     * when detached.
     */
    private void init(Context context){
        mContext = context;
        // Inflates with attachToRoot true so the child views below can be found inside this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.item_smarthome_tv, this, true);

        toggle = (MyToggleButton) findViewById(R.id.toggle);
        tvDeviceName = (TextView) findViewById(R.id.tv_device_name);

        btnVolumeAdd = (Button) findViewById(R.id.btn_volume_add);
        btnVolumeReduce = (Button) findViewById(R.id.btn_volume_reduce);
        btnChannelReduce = (Button) findViewById(R.id.btn_channel_reduce);
        btnChannelAdd = (Button) findViewById(R.id.btn_channel_add);

        rlTvVoiceControl = (RelativeLayout) findViewById(R.id.rl_tv_voice);
        rlTvChannelControl = (RelativeLayout) findViewById(R.id.rl_tv_channel);

        initEvent();
    }

    private void initEvent() {
        btnVolumeAdd.setOnClickListener(this);
        btnVolumeReduce.setOnClickListener(this);
        btnChannelAdd.setOnClickListener(this);
        btnChannelReduce.setOnClickListener(this);
    }

    @Subscriber(tag = "ON_CHECKED_CHANGED")
    public void setChecked(String str){
        // The event payload is ignored; the toggle's own checked state decides what is shown.
        boolean isChecked = toggle.isChecked();
        openOrClose(isChecked);
    }

    private void openOrClose(boolean isChecked) {
        // Converts the boolean to the "1"/"0" action strings that setTVStatus understands.
        String action = isChecked?"1":"0";
        setTVStatus(action);
    }

    private void setTVStatus(String action){
        // Only the exact string "0" hides the panels. Any other value, including null or an
        // unknown action such as "2", shows them and checks the toggle.
        if ("0".equals(action)){
            rlTvVoiceControl.setVisibility(GONE);
            rlTvChannelControl.setVisibility(GONE);
            toggle.setChecked(false);
        }else{
            rlTvVoiceControl.setVisibility(VISIBLE);
            rlTvChannelControl.setVisibility(VISIBLE);
            toggle.setChecked(true);
        }
    }

    public void setSetting(boolean setting){
        this.setting=setting;
    }

    public void setDevices(DeviceInfraredBean device) {
        this.device = device;

        toggle.setDevice(device,setting,false);
        tvDeviceName.setText(device.getDeviceName());

        Map<String, String> attrMap = device.getDeviceAttr();
        // Takes the action from the last received command if there is one, otherwise from the
        // "action" device attribute. In that second case getDeviceAttr() must be non-null.
        String action=device.getLastReceiveCmd()==null?attrMap.get("action"):device.getLastReceiveCmd().getAction();
        LogUtils.i(TAG,device.getDeviceName()+" action: "+action);

        // Only the TV and IF_TV types update the panels; other types keep the visibility from the
        // inflated layout.
        if ("TV".equals(device.getType())||"IF_TV".equals(device.getType())){
            // Setting mode forces the TV on, so the panels are visible and their buttons can be
            // used whatever the device's last action was.
            if (setting){
                setTVStatus("1");
                toggle.setChecked(true);
            }else{
                setTVStatus(action);
            }
        }
    }

    @Override
    public void onClick(View v){
        // Codes are V2 for volume up, V1 for volume down, C2 for channel up and C1 for channel
        // down. Normal mode sends the code with the context; setting mode passes a readable label
        // instead.
        if (v == btnVolumeAdd){ // 音量加
            String cmd = "V2";
            if (!setting){
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmd);
            }else{
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(),"音量+",cmd);
            }
        }else if (v == btnVolumeReduce){ // 音量减
            String cmd = "V1";
            if (!setting){
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmd);
            }else{
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(),"-音量",cmd);
            }
        }else if (v == btnChannelAdd){// 频道加
            String cmd = "C2";
            if (!setting){
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmd);
            }else{
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(),"频道+",cmd);
            }
        }else if (v == btnChannelReduce){ // 频道减
            String cmd = "C1";
            if (!setting){
                InfCmdUtil.getInfCmd(mContext,device.getDeviceGlobalId(),cmd);
            }else{
                InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(),"-频道",cmd);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes only while attached; the matching unregister is in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
