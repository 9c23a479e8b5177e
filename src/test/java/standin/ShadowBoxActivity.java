package standin;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * The box's activities: as on a device, {@link Activity#getCurrentFocus()} answers the view that
 * has the focus in the activity's window (Robolectric's own shadow answers only what a test set).
 * Listed in robolectric.properties.
 */
@Implements(Activity.class)
public class ShadowBoxActivity extends ShadowActivity {

    @RealObject
    private Activity realActivity;

    @Implementation
    @Override
    protected View getCurrentFocus() {
        Window window = realActivity.getWindow();
        return window != null ? window.getCurrentFocus() : null;
    }
}
