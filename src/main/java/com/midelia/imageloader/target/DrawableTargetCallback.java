/*
 * Holds a drawable result callback and wraps it in a new DrawableTarget on every getTarget call.
 * ImageLoader passes this object to the Glide handler, which loads into that target.
 */
package com.midelia.imageloader.target;

import android.graphics.drawable.Drawable;

import com.midelia.imageloader.base.IImageHandlerCallback;

/**
 * 基于Target 加载图片
 */
public class DrawableTargetCallback implements ITarget<DrawableTarget> {


    private IImageHandlerCallback<Drawable> mCallback;


    public DrawableTargetCallback(IImageHandlerCallback<Drawable> callback) {

        mCallback = callback;
    }

    @Override
    public DrawableTarget getTarget() {
        return new DrawableTarget(mCallback);
    }


}
