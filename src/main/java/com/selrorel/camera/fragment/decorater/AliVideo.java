/*
 * Plays a live stream with AliVcMediaPlayer onto a given SurfaceView, behind the common IVideoBase
 * prepare/start/stop calls. The listener setters only store values. The first videoPrepare creates
 * the player and copies whatever listeners are stored at that moment into it. Later videoPrepare
 * calls only rebind the surface. videoStart needs setPlayUrl and a prior videoPrepare, and signs
 * the URL through AliPlayUrlUtil.authKey before playing. videoStop tears the player down but keeps
 * the reference; releaseParam is what clears it.
 */
package com.selrorel.camera.fragment.decorater;

import android.content.Context;
import android.view.SurfaceView;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.alivc.player.MediaPlayer.MediaPlayerBufferingUpdateListener;
import com.alivc.player.MediaPlayer.MediaPlayerCompletedListener;
import com.alivc.player.MediaPlayer.MediaPlayerErrorListener;
import com.alivc.player.MediaPlayer.MediaPlayerInfoListener;
import com.alivc.player.MediaPlayer.MediaPlayerPreparedListener;
import com.alivc.player.MediaPlayer.MediaPlayerVideoSizeChangeListener;
import com.selrorel.camera.fragment.interfaces.IVideoBase;
import com.selrorel.camera.fragment.interfaces.VideoResponseListener;
import com.selrorel.camera.remoteAccess.utils.AliPlayUrlUtil;

public class AliVideo implements IVideoBase {

    private Context mContext;
    private AliVcMediaPlayer mPlayer;
    private SurfaceView mSurfaceView;
    private String mUrl;

    private MediaPlayerCompletedListener mCompletedListener;
    private MediaPlayerErrorListener mErrorListener;
    private MediaPlayerPreparedListener mPreparedListener;
    private MediaPlayerInfoListener mInfoListener;
    private MediaPlayerBufferingUpdateListener mBufferingUpdateListener;
    private MediaPlayerVideoSizeChangeListener mVideoSizeChangeListener;

    public AliVideo(Context context, SurfaceView surfaceView) {
        mContext = context;
        mSurfaceView = surfaceView;
    }

    /**
     * Listeners are copied into the player only when it is created here, so a setter called after
     * the first prepare does not reach the existing player.
     */
    @Override
    public void videoPrepare() {
        if (mPlayer == null){
            mPlayer = new AliVcMediaPlayer(mContext, mSurfaceView);
            mPlayer.setInfoListener(mInfoListener);
            mPlayer.setCompletedListener(mCompletedListener);
            mPlayer.setErrorListener(mErrorListener);
            mPlayer.setPreparedListener(mPreparedListener);
            mPlayer.setBufferingUpdateListener(mBufferingUpdateListener);
            mPlayer.setVideoSizeChangeListener(mVideoSizeChangeListener);
            // Fills the whole surface, cropping the video edges where aspect ratios differ.
            mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mPlayer.setDefaultDecoder(1);
            mPlayer.setMediaType(MediaPlayer.MediaType.Live);
            mPlayer.setMaxBufferDuration(4);
        } else {
            // Player already exists: only attach it to the surface the SurfaceView currently
            // holds.
            mPlayer.setVideoSurface(mSurfaceView.getHolder().getSurface());
        }
    }

    /**
     * Requires videoPrepare first, because mPlayer is created only there; mUrl comes from
     * setPlayUrl.
     */
    @Override
    public void videoStart() {
        mPlayer.prepareAndPlay(AliPlayUrlUtil.authKey(mUrl));
    }

    /**
     * Runs pause, stop, then destroy; mPlayer still holds the destroyed player afterwards until
     * releaseParam runs.
     */
    @Override
    public void videoStop() {
        if (mPlayer != null) {
            mPlayer.pause();
            mPlayer.stop();
            mPlayer.destroy();
        }
    }

    /**
     * Clears both references only when a player exists; with no player, mSurfaceView is left as it
     * was.
     */
    public void releaseParam(){
        if (mPlayer!= null){
            mPlayer = null;
            mSurfaceView = null;
        }
    }


    /**
     * The body is empty, so no VideoResponseListener is kept; results reach callers only through
     * the player listeners set above.
     */
    @Override
    public void setOnVideoResponseListener(VideoResponseListener videoResponseListener) {

    }

    public void setPlayUrl(String url){
        mUrl = url;
    }

    /**
     * Null before the first videoPrepare and after releaseParam.
     */
    public AliVcMediaPlayer getPlayer() {
        return mPlayer;
    }

    public void setCompletedListener(MediaPlayerCompletedListener completedListener) {
        mCompletedListener = completedListener;
    }

    public void setErrorListener(MediaPlayerErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setPreparedListener(MediaPlayerPreparedListener preparedListener) {
        mPreparedListener = preparedListener;
    }

    public void setInfoListener(MediaPlayerInfoListener infoListener){
        mInfoListener = infoListener;
    }

    public void setBufferingUpdateListener(MediaPlayerBufferingUpdateListener bufferingUpdateListener) {
        mBufferingUpdateListener = bufferingUpdateListener;
    }

    public void setVideoSizeChangeListener(MediaPlayerVideoSizeChangeListener videoSizeChangeListener) {
        mVideoSizeChangeListener = videoSizeChangeListener;
    }
}
