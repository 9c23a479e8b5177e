/*
 * Supplies an effect object, which the Glide handler uses only when it is a BitmapTransformation.
 */
package com.midelia.imageloader.effects;

public interface IEffects<T> {


     T getEffects();

}
