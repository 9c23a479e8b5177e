package com.sylavex.utils.image;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Hands a loaded drawable to the callback. With a null callback the result is dropped.
 */
class DrawableTarget extends SimpleTarget<Drawable> {

    private IImageHandlerCallback mCallback;

    public DrawableTarget(IImageHandlerCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (mCallback != null) {
            mCallback.onResourceReady(resource);
        }
    }
}
