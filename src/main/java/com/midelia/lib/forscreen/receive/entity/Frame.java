package com.midelia.lib.forscreen.receive.entity;

/**
 * One message received over the screen TCP connection: main and sub command (see ScreenRecordApi)
 * and its payload (an H.264 buffer for RECORD / SEND_BUFF).
 */
public class Frame {
    private final int mainCmd;
    private final int subCmd;
    private final byte[] bytes;

    public Frame(int mainCmd, int subCmd, byte[] bytes) {
        this.mainCmd = mainCmd;
        this.subCmd = subCmd;
        this.bytes = bytes;
    }

    public int getMainCmd() {
        return mainCmd;
    }

    public int getSubCmd() {
        return subCmd;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
