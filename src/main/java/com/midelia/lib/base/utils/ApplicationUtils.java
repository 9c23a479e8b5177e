/*
 * Keeps process-wide access to the Application, a debug flag and a registry of live activities.
 * init stores the application and flag. On its first call it also creates the singleton and
 * registers lifecycle callbacks: these add activities on creation, remove them on destruction and
 * weakly remember the last resumed one. getInstance fails until init has run. The static
 * getApplication and isDebug also work without init, falling back to framework reflection and the
 * debuggable flag in ApplicationInfo.
 */
package com.midelia.lib.base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.joor.Reflect;
import org.joor.ReflectException;

@SuppressWarnings("unchecked")
public class ApplicationUtils implements Serializable {

    /**
     * Created once, inside init's double-checked lock; volatile so other threads see the fully
     * constructed instance.
     */
    private static volatile ApplicationUtils mApplicationUtils;
    private WeakReference<Activity> mCurrentActivity;
    /**
     * Activities in creation order, added and removed by the lifecycle callbacks and handed out
     * directly by getAllActivity.
     */
    private List<Activity> mAllActivity = new ArrayList<>();
    private static Application mApplication;
    /**
     * Boxed so that null can mean not yet known; isDebug fills it lazily when init never ran.
     */
    private static Boolean mIsDebug;

    private ApplicationUtils() {
        DocumentBuilderFactory.newInstance().setExpandEntityReferences(false);
    }

    /**
     * The application and debug flag are overwritten on every call, but callbacks are registered
     * only on the first, so repeated calls do not count activities twice.
     */
    public static void init(@NonNull Application application, boolean isDebug) {
        mApplication = application;
        mIsDebug = isDebug;

        if (mApplicationUtils == null) {
            synchronized (ApplicationUtils.class) {
                if (mApplicationUtils == null) {
                    mApplicationUtils = new ApplicationUtils();
                    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                            mApplicationUtils.mAllActivity.add(activity);
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {

                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            // Held weakly so a resumed activity can still be collected after it is
                            // destroyed; getCurrentActivity then returns null.
                            mApplicationUtils.mCurrentActivity = new WeakReference<>(activity);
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
                            mApplicationUtils.mAllActivity.remove(activity);
                        }
                    });
                }
            }
        }
    }

    public static ApplicationUtils getInstance() {
        if (mApplicationUtils == null) {
            throw new IllegalStateException("You should call init method first.");
        }
        return mApplicationUtils;
    }

    public Activity getCurrentActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity.get();
        }
        return null;
    }

    /**
     * Returns the registry list itself, not a copy, so callers see later additions and removals,
     * and any change they make alters the registry.
     */
    public List<Activity> getAllActivity() {
        return mAllActivity;
    }

    public static String getString(@StringRes int res) {
        return getApplication().getString(res);
    }

    public static Drawable getDrawable(@DrawableRes int res) {
        return getApplication().getResources().getDrawable(res);
    }

    /**
     * Matches the fully qualified class name, e.g. com.example.MainActivity, not the simple name;
     * true if any registered instance matches.
     */
    public boolean isActivityExist(String activityName) {
        boolean isExist = false;
        for (int i = 0; i < mAllActivity.size(); i++) {
            if (activityName.equals(mAllActivity.get(i).getClass().getName())) {
                isExist = true;
            }
        }
        return isExist;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static Application getApplication() {
        // Without init, tries AppGlobals.getInitialApplication and then
        // ActivityThread.currentApplication via reflection, swallowing a failure of either. A null
        // result is stored too, so the next call tries again.
        if (mApplication == null) {
            synchronized (ApplicationUtils.class) {
                if (mApplication == null) {
                    Application application = null;
                    try {
                        application = (Application) Reflect.on("android.app.AppGlobals").call("getInitialApplication").get();
                    } catch (ReflectException ignored) {
                    }
                    if (application == null) {
                        try {
                            application = (Application) Reflect.on("android.app.ActivityThread").call("currentApplication").get();
                        } catch (ReflectException ignored) {
                        }
                    }
                    mApplication = application;
                }
            }
        }
        return mApplication;
    }

    /**
     * A flag passed to init wins. Otherwise the FLAG_DEBUGGABLE bit of the app's ApplicationInfo
     * is read and cached. With no application, or if reading throws, it returns false without
     * caching.
     */
    public static boolean isDebug() {
        if (mIsDebug != null) {
            return mIsDebug;
        }
        if (getApplication() == null) {
            return false;
        }
        try {
            ApplicationInfo info = getApplication().getApplicationInfo();
            mIsDebug = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ignored) {
            return false;
        }
        return mIsDebug;
    }

    /**
     * Makes deserialization yield the existing singleton instead of a second instance; throws
     * IllegalStateException if init has not run.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }
}
