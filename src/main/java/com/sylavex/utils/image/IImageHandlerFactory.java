/*
 * Chooses an image handler implementation by an int mode; the source-retained annotation lets lint
 * limit callers to the listed constants.
 */
package com.sylavex.utils.image;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IImageHandlerFactory {
    int IMAGE_LOADER_LIB_MODE_GLIDE = 0;

    IImageHandler getImageHandler(@ImageLoaderLibMode int mode);

    @IntDef({IMAGE_LOADER_LIB_MODE_GLIDE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ImageLoaderLibMode {
    }
}
