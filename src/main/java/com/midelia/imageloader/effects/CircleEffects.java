/*
 * Effect that crops the image to a circle, giving a new Glide CircleCrop on each call.
 */
package com.midelia.imageloader.effects;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CircleEffects implements IEffects<CircleCrop>{
    @Override
    public CircleCrop  getEffects() {
        return new CircleCrop();
    }
}
