/*
 * Application base class whose onCreate initialises ARouter, then calls the two subclass hooks in
 * order, module app before module data, and finally enables AutoSize's custom fragment setting.
 */
package com.midelia.lib.base;

import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.autosize.AutoSizeConfig;

public abstract class AbstractBaseApp extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the hooks, so both hooks execute with the router already initialised.
        initARouter();

        initModuleApp(this);
        initModuleData(this);

        configUnits();
    }

    private void initARouter() {
        ARouter.init(this);
    }

    private void configUnits() {
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    public abstract void initModuleApp(AbstractBaseApp app);

    public abstract void initModuleData(AbstractBaseApp app);
}
