/*
 * Effect that rounds the image corners with a pixel radius fixed at construction, building a new
 * Glide RoundedCorners on each call.
 */
package com.midelia.imageloader.effects;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoundEffects implements IEffects<RoundedCorners> {


    private int mRadiusPx;

    public RoundEffects(int radiusPx) {
        this.mRadiusPx = radiusPx;
    }

    @Override
    public RoundedCorners getEffects() {
        return new RoundedCorners(mRadiusPx);
    }


}
