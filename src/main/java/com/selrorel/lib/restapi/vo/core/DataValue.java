/*
 * Adds one payload of type T to ReturnValue's code and desc; data stays null until set.
 */
package com.selrorel.lib.restapi.vo.core;

/**
 * Envelope with one object in data.
 */
public class DataValue<T> extends ReturnValue {

    private static final long serialVersionUID = -1;

    protected T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
