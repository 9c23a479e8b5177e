/*
 * Lets callers veto a toast: returning true makes ToastUtil skip it.
 */
package com.midelia.lib.base.utils;

public interface ToastUtilDelegateInterface {
    /**
     * @return 是否拦截此次操作
     */
    boolean dealIntercept();
}
