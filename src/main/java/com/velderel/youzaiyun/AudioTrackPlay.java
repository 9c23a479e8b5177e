/*
 * Plays 8000 Hz mono 16-bit PCM pushed in through dealPcmData on a streaming AudioTrack that
 * starts playing as soon as it is built. Pausing drops incoming data rather than buffering it, and
 * stopPlay releases the track for good.
 */
package com.velderel.youzaiyun;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

//音频播放的类
public class AudioTrackPlay {
    private boolean isPause;
    private int mFrequency = 8000;
    private int mChannel = AudioFormat.CHANNEL_OUT_MONO;
    private int mSampBit = AudioFormat.ENCODING_PCM_16BIT;
    private int minBufSize = 0;
    private int mPrimePlaySize = 0;
    private AudioTrack mAudioTrack;
    private boolean isStop = false;

    //初始化
    public AudioTrackPlay() {
        minBufSize = AudioTrack.getMinBufferSize(mFrequency, mChannel, mSampBit);
        // The track buffer is four times the platform minimum for this format.
        mPrimePlaySize = minBufSize * 4;
        mAudioTrack = new AudioTrack(AudioManager.STREAM_SYSTEM,
                mFrequency, mChannel, mSampBit, mPrimePlaySize,
                AudioTrack.MODE_STREAM);
        starPlay();
    }

    //音频流数据
    public void dealPcmData(byte[] musicOutByte, int length) {
        if (!isStop && !isPause) {
            mAudioTrack.write(musicOutByte, 0, length);
        }
    }

    public void starPlay() {
        if (mAudioTrack != null) {
            mAudioTrack.play();
        }
    }

    public void stopPlay() {
        // isStop is set first so later dealPcmData calls skip the nulled track; starPlay cannot
        // bring it back.
        isStop = true;
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }
}
