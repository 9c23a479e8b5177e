/*
 * Plays a device's live video through EZVideoHelper once an access token is available, and reports
 * the outcome to the VideoResponseListener. videoPrepare takes the token from the local cache, or
 * requests a new one asynchronously when the helper reports the cached one has timed out.
 * videoStart then probes the device and, if it is connected, starts playback on the surface
 * holder. If start comes before an asynchronous token arrives, mStartPending defers it until the
 * token callback fires, and videoStop cancels that deferral.
 */
package com.selrorel.camera.fragment.decorater;

import android.view.SurfaceHolder;

import com.velderel.helper.EZVideoHelper;
import com.velderel.intefaces.EzRealPlayCallback;
import com.velderel.intefaces.EzVideoCallback;
import com.velderel.intefaces.TokenCallback;
import com.selrorel.camera.fragment.interfaces.IVideoBase;
import com.selrorel.camera.fragment.interfaces.VideoResponseListener;

public class EzVideo implements IVideoBase {

    private final EZVideoHelper mEzVideoHelper = new EZVideoHelper();
    private String mSn;

    private VideoResponseListener mVideoResponseListener;
    private SurfaceHolder mSurfaceHolder;

    private String mToken;
    private String mVerifyCode;
    /**
     * True only while a videoStart is waiting for the token request; the token callback clears it
     * and runs the probe.
     */
    private boolean mStartPending;

    private EzVideoCallback mEzVideoCallback;
    private EzRealPlayCallback mEzRealPlayCallback;
    private TokenCallback mTokenCallback;

    public EzVideo(String sn) {
        mSn = sn;
    }

    @Override
    public void videoPrepare() {
        // Without a listener nothing is fetched, so mToken keeps its old value and a later
        // videoStart may only mark a pending start.
        if (mVideoResponseListener == null) return;
        boolean isTimeOut = mEzVideoHelper.checkTokenIsTimeOut();
        if (isTimeOut) {
            // Cleared so a videoStart made during the request defers instead of probing with the
            // expired token.
            mToken = null;
            mEzVideoHelper.getToken(mSn, new TokenCallback() {
                @Override
                public void onSuccess(String token, String validateCode) {
                    mToken = token;
                    mVerifyCode = validateCode;
                    // Probes right away only if videoStart already ran; otherwise the stored token
                    // waits for the next videoStart.
                    if (mStartPending) {
                        mStartPending = false;
                        probeInfo(token, validateCode);
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    mStartPending = false;
                    // Code 0 is passed with no specific error; the text comes from the exception
                    // message.
                    mVideoResponseListener.onFailed(e.getMessage(), 0);
                }
            });
        } else {
            EZVideoHelper.EzToken localEzToken = EZVideoHelper.getLocalEzToken();
            mToken = localEzToken.token;
            mVerifyCode = localEzToken.validateCode;
        }
    }

    private void probeInfo(final String token, final String verifyCode) {
        // The token is set on the helper before probing, so the device query uses it.
        mEzVideoHelper.setAccessToken(token);
        /**
         *探测设备信息: 设备是否在线、断网
         */
        mEzVideoHelper.probeDeviceInfo(mSn, new EzVideoCallback() {
            @Override
            public void deviceConnect() {
                // Playback starts only for a connected device; mSurfaceHolder must have been set
                // by setSurfaceHolder before this point.
                mEzVideoHelper.startVideo(mSurfaceHolder, verifyCode, new EzRealPlayCallback() {
                    @Override
                    public void onSuccess() {
                        mVideoResponseListener.onSuccess();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        mVideoResponseListener.onFailed("", errorCode);
                    }
                });
            }

            @Override
            public void deviceNoNet(String msg) {
                mVideoResponseListener.onFailed(msg, 0);
            }

            @Override
            public void deviceUnOnline(String msg) {
                mVideoResponseListener.onFailed(msg, 0);
            }
        });
    }

    /**
     * With a null token, for example while the timed-out-token request is still running, the start
     * is recorded and performed later by the token callback.
     */
    @Override
    public void videoStart() {
        if (mToken == null) {
            mStartPending = true;
            return;
        }
        probeInfo(mToken, mVerifyCode);
    }

    @Override
    public void videoStop() {
        mStartPending = false;
        // The holder is dropped, so setSurfaceHolder must be called again before the next start.
        mEzVideoHelper.stopVideo();
        mSurfaceHolder = null;
    }

    @Override
    public void setOnVideoResponseListener(VideoResponseListener videoResponseListener) {
        mVideoResponseListener = videoResponseListener;
    }

    public void setTokenCallback(TokenCallback callback) {
        mTokenCallback = callback;
    }

    public void setEzVideoCallback(EzVideoCallback ezVideoCallback) {
        mEzVideoCallback = ezVideoCallback;
    }

    public void setEzRealPlayCallback(EzRealPlayCallback realPlayCallback) {
        mEzRealPlayCallback = realPlayCallback;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
    }
}
