/*
 * Device stand-in for the box's USB dongle: a Silicon Labs CP2110 HID-to-UART bridge (VID 0x10C4,
 * PID 0xEA80) wired to a 433 MHz radio and a 2.4 GHz receiver for the health meters. It answers
 * the reports the app writes through UsbDeviceConnection (a host-side shadow hands them here):
 * control transfers are acknowledged with their length; each 433 frame written ("=<code>,<op>#"
 * after a length byte) is recorded and, when a 433 device with that code is on the air, that
 * device echoes the frame back as its acknowledgement. The radio's coordinator (code 999999999)
 * keeps the 433 network id: it answers the query "=999999999,RD#" with "=<id>,rd#" and takes a new
 * id from "=<id>,ID#", acknowledged with "=<id>,id#". Health meter frames are whatever a test or
 * the runner makes a meter send. It computes nothing for the app.
 */
package standin.devices;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Cp2110DongleStandIn {
    public static final int VENDOR_ID = 0x10C4;
    public static final int PRODUCT_ID = 0xEA80;
    private static final String DONGLE_CODE = "999999999";
    /** The network id of a coordinator out of the box. */
    private static final String FIRST_NET_ID = "100000001";

    private static final Cp2110DongleStandIn INSTANCE = new Cp2110DongleStandIn();

    private final LinkedBlockingQueue<byte[]> toHost = new LinkedBlockingQueue<>();
    private final List<byte[]> written = new ArrayList<>();
    private final Set<String> devicesOnAir = new HashSet<>();
    private String netId = FIRST_NET_ID;

    public static Cp2110DongleStandIn get() {
        return INSTANCE;
    }

    /** Back to a dongle with no device on the air and nothing sent or waiting. */
    public synchronized void reset() {
        toHost.clear();
        written.clear();
        devicesOnAir.clear();
        netId = FIRST_NET_ID;
    }

    /** A 433 device with this 9-digit code is in range and answers frames sent to it. */
    public synchronized void addDevice(String code) {
        devicesOnAir.add(code);
    }

    /** A health meter (or a 433 device on its own, e.g. a panel key) sends this frame. */
    public void deviceSends(byte[] frame) {
        byte[] report = new byte[frame.length + 1];
        report[0] = (byte) frame.length;
        System.arraycopy(frame, 0, report, 1, frame.length);
        toHost.add(report);
    }

    /** The payloads written by the app (length byte removed), oldest first. */
    public synchronized List<byte[]> getWritten() {
        return new ArrayList<>(written);
    }

    /** The 433 frames written by the app as text, oldest first. */
    public synchronized List<String> getWrittenFrames() {
        List<String> frames = new ArrayList<>();
        for (byte[] payload : written) {
            if (payload.length > 0 && payload[0] == '=') {
                frames.add(new String(payload));
            }
        }
        return frames;
    }

    /** A control transfer (UART enable, port settings): acknowledged with its length. */
    public int control(int requestType, int request, int value, byte[] buffer, int length) {
        return length;
    }

    /** An OUT report from the app: byte 0 is the payload length. */
    public int write(byte[] report, int length) {
        if (length <= 0) {
            return 0;
        }
        int size = Math.min(report[0] & 0xff, length - 1);
        byte[] payload = new byte[size];
        System.arraycopy(report, 1, payload, 0, size);
        boolean answer;
        String coordinator = null;
        synchronized (this) {
            written.add(payload);
            String frame = new String(payload);
            answer = size > 10 && payload[0] == '=' && payload[size - 1] == '#'
                    && !DONGLE_CODE.equals(new String(payload, 1, 9))
                    && devicesOnAir.contains(new String(payload, 1, 9));
            if (frame.equals("=" + DONGLE_CODE + ",RD#")) {
                coordinator = "=" + netId + ",rd#";
            } else if (size == 14 && frame.endsWith(",ID#")) {
                netId = frame.substring(1, 10);
                coordinator = "=" + netId + ",id#";
            }
        }
        if (answer) {
            deviceSends(payload);
        } else if (coordinator != null) {
            deviceSends(coordinator.getBytes());
        }
        return length;
    }

    /** An IN report for the app: waits up to timeoutMs for one; 0 when none came. */
    public int read(byte[] buffer, int length, int timeoutMs) {
        try {
            byte[] report = toHost.poll(timeoutMs, TimeUnit.MILLISECONDS);
            if (report == null) {
                return 0;
            }
            int n = Math.min(report.length, length);
            System.arraycopy(report, 0, buffer, 0, n);
            return n;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
