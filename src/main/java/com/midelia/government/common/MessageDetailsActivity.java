/*
 * Shows one message in detail: a paged list driven by the presenter, the message HTML in a
 * scrolling web view, a side column with a fold/unfold drawer, and bottom and side icons for
 * praise and map. The presenter comes from the MessageDetailsData intent extra, which is given
 * this view in onCreate. After that the activity renders what the presenter pushes through the
 * contract methods and forwards key, click and scroll events back to it. Reaching the end of the
 * web view slides the bottom container in and the side icons out; scrolling up or reaching the top
 * reverses this. On back, the presenter's isLastActivityChange flag is returned as the activity
 * result, and handleChooseOnResult reads it back for the caller.
 */
package com.midelia.government.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.ObjectAnimatorViewTarget;
import com.selrorel.lib.restapi.vo.common.MapMessageVo;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.base.widget.list.LoadMoreScrollHelper;
import com.midelia.government.R;
import com.midelia.government.view.share.BottomBar;
import com.midelia.government.view.share.IconView;
import com.midelia.government.view.share.LinkView;
import com.midelia.lib.base.utils.LogUtils;
import com.wang.avi.AVLoadingIndicatorView;

import helper.OnResultCallback;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Also listens for focus changes on the web view, and for detach of the column, drawer and title
 * views so the drawer animators can be cancelled.
 */
