/*
 * Builds Uris for image loading: one points at a resource of the running application by numeric
 * id, the other parses a string and maps null or empty to null.
 */
package com.sylavex.utils.image;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import com.midelia.lib.base.utils.ApplicationUtils;

/**
 * 图片地址转 Uri
 */
public class UriUtils {

    /**
     * 本应用资源的 Uri：android.resource://包名/资源id
     */
    public static Uri getUriForResourceId(int resId) {
        // The package name comes from the application object, so resId is looked up among this
        // app's own resources.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + ApplicationUtils.getApplication().getPackageName() + "/" + resId);
    }

    /**
     * 空地址返回 null
     */
    public static Uri parseUriOrNull(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }
}
