/*
 * Pairs two values of independent types T and D; both are set once in the constructor and only
 * read afterwards.
 */
package com.midelia.componentbase.vo;

public class ZipVo<T, D> {
    private T mResponseVo0;
    private D mResponseVo1;

    public ZipVo(T responseVo0, D responseVo1) {
        mResponseVo0 = responseVo0;
        mResponseVo1 = responseVo1;
    }

    public T getResponseVo0() {
        return mResponseVo0;
    }

    public D getResponseVo1() {
        return mResponseVo1;
    }


}
