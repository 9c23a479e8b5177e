/*
 * Holds the current UdpSocketServer thread in a lazily created singleton. startUdpService starts a
 * new max-priority server thread when needed, and closeUdpService closes it on an io thread.
 * hasControlData and commandAnalysis read from the server or pass bytes to it. Start and close
 * both lock CLOSE_LOCK, so a pending close cannot clear a server started after it was requested.
 */
package com.selrorel.singleusb.mvp.presenter;

import android.app.Application;

import com.selrorel.singleusb.usbhostdemo.CP2110Manager;
import com.selrorel.singleusb.usbhostdemo.UdpSocketServer;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 所有Activity可调用此管理类打开udp查询服务
 */

public class UdpServiceManager {
    private static final String TAG = UdpServiceManager.class.getSimpleName();
    /**
     * Volatile so that reads made outside the lock, in hasControlData, commandAnalysis and the
     * first read in closeUdpService, see the latest server.
     */
    private volatile UdpSocketServer udpSocketServer;
    private final String CLOSE_LOCK = "lock";

    public static UdpServiceManager getInstance() {
        return UdpServiceManagerHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, which builds INSTANCE once.
     */
    private static class UdpServiceManagerHolder {
        private static UdpServiceManager INSTANCE = new UdpServiceManager();
    }

    public void startUdpService(Application application) {
        synchronized (CLOSE_LOCK) {
            // A new server is started when there is none, when the thread has finished, or when
            // its socket is not connected.
            if (udpSocketServer == null || !udpSocketServer.isAlive() || !udpSocketServer.isUdpScoketConnect()) {
                create(application);
            }
        }
    }

    private void create(Application application) {
        udpSocketServer = new UdpSocketServer(CP2110Manager.getInstant(application));
        udpSocketServer.setPriority(Thread.MAX_PRIORITY);
        udpSocketServer.start();
    }

    public void closeUdpService() {
        final UdpSocketServer server = udpSocketServer;
        if (server == null) return;
        // The close runs on an io thread, so this method returns before the socket is closed.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        synchronized (CLOSE_LOCK) {
                            // Checked again under the lock, because another close may have cleared
                            // the field or a new server may have replaced it.
                            if (udpSocketServer != server) return;
                            server.serviceSocketClose();
                            // The field is cleared only when the socket reports it is
                            // disconnected; otherwise the server stays, and the next
                            // startUdpService check decides whether to replace it.
                            if (!server.isUdpScoketConnect()) {
                                udpSocketServer = null;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * 判断有无接传过来的udp控制字段
     *
     * @param cmd 如: 本地调用
     *            <stringCmd>controlField\maticTaskAllId</stringCmd>
     *            </transmissionCommand>	其中controlField <-> cmd
     * @return 是否存在该控制字段
     */
    public boolean hasControlData(String cmd) {
        // True only when the server's LastRecvCmd holds a non-null entry for cmd; with no server
        // it is false.
        if (udpSocketServer != null
                && udpSocketServer.LastRecvCmd != null
                && udpSocketServer.LastRecvCmd.size() > 0
                && udpSocketServer.LastRecvCmd.get(cmd) != null) {
            return true;
        }
        return false;
    }

    /**
     * Requires a server created by startUdpService, and passes the bytes on unchanged.
     */
    public void commandAnalysis(byte[] receiveData) {
        udpSocketServer.CommandAnalysis(receiveData);
    }

}
