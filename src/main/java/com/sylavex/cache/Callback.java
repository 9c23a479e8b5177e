/*
 * Generic result listener: onSuccess receives the value, and onFaild receives the error plus a
 * value.
 */
package com.sylavex.cache;

public interface Callback<T> {

    void onSuccess(T t);
    void onFaild(Throwable type, T t);

}
