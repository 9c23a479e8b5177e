/*
 * Supplies a new Glide CircleCrop transformation each time getEffects is called.
 */
package com.sylavex.utils.image;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CircleEffects implements IEffects<CircleCrop> {

    @Override
    public CircleCrop getEffects() {
        return new CircleCrop();
    }
    
}
