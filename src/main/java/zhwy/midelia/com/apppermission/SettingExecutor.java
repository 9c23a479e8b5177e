package zhwy.midelia.com.apppermission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import zhwy.midelia.com.apppermission.target.Target;

/**
 * Opens this app's page in the system settings, where the user can grant what was denied; the
 * target gets the result under the request code.
 */
public class SettingExecutor {

    private final Target mTarget;
    private final int mRequestCode;

    public SettingExecutor(Target target, int requestCode) {
        mTarget = target;
        mRequestCode = requestCode;
    }

    public void execute() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mTarget.getContext().getPackageName(), null));
        mTarget.startActivityForResult(intent, mRequestCode);
    }
}
