/*
 * Owns the UDP socket (through UdpConnectHelper), the background receive thread, and the address
 * and id of the current gateway. connectUdp starts a GatewayThread that binds CLIENT_PORT, reports
 * UDP_CONNECT through connect, and forwards each received datagram and its sender IP to
 * ReceiveCallback.receive; when the loop ends it closes the socket and reports disconnect.
 * Outgoing datagrams always go to DEFAULT_PORT, addressed either to a given host or to the stored
 * gateway address. The callback, the gateway address, the fallback address list and the
 * isConnecting flag are shared between the receive thread and callers on other threads.
 */
package com.selrorel.singleusb.mvp.presenter.gateway;

import android.text.TextUtils;

import com.selrorel.singleusb.mvp.presenter.UdpConnectHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.ArrayList;

public class GatewayConnectModel {
    private final String TAG = GatewayConnectModel.class.getSimpleName();

    private ReceiveCallback receiveCallback;
    private final UdpConnectHelper udpConnectHelper;
    private GatewayThread gatewayThread;
    /**
     * Local port the socket binds to; replies from the gateway come back here, while sends target
     * DEFAULT_PORT.
     */
    private static final int CLIENT_PORT = 43608;
    public static final int DEFAULT_PORT = 43708;

    private String gatewayInetaddress;

    /**
     * Addresses of other matching responders with USB open, kept as fallbacks that
     * GatewayControlModel tries when the current gateway stops answering.
     */
    private final ArrayList<String> otherBoxAddress;
    private String gatewayID;

    /**
     * Set when the receive thread starts; cleared by gatewayConnectSuccess, gatewayConnectFailed
     * and the end of the thread.
     */
    private boolean isConnecting;

    public GatewayConnectModel() {
        udpConnectHelper = new UdpConnectHelper();
        otherBoxAddress = new ArrayList<>();
    }

    /**
     * Starts at most one receive thread at a time; a new one is created only after the previous
     * thread has finished.
     */
    public void connectUdp() {
        if (gatewayThread == null || !gatewayThread.isAlive()) {
            gatewayThread = new GatewayThread();
            gatewayThread.start();
        }
    }

    /**
     * Clearing the callback means events from the receive thread after this point are dropped.
     */
    public void close() {
        udpConnectHelper.closeUpd();
        receiveCallback = null;
    }

    /**
     * Emptying the address and id makes isConnecGateway and filterGateway return false until they
     * are set again.
     */
    public void disconnectGateway() {
        gatewayInetaddress = "";
        gatewayID = "";
        GatewayManager.getInstance().checkHeartbeatCancel();
    }

    /**
     * Sends nothing while the socket is not alive. A null address falls back to the stored gateway
     * only when one is known; the text is encoded with the platform default charset.
     */
    public void sendData(String data, InetAddress inetAddress) throws IOException {
        if (udpConnectHelper.isUdpLife()) {
            InetAddress host = inetAddress;
            if (inetAddress == null && isConnecGateway()) {
                host = InetAddress.getByName(gatewayInetaddress);
            }
            DatagramPacket dpSend = new DatagramPacket(data.getBytes(), data.getBytes().length, host, GatewayConnectModel.DEFAULT_PORT);
            udpConnectHelper.sendData(dpSend);
        }
    }

    /**
     * Always overwrites the stored address; the comparison only logs whether a reply came from the
     * same gateway or a different one.
     */
    public void setGatewayInetaddress(String gatewayInetaddress) {
        if (!TextUtils.isEmpty(this.gatewayInetaddress)) {
            boolean isEqual = this.gatewayInetaddress.equals(gatewayInetaddress);
            if (isEqual) {
                LogUtils.d(TAG, "相同的网关反馈");
            } else {
                LogUtils.e(TAG, "不同的网关ip" + gatewayInetaddress);
            }
        }
        this.gatewayInetaddress = gatewayInetaddress;
    }

    public String getGatewayInetaddress() {
        return gatewayInetaddress;
    }

    public void gatewayConnectSuccess(int type, boolean isCallBack) {
        isConnecting = false;

        // Reads the callback into a local first so that close() clearing the field from another
        // thread cannot null it between the check and the call.
        ReceiveCallback callback = receiveCallback;
        if (callback != null) {
            callback.connect(type, isCallBack);
        }
    }