public class MessageDetailsActivity extends BaseActivity implements MessageDetailsActivityContract.View, View.OnFocusChangeListener,View.OnAttachStateChangeListener {
    /**
     * Extra key for the boolean that onBackPressed puts in the result; handleChooseOnResult reads
     * the same key.
     */
    private static final String EXTRA_IS_LAST_ACTIVITY_CHANGE = "EXTRA_IS_LAST_ACTIVITY_CHANGE";
    private static final String KEY_DATA = "KEY_DATA";
    /**
     * Passed to startActivityForResult by open and matched by handleChooseOnResult, which ignores
     * results with any other code.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * The drawer's visible text also serves as its state: the click handler compares the current
     * text with these two constants to pick the next state.
     */
    private final String DRAWER_FOLD_TEXT = "收起";
    private final String DRAWER_UNFOLD_TEXT = "展开";
    private final int OBJECT_ANIMATOR_DURATION = 500;
    private BottomBar mBottomBar;
    private ViewGroup mLlContainerBottom;
    private RequestFocusRecycleView mRequestFocusRecycleView;
    /**
     * Calls loadNextPageData(-1) on the presenter when the list scrolls near its end.
     * enableLoadMore switches the helper on or off, and notifyDataSetChanged(int) calls
     * loadComplete so it can fire again.
     */
    private LoadMoreScrollHelper mLoadMoreListener = new LoadMoreScrollHelper(new LoadMoreScrollHelper.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mPresenter.loadNextPageData(-1);
        }
    });
    private LoadMoreListAdapter mLoadMoreListAdapter;
    private TextView mTvFooter;
    private AVLoadingIndicatorView mAVLoadingIndicatorView;
    private TextView mTvContentTitle;
    private TextView mTvDrawer;
    private View mColumnView;
    private FastScrollWebView mFastScrollWebView;
    /**
     * Web view offset supplied by setMessageDetails; it is applied only by the one-shot global
     * layout listener, and only when above zero.
     */
    private int mScrollY;
    /**
     * Assigned only when the intent carries a MessageDetailsData extra; every listener, the back
     * handler and the event subscriber call into it.
     */
    private MessageDetailsActivityContract.Presenter mPresenter;
    private LinkView mLinkView;
    private IconView mIconViewPraise;
    private IconView mIconViewMap;
    /**
     * These three drawer animators are replaced on each setDrawerText call and cancelled when any
     * watched view detaches.
     */
    private ObjectAnimator mObjectAnimatorMessageTitle;
    private ObjectAnimator mObjectAnimatorColumnView;
    private ObjectAnimator mObjectAnimatorDrawer;
    /**
     * Wraps the column view so its width can be animated as an int property named "width".
     */
    private ObjectAnimatorViewTarget mObjectAnimatorViewTargetColumnView;
    private TextView mTvMessageTitle;

    /**
     * The data is stored under KEY_DATA and read back in onCreate with getSerializableExtra;
     * starting for result sends the back-press flag to the caller's onActivityResult.
     */
    public static void open(Activity activity,MessageDetailsData data){
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        intent.putExtra(KEY_DATA, data);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Returns true whenever the request code is REQUEST_CODE, even if the result was cancelled or
     * carries no data. The callback runs only for RESULT_OK with data. For example, code 100 with
     * RESULT_CANCELED returns true without calling back, while code 7 returns false so the caller
     * can try other handlers.
     */
    public static boolean handleChooseOnResult(int requestCode, int resultCode, Intent data, OnResultCallback<Boolean> callback) {
        if (callback == null) return false;
        if (requestCode != REQUEST_CODE) return false;
        if (resultCode == RESULT_OK && data != null) {
            callback.onResult(data.getBooleanExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, false));
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The findViewById calls below need the layout to be inflated by this point;
        // setContentView() further down is the only place in this class that inflates it.
        super.onCreate(savedInstanceState);
        mTvMessageTitle = (TextView) findViewById(R.id.tv_title);
        mRequestFocusRecycleView = (RequestFocusRecycleView) findViewById(R.id.rv_list);
        mTvFooter = (TextView) findViewById(R.id.tv_footer);
        mAVLoadingIndicatorView = (AVLoadingIndicatorView) findViewById(R.id.loading);
        mTvContentTitle = (TextView) findViewById(R.id.tv_content_title);
        mBottomBar = (BottomBar) findViewById(R.id.bottom_bar);
        mLlContainerBottom = (ViewGroup) findViewById(R.id.ll_container_bottom);
        mLinkView = (LinkView) findViewById(R.id.link_view);
        mIconViewPraise = (IconView) findViewById(R.id.icon_view_praise);
        mIconViewMap = (IconView) findViewById(R.id.icon_view_map);
        mTvDrawer = (TextView) findViewById(R.id.tv_drawer);
        mColumnView = findViewById(R.id.ll_column);

        // The fixed colour set here is the same value onFocusChange restores on the web view's
        // parent when focus leaves.
        mFastScrollWebView = FastScrollWebView.newInstance(this, (FrameLayout) findViewById(R.id.fl_container_webview), R.dimen.dp_5d5, R.dimen.dp_0, R.dimen.dp_5d5, R.dimen.dp_0, this);
        mFastScrollWebView.setBackgroundColor(Color.parseColor("#c6dff8"));

        mObjectAnimatorViewTargetColumnView = new ObjectAnimatorViewTarget(mColumnView);

        // Both views start hidden. The slide methods choose what to animate from the current
        // visibility, so these values decide what the first upward or downward event does: the
        // first upward event shows only the icons.
        mIconViewPraise.setVisibility(View.INVISIBLE);
        mLlContainerBottom.setVisibility(View.INVISIBLE);
        // Wires the listeners before the presenter is assigned; they read mPresenter only when an
        // event fires.
        setListener();
        if (getIntent() != null) {
            // Detach of any of these three views cancels the drawer animators in
            // onViewDetachedFromWindow.
            mColumnView.addOnAttachStateChangeListener(this);
            mTvDrawer.addOnAttachStateChangeListener(this);
            mTvMessageTitle.addOnAttachStateChangeListener(this);
            if (getIntent().getSerializableExtra(KEY_DATA) instanceof MessageDetailsData) {
                MessageDetailsData serializableExtra = (MessageDetailsData) getIntent().getSerializableExtra(KEY_DATA);
                // The view must be attached to the data before the presenter is read, because the
                // adapter below is built from that presenter.
                serializableExtra.setPresenter(this);
                mPresenter = serializableExtra.getPresenter();
                mRequestFocusRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                mLoadMoreListAdapter = new LoadMoreListAdapter(mPresenter);
                mRequestFocusRecycleView.setAdapter(mLoadMoreListAdapter);
                mRequestFocusRecycleView.setHasFixedSize(true);
                mRequestFocusRecycleView.addOnScrollListener(mLoadMoreListener);
                mTvMessageTitle.setText(mPresenter.getMessageTitle());
                mTvMessageTitle.setBackgroundResource(mPresenter.getMessageTitleBgRes());
                mColumnView.setBackgroundColor(getResources().getColor(mPresenter.getColumnBgRes()));
                // First load passes false; the user-change event reloads with true.
                mPresenter.loadFirstData(false);
            }
        }

    }

    /**
     * Must run after mFastScrollWebView is created, because it installs the scroll and focus
     * listeners on it.
     */
    public void setListener() {
        mBottomBar.setKeyEventListener(new BottomBar.OnKeyEventListener() {
            @Override
            public void onKeyUpward() {
                startUpwardAnimator();
            }
        });
        // The bottom bar's first icon and the side praise icon both confirm into
        // onItemPraiseClick.
        mBottomBar.setFirIconListener(new IconView.KeyListener() {
            @Override
            public void onKeyUpward() {

            }

            @Override
            public void onKeyDownward() {

            }

            @Override
            public void onConfirm(IconView iconView) {
                mPresenter.onItemPraiseClick();
            }
        });

        mIconViewPraise.setKeyListener(new IconView.KeyListener() {
            @Override
            public void onKeyUpward() {

            }

            @Override
            public void onKeyDownward() {
                // Pressing down on the praise icon switches to the bottom-bar layout only when the
                // web view is already scrolled to its end.
                if (mFastScrollWebView.isBottom()) {
                    startDownwardAnimator();
                }
            }

            @Override
            public void onConfirm(IconView iconView) {
                mPresenter.onItemPraiseClick();
            }
        });

        mFastScrollWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {
            @Override
            public boolean onPageEnd(int l, int t, int oldl, int oldt) {
                LogUtils.e("onPageEnd");
                startDownwardAnimator();
                return true;
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                startUpwardAnimator();
            }

            @Override
            public boolean onPageRight() {
                // Moving right past the web page hands focus to the side praise icon.
                mIconViewPraise.requestFocus();
                return true;
            }

            @Override
            public void onScrollUp() {
                startUpwardAnimator();
            }

            @Override
            public void onScrollDown() {
                if (mFastScrollWebView.isBottom()) {
                    startDownwardAnimator();
                }
            }
        });
        mFastScrollWebView.setOnFocusChangeListener(this);
        mTvDrawer.setOnFocusChangeListener(this);
        mTvDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles by reading the text before and after the change. If the text is
                // DRAWER_UNFOLD_TEXT, setDrawerText(true) switches it to DRAWER_FOLD_TEXT, and the
                // second comparison then tells the presenter true. Swapping these two lines would
                // report the old state.
                setDrawerText(DRAWER_UNFOLD_TEXT.equals(mTvDrawer.getText()));
                mPresenter.onDrawerClick(DRAWER_FOLD_TEXT.equals(mTvDrawer.getText()));
            }
        });
    }

    /**
     * Slides the bottom container down by its measured height and hides it when that animation
     * ends, and slides the praise and map icons back in from one width to the right. Each branch
     * is guarded by visibility, so a repeated call skips views already in place.
     */
    private void startUpwardAnimator() {
        if (mLlContainerBottom.getVisibility() == View.VISIBLE) {
            startAnimator(mLlContainerBottom, false, false, View.INVISIBLE, "translationY", 0, mLlContainerBottom.getMeasuredHeight());
        }
        if (mIconViewPraise.getVisibility() == View.INVISIBLE) {
            startAnimator(mIconViewPraise, true, true, View.VISIBLE, "translationX", mIconViewPraise.getMeasuredWidth(), 0);
        }
        if (mIconViewMap.getVisibility() == View.INVISIBLE) {
            startAnimator(mIconViewMap, true, true, View.VISIBLE, "translationX", mIconViewMap.getMeasuredWidth(), 0);
        }

    }

    /**
     * Reverse of startUpwardAnimator: the bottom container becomes visible as soon as it starts
     * rising from its measured height, and the side icons slide out by their width and are hidden
     * when they finish.
     */
    private void startDownwardAnimator() {
        if (mLlContainerBottom.getVisibility() == View.INVISIBLE) {
            startAnimator(mLlContainerBottom, true, true, View.VISIBLE, "translationY", mLlContainerBottom.getMeasuredHeight(), 0);
        }
        if (mIconViewPraise.getVisibility() == View.VISIBLE) {
            startAnimator(mIconViewPraise, false, false, View.INVISIBLE, "translationX", 0, mIconViewPraise.getMeasuredWidth());
        }
        if (mIconViewMap.getVisibility() == View.VISIBLE) {
            startAnimator(mIconViewMap, false, false, View.INVISIBLE, "translationX", 0, mIconViewMap.getMeasuredWidth());
        }
    }


    // Applies endVisi at animation start when isStartVisi is set, otherwise at animation end.
    private void startAnimator(View v, boolean isRequestFocus, final boolean isStartVisi, final int endVisi, String property, float... floats) {
        // The varargs hold the start and end values of the property; for example "translationY", 0
        // to the measured height moves a view down by its own height over 500 ms.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, property, floats).setDuration(OBJECT_ANIMATOR_DURATION);
        final View v1 = v;
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isStartVisi) {
                    v1.setVisibility(endVisi);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isStartVisi) {
                    v1.setVisibility(endVisi);
                }
            }
        });
        // Focus is requested before start(), so it is asked for while the view still has its old
        // visibility.
        if (isRequestFocus) {
            v1.requestFocus();
        }
        objectAnimator.start();
        // Cancels the animation if the view leaves the window. A new listener is added on every
        // call and removed when the animation ends.
        final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                objectAnimator.cancel();
            }

        };
        v1.addOnAttachStateChangeListener(detachListener);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v1.removeOnAttachStateChangeListener(detachListener);
            }
        });
    }

    @Override
    public void addOnGlobalLayoutListener() {
        // Arms the listener; it removes itself after its first callback, so each call gives one
        // restore pass.
        mFastScrollWebView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    public void setMessageVisitorVolume(int currentMessageVisitorVolume) {
        // Shows the visitor count as the first bottom bar label.
        mBottomBar.setFirTVCount("来访" + currentMessageVisitorVolume + "次");
    }

    @Override
    public void setMessagePraise(int currentMessagePraise, boolean isPraise) {
        mBottomBar.setSecTVCount("点赞" + currentMessagePraise + "次", isPraise);
        // The bottom bar label and the side praise icon both reflect the same praised state.
        mIconViewPraise.setIconChange(isPraise);
    }

    @Override
    public void setMapView() {
        // The whole method does nothing once the side map icon is visible. The child-count check
        // adds the map item to the bottom bar only while it has fewer than three children, so
        // repeated calls do not add duplicates.
        if (mIconViewMap.getVisibility() != View.VISIBLE) {
            if (mBottomBar.getChildCount() < 3) {
                mBottomBar.addView(R.drawable.module_message_icon_map, R.drawable.module_message_icon_focused_circle, "地图", new IconView.KeyListener() {
                    @Override
                    public void onKeyUpward() {

                    }

                    @Override
                    public void onKeyDownward() {
                    }

                    @Override
                    public void onConfirm(IconView iconView) {
                        mPresenter.onItemMapClick();
                    }
                });
            }
            mIconViewMap.setVisibility(View.VISIBLE);
            mIconViewMap.setKeyListener(new IconView.KeyListener() {
                @Override
                public void onKeyUpward() {

                }

                @Override
                public void onKeyDownward() {

                }

                @Override
                public void onConfirm(IconView iconView) {
                    mPresenter.onItemMapClick();
                }
            });
        }
    }

    @Override
    public void goMap(String title, String currentMapLatitude, String currentMapLongitude) {
        Intent intent = new Intent();
        // The target activity is resolved by class name within this app's package, and the title
        // and coordinate strings are passed through unchanged inside a MapMessageVo.
        intent.setClassName(this, "com.midelia.merchants.OverlayMapActivity");
        intent.putExtra("intent_key_data", new MapMessageVo("", "", "", title, currentMapLatitude, currentMapLongitude));
        startActivity(intent);
    }


    @Override
    public void setDrawerText(boolean isFold) {
        if (isFold) {
            mTvDrawer.setText(DRAWER_FOLD_TEXT);
            mTvDrawer.setBackgroundResource(R.drawable.module_message_selector_btn_drawer_fold);
            ((ViewGroup.MarginLayoutParams) mRequestFocusRecycleView.getLayoutParams()).setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_20), 0);
            mObjectAnimatorColumnView = ObjectAnimator.ofInt(mObjectAnimatorViewTargetColumnView, "width", getResources().getDimensionPixelSize(R.dimen.dp_280));
            mObjectAnimatorDrawer = ObjectAnimator.ofFloat(mTvDrawer, "translationX", 0);
            mObjectAnimatorMessageTitle = ObjectAnimator.ofFloat(mTvMessageTitle, "alpha", 0f, 1f);
        } else {
            mTvDrawer.setText(DRAWER_UNFOLD_TEXT);
            mTvDrawer.setBackgroundResource(R.drawable.module_message_selector_btn_drawer_unfold);
            ((ViewGroup.MarginLayoutParams) mRequestFocusRecycleView.getLayoutParams()).setMargins(getResources().getDimensionPixelSize(R.dimen.dp_3), 0, getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
            mObjectAnimatorColumnView = ObjectAnimator.ofInt(mObjectAnimatorViewTargetColumnView, "width", getResources().getDimensionPixelSize(R.dimen.dp_122d5));
            mObjectAnimatorDrawer = ObjectAnimator.ofFloat(mTvDrawer, "translationX", -getResources().getDimensionPixelSize(R.dimen.dp_149d5));
            mObjectAnimatorMessageTitle = ObjectAnimator.ofFloat(mTvMessageTitle, "alpha", 1f, 0f);
        }
        // Needs all three animators assigned above; startObjectAnimator dereferences them without
        // null checks.
        startObjectAnimator();
    }

    @Override
    public void setLinkView(String linkTitle, String linkAddress, boolean isShow) {
        // When isShow is true, visibility is decided by the Boolean that setData emits, delivered
        // on the main thread and dropped once the lifecycle ends. An error is only logged and
        // leaves the current visibility unchanged.
        if (!isShow) {
            mLinkView.setVisibility(View.GONE);
        } else {
            mLinkView.setData("2", linkTitle, linkAddress)
                    .compose(this.<Boolean>bindLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                                   @Override
                                   public void call(Boolean aBoolean) {
                                       mLinkView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                                       mLinkView.requestLayout();
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LogUtils.e(throwable);
                                }
                            });
        }
    }


    /**
     * All three share one duration so the column, drawer and title move together; call it only
     * after setDrawerText has created the animators.
     */
    public void startObjectAnimator() {
        mObjectAnimatorColumnView.setDuration(OBJECT_ANIMATOR_DURATION);
        mObjectAnimatorDrawer.setDuration(OBJECT_ANIMATOR_DURATION);
        mObjectAnimatorMessageTitle.setDuration(OBJECT_ANIMATOR_DURATION);
        mObjectAnimatorColumnView.start();
        mObjectAnimatorDrawer.start();
        mObjectAnimatorMessageTitle.start();
    }

    @Override
    public void setContentView() {
        // Layout hook; the views looked up in onCreate all come from this layout.
        setContentView(R.layout.module_message_activity_message_details);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onDestroy, so "USER_CHANGE" events are
        // also received while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo id) {
        // The event payload is not used; any user change reloads the first page with true.
        mPresenter.loadFirstData(true);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive the flag.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, mPresenter.isLastActivityChange()));
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        mFastScrollWebView.destroyView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void notifyDataSetChanged(int lastPosition) {
        // Re-arms the load-more helper first so the next scroll to the end can request another
        // page.
        mLoadMoreListener.loadComplete();
        // A lastPosition of zero or below means a full refresh. Otherwise only the appended range
        // is announced: with 30 items and lastPosition 20, this calls notifyItemRangeInserted(20,
        // 10).
        if (lastPosition <= 0) {
            LogUtils.e("notifyDataSetChanged ");
            mLoadMoreListAdapter.notifyDataSetChanged();
        } else {
            LogUtils.e("notifyItemRangeInserted adapter.getItemCount()==" + mLoadMoreListAdapter.getItemCount());
            mLoadMoreListAdapter.notifyItemRangeInserted(lastPosition, mLoadMoreListAdapter.getItemCount() - lastPosition);
        }
    }

    /**
     * Runs once after the web view's next layout. It moves focus to the web view, hides the
     * loading indicator and, when mScrollY is above zero, waits 500 ms and then scrolls slowly to
     * that offset over 500 ms. The delay is bound to the lifecycle, so it is dropped after
     * destruction.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            LogUtils.e("onGlobalLayout");
            mFastScrollWebView.requestFocus();
            closeLoadingView();
            LogUtils.e("mScrollY==" + mScrollY);
            if (mScrollY > 0) {
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(MessageDetailsActivity.this.<Long>bindLifecycle())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                LogUtils.e("mScrollY==" + mScrollY);
                                mFastScrollWebView.smoothScrollToSlow(0, mScrollY, 500);
                            }
                        });
            }
            // Removing itself makes the listener one-shot; later layouts do nothing until
            // addOnGlobalLayoutListener is called again.
            mFastScrollWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    @Override
    public void scrollToPosition(final int position) {
        // Only works with a LinearLayoutManager. It scrolls so the item exists, waits 500 ms for
        // layout, then simulates a tap on it. If the item view is still not found, nothing
        // happens.
        if (mRequestFocusRecycleView.getLayoutManager() != null && mRequestFocusRecycleView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRequestFocusRecycleView.getLayoutManager();
            linearLayoutManager.scrollToPosition(position);
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    View view = linearLayoutManager.findViewByPosition(position);
                                    if (view != null) {
                                        analogItemClick(view, view.getX(), view.getY());
                                    }
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LogUtils.e(throwable);
                                }
                            }
                    );
        }
    }

    // Simulates a tap on the view by dispatching a down and an up touch event.
    private void analogItemClick(View view, float touchX, float touchY) {

        LogUtils.e("view=" + view + "x--" + touchX + "y==" + touchY);
        // The up event is stamped 1000 ms after the down event. Both are taken from MotionEvent's
        // pool, so they are recycled once dispatched.
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, touchX, touchY, 0);
        downTime += 1000;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_UP, touchX, touchY, 0);
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    @Override
    public void enableLoadMore(int currentPage, int totalPage) {
        // Also advances the presenter's page. With page 2 of 5, loading stays enabled and the
        // presenter is set to page 3; with page 5 of 5, loading is disabled and the page is left
        // alone.
        if (currentPage < totalPage) {
            mLoadMoreListener.enableLoadmore(true);
            mPresenter.setCurrentPage(currentPage + 1);
        } else {
            mLoadMoreListener.enableLoadmore(false);
        }
    }

    @Override
    public void setFooter(int currentItem, int totalItem) {
        // Renders the position as "current/total", for example 3 and 12 give "3/12".
        mTvFooter.setText(String.format("%s/%s", currentItem, totalItem));
    }

    @Override
    public void showLoadingView() {
        mAVLoadingIndicatorView.setVisibility(View.VISIBLE);
    }


    @Override
    public void closeLoadingView() {
        mAVLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void setMessageDetails(String contentTitle, String messageDetailContent, int scrollY) {
        LogUtils.e("contentTitle==" + contentTitle + " richText==" + messageDetailContent + " scrollY==" + scrollY);
        // A null or empty title is shown as empty text.
        mTvContentTitle.setText(TextUtils.isEmpty(contentTitle) ? "" : contentTitle);
        // The HTML string is loaded with no base URL and no history URL, decoded as UTF-8.
        mFastScrollWebView.loadDataWithBaseURL(null, messageDetailContent, "text/html;charset=utf-8", "utf-8", null);
        // Only stored here; the offset is applied after the next layout once
        // addOnGlobalLayoutListener has armed the listener.
        mScrollY = scrollY;
    }

    @Override
    public int getWebViewScrollY() {
        // Read live from the web view, not from mScrollY.
        return mFastScrollWebView.getScrollY();
    }

    @Override
    public void notifyDataSetChanged() {
        // Unlike the int overload, this refresh does not call loadComplete on the load-more
        // helper.
        mLoadMoreListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LogUtils.e("hasFocus==" + hasFocus);
        // The drawer is registered too but falls through without effect. When the web view gains
        // focus, its parent is highlighted and the icons slide back in; when it loses focus, the
        // parent's plain colour is restored.
        if (v == mFastScrollWebView) {
            View parent = (View) mFastScrollWebView.getParent();
            if (hasFocus) {
                parent.setBackgroundResource(R.drawable.module_base_icon_fast_scroll_webview_bg);
                startUpwardAnimator();
            } else {
                parent.setBackgroundColor(Color.parseColor("#c6dff8"));
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Null checks are needed because the animators exist only after the first setDrawerText;
        // detaching any one watched view cancels all three.
        if (mObjectAnimatorColumnView != null) {
            mObjectAnimatorColumnView.cancel();
        }
        if (mObjectAnimatorDrawer != null) {
            mObjectAnimatorDrawer.cancel();
        }
        if (mObjectAnimatorMessageTitle != null) {
            mObjectAnimatorMessageTitle.cancel();
        }
    }
}
