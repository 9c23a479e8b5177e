/*
 * Backend contract: start a load described by an ImageLoader, and clear or trim memory caches.
 */
package com.midelia.imageloader.base;

import android.content.Context;

public interface IImageHandler {


    void loadUrl(ImageLoader imageLoader);

    void clearMemory(Context context);

    void trimMemory(Context context, int level);
}
