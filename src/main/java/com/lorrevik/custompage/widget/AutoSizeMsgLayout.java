/*
 * Shows one information element as a vertical stack of a title and an HTML-rendered description,
 * both in the element's font colour and size. setup fills the texts and returns this view, which
 * AutoSizeLayout adds as its child.
 */
package com.lorrevik.custompage.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.midelia.base.utils.ColorUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;

public class AutoSizeMsgLayout extends LinearLayout {
    private TextView mTvTitle;
    private TextView mTvContent;

    public AutoSizeMsgLayout(Context context) {
        this(context, null);
    }

    public AutoSizeMsgLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeMsgLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTvTitle = new TextView(context);
        mTvContent = new TextView(context);

        // The title takes its own text height and the description fills the rest of the tile.
        addView(mTvTitle, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mTvContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // normalColor is fully transparent white, and dp1 holds 1.5dp in pixels. The first shape
        // uses the transparent colour in both slots, and the other two pair it with red, all with
        // a 20dp radius.
        int normalColor = Color.parseColor("#00ffffff");
        int startColor = Color.parseColor("#ff0000");

        int dp20 = DisplayHelper.dp2px(20);
        int dp1 = DisplayHelper.dp2px(1.5f);
        StateListDrawable stateListDrawable = ShapeDrawableUtils.crateStateDrawable(ShapeDrawableUtils.createGradientDrawable(normalColor, normalColor, dp20, dp1), ShapeDrawableUtils
                .createGradientDrawable(normalColor, startColor, dp20, dp1), ShapeDrawableUtils.createGradientDrawable(normalColor, startColor, dp20,
                dp1));
        setBackground(stateListDrawable);
        // Focusable so the tile can take focus from key navigation.
        setFocusable(true);
    }


    public AutoSizeMsgLayout setup(AppPageElementVo appPageElementVo) {
        LogUtils.e(String.format("vo:%s", appPageElementVo));
        mTvTitle.setText(appPageElementVo.getName());
        mTvTitle.setTextColor(ColorUtils.parseToColor(appPageElementVo.getFontColor()));
        // The font size is parsed to an int and applied as raw pixels, so "24" means 24px, not
        // scaled sp.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberFormatUtil.parseInt(appPageElementVo.getFontSize()));

        mTvContent.setText(Html.fromHtml(appPageElementVo.getDescription()));
        mTvContent.setTextColor(ColorUtils.parseToColor(appPageElementVo.getFontColor()));
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberFormatUtil.parseInt(appPageElementVo.getFontSize()));
        // The element's colour goes under the state drawable set in the constructor, so the
        // focused tile still shows its frame.
        setBackground(new LayerDrawable(new Drawable[]{new ColorDrawable(ColorUtils.parseToColor(appPageElementVo.getBackgroud())), getBackground()}));
        return this;
    }
}
