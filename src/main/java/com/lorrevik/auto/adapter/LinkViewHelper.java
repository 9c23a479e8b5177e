/*
 * Hosts a web page in a FastScrollWebView created inside the given view group, loading the URL
 * held as the bean's origin action. When the web view gains or loses focus, the link container
 * around it is scaled up or back, and its selected state follows. Clicks pass the current bean to
 * an optional OnAdClickListener.
 */
package com.lorrevik.auto.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.R;
import com.lorrevik.auto.inter.OnAdClickListener;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.LogUtils;

public class LinkViewHelper implements View.OnClickListener {

    private static final String TAG = "LinkViewHelper";

    private final FastScrollWebView mFastScrollWebView;
    private ActionVo autoBean;
    private OnAdClickListener onAdClickListener;

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    public LinkViewHelper(View viewGroup) {
        mFastScrollWebView = FastScrollWebView.newInstance(viewGroup.getContext(),(ViewGroup) viewGroup, com.lorrevik.R.dimen.dp_0,
                com.lorrevik.R.dimen.dp_0, com.lorrevik.R.dimen.dp_0, com.lorrevik.R.dimen.dp_0, null);
        mFastScrollWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // The focus animation scales this container, not the web view, and marks it selected.
        View mView = viewGroup.findViewById(R.id.view_link_container);
        /**
         * 使用硬件层绘制
         */
        mFastScrollWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Gaining focus grows the container from 1 to 1.06 on both axes over 200 ms, and losing
        // focus runs the reverse. Each animation starts from its fixed value rather than from the
        // current scale.
        mFastScrollWebView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mView, "scaleX", 1f, 1.06f);
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(mView, "scaleY", 1f, 1.06f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animator, animator1);
                set.setDuration(200);
                set.start();
                mView.setSelected(true);
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mView, "scaleX", 1.06f, 1f);
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(mView, "scaleY", 1.06f, 1f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animator, animator1);
                set.setDuration(200);
                set.start();
                mView.setSelected(false);
            }

        });
    }

    /**
     * Must run before a click, since onClick passes the bean stored here.
     */
    public void setData(ActionVo autoBean) {
        this.autoBean = autoBean;
        String url = autoBean.getOriginAction();
        LogUtils.i(TAG, "url: " + url);
        mFastScrollWebView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is dropped; before setData the bean passed is null.
        if (onAdClickListener != null) {
            onAdClickListener.onAdClick(v, autoBean);
        }
    }


    public FastScrollWebView getFastScrollWebView() {
        return mFastScrollWebView;
    }
}
