/*
 * Checks screen mirroring over loopback. The first test boots the box with StartRunner.BOUND_BOX,
 * which starts the waiting service. It then sends the UDP search request until a reply comes,
 * connects to TCP 11111 for a two-byte greeting, and sends three buffer frames. It waits for the
 * video play controller to count them and checks that the receive activity was started. The second
 * test starts and destroys the service directly and checks that TCP 11111 and the UDP search port
 * are released. Both tests call stopServer so the shared ScreenRecordController singleton leaves
 * the ports free.
 */
package com.midelia.lib.forscreen.receive;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.midelia.lib.forscreen.receive.udp.DeviceWaitingSearch;
import com.midelia.lib.forscreen.receive.udp.DeviceWaitingSearchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import standin.StartRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen mirroring on loopback from the box's start: the waiting service that the module app
 * starts answers a UDP search with its names (empty when started by startService), a phone
 * connecting to TCP port 11111 gets the server's greeting and opens the receive screen, and the
 * H.264 buffers it sends reach the video play controller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ScreenReceiveTest {

    @Test
    public void searchConnectAndStream() throws Exception {
        // The box's start: the module app ForScreenReceiverApp starts the waiting service.
        new StartRunner().boot(StartRunner.BOUND_BOX);
        Application app = RuntimeEnvironment.getApplication();
        // try-with-resources closes the UDP socket after the reply check; each receive waits at
        // most 5 s.
        try (DatagramSocket udp = new DatagramSocket()) {
            udp.setSoTimeout(5000);
            byte[] ask = DeviceWaitingSearch.SEARCH_REQUEST.getBytes(StandardCharsets.UTF_8);
            // Replies longer than 256 bytes would be cut to the buffer size.
            byte[] buf = new byte[256];
            DatagramPacket answer = new DatagramPacket(buf, buf.length);
            // Up to 50 send-and-wait rounds, breaking on the first reply; if none arrives, answer
            // keeps its full 256-byte length and the assertion below fails.
            for (int i = 0; i < 50; i++) {
                udp.send(new DatagramPacket(ask, ask.length, InetAddress.getLoopbackAddress(), DeviceWaitingSearch.SEARCH_PORT));
                try {
                    udp.receive(answer);
                    break;
                } catch (java.net.SocketTimeoutException e) {
                    // the search thread may not be listening yet
                }
            }
            // startService sends empty device and room names.
            assertEquals(" ", new String(buf, 0, answer.getLength(), StandardCharsets.UTF_8));
        }

        try (Socket phone = new Socket(InetAddress.getLoopbackAddress(), 11111)) {
            DataInputStream in = new DataInputStream(phone.getInputStream());
            // The greeting is two unsigned bytes: the server main command, then initial success.
            assertEquals(ScreenRecordApi.SERVER.MAIN_CMD, in.readUnsignedByte());
            assertEquals(ScreenRecordApi.SERVER.INITIAL_SUCCESS, in.readUnsignedByte());
            DataOutputStream out = new DataOutputStream(phone.getOutputStream());
            // Each frame is the record main command byte, the send-buffer byte, a big-endian int
            // length of 4, then the 4 payload bytes.
            for (int i = 0; i < 3; i++) {
                out.writeByte(ScreenRecordApi.RECORD.MAIN_CMD);
                out.writeByte(ScreenRecordApi.RECORD.SEND_BUFF);
                out.writeInt(4);
                out.write(new byte[]{0, 0, 0, 1});
            }
            out.flush();
            // Polls every 100 ms for up to 5 s until three frames have been counted.
            for (int i = 0; i < 50 && ScreenRecordController.getInstance().getVideoPlayController().getFrameCount() < 3; i++) {
                Thread.sleep(100);
            }
            assertEquals(3, ScreenRecordController.getInstance().getVideoPlayController().getFrameCount());
        }
        // Idling runs the start request posted to the main looper, so getNextStartedActivity can
        // see the receive activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ForScreenReceiveActivity.class.getName(), opened.getComponent().getClassName());
        // Stops the singleton's server so port 11111 is free for the next test.
        ScreenRecordController.getInstance().stopServer();
    }

    @Test
    public void aStoppedWaitingServiceFreesItsPorts() throws Exception {
        // startCommand(0, 1) passes flags 0 and start id 1, which opens the TCP listener as the
        // first read proves.
        ServiceController<DeviceWaitingSearchService> service = Robolectric.buildService(DeviceWaitingSearchService.class)
                .create().startCommand(0, 1);
        try (Socket phone = new Socket(InetAddress.getLoopbackAddress(), 11111)) {
            assertEquals(ScreenRecordApi.SERVER.MAIN_CMD, new DataInputStream(phone.getInputStream()).readUnsignedByte());
        }
        service.destroy();

        // A refused connection is the expected result; the finally block still stops the server if
        // one answered.
        try (Socket phone = new Socket(InetAddress.getLoopbackAddress(), 11111)) {
            fail("port 11111 still accepts after the service ended");
        } catch (ConnectException expected) {
            // nothing listens any more
        } finally {
            ScreenRecordController.getInstance().stopServer();
        }
        // After a short wait, binding the search port throws if the destroyed service still holds
        // it; the socket is closed at once.
        Thread.sleep(500);
        new DatagramSocket(DeviceWaitingSearch.SEARCH_PORT).close();
    }
}
