/*
 * Marker effect that switches a load to GIF decoding; getEffects returns null.
 */
package com.sylavex.utils.image;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifEffects implements IEffects<GifDrawable> {
    @Override
    public GifDrawable getEffects() {
        return null;
    }
}
