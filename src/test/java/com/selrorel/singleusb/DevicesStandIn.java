package com.selrorel.singleusb;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrevik.ActivityJumpManager;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.zhidiantv.BuildConfig;
import com.selrorel.singleusb.usbhostdemo.cache.DeviceCacheHelper;
import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the devices part's screens and services find on a box after its start and login: the
 * stand-in server, the flavour, the preference store and device cache the application sets up,
 * and the seeded family's box and user signed in.
 */
public final class DevicesStandIn {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private DevicesStandIn() {
    }

    public static StandInServer signIn() {
        StandInServer server = StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(app, false);
        SharedPreferencesUtils.init(app);
        TVActivityHelper2.FLAVOR = BuildConfig.FLAVOR + BuildConfig.BUILD_TYPE;
        TVActivityHelper2.FLAVOR2 = BuildConfig.FLAVOR;
        String user = "{\"id\":\"u1\",\"custGlobalId\":\"c1\",\"name\":\"张大爷\",\"mobile\":\"13800000001\",\"oemCode\":\"suiyue\"}";
        AppCacheSettings.setUser(JsonUtils.fromJson(user, MyTvBoxUserVo.class));
        AppCacheSettings.setIhomeUser(JsonUtils.fromJson(user, UserModel.class));
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson(
                "{\"id\":\"f1\",\"projectId\":\"p1\",\"projectCode\":\"PJ001\",\"houseNum\":\"1栋101\"}", FamilyModel.class));
        AppCacheSettings.setBoxDetail(JsonUtils.fromJson(
                "{\"id\":\"b1\",\"globalId\":\"box-b1\",\"familyId\":\"f1\",\"name\":\"客厅电视\"}", BoxDevicesModel.class));
        DeviceCacheImpl.initialization(new DeviceCacheHelper());
        return server;
    }

    /** Starts the screen as the system does for the intent, and shows it. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller.setup().visible().get();
    }

    /** Opens the screen behind a launcher tile whose action has this route key, as the launcher does. */
    public static Activity openTile(String key) throws ClassNotFoundException {
        Activity launcher = launch(Activity.class, new Intent());
        ActionVo tile = new ActionVo();
        tile.setRoutePath(key);
        ActivityJumpManager.getJumpManager().funcTypeJump(launcher, tile);
        return next(launcher);
    }

    /** Opens the screen of an ARouter route as the launcher's tiles do. */
    @SuppressWarnings("unchecked")
    public static Activity openRoute(String path) throws Exception {
        Activity launcher = launch(Activity.class, new Intent());
        ARouter.getInstance().build(path).navigation(launcher);
        // ARouter runs its interceptors on its own threads before it starts the screen
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        return launch((Class<Activity>) Class.forName(started[0].getComponent().getClassName()), started[0]);
    }

    /** Starts and shows the screen that the given screen started last. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Ends the screens a test started, so none of them hears the next test's events. */
    public static void finishAll() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended by the screen itself
            }
        }
        STARTED.clear();
    }

    /** Runs the main thread until the condition holds (at most 20 s) while the app's threads work. */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
