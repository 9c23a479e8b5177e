package com.selrorel.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrevik.ActivityJumpManager;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.zhidiantv.BuildConfig;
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
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the shop's screens find on a box after its login: the stand-in server, the seeded user of
 * the seeded family signed in. And a wait that lets the app's requests come back.
 */
public final class ShopStandIn {

    public static final String USER = "c1";

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private ShopStandIn() {
    }

    public static StandInServer signIn() {
        StandInServer server = StandIn.start();
        // This test's application holds what is saved below, even before its modules' start
        // (on an io thread) gets to it; the last test's application doesn't.
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        // The router and the build's flavour, as the application's start sets them up.
        ARouter.init(RuntimeEnvironment.getApplication());
        TVActivityHelper2.FLAVOR = BuildConfig.FLAVOR + BuildConfig.BUILD_TYPE;
        TVActivityHelper2.FLAVOR2 = BuildConfig.FLAVOR;
        String user = "{\"custGlobalId\":\"" + USER + "\",\"name\":\"张大爷\",\"oemCode\":\"suiyue\",\"oemCodes\":[\"suiyue\"]}";
        AppCacheSettings.setUser(JsonUtils.fromJson(user, MyTvBoxUserVo.class));
        AppCacheSettings.setIhomeUser(JsonUtils.fromJson(user, UserModel.class));
        AppCacheSettings.setBoxDetail(JsonUtils.fromJson("{\"globalId\":\"box-b1\",\"familyId\":\"f1\",\"openId\":\"box-open-b1\"}", BoxDevicesModel.class));
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson("{\"id\":\"f1\",\"projectCode\":\"PJ001\",\"projectId\":\"p1\"}", FamilyModel.class));
        return server;
    }

    /**
     * Starts what a launcher tile with this route starts (through the app's own jump table or
     * router) and shows it; shopId as the tile's action carries it, if any.
     */
    public static Activity tile(String route, String shopId) {
        ActionVo action = new ActionVo();
        action.setRoutePath(route);
        action.setShopId(shopId);
        // The launcher's home screen is what the tiles start from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityJumpManager.getJumpManager().funcTypeJump(home, action);
        settle(100);
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started == null) {
            // The router starts its routes from the application.
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            return launch(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen as the system does for the intent, and shows it. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller.setup().visible().get();
    }

    /**
     * Ends the screens a test started, as leaving them would, so none of them hears the next
     * test's events.
     */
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

    /** Runs the main thread for ms (its messages and delays) while the app's threads work. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main thread until done holds, for at most ms of real time (for the app's timers). */
    public static boolean settleUntil(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** Presses the keys on the screen's window as the remote does, letting the app work after each. */
    public static void press(Activity screen, int... keys) {
        for (int key : keys) {
            ViewRootImpl root = screen.getWindow().getDecorView().getViewRootImpl();
            root.windowFocusChanged(true);
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            settle(1000);
        }
    }

    /** The texts a screen part shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
