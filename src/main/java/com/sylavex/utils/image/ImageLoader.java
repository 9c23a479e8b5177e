/*
 * Process-wide entry point for image loading: build() lazily creates one ImageLoader holding a
 * Glide-backed handler from ImageHandlerFactory and returns it. Every IImageHandler method
 * forwards its arguments unchanged to that handler and returns the handler's result. For
 * GlideImageHandler that result is the handler itself, so chained calls after the first go
 * straight to the handler rather than through this class.
 */
package com.sylavex.utils.image;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

public class ImageLoader implements IImageHandler {

    /**
     * volatile makes a fully set-up loader visible to threads that read it outside the lock in
     * init and getInstance.
     */
    private volatile static ImageLoader instance = null;
    /**
     * Assigned only in init, before the loader is published; every forwarded call relies on it
     * being non-null.
     */
    private IImageHandler iImageHandler;

    private ImageLoader() {
    }

    /**
     * init must run before getInstance, which throws when no instance exists.
     */
    public static IImageHandler build() {
        init();
        return getInstance();
    }

    private static void init() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two loaders.
                if (instance == null) {
                    ImageLoader loader = new ImageLoader();
                    ImageHandlerFactory imageHandlerFactory = new ImageHandlerFactory();
                    loader.iImageHandler = imageHandlerFactory.getImageHandler(IImageHandlerFactory.IMAGE_LOADER_LIB_MODE_GLIDE);
                    // Publishing the loader only after iImageHandler is set, through the volatile
                    // write, means any thread that sees a non-null instance also sees its handler.
                    instance = loader;
                }
            }
        }
    }

    /**
     * Throws instead of returning null when called while instance is unset.
     */
    private static ImageLoader getInstance() {
        if (instance == null) {
            throw new RuntimeException("You should call ImageLoader.init() to init ImageLoader.");
        }
        return instance;
    }

    @Override
    public IImageHandler clearMemory(Context context) {
        return iImageHandler.clearMemory(context);
    }

    @Override
    public IImageHandler trimMemory(Context context, int level) {
        return iImageHandler.trimMemory(context, level);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888) {
        return iImageHandler.loadUrl(context, url, placeholder, error, imageView, preferargb8888);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888, IEffects effects) {
        return iImageHandler.loadUrl(context, url, placeholder, error, imageView, preferargb8888, effects);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888, IEffects[] effects) {
        return iImageHandler.loadUrl(context, url, placeholder, error, imageView, preferargb8888, effects);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, boolean preferargb8888, IEffects[] effects) {
        return iImageHandler.loadUrl(context, uri, placeholder, error, imageView, preferargb8888, effects);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, ImageView imageView) {
        return iImageHandler.loadUrl(context, url, imageView);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, ImageView imageView, boolean preferargb8888) {
        return iImageHandler.loadUrl(context, url, imageView, preferargb8888);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, boolean preferargb8888, IImageHandlerCallback callback) {
        return iImageHandler.loadUrl(context, url, preferargb8888, callback);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, ImageView imageView) {
        return iImageHandler.loadUrl(context, uri, imageView);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, ImageView imageView, boolean preferargb8888) {
        return iImageHandler.loadUrl(context, uri, imageView, preferargb8888);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, boolean preferargb8888, IImageHandlerCallback callback) {
        return iImageHandler.loadUrl(context, uri, preferargb8888, callback);
    }

    @Override
    public IImageHandler loadUrl(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, boolean preferargb8888, IEffects[] effects, IImageHandlerCallback callback) {
        return iImageHandler.loadUrl(context, url, placeholder, error, preferargb8888, effects, callback);
    }

    @Override
    public IImageHandler loadUrl(Context context, Uri uri, @DrawableRes int placeholder, @DrawableRes int error, boolean preferargb8888, IEffects[] effects, IImageHandlerCallback callback) {
        return iImageHandler.loadUrl(context, uri, placeholder, error, preferargb8888, effects, callback);
    }
}
