/*
 * Wraps one payload of type T with an int code and a message. It stands apart from ReturnValue,
 * whose success test is the string "200".
 */
package com.selrorel.lib.restapi.vo.core;

/**
 * Envelope of the Dongyiquan partner backend: code 0 means success, msg is its message.
 */
public class DongyiquanValue<T> extends BaseValue {

    private static final long serialVersionUID = -1;

    protected int code;

    protected String msg;

    protected T data;

    /**
     * A new object has code 0, so it reports success until setCode gives another value.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
