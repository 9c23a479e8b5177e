/*
 * Keeps a DeviceWaitingSearch and the screen-receive server running in the background. Binding or
 * starting the service calls startTask, which builds a DeviceWaitingSearch from the device and
 * room names in the intent and starts it. startTask then posts a silent foreground notification
 * and starts the ScreenRecordController server on port 11111, with a VideoPlayController and
 * mStateChangeListener attached. When a sender begins a connection the listener opens
 * ForScreenReceiveActivity; other events are only logged.
 */
package com.midelia.lib.forscreen.receive.udp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.forscreen.receive.ForScreenReceiveActivity;
import com.midelia.lib.forscreen.receive.R;
import com.midelia.lib.forscreen.receive.ScreenRecordController;
import com.midelia.lib.forscreen.receive.control.VideoPlayController;
import com.midelia.lib.forscreen.receive.tcp.interf.OnServerStateChangeListener;
import com.midelia.lib.forscreen.receive.utils.NotificationUtils;

import java.net.InetSocketAddress;

/**
 * Description: 用于在应用后台运行等待检索服务
 */
public class DeviceWaitingSearchService extends Service {

    /**
     * Replaced on every startTask call; onDestroy closes whichever instance is current.
     */
    private DeviceWaitingSearch mDeviceWaitingSearch;

    private SearchBinder mSearchBinder = new SearchBinder();

    private static final String EXTRA_KEY_DEVICE_NAME = "extra_key_device_name";
    private static final String EXTRA_KEY_ROOM_NAME = "extra_key_room_name";

    /**
     * Returned from onBind; getService gives a bound client the running service instance.
     */
    private class SearchBinder extends Binder {
        public DeviceWaitingSearchService getService() {
            return DeviceWaitingSearchService.this;
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, so binding alone triggers onBind
     * and hence startTask with these names.
     */
    public static void bindService(Context context, ServiceConnection conn, String deviceName, String roomName) {
        Intent intent = new Intent(context, DeviceWaitingSearchService.class);
        intent.putExtra(EXTRA_KEY_DEVICE_NAME, deviceName);
        intent.putExtra(EXTRA_KEY_ROOM_NAME, roomName);

        context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unlike bindService, this always sends empty strings for both names.
     */
    public static void startService(Context context) {
        String deviceName = "";
        String roomName = "";
        Intent intent = new Intent(context, DeviceWaitingSearchService.class);
        intent.putExtra(EXTRA_KEY_DEVICE_NAME, deviceName);
        intent.putExtra(EXTRA_KEY_ROOM_NAME, roomName);
        context.startService(intent);
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, DeviceWaitingSearchService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        startTask(intent);
        return mSearchBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTask(intent);
        // If the process is killed, the system restarts the service and redelivers this intent, so
        // startTask receives the same names again.
        return START_REDELIVER_INTENT;
    }


    public void startTask(Intent intent) {
        // These defaults apply only when the intent is null; an intent lacking the extras gives
        // null names, since getStringExtra returns null for a missing key.
        String deviceName = "投屏器!0!";
        String roomName = "客厅!0!";

        if (intent != null) {
            deviceName = intent.getStringExtra(EXTRA_KEY_DEVICE_NAME);
            roomName = intent.getStringExtra(EXTRA_KEY_ROOM_NAME);
        }

        mDeviceWaitingSearch = new DeviceWaitingSearch(this, deviceName, roomName) {
            @Override
            public void onDeviceSearched(InetSocketAddress socketAddr) {
                LogUtils.e("上线，搜索主机：" + socketAddr.getAddress().getHostAddress() + ":" + socketAddr.getPort());
            }
        };
        mDeviceWaitingSearch.start();
        // Notification id 1 with empty text keeps the service in the foreground until onDestroy
        // calls stopForeground(true).
        NotificationUtils.silentForegroundNotification(this, 1, NotificationUtils.ChannelEnum.MAX,
                "", R.mipmap.ic_launcher);
        // Built on the application context; the server listens on port 11111 and reports its state
        // to mStateChangeListener.
        ScreenRecordController.getInstance().init(ApplicationUtils.getApplication())
                .setPort(11111)
                .startServer()
                .setVideoPlayController(new VideoPlayController())
                .setOnAcceptTcpStateChangeListener(mStateChangeListener)
        ;
    }

    OnServerStateChangeListener mStateChangeListener = new OnServerStateChangeListener() {
        @Override
        public void connectStart() {
            // A sender starting a connection brings up the receive screen.
            ForScreenReceiveActivity.open(ApplicationUtils.getApplication());
        }

        @Override
        public void acceptH264TcpConnect() {
            LogUtils.e("accept a tcp connect...");
        }

        @Override
        public void acceptH264TcpDisConnect(Exception e) {
            LogUtils.e("acceptTcpConnect exception = "+e.toString());
        }

        // Errors reported here are ignored.
        @Override
        public void exception() {

        }

        @Override
        public void acceptH264TcpNetSpeed(String str) {
            // Delegates to the base class's empty default, so speed reports are discarded.
            super.acceptH264TcpNetSpeed(str);
        }
    };



    @Override
    public void onDestroy() {
        // The search and the server on port 11111 end with the service; startTask starts both
        // again when it is next started or bound.
        if (mDeviceWaitingSearch != null) {
            mDeviceWaitingSearch.close();
        }
        ScreenRecordController.getInstance().stopServer();
        stopForeground(true);
        super.onDestroy();
    }
}
