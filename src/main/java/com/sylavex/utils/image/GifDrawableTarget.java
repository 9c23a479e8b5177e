/*
 * Glide target that receives a decoded GIF and passes it to an image callback, which takes it as a
 * plain Drawable; when the callback is null, the loaded GIF is simply dropped.
 */
package com.sylavex.utils.image;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class GifDrawableTarget extends SimpleTarget<GifDrawable> {

    private IImageHandlerCallback mCallback;

    public GifDrawableTarget(IImageHandlerCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        if (mCallback != null) {
            mCallback.onResourceReady(resource);
        }
    }
}
