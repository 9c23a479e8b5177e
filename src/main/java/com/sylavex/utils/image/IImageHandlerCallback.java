/*
 * Receives the decoded image when a load has no target view.
 */
package com.sylavex.utils.image;

import android.graphics.drawable.Drawable;

public interface IImageHandlerCallback {
    void onResourceReady(Drawable resource);
}
