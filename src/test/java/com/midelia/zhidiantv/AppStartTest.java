/*
 * Starts SelrorelApplication under Robolectric and checks what its start leaves behind: the
 * application handed to ApplicationUtils, the services and modules held by ServiceFactory and
 * ModuleFactory, the default crash handler, build constants, and the route tables of ARouter. Part
 * of the start runs on io threads, so the test polls with awaitStart before making any assertion.
 */
package com.midelia.zhidiantv;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrevik.model.loginoauth.ModuleManager;
import com.midelia.base.keepline.RebootActivity;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.merchants.LocationObtainHelper;
import com.midelia.zhidiantv.service.AppConfigService;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The application's start: module apps, route tables, build constants, the registered modules
 * and the crash handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SelrorelApplication.class)
public class AppStartTest {

    /** The module apps and the third-party services start on io threads. */
    private static void awaitStart() throws InterruptedException {
        // Polls up to 100 times at 50 ms each, about five seconds, until both the login module and
        // the application are set; on timeout it returns without failing and leaves the failure to
        // the assertions.
        for (int i = 0; i < 100 && !(ModuleFactory.getInstance().getLoginOAuthManager() instanceof ModuleManager
                && ApplicationUtils.getApplication() == RuntimeEnvironment.getApplication()); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void appStartsItsModulesRoutesAndServices() throws Exception {
        awaitStart();
        assertSame(RuntimeEnvironment.getApplication(), ApplicationUtils.getApplication());
        assertTrue(ServiceFactory.getInstance().getAppConfigService() instanceof AppConfigService);
        assertSame(ModuleManager.getInstance(), ModuleFactory.getInstance().getLoginOAuthManager());
        assertSame(LocationObtainHelper.getInstance(), ModuleFactory.getInstance().getLocationModule());
        // The crash handler has to be installed as the default handler for uncaught exceptions on
        // every thread.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals("suiyuerelease", TVActivityHelper2.FLAVOR);
        assertEquals("suiyue", TVActivityHelper2.FLAVOR2);
        assertEquals("4.1.0", SelrorelRetrofit.VERSION_NAME);

        // ARouter knows the generated route tables.
        Postcard postcard = ARouter.getInstance().build("/module_base/activity/reboot");
        // completion resolves the path through the loaded route tables and fills in the postcard's
        // destination, which has to be RebootActivity for this path.
        LogisticsCenter.completion(postcard);
        assertEquals(RebootActivity.class, postcard.getDestination());
    }
}
