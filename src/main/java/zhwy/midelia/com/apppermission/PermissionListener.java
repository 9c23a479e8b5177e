/*
 * Callback for a permission request: one method for success, one for failure, each with the
 * caller's request code.
 */
package zhwy.midelia.com.apppermission;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Result of a permission request.
 */
public interface PermissionListener {

    /**
     * Receives every permission requested, including those already granted before asking.
     */
    void onSucceed(int requestCode, @NonNull List<String> grantPermissions);

    void onFailed(int requestCode, @NonNull List<String> deniedPermissions);
}
