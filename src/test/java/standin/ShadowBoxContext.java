package standin;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The app's contexts as they reach the box's service manager: while a {@link StartRunner} box is
 * on, each service that the app starts, stops, binds or unbinds goes to the box too, which runs it
 * as the system does; those started before the box is on (while the application is created) it
 * runs when it is switched on. Robolectric's own record of them stays; without a box it alone answers.
 * Listed in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ShadowBoxContext extends ShadowContextImpl {

    /** The box that is on, if any (cleared after each test by StaticStateReset). */
    static StartRunner box;
    /** Services started before the box is on (while the application is created), for the box. */
    static final List<Intent> pending = new ArrayList<>();

    /** Switches the box on: it runs the services started so far, then each one started later. */
    static synchronized void switchOn(StartRunner on) {
        box = on;
        for (Intent service : pending) {
            on.startService(service);
        }
        pending.clear();
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName name = super.startService(service);
        synchronized (ShadowBoxContext.class) {
            if (box != null) {
                box.startService(new Intent(service));
            } else {
                pending.add(new Intent(service));
            }
        }
        return name;
    }

    @Implementation
    @Override
    protected boolean stopService(Intent service) {
        StartRunner on = box;
        if (on != null) {
            on.stopService(new Intent(service));
        }
        return super.stopService(service);
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
        StartRunner on = box;
        return on != null ? on.bindService(new Intent(service), connection) : super.bindService(service, connection, flags);
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        StartRunner on = box;
        if (on != null) {
            on.unbindService(connection);
        } else {
            super.unbindService(connection);
        }
    }
}
