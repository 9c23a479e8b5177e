/*
 * Builds a focusable tile, marked deprecated, that stacks a full-size image under a centred name
 * label. setup shows or hides the label from the element's name and loads the element's background
 * image. It then paints a random solid background, replacing the state drawable set in the
 * constructor. onMeasure sizes the tile from a base of 100px and the incoming spec.
 */
package com.lorrevik.custompage.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.midelia.base.utils.ColorUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.NumberFormatUtil;
import com.midelia.lib.base.utils.ViewUtil;

/**
 * 自定义自适应View
 */
@Deprecated
public class AutoSizeView extends FrameLayout {
    private ImageView mIvIcon;
    private TextView mTvName;

    public AutoSizeView(@NonNull Context context) {
        this(context, null);
    }

    public AutoSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIvIcon = new ImageView(context);
        // FIT_XY stretches the image to fill the tile, ignoring its aspect ratio.
        mIvIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mIvIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTvName = new TextView(context);
        mTvName.setText("这是一个文本");
        mTvName.setGravity(Gravity.CENTER);
        // The label is added after the image, so it draws on top of it.
        addView(mTvName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageLoader.build().loadUrl(getContext(), "").into(mIvIcon);
        int normalColor = Color.parseColor("#ffffff");
        int startColor = Color.parseColor("#ff0000");

        int dp15 = DisplayHelper.dp2px(15);
        int dp1 = DisplayHelper.dp2px(1.5f);
        StateListDrawable stateListDrawable = ShapeDrawableUtils.crateStateDrawable(ShapeDrawableUtils.createGradientDrawable(normalColor, normalColor, dp15,
                dp1), ShapeDrawableUtils
                .createGradientDrawable(normalColor, startColor, dp15, dp1), ShapeDrawableUtils.createGradientDrawable(normalColor, startColor, dp15, dp1));
        setBackground(stateListDrawable);
        setFocusable(true);
    }

    private AppPageElementVo mAppPageElementVo;

    public void setup(AppPageElementVo appPageElementVo) {
        mAppPageElementVo = appPageElementVo;
        // An empty or null name hides the label with GONE; otherwise the font size is parsed as a
        // float and applied in pixels.
        if (!TextUtils.isEmpty(appPageElementVo.getName())) {
            mTvName.setText(appPageElementVo.getName());
            mTvName.setVisibility(VISIBLE);
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberFormatUtil.parseFloat(appPageElementVo.getFontSize()));
            mTvName.setTextColor(ColorUtils.parseToColor(appPageElementVo.getFontColor()));
        } else {
            mTvName.setVisibility(GONE);
        }
        ImageLoader.build().loadUrl(getContext(), appPageElementVo.getBackgroudImg())
                .into(mIvIcon);
        // Each channel is (int)(Math.random() * 255), so values run from 0 to 254, and the colour
        // differs on every setup call.
        setBackgroundColor(Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both sides start from 100px, passed with the spec to ViewUtil.getMeasureSize; the
        // children are measured against the incoming specs, not this size.
        int width = ViewUtil.getMeasureSize(100, widthMeasureSpec);
        int height = ViewUtil.getMeasureSize(100, heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }
}
