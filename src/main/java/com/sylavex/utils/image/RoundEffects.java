/*
 * Supplies a Glide RoundedCorners transformation whose corner radius, in pixels, is fixed when the
 * effect is constructed.
 */
package com.sylavex.utils.image;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoundEffects implements IEffects<RoundedCorners> {

    private int mRadiusPx;

    public RoundEffects(int roundingRadiusPx) {
        this.mRadiusPx = roundingRadiusPx;
    }

    @Override
    public RoundedCorners getEffects() {
        return new RoundedCorners(mRadiusPx);
    }
}
