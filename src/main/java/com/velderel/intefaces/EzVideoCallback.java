/*
 * Notifies that a device, by id, is offline or has no network, or that it connected.
 */
package com.velderel.intefaces;

public interface EzVideoCallback {
    void deviceUnOnline(String deviceId);

    void deviceNoNet(String deviceId);

    void deviceConnect();
}
