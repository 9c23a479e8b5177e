/*
 * Returns an Intent from settingIntent, which may throw any Exception that callers must handle.
 */
package com.midelia.speech.permission.manufacturer;

import android.content.Intent;

public interface PermissionsPage {
    String PACK_TAG = "package";

    Intent settingIntent() throws Exception;
}
