/*
 * Captures microphone audio as 8000 Hz mono 16-bit PCM, encodes each chunk through XLinkHelper and
 * sends it as an audio stream, rescheduling itself every 40 ms on a Handler. setRecord(true) must
 * come before startRecord, since the first message runs dealVoice only when isRecord is set;
 * clearing it makes the next message do nothing. stopRecord stops capture and closes the session
 * keyed by the id given to startRecord.
 */
package com.velderel.youzaiyun;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.midelia.lib.base.utils.LogUtils;

//录音播放的类
public class AudioRecordPlay {
    private static int sampleRateInHz = 8000;
    private static int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    int recordResult = 0;
    private int audioSource = MediaRecorder.AudioSource.MIC;
    /**
     * The AudioRecord is built with twice the platform minimum buffer when the object is created,
     * so it already exists before startRecord runs.
     */
    private int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
    private AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig,
            audioFormat, bufferSize * 2);
    private boolean isRecord;
    /**
     * 640 bytes is 320 16-bit samples, which at 8000 Hz is 40 ms of audio, matching the reschedule
     * delay.
     */
    private byte[] firstByte = new byte[640];
    private byte[] secondByte = new byte[1000];
    private MyHandler mMyHandler;

    //开始录音
    public void startRecord(int recordResult) {
        if (audioRecord != null) {
            this.recordResult = recordResult;
            audioRecord.startRecording();
        }
        // new Handler() binds to the calling thread's Looper, so startRecord needs a thread with a
        // Looper, and dealVoice then runs on that thread.
        mMyHandler = new MyHandler();
        Message msg = mMyHandler.obtainMessage();
        msg.sendToTarget();
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isRecord) {
                dealVoice();
            }
        }
    }

    private synchronized void dealVoice() {
        try {
            if (mMyHandler == null) {
                mMyHandler = new MyHandler();
            }
            if (isRecord) {
                int readLength = audioRecord.read(firstByte, 0, firstByte.length);
                // An empty or failed read skips encoding and sending and retries in 40 ms.
                if (readLength <= 0) {
                    mMyHandler.sendEmptyMessageDelayed(0, 40);
                    return;
                }
            }
            int result = XLinkHelper.getIntance().encodeVideo(firstByte, firstByte.length, secondByte, Constant.alaw);
            // A positive encoder result is sent as the byte count to take from secondByte.
            if (XLinkHelper.getIntance().isCanRecord() && result > 0) {
                int results = XLinkHelper.getIntance().sendMediaDataXLink(Constant.AUDIO, Constant.XCLOUDEFRM_YLOST, 0, secondByte, result);
                LogUtils.e("SendMediaData>>>>>>", results + "");
            }
            if (isRecord) {
                mMyHandler.sendEmptyMessageDelayed(0, 40);
            } else {
                stopRecord();
            }
        } catch (Exception e) {
            LogUtils.e("dealVoice", e.getMessage());
        }
    }


    public void setRecord(boolean record) {
        isRecord = record;
    }

    public boolean isRecord() {
        return isRecord;
    }

    //结束录音
    public synchronized void stopRecord() {
        this.isRecord = false;
        if (audioRecord != null) {
            audioRecord.stop();
        }
        XLinkHelper.getIntance().clossSession(recordResult, Constant.AUDIO);
    }
}
