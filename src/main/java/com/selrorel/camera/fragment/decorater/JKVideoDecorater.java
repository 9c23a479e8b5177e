/*
 * VideoDecorater subclass whose prepare, start and stop only call the superclass, so each forwards
 * unchanged to the wrapped video.
 */
package com.selrorel.camera.fragment.decorater;

import com.selrorel.camera.fragment.interfaces.IVideoBase;

public class JKVideoDecorater extends VideoDecorater {
    public JKVideoDecorater(IVideoBase videoBase) {
        super(videoBase);
    }

    @Override
    public void videoPrepare() {
        super.videoPrepare();
    }

    @Override
    public void videoStart() {
        super.videoStart();
    }

    @Override
    public void videoStop() {
        super.videoStop();
    }

}
