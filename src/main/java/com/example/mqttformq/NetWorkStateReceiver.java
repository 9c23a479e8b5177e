/*
 * Turns Android connectivity broadcasts into EventBus events. A static Observable is created once
 * per class load and puts its subscriber in a static volatile field, which every receiver instance
 * shares. On connect, onReceive pushes the connection type into that field. throttleFirst lets
 * through at most one value per 2 s, and each value posts "NETWROK_CONNECTED" and
 * "RECONNECT_MQTT". Disconnects are posted at once, without throttling, and also mark MQTT
 * unavailable.
 */
package com.example.mqttformq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.NetworkUtil;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NetWorkStateReceiver extends BroadcastReceiver {

  private static final String TAG = "NetWorkStateReceiver";
  private int count ;
  /**
   * Stays null until the static stream is subscribed on an io thread, so early broadcasts can be
   * dropped.
   */
  private static volatile Subscriber<? super String>  subscriber;

  static {
    Observable.create(new Observable.OnSubscribe<String>() {
      @Override
      public void call(Subscriber<? super String> subscriber1) {
        subscriber = subscriber1;
      }
    }).throttleFirst(2000, TimeUnit.MILLISECONDS)
    .subscribeOn(Schedulers.io())
    .subscribe(new Observer<String>() {
      @Override
      public void onCompleted() {
        LogUtils.i(TAG, "onCompleted: ");

      }

      @Override
      public void onError(Throwable e) {
        LogUtils.i(TAG, "onError: "+e.toString());
        LogUtils.e(e);
      }

      @Override
      public void onNext(String str) {
        EventBus.getDefault().post(str, "NETWROK_CONNECTED");
        EventBus.getDefault().post("", "RECONNECT_MQTT");
      }

    });

  }

  @Override
  public void onReceive(Context context, Intent intent) {
    LogUtils.i(TAG, "网络状态发生变化");
    if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
      boolean isConnect = NetworkUtil.isNetworkAvailable();
      if (!isConnect) {
        LogUtils.i(TAG, "无可用网络");
        EventBus.getDefault().post("", "NETWROK_DIS_CONNECTED");
        TVActivityHelper2.MQTT_AVALIBLE = false;//标记MQTT 网络连接已断开
        EventBus.getDefault().post(false, "MQTT_STATUS_CHANG");
      } else {
        LogUtils.i(TAG, "有可用网络");
        LogUtils.i(TAG, NetworkUtil.getConnectedType());
        // The volatile field is read once, so the null check and the call use the same subscriber.
        Subscriber<? super String> current = subscriber;
        if (current != null) {
          current.onNext(NetworkUtil.getConnectedType());
        }
      }
      EventBus.getDefault().post("网络改变" + isConnect, "VIEWLOG ");
    }
  }

}
