/*
 * Shows one goods item. It reads goodsId and oemCode from the launching intent, builds a
 * GoodsDetailVm, binds it to the layout, and places a FastScrollWebView in the container; the VM's
 * callback then loads the HTML description into it. Focus is driven by the D-pad. DOWN on any of
 * the three buttons focuses the web view and slides the header up. Reaching the top of the page
 * slides it back and returns focus to buy-now. The VM stays registered on EventBus from onCreate
 * to onDestroy, so a payment event can close the screen through the finish listener.
 */
package com.selrorel.shop.goodsdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivityGoodsDetailsBinding;
import com.selrorel.shop.goodspay.GoodsPayVM;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnKeyListener {

    private GoodsDetailVm goodsDetailVm;
    private ActivityGoodsDetailsBinding bind;
    private FastScrollWebView mWebView;

    /**
     * The extras keys written here must match the ones onCreate reads.
     */
    public static void enter(Context context, Integer goodsId, String oemCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        bundle.putString("oemCode", oemCode);
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * bind is used below, so setContentView() must have run by this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras, no VM or web view is created; the null checks in onDestroy cover this
        // case.
        if (getIntent().getExtras() == null) {
            return;
        }
        // getInt returns 0 when the key is missing.
        int goodsId = getIntent().getExtras().getInt("goodsId");
        String oemCode = getIntent().getExtras().getString("oemCode");
        goodsDetailVm = new GoodsDetailVm(this, goodsId, oemCode);
        // A successful payment reaches this listener through the VM's paySuccess and closes the
        // screen.
        goodsDetailVm.setFinishListener(new GoodsPayVM.FinishCallBack() {
            @Override
            public void onFinish(String bizCode) {
                finish();
            }
        });
        EventBus.getDefault().register(goodsDetailVm);
        bind.setVm(goodsDetailVm);

        // The web view fills the container with zero margins on all four sides.
        mWebView = FastScrollWebView.newInstance(this, bind.flContainer, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, null);

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Moves focus to buy-now after the first layout, then removes itself so later layouts do
        // not take focus again.
        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bind.btnBuyNow.requestFocus();
                mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Set after the VM has already started its request.
        goodsDetailVm.setRequestCallback(new GoodsDetailVm.RequestCallback() {
            @Override
            public void onRequestCallback(GoodsVo value) {
                // The base URL is null, so image paths must already be absolute; the VM's
                // addPrefix supplies the host for relative src values.
                mWebView.loadDataWithBaseURL(null, goodsDetailVm.webContent.get(), "text/html;charset=utf-8", "utf-8", null);
            }
        });

        // The buttons and the web view share one key listener, but onKey acts only on the three
        // buttons.
        bind.btnBuyNow.setOnKeyListener(this);
        bind.btnAdd2Cart.setOnKeyListener(this);
        bind.btnAddFavor.setOnKeyListener(this);
        mWebView.setOnKeyListener(this);
        // At the page end and at the left or right edge, focus stays in the web view and the
        // handler returns true.
        mWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {

            @Override
            public boolean onPageEnd(int l, int t, int oldl, int oldt) {
                mWebView.requestFocus();
                return true;

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                LogUtils.e("top!!!");
                unfoldHeadView();
            }

            @Override
            public boolean onPageLeft() {
                mWebView.requestFocus();
                return true;

            }

            @Override
            public boolean onPageRight() {
                mWebView.requestFocus();
                return true;
            }

            @Override
            public void onScrollUp() {
                if (mWebView.isTop()) {
                    LogUtils.e("top");
                    unfoldHeadView();
                }
            }

            @Override
            public void onScrollDown() {

            }
        });
    }

    /**
     * Slides the header up by its measured height while the container moves with it. For example,
     * with a 200px header, both animate translationY from 0 to -200 over 500 ms, and the product
     * image is then hidden.
     */
    private void adsorptionHeadView() {
        LogUtils.e("bind.rlRoot.getTranslationY():" + bind.rlRoot.getTranslationY());
        LogUtils.e("bind.rlRoot.getMeasuredHeight():" + bind.rlRoot.getMeasuredHeight());
        LogUtils.e("bind.flContainer.getMeasuredHeight():" + bind.flContainer.getMeasuredHeight());
        LogUtils.e("mWebView.getMeasuredHeight():" + mWebView.getMeasuredHeight());
        // A negative translation means the header is already folded, so the animation is not
        // restarted.
        if (bind.rlHead.getTranslationY() < 0) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(bind.rlHead, "translationY", 0, -bind.rlHead.getMeasuredHeight()).setDuration(500);
        animator.start();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(bind.flContainer, "translationY", 0, -bind.rlHead.getMeasuredHeight()).setDuration(500);
        animator1.start();

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bind.goodsImg.setVisibility(View.INVISIBLE);
            }
        });

        // Cancels the header animation if the root view leaves the window partway through.
        View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        };
        bind.rlRoot.addOnAttachStateChangeListener(detachListener);
        // Once the header animation ends, the detach listener is removed so listeners do not pile
        // up over repeated folds.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bind.rlRoot.removeOnAttachStateChangeListener(detachListener);
            }
        });

    }

    /**
     * The reverse of adsorptionHeadView: translationY animates from -height to 0 and the image is
     * shown again. Focus goes to buy-now even when the header is already unfolded.
     */
    private void unfoldHeadView() {
        LogUtils.e("bind.rlRoot.getTranslationY():" + bind.rlRoot.getTranslationY());
        LogUtils.e("bind.rlRoot.getMeasuredHeight():" + bind.rlRoot.getMeasuredHeight());
        LogUtils.e("bind.flContainer.getMeasuredHeight():" + bind.flContainer.getMeasuredHeight());
        LogUtils.e("mWebView.getMeasuredHeight():" + mWebView.getMeasuredHeight());
        bind.btnBuyNow.requestFocus();

        // A translation of 0 or more means the header is already unfolded.
        if (bind.rlHead.getTranslationY() >= 0) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(bind.rlHead, "translationY", -bind.rlHead.getMeasuredHeight(), 0).setDuration(500);
        animator.start();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(bind.flContainer, "translationY", -bind.rlHead.getMeasuredHeight(), 0).setDuration(500);
        animator1.start();

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bind.goodsImg.setVisibility(View.VISIBLE);
            }
        });
        View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        };
        bind.rlRoot.addOnAttachStateChangeListener(detachListener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bind.rlRoot.removeOnAttachStateChangeListener(detachListener);
            }
        });
    }

    @Override
    public void setContentView() {
        // Creates the data-binding layout and keeps its binding for the rest of the screen.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_goods_details);
    }


    /**
     * The web view is destroyed before super.onDestroy. The VM is unregistered afterwards so it
     * receives no more payment events.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroyView();
        }
        super.onDestroy();
        if (goodsDetailVm != null) {
            EventBus.getDefault().unregister(goodsDetailVm);
        }
    }

    /**
     * Only ACTION_DOWN of DPAD_DOWN on a button is consumed. Every other key and view returns
     * false and keeps the default focus handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (v == bind.btnAdd2Cart || v == bind.btnAddFavor || v == bind.btnBuyNow) {
            LogUtils.e("action: " + event.getAction() + " code：" + event.getKeyCode());
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                mWebView.requestFocus();
                adsorptionHeadView();
                return true;
            }
        }
        return false;
    }
}
