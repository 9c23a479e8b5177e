/*
 * Lifecycle of a version query: it is sent, and then it fails, is delayed, is lost, or gets a
 * reply carrying the device's data.
 */
package com.selrorel.singleusb.mvp.presenter.versionupload;

import com.selrorel.singleusb.mvp.bean.VersionUploadBean;

public interface DeviceVersionUploadInterface {

    boolean sendQueryCommand(VersionUploadBean uploadBean);

    void sendQueryCommandFaild();

    void sendQueryCommandDelay();

    void responseLoseAndResend();

    void responseCommand(byte[] data);

}