    public void gatewayConnectFailed(int type, boolean isCallBack) {
        isConnecting = false;
        ReceiveCallback callback = receiveCallback;
        if (callback != null) {
            callback.disconnect(type, isCallBack);
        }
    }

    /**
     * Skips the current gateway's own address but does not skip repeats, so the same IP answering
     * twice is queued twice.
     */
    public void addOtherAddress(String address) {
        if (!address.equalsIgnoreCase(gatewayInetaddress)) {
            otherBoxAddress.add(address);
        }
    }

    /**
     * Returns the live list; GatewayControlModel clears it and removes entries from it directly.
     */
    public ArrayList<String> getOtherAddressList() {
        return otherBoxAddress;
    }

    public void setGatewayID(String gatewayID) {
        this.gatewayID = gatewayID;
    }

    /**
     * Matches only when both ids are non-empty and equal, so a reply arrives unmatched while no
     * gateway id has been set.
     */
    public boolean filterGateway(String receiveID) {
        LogUtils.d(TAG, "receiveID:" + receiveID + " familyID:" + gatewayID);
        if (!TextUtils.isEmpty(receiveID) && !TextUtils.isEmpty(gatewayID)) {
            return gatewayID.equals(receiveID);

        }
        return false;
    }

    public boolean isConnecGateway() {
        return isConnectUdp() && !TextUtils.isEmpty(gatewayInetaddress);
    }

    public boolean isConnectUdp() {
        return udpConnectHelper.isConnectSuccess() && udpConnectHelper.isUdpLife();
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public ReceiveCallback getReceiveCallback() {
        return receiveCallback;
    }

    public void setReceiveCallback(ReceiveCallback receiveCallback) {
        this.receiveCallback = receiveCallback;
    }

    public interface ReceiveCallback {
        void connect(int type, boolean isCallBack);

        void disconnect(int type, boolean isCallBack);

        void receive(String data, String ip);
    }

    /**
     * Runs the blocking receive loop off the caller's thread; connect and disconnect for
     * UDP_CONNECT are reported from here.
     */
    class GatewayThread extends Thread {
        private final String TAG = GatewayThread.class.getSimpleName();
        private final int MAX_BUF_LENGTH = 256;
        private byte[] receiveBuf = new byte[MAX_BUF_LENGTH];

        private DatagramPacket dpRecv;

        @Override
        public void run() {
            isConnecting = true;
            udpConnectHelper.connectUdp(CLIENT_PORT);
            if (udpConnectHelper.isConnectSuccess()) {
                startMsgCycle();
            }
            // Reached both when binding fails and when the loop ends, so every thread run finishes
            // with a disconnect callback.
            udpConnectHelper.closeUpd();
            ReceiveCallback callback = receiveCallback;
            if (callback != null) {
                callback.disconnect(ConnectType.UDP_CONNECT, true);
            }
            isConnecting = false;
        }

        private void startMsgCycle() {
            // A single packet over the fixed 256-byte buffer is reused for every receive.
            dpRecv = new DatagramPacket(receiveBuf, receiveBuf.length);
            ReceiveCallback callback = receiveCallback;
            if (callback != null) {
                callback.connect(ConnectType.UDP_CONNECT, true);
            }

            while (udpConnectHelper.isUdpLife()) {
                try {
                    boolean receive = udpConnectHelper.receiveData(dpRecv);
                    if (receive) {
                        // Decodes only the received bytes (offset and length) with the default
                        // charset and passes the sender's IP along.
                        String dataStr = new String(dpRecv.getData(), dpRecv.getOffset(), dpRecv.getLength());
                        commandAnalysis(dataStr, dpRecv.getAddress().getHostAddress());
                    } else {
                        LogUtils.e(TAG, "udp receive false");
                    }
                } catch (IOException e) {
                    // A receive error closes the socket before the loop condition is checked
                    // again.
                    LogUtils.e(e);
                    udpConnectHelper.closeUpd();
                }
            }
        }

        private void commandAnalysis(String msg, String hostAddress) {
            ReceiveCallback callback = receiveCallback;
            if (callback != null) {
                callback.receive(msg, hostAddress);
            }
        }
    }


    /**
     * Connection kinds passed to ReceiveCallback; the receive thread reports UDP_CONNECT.
     */
    public class ConnectType {
        public static final int UDP_CONNECT = 110001;
        public static final int GATEWAY_CONNECT = 110002;
        public static final int BOX_GATEWAY = 110003;

    }
}
