/*
 * Stand-in for the Aliyun player SDK (com.alivc.player). No stream is fetched or decoded: a
 * prepareAndPlay reports "prepared", then plays nothing; stop/destroy end it.
 */
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

public class AliVcMediaPlayer implements MediaPlayer {
    private static String businessId;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Surface surface;
    private String url;
    private boolean playing;
    private boolean destroyed;
    private VideoScalingMode scalingMode;
    private MediaType mediaType;
    private int decoder;
    private int maxBufferDuration;
    private MediaPlayerPreparedListener preparedListener;
    /**
     * Of the listeners, only the prepared one is ever called here; completion, error, info,
     * buffering and size listeners are kept but never fire, unlike the SDK player, which reports
     * playback events through them.
     */
    private MediaPlayerCompletedListener completedListener;
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerInfoListener infoListener;
    private MediaPlayerBufferingUpdateListener bufferingUpdateListener;
    private MediaPlayerVideoSizeChangeListener videoSizeChangeListener;

    public static void init(Context context, String id, AccessKeyCallback callback) {
        businessId = id;
    }

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
        if (surfaceView != null) {
            surface = surfaceView.getHolder().getSurface();
        }
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
        scalingMode = mode;
    }

    public void setDefaultDecoder(int decoder) {
        this.decoder = decoder;
    }

    public void setMediaType(MediaType type) {
        mediaType = type;
    }

    public void setMaxBufferDuration(int seconds) {
        maxBufferDuration = seconds;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceChanged() {
    }

    public void releaseVideoSurface() {
        surface = null;
    }

    public void prepareAndPlay(String url) {
        this.url = url;
        playing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playing && !destroyed && preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void destroy() {
        playing = false;
        destroyed = true;
    }

    /** No stream statistics exist here: every property answers its default. */
    public double getPropertyDouble(int key, double defaultValue) {
        return defaultValue;
    }

    public void setPreparedListener(MediaPlayerPreparedListener l) {
        preparedListener = l;
    }

    public void setCompletedListener(MediaPlayerCompletedListener l) {
        completedListener = l;
    }

    public void setErrorListener(MediaPlayerErrorListener l) {
        errorListener = l;
    }

    public void setInfoListener(MediaPlayerInfoListener l) {
        infoListener = l;
    }

    public void setBufferingUpdateListener(MediaPlayerBufferingUpdateListener l) {
        bufferingUpdateListener = l;
    }

    public void setVideoSizeChangeListener(MediaPlayerVideoSizeChangeListener l) {
        videoSizeChangeListener = l;
    }
}
