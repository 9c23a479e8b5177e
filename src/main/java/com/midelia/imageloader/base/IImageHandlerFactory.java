/*
 * Picks an image handler by library mode. The source-only IntDef lets lint limit arguments to the
 * listed constants, currently only the Glide mode.
 */
package com.midelia.imageloader.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IImageHandlerFactory {


    int IMAGE_LOADER_LIB_MODE_GLIDE = 0;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({IMAGE_LOADER_LIB_MODE_GLIDE})
    @interface ImageLoaderLibMode {}
    IImageHandler getImageHandler(@ImageLoaderLibMode int imageLoaderLibHandler);

}
