/*
 * Supplies the load target, which the Glide handler casts to a Glide Target.
 */
package com.midelia.imageloader.target;

public interface   ITarget<T> {

    T getTarget();
}
