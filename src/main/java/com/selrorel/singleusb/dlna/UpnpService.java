/*
 * Keeps a UPnP control point running and turns EventBus commands into DLNA media-renderer actions.
 * onCreate binds to cling's AndroidUpnpServiceImpl. Once connected, a new UpnpHelper receives the
 * binder and a registry listener, and a device search starts. The listener passes renderer devices
 * to the helper, and the tagged subscriber methods drive play, pause, stop, play-new and search
 * through it. mUpnpHelper is non-null only between connection and disConnect, and mIsStop decides
 * whether a play command starts a new URL or resumes.
 */
package com.selrorel.singleusb.dlna;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UpnpService extends Service {
    private static final String TAG = UpnpService.class.getSimpleName();
    /**
     * Created on each connection and set to null by disConnect. Every subscriber checks it first,
     * so commands that arrive before binding completes or after it drops do nothing.
     */
    private UpnpHelper mUpnpHelper;

    public UpnpService() {
    }

    ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AndroidUpnpService androidUpnpService = (AndroidUpnpService) service;
            // A fresh helper per connection, so a reconnect after onServiceDisconnected starts
            // with the listener added just once.
            mUpnpHelper = new UpnpHelper();
            mUpnpHelper.setAndroidUpnpService(androidUpnpService);
            mUpnpHelper.addListener(mRegistryListener);
            //Search for device
            mUpnpHelper.searchDevice();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e(TAG, "onServiceDisconnected: upnp服务连接断开");
            disConnect();
        }

    };

    private void disConnect() {
        if (!UpnpHelper.isNull(mUpnpHelper)) {
            mUpnpHelper.removeListener(mRegistryListener);
            mUpnpHelper.setAndroidUpnpService(null);
            mUpnpHelper = null;
        }
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent(getApplicationContext(), AndroidUpnpServiceImpl.class);
        // BIND_AUTO_CREATE starts the cling service if needed; the helper only appears later, in
        // onServiceConnected.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so nothing binds to this service; commands arrive through the EventBus
        // tags below.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy: ");
        // The helper is cleared here because unbindService does not call onServiceDisconnected.
        // Unregistering from EventBus before unbinding stops further commands from reaching a
        // binder that is going away.
        disConnect();
        EventBus.getDefault().unregister(this);
        unbindService(mServiceConnection);
    }

    /**
     * Starts true, so the first dlna_play loads its URL as new media. It is set false by the
     * onPlay state callback and set true again by onStop or by a successful stop action.
     */
    private boolean mIsStop = true;
    RegistryListener mRegistryListener = new DefaultRegistryListener() {
        @Override
        public void deviceAdded(Registry registry, Device device) {
            LogUtils.d(TAG, "deviceAdded: find device :" + device.getType() + ",name:" + device.getDetails().getFriendlyName());
            // Only devices whose type equals UpnpHelper.DMR_DEVICE_TYPE reach setDevice; every
            // other type is logged and ignored.
            if (!device.getType().equals(UpnpHelper.DMR_DEVICE_TYPE)) {
                LogUtils.e(TAG, "deviceAdded called, but not match");
                return;
            }
            mUpnpHelper.setDevice(device);
        }

        @Override
        public void deviceRemoved(Registry registry, Device device) {
            LogUtils.d(TAG, "deviceAdded:  device remove:" + device.getType() + ",name:" + device.getDetails().getFriendlyName());
            if (device.getType().equals(UpnpHelper.DMR_DEVICE_TYPE)) {
                LogUtils.w(TAG, "deviceRemoved: " + device.getType().getNamespace() + " "
                        + device.getDisplayString() + ",name" + device.getDetails().getFriendlyName());
                mUpnpHelper.setDevice(null);
            }
        }
    };


    /**
     * Receives transport state changes once it is registered after a successful doPlayNew. onPlay
     * and onStop keep mIsStop in step with the renderer, and every state shows a toast.
     */
    ControlResultListener mControlResultListener = new ControlResultListener() {
        @Override
        public void onPlay() {
            mIsStop = false;
            showToast("正在播放");
        }

        @Override
        public void onPause() {
            showToast("暂停");
        }

        @Override
        public void onStop() {
            mIsStop = true;
            showToast("停止");
        }

        @Override
        public void onTransitioning() {
            showToast("正在连接");
        }
    };

    @Subscriber(tag = "dlna_play")
    public void doPlay(String musicUrl) {
        LogUtils.d(TAG, "doPlay: musicUrl:" + musicUrl + ",isStop:" + mIsStop);
        // Worked case: with mIsStop true, dlna_play carrying a URL goes to doPlayNew. After the
        // renderer reports onPlay, mIsStop is false, and the next dlna_play resumes through
        // helper.doPlay, where the URL is only logged. Null or empty URLs are dropped.
        if (!UpnpHelper.isNull(mUpnpHelper)) {
            if (TextUtils.isEmpty(musicUrl)) return;
            else if (mIsStop) {
                doPlayNew(musicUrl);
            } else {
                mUpnpHelper.doPlay(new ControlCallback() {
                    @Override
                    public void success(ActionInvocation invocation) {
                        LogUtils.d(TAG, "success: 播放成功");
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        LogUtils.e(TAG, "failure: 播放失败 " + defaultMsg);
                    }

                    @Override
                    public void disConnect() {
                        // A disconnect reported by any command only shows the not-found toast;
                        // mIsStop and the helper stay as they are.
                        deviceDisconnect();
                    }
                });
            }
        }
    }

    @Subscriber(tag = "dlna_pause")
    public void doPause(String msg) {
        LogUtils.d(TAG, "doPause: " + mIsStop);
        if (!UpnpHelper.isNull(mUpnpHelper)) {
            mUpnpHelper.doPause(new ControlCallback() {
                @Override
                public void success(ActionInvocation invocation) {
                    LogUtils.d(TAG, "success: 暂停成功");
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    LogUtils.e(TAG, "failure: 暂停失败 " + defaultMsg);
                }

                @Override
                public void disConnect() {
                    deviceDisconnect();
                }
            });
        }
    }

    @Subscriber(tag = "dlna_stop")
    public void doStop(String msg) {
        LogUtils.d(TAG, "doStop: " + mIsStop);
        if (!UpnpHelper.isNull(mUpnpHelper)) {
            mUpnpHelper.doStop(new ControlCallback() {
                @Override
                public void success(ActionInvocation invocation) {
                    LogUtils.d(TAG, "success: 停止成功");
                    // Marks the state stopped when the action succeeds, so the next play starts
                    // new media even if no onStop state event arrives.
                    mIsStop = true;
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    LogUtils.e(TAG, "failure: 停止失败 " + defaultMsg);
                }

                @Override
                public void disConnect() {
                    deviceDisconnect();
                }
            });
        }
    }

    @Subscriber(tag = "dlna_play_new")
    public void doPlayNew(String musicUrl) {
        if (!UpnpHelper.isNull(mUpnpHelper)) {
            mUpnpHelper.doPlayNew(musicUrl, new ControlCallback() {
                @Override
                public void success(ActionInvocation invocation) {
                    LogUtils.d(TAG, "success: 开始播放成功");
                    // Reads the field once, so the null check and the call use the same reference.
                    UpnpHelper helper = mUpnpHelper;
                    if (!UpnpHelper.isNull(helper)) {
                        // This registration, made only after new media starts, is what makes the
                        // state callbacks, and so the mIsStop updates, arrive.
                        helper.registerAVTransport(mControlResultListener);
                    }
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    LogUtils.e(TAG, "failure: 开始播放失败" + defaultMsg);
                }

                @Override
                public void disConnect() {
                    deviceDisconnect();
                }
            });
        }

    }

    @Subscriber(tag = "dlna_search")
    public void doSearch(String msg) {
        if (!UpnpHelper.isNull(mUpnpHelper)) {
            // A search also runs on connection; this tag lets callers repeat it.
            mUpnpHelper.searchDevice();
        }
    }

    private void deviceDisconnect() {
        ToastUtil.show("未找到设备");
    }
}
