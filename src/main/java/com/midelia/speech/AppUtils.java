/*
 * Application subclass that stores itself in a static field when the process creates it, giving
 * global access to the app instance and to a current activity set by callers.
 */
package com.midelia.speech;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

public class AppUtils extends Application {

    private static AppUtils application;

    private static ArrayList<Activity> listActivity = new ArrayList<>();

    public ArrayList<Activity> getAllActivity() {
        return listActivity;
    }

    private long exitTime;
    private Activity currentActivity;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

    }

    /**
     * Returns null until onCreate has run, because the static field is assigned only there.
     */
    public static AppUtils getInstance() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }


}
