/*
 * Lifecycle a video component exposes: prepare, start, stop, plus an outcome listener.
 */
package com.selrorel.camera.fragment.interfaces;

public interface IVideoBase {
    void videoPrepare();

    void videoStart();

    void videoStop();

    void setOnVideoResponseListener(VideoResponseListener videoResponseListener);
}
