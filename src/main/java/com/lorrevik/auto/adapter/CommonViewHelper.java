/*
 * Fills a launcher tile from an ActionVo and opens that action when the tile is clicked. The
 * constructor already sets the click listener, so setData must run before the first click or the
 * jump receives a null action.
 */
package com.lorrevik.auto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.ActivityJumpManager;
import com.lorrevik.BindingAdapter;
import com.lorrevik.R;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.LogUtils;

/**
 * Shows one launcher tile (icon, title, background) and opens its action on click.
 */
public class CommonViewHelper implements View.OnClickListener {

    private static final String TAG = "CommonViewHelper";

    protected Context mContext;
    protected ActionVo autoBean;
    protected View mView;

    public CommonViewHelper(View viewGroup, Context context) {
        mView = viewGroup;
        mContext = context;
        viewGroup.setOnClickListener(this);
    }

    public void setData(ActionVo autoBean) {
        this.autoBean = autoBean;
        // The view must contain iv_item_icon and tv_item_name, or the calls below fail on null.
        ImageView ivIcon = (ImageView) mView.findViewById(R.id.iv_item_icon);
        TextView tvName = (TextView) mView.findViewById(R.id.tv_item_name);
        // A tile without an icon shows its background colour and name, not the loader's failure image.
        if (!TextUtils.isEmpty(autoBean.getImageUrl())) {
            BindingAdapter.loadByUrl(ivIcon, autoBean.getImageUrl());
        }
        tvName.setText(autoBean.getTitle());
        // A size of 0 or less keeps the layout's text size. Any other value is taken as raw
        // pixels, so 24 gives 24px text.
        if (autoBean.getFontSize() > 0) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoBean.getFontSize());
        }
        if (!TextUtils.isEmpty(autoBean.getBackground())) {
            // Color.parseColor throws on a malformed value such as "#12". The tile then keeps its
            // previous background, and the value is logged.
            try {
                mView.setBackgroundColor(Color.parseColor(autoBean.getBackground()));
            } catch (Exception e) {
                LogUtils.e(TAG, "background: " + autoBean.getBackground());
            }
        }
    }

    @Override
    public void onClick(View v) {
        ActivityJumpManager.getJumpManager().funcTypeJump(mContext, autoBean);
    }
}
