/*
 * Stacks two full-size layers in a frame: a logo image added in the constructor and, on setup, an
 * ad view bound to an AdViewVm for the element. The ad layer is added later, so it draws on top.
 * Each call to setup adds another ad layer.
 */
package com.lorrevik.custompage.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorrevik.auto.model.AdViewVm;
import com.lorrevik.databinding.ViewAdBinding;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.midelia.imageloader.base.ImageLoader;

/**
 * Ad slot, built by AutoSizeLayout for AD elements: the page's logo, covered by the slot's ad
 * images once they have loaded.
 */
public class AutoSizeAdLayout extends FrameLayout {

    private ImageView mIvLogo;

    public AutoSizeAdLayout(Context context) {
        this(context, null);
    }

    public AutoSizeAdLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeAdLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIvLogo = new ImageView(context);
        mIvLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mIvLogo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AutoSizeAdLayout setup(AppPageElementVo appPageElementVo, String logoUrl) {
        ImageLoader.build().loadUrl(getContext(), logoUrl).into(mIvLogo);
        ViewAdBinding adBinding = ViewAdBinding.inflate(LayoutInflater.from(getContext()));
        // A missing sort index counts as 0. The element id goes where AutoAdapter passes the
        // category id, and the app code is empty.
        int sortIndex = appPageElementVo.getSortIndex() == null ? 0 : appPageElementVo.getSortIndex();
        adBinding.setAdViewVm(new AdViewVm(sortIndex, appPageElementVo.getId(), ""));
        addView(adBinding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Returns this so the view can be built and set up in one expression.
        return this;
    }
}
