/*
 * Shows a user-defined device as a name, an on/off toggle and a three-column grid of its custom
 * command buttons. setDevice binds the toggle, collects the commands that have neither action nor
 * actionCmd, picks the initial on/off state and builds the grid adapter. The ON_CHECKED_CHANGED
 * EventBus event re-applies the toggle's state, showing the grid when it is on and hiding it when
 * it is off. setSetting must come before setDevice, because the flag is passed to the toggle and
 * decides both the initial state and what a grid button does.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.model.CmdSetModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.smart_control.InfCmdUtil;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CustomDeviceLayout extends LinearLayout{
    private static final String TAG = "CustomDevice";

    private TextView deviceName;
    private MyToggleButton toggle;
    private RecyclerView rvCustomCmd;
    private DeviceInfraredBean device;
    //设置
    private boolean setting;

    private Map<String, CmdSetModel> map = new HashMap<String, CmdSetModel>();

    /**
     * Holds the commands with neither action nor actionCmd. The grid adapter reads this list
     * directly, so its size is the item count.
     */
    private ArrayList<CmdSetModel> customCmds = new ArrayList<>();
    private Context context;
    public CustomDeviceLayout(Context context) {
        this(context,null);
    }

    public CustomDeviceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeviceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context);
    }

    private void initView(Context context){
        // Registered in onAttachedToWindow and unregistered in onDetachedFromWindow. Every attached
        // instance receives every ON_CHECKED_CHANGED event.
        LayoutInflater.from(context).inflate(R.layout.item_smarthome_custom_device, this, true);

        deviceName = (TextView) findViewById(R.id.tv_device_name);
        toggle = (MyToggleButton) findViewById(R.id.toggle);
        rvCustomCmd = (RecyclerView) findViewById(R.id.rv_cmd_container);


    }
    /**
     * The event payload is ignored; only the toggle's current checked state matters.
     */
    @Subscriber(tag= "ON_CHECKED_CHANGED")
    public void setChecked(String data){
        openOrClose(toggle.isChecked());
    }

    private void openOrClose(boolean isChecked) {
        String action = "";
        if (isChecked) {
            action = "1";
        } else {
            action = "0";
        }

        setCustomDeviceStatus(action);
    }

    /**
     * Only "0" hides the grid and unchecks the toggle; "1", any other value and null all show the
     * grid and check the toggle.
     */
    private void setCustomDeviceStatus(String action) {
        if ("0".equals(action)) {
            rvCustomCmd.setVisibility(GONE);
            toggle.setChecked(false);
        } else {
            rvCustomCmd.setVisibility(VISIBLE);
            toggle.setChecked(true);
        }
    }

    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public void setDevice(DeviceInfraredBean device) {
        this.device = device;
        toggle.setDevice(device,setting,false);
        if(!TextUtils.isEmpty(device.getDeviceName()))
        deviceName.setText(device.getDeviceName());

        if(device.getActionCmds()!=null&&!device.getActionCmds().isEmpty()){
            getCustomCmd();
            //设置初始状态
            String action;
            Map<String, String> attrMap = device.getDeviceAttr();
            // The latest received command's action takes precedence over the stored attribute; for
            // example, attribute "1" with a last command of "0" starts the device off.
            if (device.getLastReceiveCmd() == null) {
                //读取json里面的Action
                action = attrMap.get("action");
            } else {
                //读取最新一条设备数据
                action = device.getLastReceiveCmd().getAction();
            }
            LogUtils.i(TAG,device.getDeviceName()+" action: " + action);
            // In setting mode the grid always starts open, so every custom button can be reached.
            if (setting) {
                setCustomDeviceStatus("1");
            } else {
                setCustomDeviceStatus(action);
            }

            // Runs after the status is set, so an empty custom list hides the grid even when the
            // device is on.
            initCustomRecyclerView();
        }else{
            LogUtils.e(TAG, "setDevices: ActionCmds is null!");
            return;
        }

    }
    private void initCustomRecyclerView() {
        // A device whose commands all carry a standard action or actionCmd ends here with the grid
        // hidden.
        if(device == null || device.getActionCmds().size()==0 || customCmds.size() ==0) {
            LogUtils.i("area","initCustomRecyclerView: rvCustomCmd隐藏");
            rvCustomCmd.setVisibility(GONE);
            return;
        }
        LogUtils.i("area","initCustomRecyclerView: rvCustomCmd显现");
        RecyclerView.Adapter adapter=new RecyclerView.Adapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view= LayoutInflater.from(context).inflate(R.layout.item_smarthome_custom_list_item,parent,false);
                rvViewHolder holder=new rvViewHolder(view);
                return holder;
            }



            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final CmdSetModel cmdSet = customCmds.get(position);
                LogUtils.i("area","onBindViewHolder: action ="+cmdSet.getAction()+" actionCmd="+cmdSet.getActionCmd()+" completeCmd="+cmdSet.getCompleteCmd()+cmdSet.getId());
                // Title and command come from the app-wide caches, keyed by the command's device
                // global id concatenated with its id, not from the CmdSetModel itself.
                final String key=customCmds.get(position).getDeviceGlobalId()+customCmds.get(position).getId();
                final String title= AppCacheSettings.getCustomTitle().get(key);
                final String cmd=AppCacheSettings.getCustomCmd().get(key);
                ((rvViewHolder)holder).btn.setText(title);
                ((rvViewHolder)holder).btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Outside setting mode a click sends this button's cached command for the
                        // device. In setting mode it calls createDeviceCmd with the button title
                        // and an empty third argument.
                        if(!setting){
                            InfCmdUtil.getInfCmdNoCmdCode(device.getDeviceGlobalId(),cmd);
                        }else{
                            InfCmdUtil.createDeviceCmd(device.getDeviceGlobalId(),title,"");
                        }
                    }
                });

            }

            @Override
            public int getItemCount() {
                return customCmds.size();
            }
        };
        rvCustomCmd.setAdapter(adapter);
        // With three columns, seven custom commands lay out as rows of 3, 3 and 1.
        rvCustomCmd.setLayoutManager(new GridLayoutManager(context,3));
    }
    class rvViewHolder extends RecyclerView.ViewHolder {
        public Button btn;
        public rvViewHolder(View itemView) {
            super(itemView);
            btn=(Button)itemView.findViewById(R.id.btn);
        }
    }
    private void getCustomCmd(){
        // Keeps the order of the device's command list, so grid positions follow that order.
        for(int i=0;i<device.getActionCmds().size();i++){
            if(device.getActionCmds().get(i).getAction()==null&&device.getActionCmds().get(i).getActionCmd()==null)
            customCmds.add(device.getActionCmds().get(i));
        }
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
}
