package standin;

import android.app.Activity;
import android.app.Application;
import android.app.ActivityThread;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part of a run (the README's start command): starts the stand-in server, lets
 * Robolectric build the application as the manifest says, launches the launcher activity and then
 * presses the keys given in {@code -Dkeys=} like a TV remote (UP, DOWN, LEFT, RIGHT, OK, BACK,
 * MENU, HOME, 0-9; PNG saves the screen to target/screens). After each key it prints the current
 * activity, the focused view and the visible texts. Activities the app starts are started, and
 * finished ones are left, as a device would. It asserts nothing and takes no shortcut into the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    /** Time a step lets the app work: its threads, its main-thread messages and their delays. */
    private static final long STEP_MS = 3000;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int screens;

    @Test
    public void run() throws Exception {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // The box's own network address (the stand-in's seeded box b1 unless -Dmac= names another).
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress(System.getProperty("mac", "02:00:00:00:00:01"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // A remote control, not a touch screen.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        settle();
        print("start");
        String keys = System.getProperty("keys", "");
        for (String key : keys.split(",")) {
            key = key.trim();
            if (key.isEmpty()) {
                continue;
            }
            if ("PNG".equalsIgnoreCase(key)) {
                save();
                continue;
            }
            press(key);
            settle();
            print(key);
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("  (nothing on this device handles " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (!app.getPackageName().equals(component.getPackageName())) {
            System.out.println("  (" + component.flattenToShortString() + " is another app, not installed here)");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        if (!stack.isEmpty()) {
            current().pause().stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).destroy();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        controller.visible();
    }

    /** Runs the app until it is idle: messages, delays, activities it starts and finishes. */
    private void settle() throws Exception {
        long end = STEP_MS;
        for (long t = 0; t < end; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                start(next);
                end = t + STEP_MS;
            }
            while (!stack.isEmpty() && current().get().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) {
                    current().restart().start().resume();
                }
            }
        }
    }

    private ActivityController<? extends Activity> current() {
        return stack.get(stack.size() - 1);
    }

    private void press(String key) {
        int code;
        switch (key.toUpperCase()) {
            case "UP": code = KeyEvent.KEYCODE_DPAD_UP; break;
            case "DOWN": code = KeyEvent.KEYCODE_DPAD_DOWN; break;
            case "LEFT": code = KeyEvent.KEYCODE_DPAD_LEFT; break;
            case "RIGHT": code = KeyEvent.KEYCODE_DPAD_RIGHT; break;
            case "OK": code = KeyEvent.KEYCODE_DPAD_CENTER; break;
            case "BACK": code = KeyEvent.KEYCODE_BACK; break;
            case "MENU": code = KeyEvent.KEYCODE_MENU; break;
            case "HOME": code = KeyEvent.KEYCODE_HOME; break;
            default:
                if (key.length() == 1 && Character.isDigit(key.charAt(0))) {
                    code = KeyEvent.KEYCODE_0 + (key.charAt(0) - '0');
                } else {
                    System.out.println("unknown key " + key);
                    return;
                }
        }
        if (stack.isEmpty()) {
            System.out.println("no screen for key " + key);
            return;
        }
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0);
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Window window = dialog != null && dialog.isShowing() ? dialog.getWindow() : current().get().getWindow();
        boolean handled = window.getCallback().dispatchKeyEvent(down);
        window.getCallback().dispatchKeyEvent(up);
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        if (!handled && direction != 0) {
            // What the window's input pipeline does with an unhandled arrow: move the focus.
            View root = window.getDecorView();
            View focused = root.findFocus();
            if (focused == null) {
                root.restoreDefaultFocus();
            } else {
                View next = focused.focusSearch(direction);
                if (next != null) {
                    next.requestFocus(direction);
                }
            }
        }
    }

    private void print(String step) {
        System.out.println("==== after " + step);
        if (stack.isEmpty()) {
            System.out.println("activity: none (the app has no screen left)");
            return;
        }
        Activity activity = current().get();
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("focus:    " + describe(activity.getCurrentFocus()));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("texts:    " + texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog:   " + dialogTexts + ", focus " + describe(dialog.getCurrentFocus()));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast:    " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String describe(View view) {
        if (view == null) {
            return "none";
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return view.getClass().getSimpleName() + id + (texts.isEmpty() ? "" : " " + texts);
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private void save() throws IOException {
        if (stack.isEmpty()) {
            return;
        }
        View root = current().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("screen-%02d.png", ++screens));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getPath());
    }
}
