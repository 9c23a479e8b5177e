/*
 * Generic result envelope: a string result code, its description and a payload of type T. Java
 * serialization of the envelope fails at runtime if the payload held is not itself serializable.
 */
package com.sylavex.mybean;

import java.io.Serializable;

/**
 * 接口返回：结果码、说明与数据。
 */
public class TResult<T> implements Serializable {

    protected String code;
    protected String desc;
    protected T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
