/*
 * Holds a width, height and result callback, and builds a new BitmapTarget from them on every
 * getTarget call. As a result, each load through ImageLoader gets its own target object.
 */
package com.midelia.imageloader.target;

import com.midelia.imageloader.base.IImageHandlerCallback;

/**
 * 基于Target 加载图片
 */
public class BitmapTargetCallback implements ITarget<BitmapTarget> {


    private int mWidth;
    private int mHeight;
    private IImageHandlerCallback mHandlerCallback;

    public BitmapTargetCallback(int width, int height, IImageHandlerCallback callback) {
        this.mWidth=width;
        this.mHeight=height;
        this.mHandlerCallback = callback;
    }

    @Override
    public BitmapTarget getTarget() {
        return new BitmapTarget(mWidth, mHeight,mHandlerCallback);
    }
}
