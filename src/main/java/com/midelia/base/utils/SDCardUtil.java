/*
 * Locates per-app directories on external storage and checks how much space is left there. Most
 * getters hand a standard Environment directory type to the application context's
 * getExternalFilesDir. The Captures, Records, Streams and download-file getters append a fixed
 * subfolder and create it when it is absent. buildPath joins path segments onto a base, and the
 * free-space check multiplies available blocks by block size, read through StatFs on the external
 * storage root.
 */
package com.midelia.base.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.midelia.lib.base.utils.ApplicationUtils;

import java.io.File;

public class SDCardUtil {

    /**
     * Only the exact MEDIA_MOUNTED state counts, so a read-only mount gives false.
     */
    public static boolean isSDCardUsable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Uses the application context, so the result is the app-specific directory for the given type
     * and does not depend on any activity.
     */
    private static File getExternalFilesDir(String type) {
        Context context = ApplicationUtils.getApplication();
        return context.getExternalFilesDir(type);
    }

    public static File getExternalMusicFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_MUSIC);
    }

    public static File getExternalPodcastsFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_PODCASTS);
    }

    public static File getExternalRingtonesFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
    }

    public static File getExternalAlarmsFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_ALARMS);
    }

    public static File getExternalNotificationsFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS);
    }

    public static File getExternalPicturesFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public static File getExternalCapturesFilesDir() {

        // Created on demand under the pictures directory. The result of mkdirs is ignored, so the
        // returned File may still not exist if creation failed.
        File path = new File(getExternalPicturesFilesDir().getAbsoluteFile() + "/Captures");
        if (!path.exists()) {
            path.mkdirs();
        }

        return path;
    }

    public static File getExternalMoviesFilesDir() {
        return getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    public static File getExternalRecordsFilesDir() {

        File path = new File(getExternalMoviesFilesDir().getAbsoluteFile() + "/Records");
        if (!path.exists()) {
            path.mkdirs();
        }

        return path;
    }


    public static File getExternalStreamsFilesDir() {

        File path = new File(getExternalMoviesFilesDir().getAbsoluteFile() + "/Streams");
        if (!path.exists()) {
            path.mkdirs();
        }

        return path;
    }


    public static File getExternalDownloadFilesDir() {
        File parentPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File path = new File(parentPath.getAbsoluteFile() + "/file");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path;
    }

    public static File getExternalCacheFileDir() {
        // buildPath with no segments returns the base unchanged, so this is the external cache
        // directory itself.
        File file = buildPath(ApplicationUtils.getApplication().getExternalCacheDir());
        if (file != null && !file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    /**
     * Each segment is added as a child of the path built so far, and a null base makes the first
     * segment the starting path; buildPath(null, "a", "b") gives a/b, and buildPath(dir) returns
     * dir.
     */
    public static File buildPath(File base, String... segments) {
        File cur = base;
        for (String segment : segments) {
            if (cur == null) {
                cur = new File(segment);

            } else {
                cur = new File(cur, segment);

            }

        }
        return cur;
    }

    private static long getSDCardRemainSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Gives the free bytes: 1,000 available blocks of 4,096 bytes return 4,096,000. Both
        // factors are long, so the product does not wrap at the int limit.
        return availableBlocks * blockSize;
    }


    public static boolean isEnoughStorage(long fileSize) {
        // Strictly greater, so a file exactly the size of the remaining space counts as not
        // enough.
        boolean isEnough = getSDCardRemainSize() > fileSize;

        return isEnough;
    }
}
