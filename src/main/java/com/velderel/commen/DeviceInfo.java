package com.velderel.commen;

import android.graphics.Bitmap;

/**
 * One camera of the family, as the camera screens show and open it. UID is the device's serial
 * (the vendor SDK's id), serviceId its global id on the server, brandId picks the vendor SDK.
 */
public class DeviceInfo {
    public long DBID;
    public String UUID;
    public String NickName;
    public String UID;
    public String View_Account;
    public String View_Password;
    public String Status;
    public int EventNotification;
    public int ChannelIndex;
    public Bitmap Snapshot;
    public boolean Online;
    public String brandId;
    public String serviceId;

    public DeviceInfo() {
    }

    public DeviceInfo(long dbid, String uuid, String nickName, String uid, String viewAccount,
                      String viewPassword, String status, int eventNotification, int channelIndex,
                      Bitmap snapshot, boolean online, String brandId, String serviceId) {
        DBID = dbid;
        UUID = uuid;
        NickName = nickName;
        UID = uid;
        View_Account = viewAccount;
        View_Password = viewPassword;
        Status = status;
        EventNotification = eventNotification;
        ChannelIndex = channelIndex;
        Snapshot = snapshot;
        Online = online;
        this.brandId = brandId;
        this.serviceId = serviceId;
    }
}
