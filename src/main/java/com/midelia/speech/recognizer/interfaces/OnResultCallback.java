package com.midelia.speech.recognizer.interfaces;

/**
 * 任意需要传递参数类型的回调
 *
 */
public interface OnResultCallback<T> {
    /**
     * 结果回调。
     *
     */
    void onResult(T result);
}
