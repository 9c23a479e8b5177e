/* Stand-in for the TUTK IOTC/AV library (com.tutk.IOTC): the IO-control types and payloads sent. */
package com.tutk.IOTC;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AVIOCTRLDEFs {
    public static final int IOTYPE_USER_IPCAM_GETSUPPORTSTREAM_REQ = 808;
    public static final int IOTYPE_USER_IPCAM_GET_AUDIOOUTFORMAT_REQ = 810;
    public static final int IOTYPE_USER_IPCAM_DEVINFO_REQ = 816;

    public static class SMsgAVIoctrlGetSupportStreamReq {
        public static byte[] parseContent() {
            return new byte[4];
        }
    }

    public static class SMsgAVIoctrlDeviceInfoReq {
        public static byte[] parseContent() {
            return new byte[4];
        }
    }

    public static class SMsgAVIoctrlGetAudioOutFormatReq {
        public static byte[] parseContent() {
            return new byte[8];
        }
    }

    public static class SMsgAVIoctrlSetDoorModeReq {
        public static byte[] parseContent(int channel, int mode) {
            return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(channel).putInt(mode).array();
        }
    }

    public static class SMsgAVIoctrlSetDoorStatusReq {
        /** channel, status, door number, then the password (at most 32 bytes). */
        public static byte[] parseContent(int channel, int status, int door, String password) {
            ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            b.putInt(channel).putInt(status).putInt(door);
            byte[] p = password == null ? new byte[0] : password.getBytes();
            b.put(p, 0, Math.min(p.length, 32));
            return b.array();
        }
    }
}
