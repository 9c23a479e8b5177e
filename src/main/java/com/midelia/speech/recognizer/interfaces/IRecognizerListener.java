/*
 * Callback contract for speech recognition events, generic in T, the parsed result object passed
 * with partial, final, finish and error events; the other callbacks carry text, volume, audio
 * bytes or nothing.
 */
package com.midelia.speech.recognizer.interfaces;

/**
 * 识别结果回调接口
 */
public interface IRecognizerListener<T> {
    void onAsrReady();

    void onAsrBegin();

    void onAsrEnd();

    void onAsrPartialResult(String[] results, T recogResult);

    void onAsrOnlineNluResult(String nlu);

    void onAsrFinalResult(String[] results, T recogResult);

    void onAsrFinish(T recogResult);

    void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, T recogResult);

    void onAsrLongFinish();

    void onAsrVolume(int volumePercent, int volume);

    void onAsrAudio(byte[] data, int offset, int length);

    void onAsrExit();

    void onOfflineLoaded();

    void onOfflineUnLoaded();
}
