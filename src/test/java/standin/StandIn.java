package standin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.midelia.lib.base.utils.ApplicationUtils;

import org.robolectric.RuntimeEnvironment;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Properties;

import standin.server.StandInServer;

/**
 * Test side of the stand-in REST server: starts it once per class loader on 127.0.0.1, puts its
 * seed back for each caller, and points SelrorelRetrofit's base-URL fields and the registration
 * server's setting ("guahao.url") at it. Clients that SelrorelRetrofit and SelrorelFactory cached
 * with other addresses are dropped, so the next request builds them on the stand-in's address.
 * It also starts the MQTT broker (moquette) where mqttformq.Config looks for it, 127.0.0.1:1883,
 * unless one already listens there.
 */
public final class StandIn {

    private static final String RETROFIT = "com.selrorel.lib.restapi.SelrorelRetrofit";
    private static final String FACTORY = "com.selrorel.lib.restapi.SelrorelFactory";
    private static final String[] BASE_URL_FIELDS = {"REST_URL", "REST_URL_PROPERTY", "REST_URL_PROPERTY_TV",
            "REST_URL_OLDPEOPLE", "REST_URL_PARKINGLOT", "REST_URL_O2O", "GATEWAY_URL", "THIRD_URL"};

    private static StandInServer server;

    private StandIn() {
    }

    /** Starts the server (or reuses it), puts back its seed and points the app's clients at it. */
    public static synchronized StandInServer start() {
        awaitModuleApps();
        if (server == null) {
            server = StandInServer.start();
        }
        server.reset();
        point(server.url());
        startBroker();
        return server;
    }

    /** The box's push broker on this machine, started once (a broker already there is used). */
    private static void startBroker() {
        if (brokerListens()) {
            return;
        }
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", "1883");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        try {
            props.setProperty("data_path", Files.createTempDirectory("mq").toString());
            new Server().startServer(new MemoryConfig(props));
        } catch (IOException | RuntimeException e) {
            // Another run on this machine may have started one meanwhile.
            if (!brokerListens()) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean brokerListens() {
        try (Socket probe = new Socket("127.0.0.1", 1883)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The application starts its module apps on an io thread, as on the box. Waits until they hold
     * this test's application (app context, preferences), so that what a test saves does not go
     * into the store of the application before it.
     */
    public static void awaitModuleApps() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences own = app.getSharedPreferences("module_base_shared_preferences", Context.MODE_PRIVATE);
        try {
            Field store = Class.forName("com.midelia.base.utils.SharedPreferencesUtils").getDeclaredField("sSharedPreferences");
            store.setAccessible(true);
            for (int i = 0; i < 400 && (ApplicationUtils.getApplication() != app || store.get(null) != own); i++) {
                Thread.sleep(25);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized StandInServer server() {
        return server;
    }

    private static void point(String base) {
        try {
            Class<?> retrofit = Class.forName(RETROFIT);
            boolean moved = false;
            for (String f : BASE_URL_FIELDS) {
                moved |= set(retrofit, f, base);
            }
            moved |= set(retrofit, "WEATHER_URL", base + "weather/v5/");
            // Its own prefix: the client marks requests for this address with Basic credentials.
            moved |= set(retrofit, "DONGYIQUAN_URL", base + "dongyiquan/");
            moved |= set(retrofit, "TEST_URL", base + "test/");
            moved |= set(retrofit, "PICTURE_URL", base + "img/");
            // The Baidu search stand-in's setting: its place and transit searches go here too.
            System.setProperty("baidu.lbs.url", base);
            // The hospital registration server (read once, when its client class is first used).
            System.setProperty("guahao.url", base);
            // The release files' host (read once, when the update service class is first used).
            System.setProperty("apk.url", base);
            if (moved) {
                clearStatics(retrofit, retrofit);
                clearStatics(Class.forName(FACTORY), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean set(Class<?> c, String name, String value) throws ReflectiveOperationException {
        Field f = c.getField(name);
        boolean changed = !value.equals(f.get(null));
        f.set(null, value);
        return changed;
    }

    /** Drops the cached clients: static fields of the Api types (or of the given type). */
    private static void clearStatics(Class<?> c, Class<?> type) throws ReflectiveOperationException {
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.getType().isPrimitive()) {
                continue;
            }
            if (type != null ? f.getType() == type : f.getType().isInterface()) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }
}
