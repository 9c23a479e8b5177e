/*
 * Holds an Activity, request code, permissions and listener set by chained calls, then start()
 * checks each permission. When none is missing the listener is answered at once; otherwise the
 * missing ones are passed to PermissionActivity through its intent and the static sRequest, and
 * onResult answers when the user has chosen.
 */
package zhwy.midelia.com.apppermission;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One permission request: the permissions already granted are answered at once, the others are
 * asked through PermissionActivity and answered when the user has chosen.
 */
public class Request {

    private final Activity mActivity;
    private int mRequestCode;
    /**
     * Starts empty, so start() without permission() succeeds at once.
     */
    private String[] mPermissions = new String[0];
    private PermissionListener mListener;

    Request(Activity activity) {
        mActivity = activity;
    }

    public Request requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public Request permission(String... permissions) {
        // Replaces any earlier list instead of adding to it.
        mPermissions = permissions;
        return this;
    }

    public Request callback(PermissionListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            // Each permission is checked on its own, so the denied list keeps the order given.
            if (!AndPermission.hasPermission(mActivity, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // Answered synchronously on the calling thread, before start() returns.
            onResult(new ArrayList<String>());
            return;
        }
        // A second start() before the first answer overwrites this hand-off, so only the later
        // request is answered.
        PermissionActivity.sRequest = this;
        Intent intent = new Intent(mActivity, PermissionActivity.class);
        // Only the missing permissions are asked for.
        intent.putExtra(PermissionActivity.KEY_PERMISSIONS, denied.toArray(new String[0]));
        mActivity.startActivity(intent);
    }

    /**
     * Answers the listener: success when nothing is denied.
     */
    void onResult(@NonNull List<String> deniedPermissions) {
        // With no listener the result is dropped.
        if (mListener == null) {
            return;
        }
        if (deniedPermissions.isEmpty()) {
            // Success reports the whole requested list, not only those granted just now.
            mListener.onSucceed(mRequestCode, Arrays.asList(mPermissions));
        } else {
            mListener.onFailed(mRequestCode, deniedPermissions);
        }
    }
}
