/*
 * Receives a drawable loaded by Glide and passes it to the callback, dropping it when the callback
 * is null.
 */
package com.midelia.imageloader.target;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midelia.imageloader.base.IImageHandlerCallback;

/**
 * Glide 目标：加载完成的 Drawable 交给回调。
 */
public class DrawableTarget extends SimpleTarget<Drawable> {

    private IImageHandlerCallback<Drawable> mCallback;

    public DrawableTarget(IImageHandlerCallback<Drawable> callback) {
        // No size is passed to SimpleTarget, so Glide is asked for the original size.
        this.mCallback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Failures are not overridden and never reach the callback.
        if (mCallback != null) {
            mCallback.onResourceReady(resource);
        }
    }
}
