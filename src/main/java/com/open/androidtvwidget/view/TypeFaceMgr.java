/*
 * Loads Typeface objects from font files in the system fonts directory and keeps each one in a map
 * keyed by file name.
 */
package com.open.androidtvwidget.view;

import android.graphics.Typeface;

import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;

/**
 * 从 /system/fonts/ 加载字体并按文件名缓存
 */
class TypeFaceMgr {
    HashMap<String, Typeface> mTypefaces = new HashMap<String, Typeface>();

    public TypeFaceMgr() {

    }

    /**
     * Only successful loads are cached, so a name that fails is retried, and logged again, on
     * every call.
     */
    public Typeface getTypeface(String aTTFName) {
        if (mTypefaces.containsKey(aTTFName))
            return mTypefaces.get(aTTFName);
        Typeface font = null;
        try {
            font = Typeface.createFromFile("/system/fonts/" + aTTFName);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
        mTypefaces.put(aTTFName, font);

        return font;
    }
}
