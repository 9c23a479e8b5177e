/*
 * Item click callback that the bridge components implement; because it extends Serializable, an
 * implementation can be stored in a Bundle or an Intent extra.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import java.io.Serializable;

/**
 * 介绍：消息item点击交互接口处理
 */

public interface MessageItemInterface<T> extends Serializable {
    void onItemClick(Activity activity, int position, int keyId, String status, T obj);
}
