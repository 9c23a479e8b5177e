/*
 * Stand-in for the TUTK IOTC/AV library (com.tutk.IOTC). No P2P network here: connect reports the
 * session connected, start reports the channel connected, startShow delivers one blank frame to
 * the listeners and the attached Monitors. IO-control requests are accepted and get no answer.
 * Listener calls are made on the main thread, as the library does through its handler.
 */
package com.tutk.IOTC;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Camera {
    public static final int CONNECTION_STATE_NONE = 0;
    public static final int CONNECTION_STATE_CONNECTING = 1;
    public static final int CONNECTION_STATE_CONNECTED = 2;
    public static final int CONNECTION_STATE_DISCONNECTED = 3;

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 360;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IRegisterIOTCListener> listeners = new ArrayList<>();
    final List<Monitor> monitors = new ArrayList<>();
    private String uid;
    private boolean sessionConnected;
    private final List<Integer> channels = new ArrayList<>();
    private final List<Integer> showing = new ArrayList<>();
    private Bitmap lastFrame;
    private String recordPath;

    public static void init() {
    }

    public void registerIOTCListener(IRegisterIOTCListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterIOTCListener(IRegisterIOTCListener listener) {
        listeners.remove(listener);
    }

    public String getUID() {
        return uid;
    }

    public void connect(String uid) {
        this.uid = uid;
        sessionConnected = uid != null && !uid.isEmpty();
        final int state = sessionConnected ? CONNECTION_STATE_CONNECTED : CONNECTION_STATE_DISCONNECTED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IRegisterIOTCListener l : new ArrayList<>(listeners)) {
                    l.receiveSessionInfo(Camera.this, state);
                }
            }
        });
    }

    public void disconnect() {
        sessionConnected = false;
        channels.clear();
        showing.clear();
    }

    public boolean isSessionConnected() {
        return sessionConnected;
    }

    public void start(final int channel, String account, String password) {
        if (!sessionConnected) {
            return;
        }
        if (!channels.contains(channel)) {
            channels.add(channel);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IRegisterIOTCListener l : new ArrayList<>(listeners)) {
                    l.receiveChannelInfo(Camera.this, channel, CONNECTION_STATE_CONNECTED);
                }
            }
        });
    }

    public void stop(int channel) {
        channels.remove(Integer.valueOf(channel));
        showing.remove(Integer.valueOf(channel));
    }

    public boolean isChannelConnected(int channel) {
        return sessionConnected && channels.contains(channel);
    }

    public void startShow(final int channel) {
        if (!isChannelConnected(channel) && !sessionConnected) {
            return;
        }
        if (!showing.contains(channel)) {
            showing.add(channel);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!showing.contains(channel)) {
                    return;
                }
                lastFrame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
                lastFrame.eraseColor(Color.BLACK);
                for (Monitor m : new ArrayList<>(monitors)) {
                    m.showFrame(Camera.this, channel, lastFrame);
                }
                for (IRegisterIOTCListener l : new ArrayList<>(listeners)) {
                    l.receiveFrameData(Camera.this, channel, lastFrame);
                }
            }
        });
    }

    public void stopShow(int channel) {
        showing.remove(Integer.valueOf(channel));
    }

    public void startListening(int channel) {
    }

    public void stopListening(int channel) {
    }

    public void startSpeaking(int channel) {
    }

    public void stopSpeaking(int channel) {
    }

    public void sendIOCtrl(int channel, int type, byte[] data) {
    }

    /** The last frame shown, or null before the first one. */
    public Bitmap Snapshot(int channel) {
        return lastFrame;
    }

    public boolean StartRecordvideo(String path) {
        recordPath = path;
        return showing.size() > 0;
    }

    public void StopRecordvideo() {
        recordPath = null;
    }
}
