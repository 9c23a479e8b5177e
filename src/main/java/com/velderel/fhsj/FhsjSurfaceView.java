/*
 * Turns each RGB565 frame into a Bitmap and draws it stretched over the whole surface, reusing one
 * Bitmap while the frame size stays the same.
 */
package com.velderel.fhsj;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.nio.ByteBuffer;

/**
 * Shows the RGB565 frames the FHSJ client delivers, each scaled to the view.
 */
public class FhsjSurfaceView extends SurfaceView {
    private Bitmap mBitmap;

    public FhsjSurfaceView(Context context) {
        super(context);
    }

    public FhsjSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws one frame. A frame shorter than width * height * 2 bytes is dropped.
     */
    public void startFrameRefresh(byte[] frame, long width, long height) {
        // The size check uses long arithmetic; e.g. 640 x 480 needs at least 614400 bytes, at 2
        // bytes per pixel.
        if (frame == null || width <= 0 || height <= 0 || frame.length < width * height * 2) {
            return;
        }
        if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
            mBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.RGB_565);
        }
        // Only the first width * height * 2 bytes are copied, so any extra trailing bytes are
        // ignored.
        mBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(frame, 0, (int) (width * height * 2)));
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        // There is no canvas while the surface is not ready, and the frame is then dropped.
        if (canvas == null) {
            return;
        }
        try {
            // A null source rect with a view-sized destination scales the whole frame to the view,
            // without keeping its aspect ratio.
            canvas.drawBitmap(mBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
