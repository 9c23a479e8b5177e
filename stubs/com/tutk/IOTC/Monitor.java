/*
 * Stand-in for the TUTK IOTC/AV library (com.tutk.IOTC): the view that shows a camera channel. It
 * shows the last frame its camera delivered (blank here); pan/tilt gestures are accepted and do
 * nothing, as the stand-in camera has no motor.
 */
package com.tutk.IOTC;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Monitor extends View {
    private final List<MRegisterMonitiorListener> listeners = new ArrayList<>();
    private Camera camera;
    private int channel;
    private float maxZoom = 1f;
    private Bitmap frame;

    public Monitor(Context context) {
        super(context);
    }

    public Monitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachCamera(Camera camera, int channel) {
        deattachCamera();
        this.camera = camera;
        this.channel = channel;
        if (camera != null) {
            camera.monitors.add(this);
        }
    }

    public void deattachCamera() {
        if (camera != null) {
            camera.monitors.remove(this);
        }
        camera = null;
        frame = null;
        invalidate();
    }

    void showFrame(Camera camera, int channel, Bitmap bmp) {
        if (camera == this.camera && channel == this.channel) {
            frame = bmp;
            invalidate();
        }
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void registerMonitor(MRegisterMonitiorListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterMonitor(MRegisterMonitiorListener listener) {
        listeners.remove(listener);
    }

    public void TurnToLeftOn() {
    }

    public void TurnToRightOn() {
    }

    public void TurnToUpOn() {
    }

    public void TurnToDownOn() {
    }

    public void PtzStop() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
        } else {
            canvas.drawColor(Color.BLACK);
        }
    }
}
