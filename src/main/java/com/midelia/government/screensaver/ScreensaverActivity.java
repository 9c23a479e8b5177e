/*
 * Runs a screensaver that loads a background image and footer text for the family's app code, then
 * loops through notice items. For each item the container grows from zero scale, the title is
 * typed with a typewriter effect, the container shrinks, and the next item follows. startEffect
 * fetches notices through requestMessage when mDataList is empty and picks the first item. From
 * then on, startZoomingIn and startZoomingOut call each other through animator and typewriter
 * callbacks, advancing mCurrentIndex modulo the list size. Any key press unsubscribes and finishes
 * the activity.
 */
package com.midelia.government.screensaver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.tvbox.AppInfoConfigVo;
import com.midelia.base.mvp.BaseActivity;
import com.midelia.base.widget.TypeTextView;
import com.midelia.government.R;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/module_message/activity/screensaver")
public class ScreensaverActivity extends BaseActivity {

    /**
     * Duration in milliseconds of each zoom-in and zoom-out animation.
     */
    private final int ANIMATION_DURATION = 350;

    private FrameLayout mFlContainer;
    private TypeTextView mTvContentText;
    /**
     * Starts at -1 so the first increment in startEffect selects index 0.
     */
    private int mCurrentIndex = -1;

    /**
     * Holds only the notice-loading pipeline started in startEffect; the animation loop runs on
     * callbacks outside it.
     */
    private Subscription mSubscription;

    /**
     * Written inside the pipeline on the io scheduler and read by animation callbacks on the main
     * thread.
     */
    private final List<AfficheVo> mDataList = new ArrayList<>();

