package com.selrorel.singleusb.usbhostdemo;

import android.text.TextUtils;

import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.selrorel.singleusb.cmdbean.QueryIPBean;
import com.selrorel.singleusb.cmdbean.UdpCommandBean;
import com.selrorel.singleusb.cmdbean.UdpDataValue;
import com.selrorel.singleusb.mvp.presenter.gateway.GatewayConnectModel;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 局域网内控服务: the box with the USB dongle answers the LAN on UDP {@link GatewayConnectModel#DEFAULT_PORT}.
 * "qip" gets a "rip" reply with the box's family and USB state; "cmd" + frame [+ "_" + user]
 * sends the 433 frame through the dongle and remembers who asked, so the device's reply goes
 * back to that client ("rcmd", see {@link #CommandAnalysis(byte[])}); "scene:" + id [+ "_" + user]
 * runs the scene.
 */
public class UdpSocketServer extends Thread {
    private static final String TAG = UdpSocketServer.class.getSimpleName();
    private static final int MAX_BUF_LENGTH = 256;
    private static final int CMD_KEY_LENGTH = 10;

    /**
     * Key: the first 10 characters of a frame sent for a client ("=" + device code); value: the
     * client's address.
     */
    public Map<String, SocketAddress> LastRecvCmd = new ConcurrentHashMap<>();
    private final CP2110Manager manager;
    private DatagramSocket socket;

    public UdpSocketServer(CP2110Manager manager) {
        this.manager = manager;
        try {
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(GatewayConnectModel.DEFAULT_PORT));
        } catch (IOException e) {
            LogUtils.e(TAG, "udp bind failed: " + e);
            serviceSocketClose();
        }
    }

    public boolean isUdpScoketConnect() {
        return socket != null && !socket.isClosed();
    }

    public void serviceSocketClose() {
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public void run() {
        byte[] receiveBuf = new byte[MAX_BUF_LENGTH];
        while (isUdpScoketConnect()) {
            try {
                DatagramPacket dpRecv = new DatagramPacket(receiveBuf, receiveBuf.length);
                socket.receive(dpRecv);
                String msg = new String(dpRecv.getData(), dpRecv.getOffset(), dpRecv.getLength());
                LogUtils.d(TAG, "receive " + dpRecv.getSocketAddress() + ": " + msg);
                handle(msg, dpRecv.getSocketAddress());
            } catch (IOException e) {
                LogUtils.e(TAG, "udp receive: " + e);
            }
        }
    }

    private void handle(String msg, SocketAddress from) throws IOException {
        if (msg.startsWith(UdpCommandBean.QUERY_IP)) {
            String familyId = AppCacheSettings.getBoxDetail() == null ? null : AppCacheSettings.getBoxDetail().getFamilyId();
            send(UdpCommandBean.RESPONSE_IP, new QueryIPBean(familyId, "box"), from);
        } else if (msg.startsWith(UdpCommandBean.CONTROL_CMD)) {
            String frame = withoutUser(msg.substring(UdpCommandBean.CONTROL_CMD.length()));
            if (frame.length() < CMD_KEY_LENGTH || !TVActivityHelper2.USB_433_AVALIBLE) {
                send(UdpCommandBean.ERROR_CMD, frame, from);
                return;
            }
            LastRecvCmd.put(frame.substring(0, CMD_KEY_LENGTH), from);
            // "Intranet" keeps the frame out of the pending commands, so the reply comes back here.
            manager.send433Datas(frame, "Intranet");
        } else if (msg.startsWith(UdpCommandBean.SCENE)) {
            String sceneId = withoutUser(msg.substring(UdpCommandBean.SCENE.length()));
            if (!TextUtils.isEmpty(sceneId)) {
                EventBus.getDefault().post(sceneId, "EXECUTE_RT_SCENE_BY_VOICE ");
            }
        }
    }

    /**
     * "frame_user" gives "frame".
     */
    private static String withoutUser(String command) {
        int index = command.lastIndexOf("_");
        return index < 0 ? command : command.substring(0, index);
    }

    /**
     * A device's reply to a frame sent for a LAN client: handed back to that client.
     */
    public void CommandAnalysis(byte[] receiveData) {
        String reply = new String(receiveData);
        if (reply.length() < CMD_KEY_LENGTH) return;
        SocketAddress client = LastRecvCmd.remove(reply.substring(0, CMD_KEY_LENGTH));
        if (client == null) return;
        try {
            send(UdpCommandBean.RESPONSE_CMD, reply, client);
        } catch (IOException e) {
            LogUtils.e(TAG, "udp send: " + e);
        }
    }

    private <T> void send(String type, T data, SocketAddress to) throws IOException {
        String usbStatus = TVActivityHelper2.USB_433_AVALIBLE ? "0" : "1";
        byte[] bytes = JsonUtils.toJson(new UdpDataValue<>(type, data, usbStatus)).getBytes();
        socket.send(new DatagramPacket(bytes, bytes.length, to));
    }
}
