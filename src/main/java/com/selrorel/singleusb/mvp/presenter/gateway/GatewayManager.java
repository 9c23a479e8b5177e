/*
 * Keeps one shared gateway connection for the app. It builds a GatewayConnectModel for the UDP
 * link and a GatewayControlModel on top of that same model, which handles gateway search, sending
 * and checks, and it reports results to a single OnGatewayConnectCallback. A connect request first
 * asks the control model for its lose-connect verdict and installs a fresh receive callback. It
 * then starts a gateway search at once if UDP is up, or else opens UDP, whose connected event
 * starts the search. After a type 1 or 2 gateway connects, a 10-second heartbeat runs until the
 * link drops or is cancelled. Commands get a prefix for their control type and a suffix with the
 * cached user's id, and toasts go through two throttled main-thread streams.
 */
package com.selrorel.singleusb.mvp.presenter.gateway;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GatewayManager {

    private static final String TAG = GatewayManager.class.getSimpleName();
    private List<String> waitSendList = new ArrayList<>();
    /**
     * The listener can be set here directly or through setConnectCallback, and closeConnect sets
     * it back to null.
     */
    public OnGatewayConnectCallback connectCallback;
    private final GatewayConnectModel connectModel;
    private final GatewayControlModel controlModel;


    /**
     * Holds the current heartbeat timer. checkGatewayHeartbeat replaces it, and it stops through
     * checkHeartbeatCancel or by itself when the gateway is gone.
     */
    private Subscription checkHeartbeatSubscribe;
    /**
     * Both subscribers are assigned while the constructor subscribes the toast streams, and
     * showToast pushes messages into them.
     */
    private Subscriber<? super String> toastSubscriber;
    private Subscriber<? super String> responseToastSubscriber;


    /**
     * The control model is built on the same connect model, so both read one connection state. The
     * toast streams are created here so showToast has subscribers from its first call.
     */
    private GatewayManager() {
        connectModel = new GatewayConnectModel();
        controlModel = new GatewayControlModel(connectModel);
        createToastObservable();
    }

    /**
     * The holder class creates the single instance lazily, and the JVM initializes it once on
     * first access.
     */
    public static GatewayManager getInstance() {

        return GatewayManagerHolder.INSTANCE;
    }


    /**
     * A request made while a connect is already under way is ignored. A CLEAR_FAIL verdict only
     * notifies disconnect and stops. A MAYBE_FAIL verdict also notifies disconnect but keeps going
     * with isCallback false, which is passed to the search if UDP is already open.
     */
    public void connectGateway(final String gatewayId, final int startToConnectType) {
        if (connectModel.isConnecting()) {
            LogUtils.d(TAG, "\u5df2\u7ecf\u5728\u67e5\u627e\u4e86");
            return;
        }
        boolean isCallback = true;
        int clearLoseConnect = controlModel.isClearLoseConnect();
        if (clearLoseConnect == LoseConnectRecord.CLEAR_FAIL) {
            if (connectCallback != null) {
                connectCallback.disconnect();
            }
            return;
        }
        if (clearLoseConnect == LoseConnectRecord.MAYBE_FAIL) {
            isCallback = false;
            if (connectCallback != null) {
                connectCallback.disconnect();
            }
        }
        // Each call replaces the earlier receive callback, so the 110001 branch uses the
        // startToConnectType of the latest call.
        connectModel.setReceiveCallback(new GatewayConnectModel.ReceiveCallback() {
            @Override
            public void receive(String receiveData, String broadcastAdress) {
                LogUtils.d(TAG, "\u63a5\u6536\u5230" + broadcastAdress + "\u7684\u4fe1\u606f\uff1a" + receiveData);
                controlModel.receiveData(receiveData, broadcastAdress);
            }

            @Override
            public void connect(int connectType, boolean isCallback) {
                // 110001: udp connected; 1: embedded gateway; 2: box
                if (connectType == 110001) {
                    LogUtils.d(TAG, "udp\u8fde\u63a5\u6210\u529f\uff0c\u5f00\u59cb\u67e5\u627e\u7f51\u5173");
                    controlModel.startToFindGateway(startToConnectType, true);
                } else if (connectType == 1 || connectType == 2) {
                    LogUtils.d(TAG, "\u7f51\u5173\u8fde\u63a5\u6210\u529f");
                    // Restarts the 10-second heartbeat for the connection that was just made.
                    checkGatewayHeartbeat();
                    // The field is copied to a local so the null check and the call use the same
                    // reference.
                    OnGatewayConnectCallback callback = connectCallback;
                    // This isCallback is the value delivered with the event, not the local
                    // variable of connectGateway.
                    if (callback != null && isCallback) {
                        callback.connect();
                        LogUtils.d(connectType == 1 ? "\u8fde\u63a5\u5d4c\u5165\u5f0f\u7f51\u5173\u6210\u529f" : "\u8fde\u63a5\u76d2\u5b50\u6210\u529f");
                    }
                }

            }

            @Override
            public void disconnect(int connectType, boolean isCallback) {
                LogUtils.d(TAG, "\u8fde\u63a5\u5931\u8d25 connectType" + connectType);
                if (connectType == 1) {
                    // embedded gateway failed, fall back to the box
                    controlModel.startToFindGateway(2, true);
                } else {
                    // Only type 1 falls back to a new search. A failure of type 2 or any other
                    // type goes straight to the listener.
                    OnGatewayConnectCallback callback = connectCallback;
                    if (callback != null && isCallback) {
                        callback.disconnect();
                    }
                }
            }
        });
        //记录网关id
        connectModel.setGatewayID(gatewayId);

        // If UDP is already open, the search starts now with the local isCallback. Otherwise
        // connectUdp runs, and its 110001 event starts the search with true, so on that path a
        // MAYBE_FAIL verdict does not hold back the connect callback.
        if (connectModel.isConnectUdp()) {
            //开始搜索网关
            LogUtils.d(TAG, "\u5f00\u59cb\u641c\u7d22\u7f51\u5173");
            controlModel.startToFindGateway(startToConnectType, isCallback);
        } else {
            LogUtils.d(TAG, "\u5f00\u59cb\u8fde\u63a5udp");
            //连接udp
            connectModel.connectUdp();
        }
    }

    /**
     * Closes the connect model and drops the listener, so later events reach nobody until a
     * callback is set again.
     */
    public void closeConnect() {
        connectModel.close();
        connectCallback = null;
    }

    public void disConnectGateway() {
        connectModel.disconnectGateway();
    }


    /**
     * Sends only while the connect model reports a gateway. Otherwise the command is logged and
     * discarded, not put into waitSendList.
     */
    public void sendCommand(String command, int controlType) {
        if (connectModel.isConnecGateway()) {
            String udpCommand = spliceCommand(command, controlType);
            controlModel.sendData(udpCommand);
        } else {
            LogUtils.e(TAG, "\u8fd8\u6ca1\u6709\u8fde\u63a5\u4e0a\u7f51\u5173\u6216\u8005udp\u65ad\u7ebf\u4e86");
        }
    }

    /**
     * Builds "cmd" + command (type 1) or "scene:" + command (type 2),
     * followed by "_" and the user's global id when a user is cached.
     *
     * @param command
     * @param controlType
     * @return
     */
    private String spliceCommand(String command, int controlType) {
        // Example: command "ab" with type 1 and cached user id "G" gives "cmdab_G", and type 2
        // gives "scene:ab_G". Any other type gives just "_G", or an empty string when no user is
        // cached.
        StringBuilder sb = new StringBuilder();
        if (controlType == 1) {
            sb.append("cmd");
            sb.append(command);
        } else if (controlType == 2) {
            sb.append("scene:");
            sb.append(command);
        }

        MyTvBoxUserVo myUserInfeUserVo = AppCacheSettings.getUser();
        if (myUserInfeUserVo != null) {
            sb.append("_");
            sb.append(myUserInfeUserVo.getCustGlobalId());
        }
        return sb.toString();
    }

    public boolean isConnectGateway() {
        return connectModel.isConnecGateway();
    }

    public boolean isConnecting() {
        return connectModel.isConnecting();
    }

    public void addWaitCmdList(String command) {
        waitSendList.add(command);
    }

    public void setConnectCallback(OnGatewayConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }


    /**
     * Cancels any running heartbeat before starting a new one, so repeated connects never leave
     * two timers running. The first tick comes 10 s after subscription, and each tick asks the
     * control model to check the gateway. Once the connect model reports no gateway, the timer
     * unsubscribes itself.
     */
    public void checkGatewayHeartbeat() {
        if (checkHeartbeatSubscribe != null && !checkHeartbeatSubscribe.isUnsubscribed()) {
            checkHeartbeatSubscribe.unsubscribe();
        }
        checkHeartbeatSubscribe = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        boolean connecGateway = connectModel.isConnecGateway();
                        if (connecGateway) {
                            controlModel.startToCheckGateway();
                        } else {
                            checkHeartbeatSubscribe.unsubscribe();
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Does nothing if no heartbeat was started or if it has already stopped.
     */
    public void checkHeartbeatCancel() {
        if (checkHeartbeatSubscribe != null && !checkHeartbeatSubscribe.isUnsubscribed()) {
            checkHeartbeatSubscribe.unsubscribe();
        }

    }

    /**
     * Each pipeline stores its Subscriber in a field so showToast can push messages into it. The
     * field is set inside this call. Toasts show on
     * the main thread; after a message, others within 3 s are dropped.
     */
    private void createToastObservable() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                toastSubscriber = subscriber;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        ToastUtil.showLong(msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(TAG, throwable);
                    }
                });
        // This second stream is separate from the first, so response toasts and request toasts are
        // throttled apart and neither kind holds back the other.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                responseToastSubscriber = subscriber;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        ToastUtil.showLong(msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(TAG, throwable);
                    }
                });

    }

    /**
     * Delegates to the gateway type the control model currently holds.
     */
    public int getConnectType() {
        return controlModel.getCurrentGatewayType();
    }

    /**
     * true sends the message to the request toast stream and false to the response stream, and
     * each stream throttles on its own.
     */
    public void showToast(String msg, boolean isRequest) {
        if (isRequest) {
            toastSubscriber.onNext(msg);
        } else {
            responseToastSubscriber.onNext(msg);
        }
    }

    public String getGatewayAddress() {
        return connectModel.getGatewayInetaddress();
    }

    /**
     * connect is called only after a type 1 or 2 gateway connects with the event's isCallback set.
     * disconnect is called on a final failure or from the lose-connect checks in connectGateway.
     */
    public interface OnGatewayConnectCallback {
        void connect();

        void disconnect();
    }

    private static class GatewayManagerHolder {
        private static GatewayManager INSTANCE = new GatewayManager();
    }
}
