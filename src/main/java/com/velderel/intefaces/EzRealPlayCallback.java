/*
 * Reports whether starting real-time play succeeded, or failed with an error code.
 */
package com.velderel.intefaces;

public interface EzRealPlayCallback {
    void onSuccess();

    void onFailed(int errorCode);
}
