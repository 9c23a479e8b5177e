/*
 * Plain holder for one media frame: its buffer, stated length, type and timestamp.
 */
package com.velderel.youzaiyun;

public class MediaFrameBean {
    private int nBuflen;//帧长
    private int type;//连接类型
    private int time;//时间戳
    private byte[] pBuf;//数据包数据

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getpBuf() {
        return pBuf;
    }

    /**
     * Stores the caller's array itself; nBuflen is set separately and never checked against
     * pBuf.length.
     */
    public void setpBuf(byte[] pBuf) {
        this.pBuf = pBuf;
    }

    public int getnBuflen() {
        return nBuflen;
    }

    public void setnBuflen(int nBuflen) {
        this.nBuflen = nBuflen;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
