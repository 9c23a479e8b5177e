/*
 * Requests device video from the shared FhsjVideoHelper instance and reports the result to the
 * listener. videoPrepare checks the login state and the serial, then turns the serial into bytes.
 * videoStart requests the stream and reports success or failure synchronously. videoStop drops the
 * listener, so setOnVideoResponseListener must run again before the next prepare, or prepare
 * returns doing nothing.
 */
package com.selrorel.camera.fragment.decorater;

import android.text.TextUtils;

import com.velderel.fhsj.FhsjVideoHelper;
import com.selrorel.camera.fragment.interfaces.IVideoBase;
import com.selrorel.camera.fragment.interfaces.VideoResponseListener;

public class FhsjVideo implements IVideoBase {
    private final String mSn;
    private byte[] mVideoSn;
    private VideoResponseListener mVideoResponseListener;
    private final FhsjVideoHelper mFhsjVideoHelper;

    public FhsjVideo(String sn) {
        mSn = sn;
        mFhsjVideoHelper = FhsjVideoHelper.getInstance();
    }

    @Override
    public void videoPrepare() {
        if (mVideoResponseListener == null) return;
        boolean loginStatus = mFhsjVideoHelper.getLoginStatus();
        // When not logged in, a re-login is triggered but this attempt still reports failure.
        if (!loginStatus) {
            mFhsjVideoHelper.reLogin();
            mVideoResponseListener.onFailed("",0);
            return;
        }
        if(TextUtils.isEmpty(mSn)){
            mVideoResponseListener.onFailed("",0);
            return;
        }
        // Encodes with the platform default charset; videoStart sends these bytes.
        mVideoSn = mSn.getBytes();
        mFhsjVideoHelper.serOutputCallback(null);
    }

    @Override
    public void videoStart() {
        byte stream_type = 0;
        byte frame_type = 0;
        // Success here only means requestVideoData returned true; the listener is told right away.
        boolean responseStatus = mFhsjVideoHelper.requestVideoData(mVideoSn, stream_type, frame_type);
        if (responseStatus) {
            mVideoResponseListener.onSuccess();
        } else {
            mVideoResponseListener.onFailed("",0);
        }

    }

    @Override
    public void videoStop() {
        mVideoResponseListener = null;
        mFhsjVideoHelper.serOutputCallback(null);
        mFhsjVideoHelper.stopVideo();
    }

    @Override
    public void setOnVideoResponseListener(VideoResponseListener videoResponseListener) {
        mVideoResponseListener = videoResponseListener;
    }
}
