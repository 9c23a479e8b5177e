/*
 * Contract for a floating top-level view: window setup, show, hide and shown state.
 */
package com.midelia.zhidiantv.widget;

import android.content.Context;

/**
 * 顶层的view接口
 */

public interface IBaseWindowPopu {
    void initWindowParam(Context context);
    void showView();
    void hideView();
    boolean isShow();
}
