/*
 * Supplies the value an effect contributes to a load, such as a Glide transformation.
 */
package com.sylavex.utils.image;

public interface IEffects<T> {
    T getEffects();
}
