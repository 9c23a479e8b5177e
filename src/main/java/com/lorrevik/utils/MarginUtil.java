/*
 * Sets a view's margins after passing each of the four given values through DimenUtil.getDimenPx
 * and truncating the result to int. One overload edits the view's current layout params in place
 * and requests a layout. The other writes into caller-supplied RelativeLayout params and assigns
 * them to the view.
 */
package com.lorrevik.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class MarginUtil {

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Does nothing when the params are not MarginLayoutParams, including when they are null,
        // so the raw values are never converted.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // The cast drops any fraction of a pixel instead of rounding it.
            left = (int) DimenUtil.getDimenPx(view.getContext(), left);
            top = (int) DimenUtil.getDimenPx(view.getContext(), top);
            right = (int) DimenUtil.getDimenPx(view.getContext(), right);
            bottom = (int) DimenUtil.getDimenPx(view.getContext(), bottom);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }


    public static void setMargins(View itemView, RelativeLayout.LayoutParams params, int left, int top, int right, int bottom) {
        params.setMargins((int) DimenUtil.getDimenPx(itemView.getContext(), left),
                (int) DimenUtil.getDimenPx(itemView.getContext(), top),
                (int) DimenUtil.getDimenPx(itemView.getContext(), right),
                (int) DimenUtil.getDimenPx(itemView.getContext(), bottom));
        // Setting the params makes the given object the view's params and triggers a new layout,
        // so no separate requestLayout call is needed here.
        itemView.setLayoutParams(params);
    }


}
