package com.midelia.government.util;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Routes view background and global-layout-listener calls through one VersionHelper that the
 * static initializer picks once from the running platform's API level. Callers use only the static
 * methods. The two nested helpers differ only in which View and ViewTreeObserver methods they
 * call: JellyBeanHelper uses setBackground and removeOnGlobalLayoutListener, and BaseHelper uses
 * the older setBackgroundDrawable and removeGlobalOnLayoutListener. getBackground is the same in
 * both.
 */
public class SDKVersionHelper {

    /**
     * Assigned once when the class loads and never reassigned, so every call in the process goes
     * to the same implementation.
     */
    private static VersionHelper versionHelper;

    static {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN) {
            versionHelper = new BaseHelper();
        } else {
            versionHelper = new JellyBeanHelper();
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        versionHelper.setBackground(view, drawable);
    }

    public static Drawable getBackground(View view) {
        return versionHelper.getBackground(view);
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        versionHelper.removeOnGlobalLayoutListener(viewTreeObserver, globalLayoutListener);
    }

    @TargetApi(16)
    static class JellyBeanHelper implements VersionHelper {
        @Override
        public void setBackground(View view, Drawable drawable) {
            view.setBackground(drawable);
        }

        @Override
        public void removeOnGlobalLayoutListener(ViewTreeObserver
                                                         viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }

        @Override
        public Drawable getBackground(View view) {
            return view.getBackground();
        }
    }

    /**
     * Calls the older names of the same two operations; those methods remain on later API levels
     * but are deprecated there.
     */
    static class BaseHelper implements VersionHelper {
        @Override
        public void setBackground(View view, Drawable drawable) {
            view.setBackgroundDrawable(drawable);
        }

        @Override
        public void removeOnGlobalLayoutListener(ViewTreeObserver
                                                         viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
            viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
        }

        @Override
        public Drawable getBackground(View view) {
            return view.getBackground();
        }
    }

    /**
     * Contract for the per-version implementations; a new operation must be added here, in both
     * helpers, and as a static forwarder on the outer class.
     */
    public interface VersionHelper {
        void setBackground(View view, Drawable drawable);

        void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener);

        Drawable getBackground(View view);
    }
}
