/*
 * Wraps a TUTK Camera with the name, UID and view account it was created with; the four-argument
 * constructor uses an empty UUID and channel 0.
 */
package com.velderel.commen;

import com.tutk.IOTC.Camera;

/**
 * A TUTK ("JK-CAMERA") camera with the name and view account it was added with.
 */
public class MyCamera extends Camera {
    public int LastAudioMode;
    private String mName;
    private String mUID;
    private String mAcc;
    private String mPwd;
    private String mUUID;
    private int mChannel;

    public MyCamera(String name, String uid, String acc, String pwd) {
        this(name, uid, acc, pwd, "", 0);
    }

    public MyCamera(String name, String uid, String acc, String pwd, String uuid, int channel) {
        mName = name;
        mUID = uid;
        mAcc = acc;
        mPwd = pwd;
        mUUID = uuid;
        mChannel = channel;
    }

    public static void init() {
        // Delegates to the TUTK library's static Camera.init and needs no camera instance.
        Camera.init();
    }

    public String getName() {
        return mName;
    }

    public String getUID() {
        return mUID;
    }

    public String getPassword() {
        return mPwd;
    }
}
