/*
 * Stand-in for base-rvadapter (com.zhy.adapter.recyclerview), not served by Maven Central: the
 * single-layout adapter.
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
