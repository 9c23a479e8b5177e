/*
 * Image tile with an empty state and a set state, told apart by whether mActionVo is null. clear
 * drops the action and shows a rounded shape in a per-view random colour. setup stores an action
 * and loads its background image with rounded corners. Clicks and long clicks report to the
 * OnListener according to that state.
 */
package com.lorrevik.custompage.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.imageloader.effects.RoundEffects;
import com.midelia.lib.base.utils.DisplayHelper;

/**
 * 自定义的ImageView
 */
public class CustomImageView extends AppCompatImageView {
    private OnListener mOnListener;
    private ActionVo mActionVo;
    private final int RADIUS = DisplayHelper.dp2px(4);
    private int mDefaultColor;

    public interface OnListener {
        //准备好安装
        void onReadyToInstall(View view);

        //跳转到页面
        void onGoPage(View view);
    }

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each channel is (int)(Math.random() * 255), from 0 to 254, fixed for the life of the
        // view.
        mDefaultColor = Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255));
        clear();
        // Without a listener a click does nothing; otherwise an empty tile calls onReadyToInstall
        // and a set tile calls onGoPage.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListener != null) {
                    if (mActionVo == null) {
                        mOnListener.onReadyToInstall(CustomImageView.this);
                    } else {
                        mOnListener.onGoPage(CustomImageView.this);
                    }
                }
            }
        });

        // On a set tile a long click clears it back to the empty state; on an empty tile it acts
        // like a click. Returning true consumes the press, so no click follows.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnListener != null) {
                    if (mActionVo == null) {
                        mOnListener.onReadyToInstall(CustomImageView.this);
                    } else {
                        clear();
                    }
                }
                return true;
            }
        });
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    public void setup(ActionVo actionVo) {
        mActionVo = actionVo;
        setImage(Uri.parse(actionVo.getBackgroundImg()));
    }

    public ActionVo getActionVo() {
        return mActionVo;
    }

    public void clear() {
        mActionVo = null;
        setImageDrawable(ShapeDrawableUtils.createGradientDrawable(mDefaultColor, mDefaultColor, RADIUS, 1));
    }

    private void setImage(Uri imageUrl) {
        ImageLoader.build().loadUrl(getContext(), imageUrl).addEffects(new RoundEffects(RADIUS)).into(this);
    }
}
