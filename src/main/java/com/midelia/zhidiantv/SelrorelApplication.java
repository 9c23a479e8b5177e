/*
 * Starts the app. onCreate configures StatService, runs the base class setup, starts CrashReport
 * and writes flavor-dependent endpoint URLs into the static fields of SelrorelRetrofit. It then
 * queues background setup of the device cache, shared modules and crash handler, and registers an
 * activity counter. initModuleApp and initModuleData load each class named in
 * ApplicationConfigs.MODULE_APPS by reflection on io threads and forward the call with the given
 * app. The counter drives the outside-window state of TVActivityHelper2 and posts a dismiss event
 * on the EventBus once no activity is started.
 */
package com.midelia.zhidiantv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.os.StrictMode;

import com.baidu.mobstat.StatService;
import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.helper.TVActivityHelper2;
import com.lorrevik.model.loginoauth.ModuleManager;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.singleusb.usbhostdemo.cache.DeviceCacheHelper;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.componentbase.config.ApplicationConfigs;
import com.midelia.lib.base.AbstractBaseApp;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.merchants.LocationObtainHelper;
import com.midelia.zhidiantv.service.AppConfigService;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelrorelApplication extends AbstractBaseApp {


    /**
     * Written on an io worker by initThirdService and read by getRefWatcher. It stays null unless
     * ApplicationUtils.isDebug() is true and that background work has reached the assignment, and
     * it holds RefWatcher.DISABLED inside the analyzer process.
     */
    private RefWatcher refWatcher;

    @Override
    public void onCreate() {
        // The StatService calls run before super.onCreate, so statistics are configured ahead of
        // the base class initialization.
        StatService.setDebugOn(false);
        //appkey一定要在百度mtj平台申请
        String KEY = "YOUR_BAIDU_STAT_APP_KEY";
        StatService.setAppKey(KEY);
        StatService.setStartType(true);
        StatService.autoTrace(this);
        super.onCreate();
        //bugly 统计
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", ApplicationUtils.isDebug());
        // Must run before any request is built, because it overwrites the static endpoint fields
        // in SelrorelRetrofit.
        setConstants();
        // Returns at once and the work runs later on an io thread, so code that follows onCreate
        // cannot assume the device cache, the ModuleFactory registrations or CrashHandler are
        // ready.
        initThirdService();
        registerActivityLifecycle();
    }

    @Override
    public void initModuleApp(AbstractBaseApp app) {
        // Emits the MODULE_APPS array once; flatMap first installs an AppConfigService into
        // ServiceFactory, then splits the array into one class name per item, all on io threads,
        // so module calls may still be running when this method returns.
        Observable.just(ApplicationConfigs.MODULE_APPS)
                .flatMap(new Func1<String[], Observable<String>>() {
                    @Override
                    public Observable<String> call(String[] strings) {
                        // Runs before any name is emitted, so the service is registered before the
                        // first module's initModuleApp is invoked.
                        ServiceFactory.getInstance().setAppConfigService(new AppConfigService());
                        return Observable.from(strings);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(s -> {
            // Each name must denote an AbstractBaseApp with an accessible no-argument constructor,
            // and a fresh instance is made per name. A missing class or failed construction is
            // only logged as initModuleApp== plus the message, and the remaining names still run.
            // A ClassCastException, or an exception from the module's own initModuleApp, is not
            // caught by these clauses.
            try {
                ((AbstractBaseApp) Class.forName(s).newInstance()).initModuleApp(app);
            } catch (ClassNotFoundException e) {
                LogUtils.e("initModuleApp==" + e.getMessage());
            } catch (IllegalAccessException e) {
                LogUtils.e("initModuleApp==" + e.getMessage());
            } catch (InstantiationException e) {
                LogUtils.e("initModuleApp==" + e.getMessage());
            }
        });
    }

    @Override
    public void initModuleData(AbstractBaseApp app) {
        // Same reflective loop as initModuleApp but without the ServiceFactory step, on a separate
        // io subscription, so nothing here orders these calls against those of initModuleApp; the
        // instances are new, not the ones initModuleApp used.
        Observable.from(ApplicationConfigs.MODULE_APPS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(s -> {
            try {
                ((AbstractBaseApp) Class.forName(s).newInstance()).initModuleData(app);
            } catch (ClassNotFoundException e) {
                LogUtils.e("initModuleData==" + e.getMessage());
            } catch (IllegalAccessException e) {
                LogUtils.e("initModuleData==" + e.getMessage());
            } catch (InstantiationException e) {
                LogUtils.e("initModuleData==" + e.getMessage());
            }
        });
    }

    /**
     * FLAVOR joins flavor and build type with no separator, so suiyue plus release gives
     * suiyuerelease and takes the release branch. FLAVOR2 is the bare flavor, and within each
     * branch it selects between the guangSheng endpoint set and the default one.
     */
    private void setConstants() {
        TVActivityHelper2.FLAVOR = BuildConfig.FLAVOR + BuildConfig.BUILD_TYPE;
        TVActivityHelper2.FLAVOR2 = BuildConfig.FLAVOR;
        // Exact, case-sensitive match; for this flavor, the later equals checks see guangSheng
        // instead of the raw flavor name.
        if ("guangshenglz".equals(BuildConfig.FLAVOR)) {
            TVActivityHelper2.FLAVOR2 = "guangSheng";
        }
        // "release" is tested first, so a string containing both words takes this branch. If
        // neither word appears, SelrorelRetrofit keeps whatever values it already holds.
        if (TVActivityHelper2.FLAVOR.contains("release")) {
            SelrorelRetrofit.VERSION_NAME = BuildConfig.VERSION_NAME;
            if (TVActivityHelper2.FLAVOR2.equals("guangSheng")) {
                SelrorelRetrofit.REST_URL = "https://basic.api.partner.example/";
                SelrorelRetrofit.REST_URL_PROPERTY = "https://property.api.partner.example/";
                SelrorelRetrofit.REST_URL_PROPERTY_TV = "https://property.api.partner.example/";
                SelrorelRetrofit.REST_URL_OLDPEOPLE = "https://oldpeople.api.partner.example/";
                SelrorelRetrofit.GATEWAY_URL = "https://gateway-api.api.partner.example/";
                SelrorelRetrofit.REST_URL_PARKINGLOT = "https://parkinglot.api.partner.example/";
                SelrorelRetrofit.REST_URL_O2O = "https://o2o-api.api.partner.example/";
                SelrorelRetrofit.THIRD_URL = "https://basic.api.partner.example/";
            } else {
                // Same hosts as the REST_URL, REST_URL_PROPERTY, REST_URL_PROPERTY_TV and
                // REST_URL_OLDPEOPLE fields of BuildConfig, but written as literals, so editing
                // BuildConfig does not change them.
                SelrorelRetrofit.REST_URL = "https://basic.prod.vendor.example/";
                SelrorelRetrofit.REST_URL_PROPERTY = "https://property.prod.vendor.example/";
                SelrorelRetrofit.REST_URL_PROPERTY_TV = "https://property.prod.vendor.example/";
                SelrorelRetrofit.REST_URL_OLDPEOPLE = "https://api.oldpeople.prod.vendor.example/";
                SelrorelRetrofit.GATEWAY_URL = "https://gateway.prod.vendor.example/";
                SelrorelRetrofit.REST_URL_PARKINGLOT = "https://parkinglot.prod.vendor.example/";
                SelrorelRetrofit.REST_URL_O2O = "https://o2o.prod.vendor.example/";
                SelrorelRetrofit.THIRD_URL = "https://basic.prod.vendor.example/";
            }

            SelrorelRetrofit.PICTURE_URL = "https://o2o-assets.vendor.example/";
        } else if (TVActivityHelper2.FLAVOR.contains("develop")) {
            if (TVActivityHelper2.FLAVOR2.equals("guangSheng")) {
                SelrorelRetrofit.REST_URL = "http://gs.basic.dubbo.vendor.example/";
                SelrorelRetrofit.REST_URL_PROPERTY = "http://gs.property.dubbo.vendor.example/";
                SelrorelRetrofit.REST_URL_PROPERTY_TV = "http://gs.property.dubbo.vendor.example/";
                SelrorelRetrofit.REST_URL_OLDPEOPLE = "http://gs.oldpeople.dubbo.vendor.example/";
                SelrorelRetrofit.GATEWAY_URL = "http://gateway-api.gs.vendor.example/";
                SelrorelRetrofit.THIRD_URL = "http://gs.basic.dubbo.vendor.example/";

            } else {
                SelrorelRetrofit.REST_URL = "http://basic.test.vendor.example/";
                SelrorelRetrofit.REST_URL_PROPERTY = "http://property.test.vendor.example/";
                SelrorelRetrofit.REST_URL_PROPERTY_TV = "http://property.test.vendor.example/";
                SelrorelRetrofit.REST_URL_OLDPEOPLE = "http://api.oldpeople.test.vendor.example/";
                SelrorelRetrofit.GATEWAY_URL = "http://test.o2o-gateway.dubbo.vendor.example/";
                SelrorelRetrofit.THIRD_URL = "http://test.basic.dubbo.vendor.example/";
            }
            // Set after the inner branch, so the guangSheng develop set shares these O2O, picture
            // and parking-lot values with the default develop set.
            SelrorelRetrofit.VERSION_NAME = BuildConfig.VERSION_NAME;
            SelrorelRetrofit.REST_URL_O2O = "http://o2o.test.vendor.example";
            SelrorelRetrofit.PICTURE_URL = "https://o2o-assets.vendor.example/";
            SelrorelRetrofit.REST_URL_PARKINGLOT = "http://test.parkinglot.dubbo.vendor.example/";
        }
    }

    /**
     * Wraps a single item in an Observable on an io thread, so the body of onCompleted, which
     * fires after that item, runs off the main thread; onNext and onError do nothing.
     */
    private void initThirdService() {
        Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                DeviceCacheImpl.initialization(new DeviceCacheHelper());
                registerModule();
                // This applies to the calling io worker thread, not to the main thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                // Runs at the background priority set just above, as do the debug-only steps that
                // follow.
                CrashHandler.getInstance().init(ApplicationUtils.getApplication());
                if (ApplicationUtils.isDebug()) {
                    openStrictMode();
                }
                if (ApplicationUtils.isDebug()) {
                    // getRefWatcher returns null until this assignment happens, and always returns
                    // null in builds where ApplicationUtils.isDebug() is false.
                    refWatcher = setupLeakCanary();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {

            }
        });

    }

    private void registerModule() {
        ModuleFactory.getInstance().registerLocationModule(LocationObtainHelper.getInstance());
        ModuleFactory.getInstance().registerLoginOAuthManager(ModuleManager.getInstance());
    }

    /**
     * Counts activities between onActivityStarted and onActivityStopped. Moving from one activity
     * to another starts the second (count 2) before it stops the first (count 1), so the count
     * reaches 0 only when no activity remains started.
     */
    private int appStartCount = 0;

    private void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appStartCount++;
                TVActivityHelper2.setOutsideWindowState(true);
                LogUtils.d("activitylifecycle", "onActivityStarted: " + activity.toString());
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                appStartCount--;
                // Only the drop to zero clears the state. The false event tagged
                // DISMISS_OUSTISE_WINDOW is posted only if TVActivityHelper2 then reports that the
                // outside window should not be shown.
                if (appStartCount == 0) {
                    TVActivityHelper2.setOutsideWindowState(false);
                    if (!TVActivityHelper2.shouldShowOutsideWindow()) {
                        EventBus.getDefault().post(false, "DISMISS_OUSTISE_WINDOW");
                    }
                }
                LogUtils.d("activitylifecycle", "onActivityStopped: " + activity.toString());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private RefWatcher setupLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return RefWatcher.DISABLED;
        }
        return LeakCanary.install(this);
    }

    /**
     * Casts the application context to this class, so it fails with ClassCastException under any
     * other Application; it returns null in non-debug builds or before the background setup sets
     * the field.
     */
    public static RefWatcher getRefWatcher(Context context) {
        SelrorelApplication application = (SelrorelApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    /**
     * Both policies detect every check the builders offer and only log violations. A thread policy
     * applies to the calling thread, so here it covers the io worker running initThirdService,
     * while the VM policy covers the whole process.
     */
    private void openStrictMode() {
        StrictMode.ThreadPolicy tp = new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build();
        StrictMode.setThreadPolicy(tp);
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build();
        StrictMode.setVmPolicy(vmPolicy);
    }
}
