/*
 * Wraps one IVideoBase and forwards prepare, start, stop and listener registration to it
 * unchanged. Subclasses can override single steps around the wrapped call.
 */
package com.selrorel.camera.fragment.decorater;

import com.selrorel.camera.fragment.interfaces.IVideoBase;
import com.selrorel.camera.fragment.interfaces.VideoResponseListener;

public class VideoDecorater implements IVideoBase {

    private final IVideoBase mVideoBase;

    public VideoDecorater(IVideoBase videoBase) {
        mVideoBase = videoBase;
    }

    @Override
    public void videoPrepare() {
        mVideoBase.videoPrepare();
    }

    @Override
    public void videoStart() {
        mVideoBase.videoStart();
    }

    @Override
    public void videoStop() {
        mVideoBase.videoStop();
    }

    @Override
    public void setOnVideoResponseListener(VideoResponseListener videoResponseListener) {
        mVideoBase.setOnVideoResponseListener(videoResponseListener);
    }

    /**
     * Returns the wrapped object, whose own setters the IVideoBase interface does not expose.
     */
    public IVideoBase getBaseVideo(){
        return mVideoBase;
    }
}
