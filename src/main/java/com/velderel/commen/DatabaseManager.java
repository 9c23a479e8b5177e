package com.velderel.commen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Conversions for the camera snapshots kept with the devices.
 */
public class DatabaseManager {

    public static Bitmap getBitmapFromByteArray(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
