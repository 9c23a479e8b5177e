/*
 * A toggle button bound either to a device or to a scene. A click on a scene button posts an
 * execute-scene Item on the event bus. A click on a device button posts a command bean for each of
 * the device's action commands that matches the new checked state, "1" for on and "0" for off. The
 * checked state starts from the device's last received command or its cached action attribute, and
 * is then updated from state strings that arrive on the event bus.
 */
package com.zennevo.floatwindow.floatwindownew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ToggleButton;

import com.sylavex.model.CmdSetModel;
import com.sylavex.model.SceneModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.Item;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyCompoundButton extends ToggleButton {
	
	private DeviceInfraredBean device;
	private SceneModel scene;



	@Subscriber(tag="SWITCH ")
    public void onReceiv(String state){
    	// scene buttons have no device to track
    	if (device == null) {
			return;
		}
    	// isClost is checked first, so a state matching both checks ends unchecked; a state
    	// matching neither leaves the button unchanged.
    	if (device.isClost(state)) {
			this.setChecked(false);
		}else if (device.isOpen(state)) {
			this.setChecked(true);
		}
    }

	public MyCompoundButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public MyCompoundButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		
	}

	public MyCompoundButton(Context context) {
		super(context);
		init();
		
	}
	
	private void init(){
		EventBus.getDefault().register(this);
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both branches run when a scene and a device are both set; the click has already
				// toggled isChecked, so the new state picks open or close.
				if (scene!=null) {
					EventBus.getDefault().post(new Item(scene.getId(), "", 2, AppCacheSettings.getIhomeUser().getId()), "EXECUTE_RT_SCENE");
				}
				if (device!=null) {
					if (MyCompoundButton.this.isChecked()) {
						open();
					}else {
						close();
					}
				
				}
			}
		});
	}

	public void setDevice(DeviceInfraredBean device) {
		this.device = device;
		// With no last received command, falls back to the device's "action" attribute; the device
		// passed in must not be null.
		if (device.getLastReceiveCmd()==null) {
			String action = device.getDeviceAttr().get("action");
			LogUtils.d("USBSever","action="+action);
			setCheck(action);
		}else {
			setCheck(device.getLastReceiveCmd().getAction());
		}
	}

	private void setCheck(String action) {
		// Only "1" and "0" change the state; any other action, including null, leaves it
		// unchanged.
		if ("1".equals(action)) {
			this.setChecked(true);
		}else if ("0".equals(action)) {
			this.setChecked(false);
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
		
	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		EventBus.getDefault().register(this);
	}
	
	private void close(){
		 for (CmdSetModel cmd : device.getActionCmds()) {
				if ("0".equals(cmd.getAction())) {
					// Each matching command is copied into a MyCmdSetVo through JSON, then given
					// the device type, op mode 2 and the current user's id before it is posted.
					MyCmdSetVo bean = JsonUtils.fromJson(cmd, MyCmdSetVo.class);
					bean.deviceType = device.getType();
					bean.setOpMode(2);
					bean.setSenderId(AppCacheSettings.getIhomeUser().getId());
					EventBus.getDefault().post(bean,"SEND_CMDBEAN_TO_USB_433");
				}
			} 
	}
	private void open(){
		// Same as close, but sends the commands whose action is "1".
		for (CmdSetModel cmd : device.getActionCmds()) {
			if ("1".equals(cmd.getAction())) {
				MyCmdSetVo bean = JsonUtils.fromJson(cmd, MyCmdSetVo.class);
				bean.deviceType = device.getType();
				bean.setOpMode(2);
				bean.setSenderId(AppCacheSettings.getIhomeUser().getId());
				EventBus.getDefault().post(bean,"SEND_CMDBEAN_TO_USB_433");
			}
		}
	}

	public void setScene(SceneModel scene) {
		this.scene=scene;
	}

}
