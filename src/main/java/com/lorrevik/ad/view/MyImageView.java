/*
 * Image view that also stores the ad object it shows, set through setAppHomeImageVo. The three
 * constructors just pass through, so the view can be built from code or from layout XML.
 */
package com.lorrevik.ad.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;

/**
 * An ad image that keeps the ad it shows.
 */
public class MyImageView extends AppCompatImageView {

    private AppHomeImageVo appHomeImageVo;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppHomeImageVo(AppHomeImageVo appHomeImageVo) {
        this.appHomeImageVo = appHomeImageVo;
    }
}
