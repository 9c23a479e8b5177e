/*
 * Started by Request.start with the permissions still missing, it asks the system for them,
 * collects the ones not granted, clears the static hand-off and finishes before handing the denied
 * list to the Request.
 */
package zhwy.midelia.com.apppermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent screen that asks the system for the permissions of a Request and hands the answer
 * back to it.
 */
public final class PermissionActivity extends Activity {

    static final String KEY_PERMISSIONS = "KEY_PERMISSIONS";
    private static final int REQUEST_CODE = 1;

    /**
     * Static hand-off set by Request.start and cleared once a result arrives, so only one request
     * can be pending at a time.
     */
    static Request sRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        // Without permissions or a pending Request there is nothing to ask, so the screen closes
        // with no callback.
        if (permissions == null || sRequest == null) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> denied = new ArrayList<>();
        // An empty result means the request was cut off, so every requested permission is counted
        // as denied.
        if (grantResults.length == 0) {
            String[] requested = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
            if (requested != null) {
                for (String permission : requested) {
                    denied.add(permission);
                }
            }
        }
        // Bounded by both arrays so a shorter results array cannot go out of range.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        Request request = sRequest;
        // Cleared before the callback, so a new request started from inside the callback keeps its
        // own hand-off.
        sRequest = null;
        finish();
        if (request != null) {
            request.onResult(denied);
        }
    }
}
