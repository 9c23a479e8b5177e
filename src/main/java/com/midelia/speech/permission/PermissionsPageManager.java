/*
 * Builds an intent for the system's application details settings page of this app.
 */
package com.midelia.speech.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.midelia.speech.permission.manufacturer.PermissionsPage;

/**
 * 打开本应用的权限设置页
 */
public class PermissionsPageManager {

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts(PermissionsPage.PACK_TAG, context.getPackageName(), null));
        // NEW_TASK lets the intent start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
