/*
 * Hands the loaded resource of type T back to the caller of a target load.
 */
package com.midelia.imageloader.base;

/**
 * 通用加载到Target回调接口
 */
public interface IImageHandlerCallback<T> {

   void onResourceReady(T t);

}
