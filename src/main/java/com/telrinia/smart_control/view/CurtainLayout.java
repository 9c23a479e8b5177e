/*
 * Shows one curtain's name and four buttons, and turns a button press into a command posted on the
 * EventBus. setDevices indexes the device's action commands by their action string. onClick maps
 * each button to a fixed action key, looks up the matching command and sends it. In setting mode
 * presses are ignored.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.model.CmdSetModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 描    述：窗帘的布局
 */
public class CurtainLayout extends LinearLayout implements View.OnClickListener {
	private static final String TAG = "CurtainRelativeLayout";
	private Button btnOpen;
	private Button btnClose;
	private Button btnPause;
	private Button btnCurtainTurn;

	private TextView tvDeviceName;
	private DeviceInfraredBean device;
	//设置
	private boolean setting;
	/**
	 * Maps an action string to its command and is filled only by setDevices, so until that runs
	 * every lookup misses and no command is sent. A repeated action key keeps the last command.
	 */
	private Map<String, CmdSetModel> map = new HashMap<String, CmdSetModel>();

	public CurtainLayout(Context context) {
		super(context);
		init(context);
	}

	public CurtainLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CurtainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.item_smarthome_curtain,this, true);

		btnOpen = (Button) findViewById(R.id.btn_open);
		btnClose = (Button) findViewById(R.id.btn_close);
		btnPause = (Button) findViewById(R.id.btn_pause);
		tvDeviceName = (TextView) findViewById(R.id.tv_device_name);
		btnCurtainTurn = (Button) findViewById(R.id.btn_curtain_turn);

		btnOpen.setOnClickListener(this);
		btnClose.setOnClickListener(this);
		btnPause.setOnClickListener(this);
		btnCurtainTurn.setOnClickListener(this);
	}

	public void setSetting(boolean setting) {
		this.setting = setting;
	}

	public void setDevices(DeviceInfraredBean device) {
		this.device = device;
		// An empty name leaves the layout's default text in place.
		if(!TextUtils.isEmpty(device.getDeviceName()))
		tvDeviceName.setText(device.getDeviceName());
		if(device.getActionCmds()!=null&&!device.getActionCmds().isEmpty()){
			for (CmdSetModel vo : device.getActionCmds()) {
				map.put(vo.getAction(), vo);
			}
		}else{
			LogUtils.e(TAG, "setDevices: ActionCmds is null!");
			return;
		}

	}

	@Override
	public void onClick(View v) {
		if(setting) {
			return;
		}
		// Open, close, pause and turn use the keys "1", "0", "2" and "3". A device lacking one of
		// these keys only logs when that button is pressed.
		if (v == btnOpen) {
			controlCurtain("1");
		} else if (v == btnClose) {
			controlCurtain("0");
		} else if (v == btnPause) {
			controlCurtain("2");
		} else if (v == btnCurtainTurn) {
			controlCurtain("3");
		}
	}

	private void controlCurtain(String action) {
		CmdSetModel cmdSetVo = map.get(action);
		if (cmdSetVo == null) {
			LogUtils.i(TAG, "cmdSetVo is null");
		} else {
			sendCommand(cmdSetVo);
		}
	}

	/**
	 * 发送指令
	 *
	 * @param cmdSetVo
	 */
	private void sendCommand(CmdSetModel cmdSetVo) {
		// The stored model is converted through JSON into the bean type posted on the bus. It is
		// then given operation mode 2, the device type and the cached user's id before being
		// posted under the tag SEND_CMDBEAN_TO_USB_433.
		MyCmdSetVo cmd = JsonUtils.fromJson(cmdSetVo, MyCmdSetVo.class);
		cmd.setOpMode(2);
		cmd.deviceType = device.getType();
		cmd.setSenderId(AppCacheSettings.getIhomeUser().getId());
		EventBus.getDefault().post(cmd, "SEND_CMDBEAN_TO_USB_433");
	}
}
