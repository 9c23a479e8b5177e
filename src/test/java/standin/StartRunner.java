package standin;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ActivityThread;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.baidu.speech.EventManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part of a run (the README's start command): starts the stand-in server, lets
 * Robolectric build the application as the manifest says, launches the launcher activity and then
 * presses the keys given in {@code -Dkeys=} like a TV remote (UP, DOWN, LEFT, RIGHT, OK, BACK,
 * MENU, HOME, 0-9; PNG saves the screen to target/screens). After each key it prints the current
 * activity, the focused view, the visible texts and each showing dialog. As the box's system it
 * starts the activities the app starts (pausing the one in front first, stopping it after) as their
 * launch modes say (an open singleTask or singleTop screen gets the intent in onNewIntent), returns
 * a finished screen's result to the screen that asked for it, runs the services the app starts or
 * binds (through {@link ShadowBoxContext}) and lists them as running till they are destroyed, sends
 * BOOT_COMPLETED once the launcher is up, has its external storage mounted, gives each shown
 * SurfaceView its surface once, and sends keys to the topmost showing window. It asserts nothing
 * and takes no shortcut into the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartRunner {

    /** Time a step lets the app work: its threads, its main-thread messages and their delays. */
    private static final long STEP_MS = 3000;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Screens started for a result: the screen that asked, and the request. */
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<Activity, IntentForResult> requests = new HashMap<>();
    /** The running services by class name, those started, their binders and the bound connections. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final Set<String> started = new HashSet<>();
    private final Map<String, IBinder> binders = new HashMap<>();
    private final Map<ServiceConnection, String> bindings = new HashMap<>();
    /** What the app asked of the system from any thread, done on the main thread between steps. */
    private final Queue<Runnable> asked = new ConcurrentLinkedQueue<>();
    /** Screens paused but still started: a translucent screen is over them. */
    private final Set<Activity> underTranslucent = new HashSet<>();
    /** The SurfaceViews that the box's compositor has given their surface. */
    private final Set<SurfaceView> surfaced = new HashSet<>();
    private int startId;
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
            if ("SAY".equalsIgnoreCase(key)) {
                // The box's microphone: the wake word, then what -Dsay= holds as the speech engine hears it.
                EventManagerFactory.get("wp").feed("wp.data", "{\"errorCode\":0,\"word\":\"指点指点\"}");
                settle();
                EventManagerFactory.get("asr").feed("asr.partial", System.getProperty("say"));
                settle();
                print(key);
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
        StandInServer server = StandIn.start();
        // -Drelease=4.2.0: the vendor has published a newer release of the launcher.
        String release = System.getProperty("release");
        if (release != null) {
            JsonObject record = server.store.all("appRelease").get(0);
            record.addProperty("version", release);
            record.addProperty("versionCode", Integer.parseInt(release.replace(".", "")));
        }
        Application app = RuntimeEnvironment.getApplication();
        ShadowBoxContext.switchOn(this);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The box's own network address (the stand-in's seeded box b1 unless -Dmac= names another).
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress(mac);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Its network: the Wi-Fi of the card with that address, connected (the app reads a wired
        // card's address from the host, which has none: on a wired network the box has no MAC).
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The name the system gives the type (Robolectric's instance has none).
        ReflectionHelpers.setField(network, "mTypeName", "WIFI");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        shadowOf(connectivity).setActiveNetworkInfo(network);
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
        start(launch, null);
        settle();
        // A box that has just started: the receivers of the manifest hear it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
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

    private void start(Intent intent, IntentForResult request) throws Exception {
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
        // The launch mode and flags, as the system reads them: an instance of a singleTask (or
        // singleInstance) screen, or one that CLEAR_TOP asks for, has the screens above it cleared;
        // a singleTop one on top takes the intent instead of a new instance.
        int mode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        int found = stack.size() - 1;
        while (found >= 0 && stack.get(found).get().getClass() != type) {
            found--;
        }
        ActivityController<? extends Activity> old = stack.isEmpty() ? null : current();
        if (found >= 0 && singleTop && (clearTop || found == stack.size() - 1)) {
            ActivityController<? extends Activity> target = stack.get(found);
            old.pause();
            if (target != old && !underTranslucent.remove(target.get())) {
                target.restart();
            }
            target.newIntent(intent).resume();
            if (target != old) {
                target.windowFocusChanged(true);
                cover(old, target.get());
            }
            while (stack.size() > found + 1) {
                stack.remove(found + 1).destroy();
            }
            return;
        }
        if (old != null) {
            old.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        if (old != null && request != null && request.requestCode >= 0) {
            callers.put(controller.get(), old.get());
            requests.put(controller.get(), request);
        }
        stack.add(controller);
        controller.setup();
        controller.visible().windowFocusChanged(true);
        if (old != null) {
            cover(old, controller.get());
        }
        // CLEAR_TASK clears every screen under the new one; CLEAR_TOP the old instance and those above it.
        int cleared = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : clearTop && found >= 0 ? found : stack.size() - 1;
        while (stack.size() - 1 > cleared) {
            stack.remove(cleared).destroy();
        }
    }

    /** Hides the screen under a new one: the system stops it, and those left under translucent ones, unless the new one is translucent. */
    private void cover(ActivityController<? extends Activity> old, Activity top) {
        old.windowFocusChanged(false);
        TypedArray window = top.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean translucent = window.getBoolean(0, false) || window.getBoolean(1, false);
        window.recycle();
        if (translucent) {
            underTranslucent.add(old.get());
            return;
        }
        old.stop();
        for (ActivityController<? extends Activity> under : stack) {
            if (underTranslucent.remove(under.get())) {
                under.stop();
            }
        }
    }

    /** Runs the app until it is idle: messages, delays, activities it starts and finishes. */
    private void settle() throws Exception {
        long end = STEP_MS;
        for (long t = 0; t < end; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Robolectric keeps each start twice, once with its request code: both are taken.
                start(next, stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult());
                end = t + STEP_MS;
            }
            for (Runnable r = asked.poll(); r != null; r = asked.poll()) {
                try {
                    r.run();
                } catch (RuntimeException e) {
                    // On the box the app's process would die here; the run says so and goes on.
                    System.out.println("  (the app failed: " + e + " at " + e.getStackTrace()[0] + ")");
                }
            }
            finishScreens();
            showSurfaces();
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf() && started.remove(name)) {
                    release(name);
                }
            }
        }
    }

    /** The box's compositor: each shown SurfaceView of a window in sight gets its surface, once. */
    private void showSurfaces() {
        Set<View> hidden = new HashSet<>();
        for (ActivityController<? extends Activity> under : stack) {
            if (under != current() && !underTranslucent.contains(under.get())) {
                hidden.add(under.get().getWindow().getDecorView());
            }
        }
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!hidden.contains(root)) {
                showSurfaces(root);
            }
        }
    }

    private void showSurfaces(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof SurfaceView && surfaced.add((SurfaceView) view)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Closes the screens that finished; the one in front: paused, the next resumed, then stopped. */
    private void finishScreens() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> done = stack.get(i);
            if (!done.get().isFinishing()) {
                continue;
            }
            stack.remove(i);
            Activity caller = callers.remove(done.get());
            IntentForResult request = requests.remove(done.get());
            if (i < stack.size()) {
                done.destroy();
                continue;
            }
            done.pause();
            if (!stack.isEmpty() && !underTranslucent.remove(current().get())) {
                current().restart();
            }
            if (caller != null && !caller.isFinishing()) {
                ShadowActivity result = shadowOf(done.get());
                shadowOf(caller).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
            }
            if (!stack.isEmpty()) {
                current().resume().windowFocusChanged(true);
            }
            done.stop().destroy();
        }
    }

    /** The box's service manager: runs a started service, creating it first when it isn't running. */
    void startService(Intent intent) {
        String name = name(intent);
        if (name != null) {
            asked.add(() -> {
                started.add(name);
                service(name, intent).onStartCommand(intent, 0, ++startId);
            });
        }
    }

    void stopService(Intent intent) {
        String name = name(intent);
        asked.add(() -> {
            if (name != null && started.remove(name)) {
                release(name);
            }
        });
    }

    /** Hands the service's binder (the service created if need be) to the connection. */
    boolean bindService(Intent intent, ServiceConnection connection) {
        String name = name(intent);
        if (name == null) {
            return false;
        }
        asked.add(() -> {
            Service service = service(name, intent);
            bindings.put(connection, name);
            if (!binders.containsKey(name)) {
                binders.put(name, service.onBind(intent));
            }
            connection.onServiceConnected(new ComponentName(service, name), binders.get(name));
        });
        return true;
    }

    void unbindService(ServiceConnection connection) {
        asked.add(() -> {
            String name = bindings.remove(connection);
            if (name != null) {
                release(name);
            }
        });
    }

    /** Destroys a service that is neither started nor bound any more. */
    private void release(String name) {
        if (services.containsKey(name) && !started.contains(name) && !bindings.containsValue(name)) {
            System.out.println("  (service " + name + " destroyed)");
            if (binders.remove(name) != null) {
                services.get(name).get().onUnbind(new Intent());
            }
            services.remove(name).destroy();
            listRunning();
        }
    }

    /** What the box's ActivityManager lists as running: the services created and not destroyed. */
    private void listRunning() {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app.getPackageName(), name);
            info.process = app.getPackageName();
            running.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    /** The running service of that name, created if it is not running. */
    private Service service(String name, Intent intent) {
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            try {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, controller);
            System.out.println("  (service " + name + " created)");
            try {
                controller.create();
            } catch (RuntimeException e) {
                services.remove(name);
                throw e;
            }
            listRunning();
        }
        return controller.get();
    }

    private String name(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
            System.out.println("  (no service on this box for " + intent + ")");
            return null;
        }
        return info.serviceInfo.name;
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
            // The remote's shortcut key: a key that has no Android code.
            case "SHORTCUT": code = KeyEvent.KEYCODE_UNKNOWN; break;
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
        List<Dialog> dialogs = dialogs();
        Window window = dialogs.isEmpty() ? current().get().getWindow() : dialogs.get(0).getWindow();
        // The key goes through the window's own input pipeline, as on the box: the focused view
        // takes it, and an arrow that no view takes moves the focus. The top window has the focus.
        // The app's own windows (a service's popup) lie over the screens and take the keys first.
        List<View> overlays = overlays();
        ViewRootImpl root = (overlays.isEmpty() ? window.getDecorView() : overlays.get(0)).getViewRootImpl();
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
        for (Dialog dialog : dialogs()) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog:   " + dialog.getClass().getSimpleName() + " " + dialogTexts + ", focus " + describe(dialog.getWindow().getDecorView().findFocus()));
        }
        for (View overlay : overlays()) {
            List<String> windowTexts = new ArrayList<>();
            texts(overlay, windowTexts);
            System.out.println("window:   " + windowTexts + ", focus " + describe(overlay.findFocus()));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast:    " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The dialogs showing over the screen in front (or over no screen), the topmost first. */
    private List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // A dialog shown again (its screen back in front) is listed once more: it counts once.
            if (dialog.isShowing() && !showing.contains(dialog) && (!(owner instanceof Activity) || !stack.isEmpty() && owner == top())) {
                showing.add(dialog);
            }
        }
        Collections.reverse(showing);
        return showing;
    }

    /** The app's windows of a system type over the screens that take keys, the topmost first. */
    private static List<View> overlays() {
        List<View> shown = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            if (view.isShown() && params.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW
                    && (params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                shown.add(0, view);
            }
        }
        return shown;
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
        List<View> overlays = overlays();
        View root = overlays.isEmpty() ? current().get().getWindow().getDecorView() : overlays.get(0);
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
