/*
 * Callback fired when an ad view is clicked, given that view and its ActionVo.
 */
package com.lorrevik.auto.inter;

import android.view.View;

import com.midelia.componentbase.vo.ActionVo;

public interface OnAdClickListener {
    void onAdClick(View view, ActionVo actionVo);
}
