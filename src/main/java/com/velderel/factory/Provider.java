/*
 * Each implementation starts one vendor SDK, using the supplied context.
 */
package com.velderel.factory;

import android.content.Context;

/**
 * @description : 生产者
 */
public interface Provider {
    public void produce(Context context);

}
