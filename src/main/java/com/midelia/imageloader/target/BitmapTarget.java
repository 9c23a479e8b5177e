/*
 * Receives a bitmap Glide loaded at the requested width and height and passes it to the callback;
 * a null callback drops it.
 */
package com.midelia.imageloader.target;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midelia.imageloader.base.IImageHandlerCallback;

/**
 * Glide 目标：按给定宽高加载，完成的 Bitmap 交给回调。
 */
public class BitmapTarget extends SimpleTarget<Bitmap> {

    private IImageHandlerCallback<Bitmap> mCallback;

    public BitmapTarget(int width, int height, IImageHandlerCallback<Bitmap> callback) {
        // The width and height given here are the size Glide is asked to load.
        super(width, height);
        this.mCallback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Only success is forwarded; a failed load never reaches the callback.
        if (mCallback != null) {
            mCallback.onResourceReady(resource);
        }
    }
}
