/*
 * Owns a single H.264 MediaCodec decoder bound to the current surface: surfaceCreate builds it,
 * stop or surfaceDestrory releases it, and acceptBuff feeds it one received buffer at a time on
 * the caller's thread. All codec access is synchronized, so surface callbacks and the network
 * thread never use the codec at the same time.
 */
package com.midelia.lib.forscreen.receive.control;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.SurfaceHolder;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.forscreen.receive.entity.Frame;
import com.midelia.lib.forscreen.receive.tcp.interf.OnAcceptBuffListener;

import java.nio.ByteBuffer;

/**
 * Decodes the received H.264 buffers onto the receive screen's surface with MediaCodec. Buffers
 * that arrive while no surface exists are dropped.
 */
public class VideoPlayController implements OnAcceptBuffListener {
    private static final String MIME = "video/avc";
    private MediaCodec mCodec;
    private int mFrameCount;

    public synchronized void surfaceCreate(SurfaceHolder holder) {
        // Releases any earlier decoder first, so a recreated surface gets a fresh one.
        stop();
        try {
            // The format is fixed at 1280x720; on any failure mCodec stays null and incoming
            // buffers are dropped.
            MediaFormat format = MediaFormat.createVideoFormat(MIME, 1280, 720);
            mCodec = MediaCodec.createDecoderByType(MIME);
            mCodec.configure(format, holder.getSurface(), null, 0);
            mCodec.start();
        } catch (Exception e) {
            LogUtils.e("decoder start failed: " + e);
            mCodec = null;
        }
    }

    public void surfaceDestrory() {
        stop();
    }

    public synchronized void stop() {
        if (mCodec != null) {
            try {
                mCodec.stop();
                mCodec.release();
            } catch (Exception e) {
                LogUtils.e("decoder stop failed: " + e);
            }
            mCodec = null;
        }
    }

    public synchronized int getFrameCount() {
        return mFrameCount;
    }

    @Override
    public synchronized void acceptBuff(Frame frame) {
        // Counted before the codec check, so the count includes buffers that were dropped.
        mFrameCount++;
        if (mCodec == null) return;
        try {
            // Waits up to 10000 microseconds for a free input buffer; if none comes free, this
            // frame is dropped.
            int index = mCodec.dequeueInputBuffer(10000);
            if (index >= 0) {
                ByteBuffer buffer = mCodec.getInputBuffer(index);
                buffer.clear();
                buffer.put(frame.getBytes());
                // The timestamp is the arrival time in microseconds.
                mCodec.queueInputBuffer(index, 0, frame.getBytes().length, System.nanoTime() / 1000, 0);
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int out = mCodec.dequeueOutputBuffer(info, 0);
            // Drains every output that is ready without waiting; true renders each one to the
            // surface.
            while (out >= 0) {
                mCodec.releaseOutputBuffer(out, true);
                out = mCodec.dequeueOutputBuffer(info, 0);
            }
        } catch (Exception e) {
            LogUtils.e("decode failed: " + e);
        }
    }
}
