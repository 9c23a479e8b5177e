/*
 * Checks permissions one by one, routing the two special ones to their own settings checks and the
 * rest to the normal runtime check; with() starts a new Request for an Activity.
 */
package zhwy.midelia.com.apppermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions: check, or request through Request.
 */
public class AndPermission {

    /**
     * True when every permission is granted. SYSTEM_ALERT_WINDOW and WRITE_SETTINGS are special
     * permissions and are asked of the system settings.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                // Below API 23 no check is made, so the special permission counts as granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                    return false;
                }
            } else if (android.Manifest.permission.WRITE_SETTINGS.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call returns a new, independent Request.
     */
    public static Request with(@NonNull Activity activity) {
        return new Request(activity);
    }
}
