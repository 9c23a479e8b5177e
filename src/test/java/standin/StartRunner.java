package standin;

import android.app.Activity;
import android.app.Application;
import android.app.ActivityThread;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartRunner {

    /** Time a step lets the app work: its threads, its main-thread messages and their delays. */
    private static final long STEP_MS = 3000;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int screens;

    @Test
    public void run() throws Exception {
        boot(System.getProperty("mac", BOUND_BOX));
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

    /** The stand-in's seeded box that a family has bound. */
    public static final String BOUND_BOX = "02:00:00:00:00:01";

    /** Switches the box on: the stand-in server, the box's own state, the launcher activity. */
    public void boot(String mac) throws Exception {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // The box's own network address (the stand-in's seeded box b1 unless -Dmac= names another).
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress(mac);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // What a TV box has.
        for (String name : new String[]{PackageManager.FEATURE_LEANBACK, PackageManager.FEATURE_AUDIO_OUTPUT}) {
            FeatureInfo feature = new FeatureInfo();
            feature.name = name;
            shadowOf(app.getPackageManager()).addSystemAvailableFeature(feature);
            shadowOf(app.getPackageManager()).setSystemFeature(name, true);
        }
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, false)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        // A remote control, not a touch screen.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        settle();
    }

    /** Presses the keys one by one, letting the app work after each. */
    public void keys(String... keys) throws Exception {
        for (String key : keys) {
            press(key);
            settle();
        }
    }

    /** Opens a screen by its route from the screen in front, as a tile does, and lets it work. */
    public void route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation(top());
        settle();
    }

    /** The screen in front. */
    public Activity top() {
        return current().get();
    }

    /** The texts of the view that has the focus on the screen in front. */
    public List<String> focused() {
        List<String> texts = new ArrayList<>();
        View focus = top().getWindow().getDecorView().findFocus();
        if (focus != null) {
            texts(focus, texts);
        }
        return texts;
    }

    /** The texts that the screen in front shows. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        texts(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && !stack.isEmpty()) {
            // The system's permission dialog, answered "allow".
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("  (the system asks for " + String.join(", ", names) + ": allowed)");
            shadowOf(app).grantPermissions(names);
            int[] results = new int[names.length];
            Activity activity = current().get();
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, names, results);
            return;
        }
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
        controller.visible().windowFocusChanged(true);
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
                    current().restart().start().resume().windowFocusChanged(true);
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        Window window = dialog != null && dialog.isShowing() ? dialog.getWindow() : current().get().getWindow();
        // The key goes through the window's own input pipeline, as on the box: the focused view
        // takes it, and an arrow that no view takes moves the focus. The top window has the focus.
        ViewRootImpl root = window.getDecorView().getViewRootImpl();
        root.windowFocusChanged(true);
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(now, now, action, code, 0);
            event.setSource(InputDevice.SOURCE_DPAD);
            root.dispatchInputEvent(event);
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
        System.out.println("focus:    " + describe(activity.getWindow().getDecorView().findFocus()));
        System.out.println("texts:    " + texts());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog:   " + dialog.getClass().getSimpleName() + " " + dialogTexts + ", focus " + describe(dialog.getWindow().getDecorView().findFocus()));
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
