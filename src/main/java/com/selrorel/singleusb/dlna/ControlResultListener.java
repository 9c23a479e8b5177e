/*
 * Listener with one callback for each playback state: play, pause, stop and transitioning.
 */
package com.selrorel.singleusb.dlna;

/**
 * 播放音乐的回调
 */
public interface ControlResultListener {
    void onPlay();
    void onPause();
    void onStop();
    void onTransitioning();
}
