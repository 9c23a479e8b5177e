/*
 * Finds the Activity behind a View's context, for views whose context is wrapped, such as by a
 * theme wrapper.
 */
package com.sylavex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * 取 View 所在的 Activity。
 */
public class ContextUtil {

    /**
     * 沿 ContextWrapper 找到 Activity；找不到时返回 View 自己的 Context。
     */
    public static Context getContextFromView(View view) {
        Context context = view.getContext();
        // An Activity is itself a ContextWrapper, so it is tested before unwrapping. The loop
        // stops at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found, the view's original context is returned, not the innermost base
        // reached.
        return view.getContext();
    }
}
