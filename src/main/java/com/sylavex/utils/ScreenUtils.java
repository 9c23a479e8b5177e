/*
 * Converts between dp and pixels using the application's display density, reports screen size in
 * pixels, and measures an inflated layout with no size limits.
 */
package com.sylavex.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

/**
 * 屏幕工具类
 */
public class ScreenUtils {

    /**
     * 测量布局的宽高
     * @return {宽, 高}
     */
    public static int[] calculView(Context context, int layout) {

//测量大小，不限制尺寸
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED with size 0 lets the view report its own content size.
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

//将xml布局转换成View
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout parameters are not applied during
        // this measurement.
        View view = inflater.inflate(layout, null);
        view.measure(w, h);

        LogUtils.i("layout 宽  长  ", view.getMeasuredWidth() + "*************" + view.getMeasuredHeight());
        int itemViewHeight  = view.getMeasuredHeight();
        int itemViewWidth  = view.getMeasuredWidth();

        // Order is width then height.
        int[] exactSize = new int[]{itemViewWidth, itemViewHeight};
        return exactSize;
    }


    /**
     * DP转换为屏幕分辨率的像素值
     */
    public static float dpToPx(float dpValue) {
        final float scale = ApplicationUtils.getApplication().getResources().getDisplayMetrics().density;
        // With density 2.0, 10dp gives 20px.
        return dpValue * scale;
    }

    /**
     * 像素转换为 dp值
     */
    public static float pxToDp(float pxValue) {
        final float scale = ApplicationUtils.getApplication().getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    /**
     * DP转换像素值</br>
     * 像素四舍五入 11.2 -> 11
     */
    public static int dpToPxInt(float dp) {
        // Adding 0.5 before truncation rounds positive values: 11.2 gives 11, 11.6 gives 12.
        return (int) (dpToPx(dp) + 0.5f);
    }

    /**
     * 像素转换为 dp值<br/>
     * 四舍五入 11.2 -> 11
     */
    public static float pxToDpCeilInt(float pxValue) {
        // Rounds like dpToPxInt but returns a float, e.g. 11.6 dp gives 12.0.
        return (int) (pxToDp(pxValue) + 0.5f);
    }


    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        // Read from the application's current resources, so the value follows the active
        // configuration.
        return ApplicationUtils.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return ApplicationUtils.getApplication().getResources().getDisplayMetrics().heightPixels;
    }
}
