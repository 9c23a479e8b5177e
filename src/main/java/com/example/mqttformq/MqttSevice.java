/*
 * An Android service that keeps a heartbeat to the backend and an MQTTRecvMsgThread running.
 * onCreate builds a throttled reconnect stream, whose subscriber is stored in reconnectSubscribe,
 * then starts the 20-second heartbeat poll and registers a connectivity receiver. On each poll
 * tick the service checks that the box can be identified and makes sure the MQTT thread is
 * started. It then uses netstat to look for a port 1883 connection and asks the thread to
 * reconnect when none shows up, and finally sends the heartbeat. A "RECONNECT_MQTT" event feeds
 * the reconnect stream, which restarts the poll and reconnects the thread. onDestroy tears all of
 * this down.
 */
package com.example.mqttformq;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Message;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseTVService;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MqttSevice extends BaseTVService {
 
	private static final String TAG = "MqttService";
	/**
	 * Created lazily by startMQThread on the poll's io threads and read from the reconnect stream;
	 * it stays null until a poll tick gets past the box check.
	 */
	MQTTRecvMsgThread mqttRecvMsgThread;
	private NetWorkStateReceiver broadcast;
	/**
	 * Replaced on each pollUsbStatus call; the previous subscription is cancelled first.
	 */
	private Subscription mSubscriptionPollUsbStatus;
	/**
	 * Set when the stream below is subscribed; calling onNext on it is the only way into the
	 * reconnect path.
	 */
	private Subscriber reconnectSubscribe;

	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtils.e("onDestroy");
		if (mqttRecvMsgThread != null) {
			mqttRecvMsgThread.interrupt();
		}
		unregisterReceiver(broadcast);
		unsubscribePollUsbStatus();
		if (reconnectSubscribe != null && !reconnectSubscribe.isUnsubscribed()) {
			reconnectSubscribe.unsubscribe();
		}
	}

	@Override
	public void onCreate() {
		Config.init();
		super.onCreate();
		LogUtils.e("onCreate");

		// Because of subscribeOn(io), the OnSubscribe body runs on an io thread, so
		// reconnectSubscribe can still be null just after onCreate returns; networkChang checks
		// for that. throttleFirst passes the first value in each 2 s window: events at 0 s, 0.5 s
		// and 2.1 s let through only those at 0 s and 2.1 s.
		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				reconnectSubscribe = subscriber;
			}
		})
				.throttleFirst(2, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new Action1<String>() {
					@Override
					public void call(String o) {
						// Restarts the poll, which ticks at once, before reconnecting the thread;
						// until a tick has created the thread, only the poll restart happens.
						pollUsbStatus();
						if (mqttRecvMsgThread == null) return;
						mqttRecvMsgThread.reconnect(true);
					}
				});

		pollUsbStatus();
		broadcast = new NetWorkStateReceiver();
		IntentFilter filter = new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(broadcast, filter);
	}

	/**
	 * Cancels any earlier poll first, so only one interval runs. It ticks at 0 s, 20 s, 40 s and
	 * so on. An error from any tick is logged, and the interval starts again 20 seconds later.
	 */
	private synchronized void pollUsbStatus() {
		unsubscribePollUsbStatus();
		mSubscriptionPollUsbStatus = Observable.interval(0, 20, TimeUnit.SECONDS)
				.flatMap(aLong -> {
					LogUtils.e("Thread:" + Thread.currentThread().getName());
					final String mac = NetworkUtil.getLocalEthernetMacAddress();
					final String wmac = NetworkUtil.getWifiMacAddr();
					// The box counts as unidentified only when the global id and both MACs are
					// empty; either MAC on its own lets the tick continue.
					boolean noMac = TextUtils.isEmpty(wmac) && TextUtils.isEmpty(mac);
					if (TextUtils.isEmpty(AppCacheSettings.getBoxDetail().getGlobalId()) && noMac) {
						LogUtils.d("没有盒子信息!!!");
						// The error reaches doOnError, then retryWhen resubscribes after 20 s, so
						// the interval starts over from its immediate tick.
						return Observable.error(new Throwable("没有盒子信息！！！"));
					}

					startMQThread();

					// "0" is sent when USB_433_AVALIBLE is true, otherwise "1".
					final String usb = TVActivityHelper2.USB_433_AVALIBLE ? "0" : "1";
					// Posted before the family check, so it goes out even on ticks that end in
					// NullFamilyException.
					EventBus.getDefault().post(false, "HEARTBEAT_SENT");
					if (TextUtils.isEmpty(AppCacheSettings.getBoxDetail().getFamilyId())) {
						return Observable.error(new NullFamilyException());
					}
					return SelrorelFactory.getTvBoxSinleton()
							.sendHeartbeat(
									AppCacheSettings.getBoxDetail().getFamilyId(),
									AppCacheSettings.getBoxDetail().getGlobalId(),
									usb);
				})
				.doOnError(throwable -> pollUsbStatusError(throwable.getMessage(), false))
				.retryWhen(errors -> errors.delay(20, TimeUnit.SECONDS))
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(
						(data) -> {
							if (data.isSuccess()) {
								LogUtils.d("发心跳成功");
							} else {
								// The interval keeps running, so the next tick sends the
								// heartbeat again.
								pollUsbStatusError(data.getDesc(), false);
							}
						}
						,(throwable) -> {
							pollUsbStatusError(throwable.getMessage(), false);
						});
	}

	private void unsubscribePollUsbStatus() {
		if (mSubscriptionPollUsbStatus != null && !mSubscriptionPollUsbStatus.isUnsubscribed()) {
			mSubscriptionPollUsbStatus.unsubscribe();
		}
	}

	private void pollUsbStatusError(String desc, boolean isReRequest) {
		LogUtils.e("发心跳失败：" + desc);
		ToastUtil.show(desc);
		if (isReRequest) pollUsbStatus();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogUtils.e("onStartCommand");
		// Asks Android to recreate the service if the process is killed.
		return START_STICKY;
	}

	/**
	 * 开启MQTT长连接接受线程
	 */
	private synchronized void startMQThread() {
		LogUtils.e("startMQThread");
		if (mqttRecvMsgThread == null) {
			mqttRecvMsgThread = new MQTTRecvMsgThread(getApplicationContext());
		}
		LogUtils.e("!mqttRecvMsgThread.isAlive()==" + !mqttRecvMsgThread.isAlive());
		if (mqttRecvMsgThread != null && !mqttRecvMsgThread.isAlive()) {
			mqttRecvMsgThread.setDaemon(false);
			mqttRecvMsgThread.setPriority(Thread.MAX_PRIORITY);
			mqttRecvMsgThread.start();
		}
		if (mqttRecvMsgThread != null) {
			boolean bruce_flage = false;
			try {
				// The result holds only the netstat lines that mention 1883, the standard MQTT
				// port; an empty result is taken as no live connection. An IOException leaves
				// bruce_flage false, so no reconnect is requested.
				String _ret = execCommand("netstat -nat", "1883");
				LogUtils.d(TAG, "netstat 返回：" + _ret);
				if (_ret.indexOf("1883") < 0) {//没有本地连接
					LogUtils.e(TAG, "MQTT网络连接丢失！准备重连！");
					bruce_flage = true;
					TVActivityHelper2.MQTT_AVALIBLE = false;//标记MQTT 网络连接已断开
					EventBus.getDefault().post(false, "MQTT_STATUS_CHANG");
				}
			} catch (IOException e) {
				LogUtils.e(TAG, "查询MQTT连接失败，尝试重连?");
			}
			if (bruce_flage) {
				mqttRecvMsgThread.reconnect(false);
			}
		}
	}

	@org.simple.eventbus.Subscriber(tag = "SEND_MQTT")
	public void send(Message messge) {
		// Hands the message to the thread's handler; this needs startMQThread to have created the
		// thread first.
		mqttRecvMsgThread.mHandler.sendMessage(messge);
	}

	@org.simple.eventbus.Subscriber(tag = "RECONNECT_MQTT")
	public void networkChang(String messge) {
		LogUtils.i("NetWorkStateReceiver", "networkChang");
		// The tag ends with a space and has to match its subscribers exactly.
		EventBus.getDefault().post("\n连接上网络，准备重连mqtt！", "VIEWLOG ");
		if (reconnectSubscribe != null) {
			// The string value is ignored; the consumer in onCreate only reacts to the event
			// itself.
			reconnectSubscribe.onNext("adsf");
		}
	}

	/**
	 * 执行shell命令，返回包含指定关键字的各行
	 *
	 * @param command 执行的命令
	 * @param grep    需要获取的关键字符
	 * @return String
	 * @throws IOException
	 */
	public String execCommand(String command, String grep) throws IOException {
		// Runtime.exec splits the command on spaces and runs it without a shell. A nonzero exit
		// code is only logged, and an interrupt while waiting gives "". The finally block destroys
		// the process and closes all three streams.
		Runtime runtime = Runtime.getRuntime();
		Process proc = runtime.exec(command);
		try {
			InputStream inputstream = proc.getInputStream();
			InputStreamReader inputstreamreader = new InputStreamReader(inputstream);
			BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
			String line = "";
			StringBuilder sb = new StringBuilder(line);
			while ((line = bufferedreader.readLine()) != null) {
				int _idex = line.indexOf(grep);
				if (_idex > 0) {
					sb.append(line);
					sb.append('\n');
				}
			}
			try {
				// waitFor runs after stdout has been read fully, so a full output pipe cannot
				// stall the child.
				if (proc.waitFor() != 0) {
					System.err.println("exit value = " + proc.exitValue());
				}
				return sb.toString();
			} catch (InterruptedException e) {
				LogUtils.d("MQTT", "查网络连接的命令执行异常！");
				System.err.println(e);
				return "";
			}
		} finally {
			proc.destroy();
			proc.getInputStream().close();
			proc.getOutputStream().close();
			proc.getErrorStream().close();
		}
	}

	/**
	 * Its message reaches the toast through doOnError and pollUsbStatusError.
	 */
	private static class NullFamilyException extends Throwable {
		private NullFamilyException() {
			super("家庭为空,请绑定！！！");
		}
	}
}
