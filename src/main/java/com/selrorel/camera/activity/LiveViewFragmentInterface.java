/*
 * Callback through which raw live-view bytes are handed to an implementer.
 */
package com.selrorel.camera.activity;

/**
 * 部分摄像头liveview 代理
 */
public interface LiveViewFragmentInterface {
    public void liveViewReturn(byte[] bytes);
}