    private ImageView mIvDialogBox;
    private ImageView mIvRobot;
    private ImageView mIvBg;
    private TextView mTvFooter;
    private TextView mTvCommunityName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_message_activity_screensaver);
        mTvCommunityName = (TextView) findViewById(R.id.tv_community_name);
        mFlContainer = (FrameLayout) findViewById(R.id.fl_container);
        mIvDialogBox = (ImageView) findViewById(R.id.iv_dialog_box);
        mIvRobot = (ImageView) findViewById(R.id.iv_robot);
        mIvBg = (ImageView) findViewById(R.id.iv_bg);
        mTvContentText = (TypeTextView) findViewById(R.id.tv_content_text);
        mTvFooter = (TextView) findViewById(R.id.tv_footer);

        // Hidden until the first zoom-in starts, when onAnimationStart makes it visible.
        mFlContainer.setVisibility(View.GONE);


        //通过订阅显示背景图片和显示底部文字
        SelrorelFactory.getTvBoxSinleton()
                .getAppInfoConfigFromAppPageTvbox(AppCacheSettings.getFamilyInfo().getAppCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // An unsuccessful response leaves the layout's default background and footer;
                    // only the error branch sets the fallback image and text.
                    if (value.isSuccess()) {
                        AppInfoConfigVo data = value.getData();

                        ImageLoader.build()
                                .loadUrl(ScreensaverActivity.this, data.getBgImages()).setPlaceholderImgRes(R.drawable.module_message_icon_screensaver_bg)
                                .setErrorImgRes(R.drawable.module_message_icon_screensaver_bg)
                                .into(mIvBg);
                        mTvFooter.setText(data.getFooterDesc());
                    }
                }, e -> {
                    LogUtils.e(e);
                    mIvBg.setImageResource(R.drawable.module_message_icon_screensaver_bg2);
                    mTvFooter.setText("示例单位主导建设 | 示例科技公司技术支持");
                });
        // Starts the notice loop right away, in parallel with the config request; neither waits
        // for the other.
        startEffect();
    }

    //开始特效
    private void startEffect() {
        unsubscribe();//退订mSubscription，防止多次调用

        // just(0) only seeds the chain, so the choice between cached and freshly requested notices
        // is made inside it, on the io scheduler.
        mSubscription = Observable.just(0)
                .flatMap(integer -> {
                    if (mDataList.size() == 0) {
                        return requestMessage();
                    }
                    return Observable.just(mDataList);
                })
                .flatMap(list -> {
                    //获取到数据，用list数据替换mDataList中的数据
                    mDataList.clear();
                    mDataList.addAll(list);
                    LogUtils.e(String.format("mDataList.size:%s", mDataList.size()));
                    LogUtils.e(String.format("mCurrentIndex:%s", mCurrentIndex));
                    LogUtils.e(String.format("mTvContentText.isFinish():%s", mTvContentText.isFinish()));

                    // On the first run the index goes from -1 to 0, so the first notice shown is
                    // the list's first item.
                    mCurrentIndex++;
                    LogUtils.e(String.format("mCurrentIndex:%s", mCurrentIndex));

                    for (AfficheVo vo : list) {
                        LogUtils.e(String.format("数据vo:%s", vo.getTitle()));
                    }
                    // The modulo keeps the index in range, e.g. with 3 items an index of 4 picks
                    // item 1; requestMessage always returns at least one item, so the size is
                    // never zero.
                    return Observable.just(list.get(mCurrentIndex % mDataList.size()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    LogUtils.e(String.format("vo:%s", vo.getTitle()));
                    startZoomingIn(vo);
                }, e -> {
                    // Failures, including an unsuccessful notice response turned into an error by
                    // requestMessage, are shown as a toast and logged.
                    showToast(e.getMessage());
                    LogUtils.e(e);
                });

    }

    /**
     * Grows the container from scale 0 to 1; when it ends, it types the item's title, and the
     * typewriter listener installed below starts the zoom-out.
     */
    private void startZoomingIn(AfficheVo vo) {
        LogUtils.e(String.format("vo:%s", vo.getTitle()));

        mFlContainer.setScaleX(1);
        mFlContainer.setScaleY(1);

        final AnimatorSet upAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mFlContainer, "scaleX", 0, 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mFlContainer, "scaleY", 0, 1);

        //设置要缩放的中轴点
        mFlContainer.setPivotX(0f);
        // The pivot sits at the left edge, 41.75dp down, so the box grows out of a point near its
        // left side; startZoomingOut uses the same pivot, so it shrinks back to the same spot.
        mFlContainer.setPivotY(DisplayHelper.dp2px(41.75f));
        upAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        upAnimatorSet.setDuration(ANIMATION_DURATION);
        upAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                //动画开始，显示容器mFlContainer
                mFlContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //动画结束，把条目内容显示
                mTvContentText.setText(vo.getTitle());
                mTvContentText.typewriter();
                // An item with an empty id also releases the notice subscription at this point.
                if (TextUtils.isEmpty(vo.getId())) {
                    unsubscribe();
                }
            }
        });
        upAnimatorSet.start();
        // Cancels this set if the container leaves the window, e.g. when the activity is torn down
        // mid-animation.
        final View.OnAttachStateChangeListener upDetachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                //动画取消
                upAnimatorSet.cancel();
            }
        };
        mFlContainer.addOnAttachStateChangeListener(upDetachListener);
        // Removes the detach listener once this set ends, so listeners do not pile up on the
        // container over many cycles.
        upAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFlContainer.removeOnAttachStateChangeListener(upDetachListener);
            }
        });

        // Replaces the previous cycle's typewriter listener, so exactly one zoom-out follows each
        // typed title.
        mTvContentText.setTypewriterListener(new TypeTextView.TypewriterListener() {
            @Override
            public void onTypewriterFinish() {
                //打字机效果结束，开始缩小
                startZoomingOut();
            }
        });

    }

    //缩小容器，结束后显示下一条
    private void startZoomingOut() {
        // Shrinks the container from scale 1 to 0; when it ends, the index advances and
        // startZoomingIn shows the next notice, so the loop continues until the activity stops it.
        final AnimatorSet downAnimatorSet = new AnimatorSet();

        //设置要缩放的中轴点
        mFlContainer.setPivotX(0f);
        mFlContainer.setPivotY(DisplayHelper.dp2px(41.75f));
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mFlContainer, "scaleX", 1, 0);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mFlContainer, "scaleY", 1, 0);
        downAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        downAnimatorSet.setDuration(ANIMATION_DURATION);
        downAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                mCurrentIndex++;
                // The index wraps around the cached list, e.g. with 2 items the index goes 1 to 2
                // and item 0 is shown again.
                startZoomingIn(mDataList.get(mCurrentIndex % mDataList.size()));
            }
        });
        downAnimatorSet.start();
        final View.OnAttachStateChangeListener downDetachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                downAnimatorSet.cancel();
            }
        };
        mFlContainer.addOnAttachStateChangeListener(downDetachListener);
        downAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mFlContainer.removeOnAttachStateChangeListener(downDetachListener);
            }
        });
    }

    /**
     * Nulls the field after unsubscribing, so repeated calls return early.
     */
    private void unsubscribe() {
        LogUtils.e("unsubscribe");
        //取消订阅，mSubscription不存在或被退订就退出取消订阅，
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            return;
        }
        mSubscription.unsubscribe();
        mSubscription = null;
    }


    private Observable<List<AfficheVo>> requestMessage() {
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // This runs inside the pipeline on the io scheduler, so the text change is posted to the
        // view to run on the main thread.
        mTvCommunityName.post(() -> mTvCommunityName.setText(String.format("%s频道", familyInfo.getCommunity())));
        // The cached user must be non-null; its id is sent with the notice query.
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String projectId = familyInfo.getProjectId();

        // Requests page 1 with a page size of 100, so at most 100 notices are fetched per load.
        return SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox("", "", "",
                "82", "1,4", familyInfo.getProjectCode(), "", custGlobalId, "", "", "", "",
                "", "", "", "", "", projectId, "", "4", "", 1, 100)
                .flatMap(value -> {

                    // An unsuccessful response becomes an error, which ends the pipeline in the
                    // error handler in startEffect.
                    if (!value.isSuccess()) {
                        return Observable.error(new Throwable("数据有误！！！"));
                    }

                    List<AfficheVo> list = new ArrayList<>();
                    for (AfficheVo vo : value.getDataList()) {
                        // Only notices whose priority is one of the three listed values are kept;
                        // all others are dropped.
                        switch (vo.getPriority()) {
                            case "11":
                            case "10":
                            case "01":
                                list.add(vo);
                                break;
                        }
                    }
                    // When nothing passes the filter, a single title-only placeholder is added so
                    // the list is never empty.
                    if (list.size() == 0) {
                        AfficheVo vo = new AfficheVo();
                        vo.setTitle("暂无数据！！！");
                        list.add(vo);
                    }
                    return Observable.just(list);
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, including back, is consumed and ends the screensaver.
        unsubscribe();
        finish();
        return true;
    }
}
