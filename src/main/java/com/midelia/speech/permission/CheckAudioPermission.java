/*
 * Tests for recording permission by actually recording at 44100 Hz mono 16-bit: the state is read
 * back after starting, then one buffer is read. Every AudioRecord created here is released in
 * finally.
 */
package com.midelia.speech.permission;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 6.0 以下检查录音权限：试着录一段，读不到数据即没有权限
 */
public class CheckAudioPermission {
    public static final int STATE_RECORDING = -1;
    public static final int STATE_NO_PERMISSION = -2;
    public static final int STATE_SUCCESS = 1;

    public static int getRecordState() {
        int minBuffer = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBuffer * 100);
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                // Recording failed to start, which is reported separately from a failed read.
                return STATE_RECORDING;
            }
            short[] point = new short[minBuffer];
            if (audioRecord.read(point, 0, point.length) <= 0) {
                // Zero samples or a negative error code from read both count as no permission.
                return STATE_NO_PERMISSION;
            }
            return STATE_SUCCESS;
        } catch (Exception e) {
            return STATE_NO_PERMISSION;
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }
}
