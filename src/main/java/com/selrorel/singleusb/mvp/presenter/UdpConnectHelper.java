/*
 * Wraps one DatagramSocket bound to a local port: connectUdp binds it with retries, receiveData
 * blocks on it, sendData sends packets on pool threads and closeUpd releases it. The flags udpLife
 * and mConnectSuccess hold the state; a successful bind sets both true, while closeUpd and a
 * failed receiveData clear both. receiveData returns false until connectUdp has bound the socket.
 */
package com.selrorel.singleusb.mvp.presenter;

import android.support.annotation.NonNull;

import com.midelia.lib.base.utils.LogUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class UdpConnectHelper {
    public boolean udpLife = true;
    public boolean mConnectSuccess;
    private DatagramSocket ds;
    private boolean isPingToNet = true;
    private String senderGlobalId;
    /**
     * With zero core threads and a SynchronousQueue, sends never queue: each one reuses a thread
     * that has been idle less than 10 s or starts a new numbered thread.
     */
    private final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            10L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            new ThreadFactory() {
                private final AtomicInteger mCount = new AtomicInteger(1);

                @Override
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "udp connect helper #"
                            + mCount.getAndIncrement());
                }
            });

    public boolean isUdpLife() {
        return udpLife;
    }

    public boolean isConnectSuccess() {
        return mConnectSuccess;
    }

    /**
     * Blocks the caller, and each failed bind counts one. The 10th failure sets udpLife false and
     * stops without sleeping, so there are at most 10 attempts and 9 one-second waits.
     */
    public void connectUdp(int localPort) {
        int breakPoint = 0;
        mConnectSuccess = false;
        while (!connect(localPort)) { //1s后重新连接
            breakPoint++;
            if (breakPoint == 10) {
                udpLife = false;
                break;
            } else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    LogUtils.e(e);
                }
            }
        }
    }

    private boolean connect(int localPort) {
        try {
            // The socket is created unbound so that address reuse can be set before bind, which is
            // the only time the setting applies.
            ds = new DatagramSocket(null);
            ds.setReuseAddress(true);
            ds.bind(new InetSocketAddress(localPort));
            mConnectSuccess = true;
            udpLife = true;
            LogUtils.i("UDP服务器已经启动");
            return true;
        } catch (SocketException e) {
            // closeUpd also clears udpLife; a later successful bind sets it back to true.
            mConnectSuccess = false;
            closeUpd();
            LogUtils.e(e);
            return false;
        }
    }

    /**
     * 同步操作服务端接受信息
     */
    public boolean receiveData(DatagramPacket receiveData) throws IOException {
        // Blocks until a packet fills receiveData. If the socket was never bound or has been
        // closed, it returns false and marks the helper dead instead of throwing.
        if (isConnectSuccess()) {
            ds.receive(receiveData);
            return true;
        } else {
            udpLife = false;
            mConnectSuccess = false;
            return false;
        }
    }

    /**
     * 异步发送udp数据
     */
    public void sendData(final DatagramPacket sendData) {
        if (!isDataSocketConnect()) return;
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Reading ds into a local means closeUpd nulling the field cannot cause a null
                // dereference here; a socket closed in the meantime throws an IOException, which
                // is logged.
                DatagramSocket socket = ds;
                if (socket == null) return;
                try {
                    socket.send(sendData);
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        });
    }

    public boolean isDataSocketConnect() {
        return (ds != null && !ds.isClosed());
    }

    /**
     * A second call only clears the flags again.
     */
    public void closeUpd() {
        if (ds != null) {
            ds.close();
            ds = null;
        }
        udpLife = false;
        mConnectSuccess = false;
    }
}
