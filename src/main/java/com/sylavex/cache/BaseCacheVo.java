/*
 * Wraps any cached value together with the time it was saved. Callers set and read both fields;
 * the class itself neither fills in nor checks the time.
 */
package com.sylavex.cache;

/**
 * 带保存时间的缓存数据。
 */
public class BaseCacheVo<T> {

    private long saveTime;
    private T data;

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
