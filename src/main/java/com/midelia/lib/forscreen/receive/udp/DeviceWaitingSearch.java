/*
 * Daemon thread that listens on UDP port 11112 for packets starting with FORSCREEN_SEARCH, replies
 * to the sender with the UTF-8 text deviceName, a space and roomName, and then passes the sender's
 * address to onDeviceSearched. A static reference keeps one instance running: starting a new one
 * closes the previous one first. close ends the loop by interrupting the thread and closing its
 * socket.
 */
package com.midelia.lib.forscreen.receive.udp;

import android.content.Context;

import com.midelia.lib.base.utils.LogUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

/**
 * Waits for a sender's UDP search packet on {@link #SEARCH_PORT} and answers with
 * "deviceName roomName" (each ends in "!0!"), then reports the sender via onDeviceSearched.
 * A new instance replaces a running one (the port is taken over).
 */
public abstract class DeviceWaitingSearch extends Thread {
    public static final int SEARCH_PORT = 11112;
    public static final String SEARCH_REQUEST = "FORSCREEN_SEARCH";
    private static DeviceWaitingSearch sRunning;

    private final Context mContext;
    private final String mDeviceName;
    private final String mRoomName;
    private DatagramSocket mSocket;

    public DeviceWaitingSearch(Context context, String deviceName, String roomName) {
        super("DeviceWaitingSearch");
        mContext = context;
        mDeviceName = deviceName;
        mRoomName = roomName;
        setDaemon(true);
    }

    /**
     * Called on this search thread, not the main thread, once per matching packet.
     */
    public abstract void onDeviceSearched(InetSocketAddress socketAddr);

    @Override
    public synchronized void start() {
        // The class lock makes the swap of the running instance atomic across threads.
        synchronized (DeviceWaitingSearch.class) {
            if (sRunning != null) {
                sRunning.close();
            }
            sRunning = this;
        }
        super.start();
    }

    public void close() {
        // receive does not react to interrupts, so closing the socket is what makes it throw and
        // end run.
        interrupt();
        if (mSocket != null) {
            mSocket.close();
        }
    }

    @Override
    public void run() {
        try {
            // Created unbound so SO_REUSEADDR can be set before bind, letting a replacement
            // instance take the port.
            mSocket = new DatagramSocket(null);
            mSocket.setReuseAddress(true);
            mSocket.bind(new InetSocketAddress(SEARCH_PORT));
            // One 1024-byte buffer is reused; a longer datagram is cut to its first 1024 bytes.
            byte[] buf = new byte[1024];
            while (!isInterrupted()) {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                mSocket.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                // Prefix match, so anything after the request word is ignored.
                if (!request.startsWith(SEARCH_REQUEST)) continue;
                byte[] answer = (mDeviceName + " " + mRoomName).getBytes(StandardCharsets.UTF_8);
                mSocket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                onDeviceSearched((InetSocketAddress) packet.getSocketAddress());
            }
        } catch (SocketException e) {
            // A SocketException is the normal way the loop ends after close.
            LogUtils.e("device search closed: " + e.getMessage());
        } catch (Exception e) {
            LogUtils.e("device search failed: " + e);
        } finally {
            if (mSocket != null) mSocket.close();
        }
    }
}
