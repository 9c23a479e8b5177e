/*
 * Lazily created, process-wide factory that returns a new handler for the Glide mode and null for
 * any other mode.
 */
package com.midelia.imageloader.base;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class ImageHandlerFactory implements IImageHandlerFactory,Serializable {

    private static volatile ImageHandlerFactory mInstance;

    public static ImageHandlerFactory getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // other threads. The second check inside the lock stops two threads that both saw null
        // from each creating an instance.
        if (mInstance == null) {
            synchronized (ImageHandlerFactory.class) {
                if (mInstance == null) {
                    mInstance = new ImageHandlerFactory();
                }
            }
        }
        return mInstance;
    }


    private ImageHandlerFactory() {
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
    /**
     * Deserializing would otherwise make a second instance, so it is swapped for the singleton.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }
}
