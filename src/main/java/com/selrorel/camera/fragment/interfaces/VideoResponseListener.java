/*
 * Outcome callback for a video: success, failure with message and index, or unknown.
 */
package com.selrorel.camera.fragment.interfaces;

public interface VideoResponseListener {
    void onSuccess();

    void onFailed(String s, int index);

    void onUnknowed();
}
