/*
 * Tests LAN control over UDP without the hub. The test opens the dongle directly through
 * CP2110Manager, starts its receive loop, sets the USB flag by hand and starts the UDP service. A
 * plain DatagramSocket then sends requests to DEFAULT_PORT on loopback and reads one reply for
 * each. close stops the UDP service, pauses, and then closes the dongle connection.
 */
package com.selrorel.singleusb.usbhostdemo;

import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.mvp.presenter.UdpServiceManager;
import com.selrorel.singleusb.mvp.presenter.gateway.GatewayConnectModel;
import com.sylavex.helper.TVActivityHelper2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import standin.devices.Cp2110DongleStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * LAN control: a phone or box on the LAN asks "qip" and hears which family this box serves and
 * that its dongle is up; a "cmd" frame goes out through the dongle and the device's answer comes
 * back to the asker as "rcmd".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDongleConnection.class)
public class UdpSocketServerTest {
    @After
    public void close() throws Exception {
        UdpServiceManager.getInstance().closeUdpService();
        // Gives the UDP service time to stop before the dongle connection under it is closed.
        Thread.sleep(200);
        CP2110Manager.getInstant(RuntimeEnvironment.getApplication()).closeDevice();
    }

    @Test
    public void answersQueriesAndHandsBackTheDevicesReply() throws Exception {
        DevicesStandIn.signIn();
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        Cp2110DongleStandIn.get().addDevice("123456789");
        CP2110Manager manager = CP2110Manager.getInstant(RuntimeEnvironment.getApplication());
        // && stops early, so openDevice is tried only once findDevices has succeeded.
        assertTrue(manager.findDevices() && manager.openDevice());
        manager.startRecvDatas();
        // Set by hand because no hub runs here to set it when the dongle connects.
        TVActivityHelper2.USB_433_AVALIBLE = true;
        UdpServiceManager.getInstance().startUdpService(RuntimeEnvironment.getApplication());

        DatagramSocket client = new DatagramSocket();
        // A lost reply makes receive throw SocketTimeoutException after 5 s instead of hanging the
        // test.
        client.setSoTimeout(5000);
        assertTrue(ask(client, "qip").contains("\"type\":\"rip\""));
        assertTrue(ask(client, "qip").contains("\"familyId\":\"f1\""));
        String reply = ask(client, "cmd=123456789,n#_c1");
        assertTrue(reply, reply.contains("\"type\":\"rcmd\"") && reply.contains("123456789,n#"));
        // Index 0 holds, because without a hub nothing else was written to the dongle before this
        // command.
        assertEquals("=123456789,n#", Cp2110DongleStandIn.get().getWrittenFrames().get(0));
        client.close();
    }

    /**
     * Sends one datagram and waits for one reply; the 256-byte buffer cuts off longer replies, and
     * getLength limits decoding to the bytes received, in the platform's default charset.
     */
    private String ask(DatagramSocket client, String message) throws Exception {
        byte[] out = message.getBytes();
        client.send(new DatagramPacket(out, out.length, InetAddress.getLoopbackAddress(), GatewayConnectModel.DEFAULT_PORT));
        byte[] in = new byte[256];
        DatagramPacket answer = new DatagramPacket(in, in.length);
        client.receive(answer);
        return new String(answer.getData(), 0, answer.getLength());
    }
}
