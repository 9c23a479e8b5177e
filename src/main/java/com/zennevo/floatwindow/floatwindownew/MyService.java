/*
 * A long-running TV service that turns broadcasts and event-bus messages into on-screen windows.
 * onCreate registers two receivers and onDestroy unregisters them. The subscriber methods relay
 * broadcasts, parse doorbell pushes to open or close a WindowHelper window, and schedule a wake-up
 * alarm. That alarm fires the "StartMusicActivity" broadcast, which musicReceiver turns into an
 * activity launch.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.mybean.SingleUserMsg;
import com.sylavex.tv.BaseTVService;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.Subscriber;

public class MyService extends BaseTVService {
	/**
	 * Shows the FloatWindow singleton for either action registered in onCreate, but only while
	 * TVActivityHelper2 allows the outside window.
	 */
	private BroadcastReceiver shortCutReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			LogUtils.i("MyService", "MyService:" + action);
			//判断当前是否通过这个按钮启动外触界面
			if (!TVActivityHelper2.shouldShowOutsideWindow()) {
				return;
			}
			FloatWindow.getInstance(MyService.this).show();
		}
	};
	private BroadcastReceiver musicReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent arg) {
			LogUtils.i("MusicService", "MusicService");
			Intent intent = new Intent("com.midelia.smarthome.MorningCallActivity");
			// The new-task flag is needed because the activity is started from a service context,
			// which has no task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			MyService.this.startActivity(intent);
		}
	};

	/**
	 * Rebroadcasts any action string posted on the event bus as an extras-free broadcast.
	 */
	@Subscriber(tag = "SEND_BROAD_CAST")
	public void sendBroadCast(String action) {
		Intent intent = new Intent(action);
		sendBroadcast(intent);
	}

	/**
	 * The tag ends with a space, and a poster must use exactly this string to reach the method.
	 */
	@Subscriber(tag = "DATA_SERVER_PUSH ")
	public void showDoorBell(String msg) {
		LogUtils.d("camera", "showDoorBell");
		//判断当前是否通过这个按钮启动外触界面
		if (!TVActivityHelper2.shouldShowOutsideWindow()) {
			return;
		}
		WindowHelper windowHelper = WindowHelper.getInstance(this);
		try {
			// The push is nested JSON: the outer SingleUserMsg carries an action, and its content
			// is itself JSON for Getui. Any parse failure or null field access is caught below and
			// only logged.
			SingleUserMsg singleUserMsg = JsonUtils.fromJson(msg, SingleUserMsg.class);
			if ("DOORBELL_OPEN_REQUEST".equals(singleUserMsg.getAction())) {
				Getui getui = JsonUtils.fromJson(singleUserMsg.getContent(), Getui.class);
				String brandCode = getui.getCameraBrandCode();
				if ("YINGSHI_CAMERA".equalsIgnoreCase(brandCode)) {
					boolean hasDevice = false;
					String serverId = "";
					// When cameraId is empty, the camera is found by matching a DeviceInfo UID to
					// camerasn, ignoring case. For example, camerasn "ab12" matches UID "AB12" and
					// uses that device's serviceId "s9". Otherwise cameraId is used directly.
					if (TextUtils.isEmpty(getui.cameraId)) {
						for (DeviceInfo deviceInfo : CameraService.DeviceList) {
							if (deviceInfo.UID.equalsIgnoreCase(getui.camerasn)) {
								hasDevice = true;
								serverId = deviceInfo.serviceId;
								break;
							}
						}
					} else {
						hasDevice = true;
						serverId = getui.cameraId;
					}

					if (hasDevice) {
						windowHelper.showEzVideoOpendDoor(getui.camerasn, serverId, getui.guardDeviceId);
					} else {
						ToastUtil.show("家庭中找不到对应摄像头!  " + getui.camerasn);
					}
				} else if ("test".equalsIgnoreCase(brandCode)) {
					windowHelper.showEzVideoOpendDoor("门铃", "", "");

				} else {
					// Every other brand lands here, including a missing brand code, since both
					// equalsIgnoreCase checks return false for null.
					windowHelper.showWindowMonitor("门铃", getui.camerasn, getui.guardDeviceId);
				}

			} else if ("DOORBELL_OPEN_END".equals(singleUserMsg.getAction())) {
				// Any action other than these two is ignored.
				windowHelper.dismiss();
			}

		} catch (Exception e) {
			LogUtils.e(e);

		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter mIntentFilter = new IntentFilter("dhec shortcut");
		mIntentFilter.addAction("com.selrorel.showwindow");
		registerReceiver(shortCutReceiver, mIntentFilter);
		// Matches the broadcast that the alarm in startMusicService fires.
		IntentFilter intentFilter = new IntentFilter("StartMusicActivity");
		registerReceiver(musicReceiver, intentFilter);
	}


	@Override
	public IBinder onBind(Intent intent) {
		// Binding is rejected, so the service works only when started.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both receivers are registered in onCreate, and each unregister here must stay paired
		// with that registration.
		unregisterReceiver(shortCutReceiver);
		unregisterReceiver(musicReceiver);
	}

	@Subscriber(tag = "START_MUSIC_SERVICE")
	public void startMusicService(Long morningTime) {
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent("StartMusicActivity");
		// Request code 0 and an identical intent give the same PendingIntent on each call, so a
		// new alarm replaces the earlier one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// morningTime is wall-clock epoch milliseconds. A null Long fails when it is unboxed.
		alarmManager.set(AlarmManager.RTC_WAKEUP, morningTime, pendingIntent);
	}

	/**
	 * Holds the doorbell push content. Only the brand code and the package-private camera and
	 * guard fields are read here.
	 */
	class Getui {
		private String cameraBrandCode;
		private String guardBrandCode;
		private String houseNum;
		private String photo;
		private String projectName;
		String camerasn;
		String guardDeviceId;
		String cameraId;
		String cmd;

		public String getCameraBrandCode() {
			return cameraBrandCode;
		}

		public void setCameraBrandCode(String cameraBrandCode) {
			this.cameraBrandCode = cameraBrandCode;
		}

		public String getGuardBrandCode() {
			return guardBrandCode;
		}

		public void setGuardBrandCode(String guardBrandCode) {
			this.guardBrandCode = guardBrandCode;
		}

		public String getHouseNum() {
			return houseNum;
		}

		public void setHouseNum(String houseNum) {
			this.houseNum = houseNum;
		}

		public String getPhoto() {
			return photo;
		}

		public void setPhoto(String photo) {
			this.photo = photo;
		}

		public String getProjectName() {
			return projectName;
		}

		public void setProjectName(String projectName) {
			this.projectName = projectName;
		}
	}
}
