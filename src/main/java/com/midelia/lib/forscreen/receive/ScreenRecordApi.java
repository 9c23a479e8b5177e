/*
 * Protocol constants: command codes grouped under server and record, plus an encoding version
 * byte.
 */
package com.midelia.lib.forscreen.receive;

public class ScreenRecordApi {

    public class SERVER{
        public static final int MAIN_CMD = 0xA0;
        public static final int INITIAL_SUCCESS = 1;
    }

    public class RECORD {
        public static final int MAIN_CMD = 1;
        public static final int SEND_BUFF = 11;

    }

    public static final byte encodeVersion1 = 0x00;
}
