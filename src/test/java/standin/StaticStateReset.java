package standin;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * On a device each start of the app is a new process. Robolectric runs every test in the same
 * class loader, so the default EventBus would hand a test's events to the screens of earlier
 * tests, long gone with their application. After each test this drops the bus's subscriptions and
 * its main-thread handler, and switches off the box that a test started. Found by Robolectric
 * through META-INF/services.
 */
public class StaticStateReset implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        EventBus bus = EventBus.getDefault();
        List<?> subscriptions = ReflectionHelpers.getField(bus, "subscriptions");
        synchronized (subscriptions) {
            subscriptions.clear();
        }
        ReflectionHelpers.setField(bus, "mainHandler", null);
        synchronized (ShadowBoxContext.class) {
            ShadowBoxContext.box = null;
            ShadowBoxContext.pending.clear();
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
