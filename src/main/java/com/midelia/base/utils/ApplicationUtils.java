/*
 * Holds a process-wide Application, a debug flag and the most recently resumed Activity for static
 * access. init stores the application and flag, then creates the single instance once under
 * double-checked locking and registers lifecycle callbacks that record each resumed activity in a
 * weak reference. getInstance throws until init has run. getApplication falls back to reflective
 * framework lookups when init never supplied an application. isDebug prefers the init flag and
 * otherwise reads and caches the debuggable bit.
 */
package com.midelia.base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import org.joor.Reflect;
import org.joor.ReflectException;

public class ApplicationUtils {

    /**
     * Volatile so that the unlocked null check in init sees a fully constructed instance published
     * by another thread.
     */
    private static volatile ApplicationUtils applicationUtils;

    private static Application mApplication;
    private static Boolean mIsDebug;
    private WeakReference<Activity> currentAct;

    private ApplicationUtils() {
        applicationUtils = this;
    }

    /**
     * Each call overwrites the application and flag, but only the first call registers callbacks,
     * and only on the application passed at that time.
     */
    public static void init(@NonNull Application application, boolean isDebug) {
        mApplication = application;
        mIsDebug = isDebug;

        // Registration lifecycle
        if (applicationUtils == null) {
            synchronized (ApplicationUtils.class) {
                if (applicationUtils == null) {
                    applicationUtils = new ApplicationUtils();

                    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            // Only resume updates this, and nothing clears it on pause or destroy,
                            // so it keeps the last resumed activity; the weak reference still lets
                            // that activity be collected.
                            applicationUtils.currentAct = new WeakReference<>(activity);
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                        }
                    });
                }
            }
        }
    }

    public static ApplicationUtils getInstance() {
        if (applicationUtils == null) {
            throw new IllegalStateException("You should call init method first.");
        }
        return applicationUtils;
    }

    /**
     * Null before any activity has resumed, or once the referenced activity has been collected.
     */
    public Activity getCurrentActivity() {
        if (currentAct != null) {
            return currentAct.get();
        }
        return null;
    }

    /**
     * Get ApplicationContext
     *
     * @return context
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static Application getApplication() {
        if (mApplication == null) {
            // The second check under the lock lets only one thread run the reflective lookups.
            synchronized (ApplicationUtils.class) {
                if (mApplication == null) {
                    Application application = null;
                    try {
                        // A ReflectException from either lookup is swallowed, leaving null so that
                        // the next fallback is tried.
                        application = Reflect.on("android.app.AppGlobals").call("getInitialApplication").get();
                    } catch (ReflectException e) {
                    }
                    if (application == null) {
                        try {
                            application = Reflect.on("android.app.ActivityThread").call("currentApplication").get();
                        } catch (ReflectException e) {
                        }
                    }
                    // If both lookups fail this stores null, so a later call repeats the lookup.
                    mApplication = application;
                }
            }
        }

        return mApplication;
    }

    /**
     * isDebug
     */
    public static boolean isDebug() {

        // Null means init was never called and no earlier lookup succeeded.
        if (mIsDebug != null) {
            return mIsDebug;
        }

        if (ApplicationUtils.getApplication() == null) {
            // Returns false without caching it, so a later call can still resolve the flag; the
            // catch below also caches nothing.
            return false;
        }

        try {
            ApplicationInfo info = ApplicationUtils.getApplication().getApplicationInfo();
            mIsDebug = (info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            return mIsDebug;
        } catch (Exception e) {
            return false;
        }
    }
}
