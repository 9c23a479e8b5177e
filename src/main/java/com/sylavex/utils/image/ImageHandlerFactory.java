/*
 * Maps a mode to a handler: mode 0 yields a new GlideImageHandler on every call, and any other
 * value yields null.
 */
package com.sylavex.utils.image;

public class ImageHandlerFactory implements IImageHandlerFactory {

    public ImageHandlerFactory() {
        getImageHandler(IMAGE_LOADER_LIB_MODE_GLIDE);
    }

    @Override
    public IImageHandler getImageHandler(@ImageLoaderLibMode int mode) {
        switch (mode) {
            case IMAGE_LOADER_LIB_MODE_GLIDE:
                return new GlideImageHandler();
            default:
                return null;
        }
    }
}
