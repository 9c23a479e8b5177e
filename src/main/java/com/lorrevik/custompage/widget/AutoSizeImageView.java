/*
 * Focusable image tile whose background is a state list of rounded shapes, so the focus state
 * alone switches the frame. setup loads the element's icon into the view itself, stretched to the
 * bounds by FIT_XY.
 */
package com.lorrevik.custompage.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.DisplayHelper;

/**
 * Icon tile, built by AutoSizeLayout for function, link and download elements: the element's icon
 * with a red frame while focused.
 */
public class AutoSizeImageView extends AppCompatImageView {

    public AutoSizeImageView(Context context) {
        this(context, null);
    }

    public AutoSizeImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
        // The normal colour is fully transparent, and the first shape uses it twice, so it draws
        // no visible frame.
        int normalColor = Color.parseColor("#00ffffff");
        int startColor = Color.parseColor("#ff0000");
        int dp20 = DisplayHelper.dp2px(20);
        // dp1 holds 1.5dp converted to pixels, not 1dp.
        int dp1 = DisplayHelper.dp2px(1.5f);
        // Three shapes for the state list: the first uses only the transparent colour, while the
        // second and third are identical and use the red colour.
        StateListDrawable stateListDrawable = ShapeDrawableUtils.crateStateDrawable(ShapeDrawableUtils.createGradientDrawable(normalColor, normalColor, dp20, dp1), ShapeDrawableUtils
                .createGradientDrawable(normalColor, startColor, dp20, dp1), ShapeDrawableUtils.createGradientDrawable(normalColor, startColor, dp20,
                dp1));
        setBackground(stateListDrawable);
        // Without focus, D-pad navigation could not land on the tile and the red frame would never
        // show.
        setFocusable(true);
    }

    public AutoSizeImageView setup(AppPageElementVo appPageElementVo) {
        ImageLoader.build().loadUrl(getContext(), appPageElementVo.getIcon()).into(this);
        return this;
    }
}
