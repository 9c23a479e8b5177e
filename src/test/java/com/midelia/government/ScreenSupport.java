package com.midelia.government;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrevik.ActivityJumpManager;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.StandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the service screens find on a logged-in box (seeded user c1 of family f1, project p1 /
 * PJ001, box b1) with the stand-in server answering; opening a screen as its launcher tile does,
 * waiting for the answers, and the texts a screen shows.
 */
public final class ScreenSupport {

    private ScreenSupport() {
    }

    public static StandInServer loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(app, false);
        SharedPreferencesUtils.init(app);
        StandInServer server = StandIn.start();
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson("{\"id\":\"f1\",\"projectId\":\"p1\",\"projectCode\":\"PJ001\","
                + "\"houseNum\":\"1栋101\",\"community\":\"幸福里社区\",\"appCode\":\"suiyue\",\"oemCode\":\"suiyue\"}", FamilyModel.class));
        AppCacheSettings.setUser(JsonUtils.fromJson(
                "{\"custGlobalId\":\"c1\",\"name\":\"张大爷\",\"mobile\":\"13800000001\",\"role\":\"1\"}", MyTvBoxUserVo.class));
        AppCacheSettings.setBoxDetail(JsonUtils.fromJson("{\"id\":\"b1\",\"globalId\":\"box-b1\",\"familyId\":\"f1\"}", BoxDevicesModel.class));
        return server;
    }

    /** A published notice of the project (type / subtype as the screens ask for them). */
    public static JsonObject affiche(StandInServer server, String id, String type, String subtype, String title) {
        JsonObject a = JsonParser.parseString("{\"projectId\":\"p1\",\"projectCode\":\"PJ001\",\"status\":\"4\",\"priority\":\"00\","
                + "\"publishTime\":\"1765843200000\",\"creatorName\":\"王书记\",\"browseNum\":0,\"praiseNum\":0}").getAsJsonObject();
        a.addProperty("id", id);
        a.addProperty("type", type);
        a.addProperty("subtype", subtype);
        a.addProperty("title", title);
        a.addProperty("content", "<p>" + title + "的内容</p>");
        return server.store.insert("affiche", a);
    }

    /** The screen a launcher tile opens: the jump's intent, started from the launcher. */
    public static <T extends Activity> T tile(ActivityJumpManager.BaseJump jump, Class<T> screen, Intent extras) {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        jump.toJump(launcher, extras == null ? new Intent() : extras);
        return started(launcher, screen);
    }

    /** The next screen the caller started, built and shown. */
    public static <T extends Activity> T started(Activity caller, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        until(() -> shadowOf(caller).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(caller).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next + ", not " + screen.getName());
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Runs the main looper until done holds (the stand-in answers on other threads), at most ~5 s. */
    public static void until(Callable<Boolean> done) {
        try {
            for (int i = 0; i < 250 && !done.call(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen shows the text. */
    public static boolean shows(Activity screen, String text) {
        until(() -> texts(screen).contains(text));
        return texts(screen).contains(text);
    }

    /** Clicks row i of the screen's first list (the left navigation of the record screens). */
    public static void clickRow(Activity screen, int i) {
        texts(screen);
        ListView list = first(screen.getWindow().getDecorView(), ListView.class);
        until(() -> list.getChildCount() > i);
        list.performItemClick(list.getChildAt(i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown text (or the nearest clickable view holding it), as OK on it does once the arrows reach it. */
    public static void clickText(Activity screen, String text) {
        if (!shows(screen, text)) {
            throw new AssertionError("not shown: " + text + " in " + texts(screen));
        }
        View v = withText(screen.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (!v.isFocusable()) {
            throw new AssertionError("the arrows can't reach " + text);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root, depth first. */
    public static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown on the TV's 960x540 dp screen (visible, with room on it), one a line. */
    public static String texts(Activity screen) {
        View root = screen.getWindow().getDecorView();
        float dp = screen.getResources().getDisplayMetrics().density;
        int width = Math.round(960 * dp);
        int height = Math.round(540 * dp);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        StringBuilder out = new StringBuilder();
        collect(root, 0, 0, new Rect(0, 0, width, height), out);
        return out.toString();
    }

    /** Collects v (its parent's content at x, y on the screen) when some of it shows in clip. */
    private static void collect(View v, int x, int y, Rect clip, StringBuilder out) {
        Rect shown = new Rect(x + v.getLeft(), y + v.getTop(), x + v.getRight(), y + v.getBottom());
        if (v.getVisibility() != View.VISIBLE || !shown.intersect(clip)) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), x + v.getLeft() - v.getScrollX(), y + v.getTop() - v.getScrollY(), shown, out);
            }
        }
    }
}
