/*
 * Shows a paged list of feedback reports beside a detail pane for one report, with a presenter
 * that loads the data and pushes results back through the view methods. setContentView binds the
 * views, creates the presenter once, wraps the presenter's list adapter in a load-more adapter,
 * and asks for the first refresh. notifyAdapter appends pages, and scrolling near the end asks the
 * presenter for the next page. setFeedbackDetails fills the detail pane and stores a scroll
 * offset, which the global layout listener applies after the next layout once
 * addOnGlobalLayoutListener has been called. A status panel takes the place of the list column and
 * detail pane for the fail and empty states, and clicking its text after a failure triggers a new
 * refresh.
 */
package com.midelia.government.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.base.list.LoadMoreListAdapter;
import com.sylavex.helper.LoadMoreScrollHelper;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.sylavex.widget.RequestFocusRecycleView;
import com.sylavex.widget.VerticalNestedScrollView;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.midelia.base.utils.LogUtils;
import com.midelia.government.R;
import com.midelia.government.common.contract.FeedbackActivityContract;
import com.midelia.government.common.presenter.FeedbackActivityPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 反馈列表
 **/

public class FeedbackActivity extends BaseActivity implements FeedbackActivityContract.View,
        View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Created once by createPresenter; setContentView checks it for null so the list wiring below
     * runs only on the first call.
     */
    private FeedbackActivityContract.Presenter mPresenter;
    private RequestFocusRecycleView mRequestFocusRecycleView;
    private TextView mTvFooter;
    private LinearLayout mLinearLayoutStatus;
    private ImageView mIvStatus;
    private TextView mTvStatus;
    private TextView mTvQuestion;
    private TextView mTvQuestionTime;
    private TextView mTvReply;
    private TextView mTvTime;
    private TextView mTvLocation;
    private RelativeLayout mRlPicContainer;
    private VerticalNestedScrollView mNestedScrollView;
    private TextView mTvTitle;
    private View mColumnView;
    /**
     * Holds only the ImageView children of the picture container, in child order;
     * setFeedbackDetails uses URL position as the index here, so it must hold at least as many
     * views as a detail has picture URLs.
     */
    private List<ImageView> mImageViews = new ArrayList<>();
    /**
     * Offset saved by setFeedbackDetails and applied by the global layout listener, not at the
     * time it is set.
     */
    private int mScrollY;

    /**
     * 布局完成后恢复滚动位置，只执行一次
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new
            ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtils.e("onGlobalLayout");
                    // cancelLoading makes the scroll view visible again, so the restored offset
                    // has content to scroll.
                    cancelLoading();
                    // Posted so the scroll runs after the current layout pass has measured the
                    // content; scrolling right away could be clamped to a smaller height.
                    mNestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mNestedScrollView.scrollTo(0, mScrollY);
                        }
                    });
                    mNestedScrollView.requestFocus();
                    // Removes itself so later layouts do not snap back to the saved offset; each
                    // new restore needs another addOnGlobalLayoutListener call.
                    mNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                }
            };

    /**
     * The intent carries no extras, so getStringExtra("backgroundImg") returns null in setBgImg
     * and the default background drawable is used.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_feedback);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRequestFocusRecycleView = (RequestFocusRecycleView) findViewById(R.id.rv_list);
        mTvFooter = (TextView) findViewById(R.id.tv_footer);
        mLinearLayoutStatus = (LinearLayout) findViewById(R.id.ll_status);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mNestedScrollView = (VerticalNestedScrollView) findViewById(R.id.view_nested_scroll);
        mTvQuestion = (TextView) findViewById(R.id.tv_question);
        mTvQuestionTime = (TextView) findViewById(R.id.tv_question_time);
        mTvReply = (TextView) findViewById(R.id.tv_reply);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mRlPicContainer = (RelativeLayout) findViewById(R.id.rl_pic_container);

        //获取所有图片，便于操作
        for (int i = 0; i < mRlPicContainer.getChildCount(); i++) {
            if (mRlPicContainer.getChildAt(i) instanceof ImageView) {
                ImageView imageView = (ImageView) mRlPicContainer.getChildAt(i);
                mImageViews.add(imageView);
            }
        }
        mTvStatus.setOnClickListener(this);
        // The background is applied to the title's parent view, not to the whole window.
        setBgImg(getIntent(), (View) mTvTitle.getParent());

        // Fully transparent; onFocusChange swaps this for a highlight drawable while the scroll
        // view has focus and restores it on blur.
        mNestedScrollView.setBackgroundColor(Color.parseColor("#00ffffff"));
        mNestedScrollView.setVerticalScrollBarEnabled(true);
        mNestedScrollView.setHorizontalScrollBarEnabled(false);
        mNestedScrollView.setScrollbarFadingEnabled(false);
        mNestedScrollView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mNestedScrollView.setOnFocusChangeListener(this);


        mColumnView = findViewById(R.id.ll_column);
        // Field initializers have run before this point, so mLoadMoreScrollHelper is already
        // non-null when it is added as a scroll listener.
        if (mPresenter == null) {
            createPresenter();
            mTvTitle.setText(mPresenter.getTitle(this.getIntent()));

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            mRequestFocusRecycleView.setLayoutManager(linearLayoutManager);
            mAdapter = new LoadMoreListAdapter(mPresenter.getFeedbackListAdapter());
            mRequestFocusRecycleView.setAdapter(mAdapter);
            mRequestFocusRecycleView.addOnScrollListener(mLoadMoreScrollHelper);
            mRequestFocusRecycleView.setHasFixedSize(true);
        }
        mTvTitle.setText(mPresenter.getTitle(this.getIntent()));
        mColumnView.setBackgroundColor(getResources().getColor(mPresenter.getColumnBgRes()));
        // Runs on every call, unlike the block above; the presenter reads its parameters from the
        // activity's intent.
        mPresenter.refresh(this.getIntent());
    }


    /**
     * 图片自适应
     *
     * @param imageView 需要自适应的图片
     * @param column    一行显示的图片数量
     */
    private void imageAutoSize(ImageView imageView, int column) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        int leftMargin = layoutParams.leftMargin;
        // Subtracts the left margin twice per column. For example, a 1000px container, 10px margin
        // and 2 columns give (1000 - 40) / 2 = 480px, and 1 column gives 980px.
        int width = (mRlPicContainer.getWidth() - leftMargin * column * 2) / column;
        LogUtils.e("w==" + mRlPicContainer.getWidth());
        LogUtils.e("width==" + width);
        // Edits the existing params object in place and requests no layout, so the new square size
        // shows when the view is next laid out.
        layoutParams.width = width;
        layoutParams.height = width;
    }

    @Override
    public void scrollToPosition(final int position) {
        // The instanceof check is also false for a null manager, so no scroll or click happens
        // without a LinearLayoutManager.
        if (mRequestFocusRecycleView.getLayoutManager() != null &&
                mRequestFocusRecycleView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRequestFocusRecycleView.getLayoutManager();
            linearLayoutManager.scrollToPosition(position);
            // Waits 500 ms, then returns to the main thread so the scrolled row has time to be
            // bound. If the row still has no view, findViewByPosition returns null and the
            // simulated tap is skipped.
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    View childAt = linearLayoutManager.findViewByPosition(position);
                    if (childAt != null) {
                        analogItemClick(childAt,childAt.getX(), childAt.getY());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LogUtils.e(throwable);
                }
            });
        }

    }

    /**
     *  模拟点击事件
     * @param view 点击的view
     * @param x 点击的x坐标
     * @param y 点击的y坐标
     */
    private void analogItemClick(View view,  float x, float y) {
        LogUtils.e("view=" + view + "x--" + x + "y==" + y);
        // Builds a down and an up event 1000 ms apart and sends them straight to the view's
        // onTouchEvent, bypassing the parent's touch dispatch. Both events come from the
        // MotionEvent pool, so they are recycled afterwards.
        long downTime = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 1000;
        MotionEvent upEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }


    @Override
    public void setFooter(int current, int total) {
        // Shows the position as plain text; for example, current 3 and total 10 give "3/10".
        mTvFooter.setText(current + "/" + total);
    }

    @Override
    public void setFeedbackDetails(EventReportVo vo, int scrollY) {
        LogUtils.e(vo);
        String[] imgs;
        // A null or empty URL string becomes a zero-length array, so the hiding loop below hides
        // every image view.
        if (TextUtils.isEmpty(vo.getPicUrl())) {
            //隐藏imageView

            imgs = new String[0];
        } else {
            // Splits on commas; for example, "a,b,c" gives three URLs, and getImgColumn then picks
            // one column because the count is odd.
            imgs = vo.getPicUrl().split(",");
            int column = getImgColumn(imgs);

            for (int i = 0; i < imgs.length; i++) {
                LogUtils.e("img=" + imgs[i]);
                imageAutoSize(mImageViews.get(i), column);
                ImageLoader.build().loadUrl(this, imgs[i], mImageViews.get(i));
                mImageViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        // Walks back from the last image view down to index imgs.length, so views left visible by
        // an earlier detail with more pictures are hidden.
        for (int i = mImageViews.size() - 1; i >= imgs.length; i--) {
            mImageViews.get(i).setVisibility(View.GONE);
        }

        mTvQuestion.setText(vo.getContent());
        mTvQuestionTime.setText(timeStampToString(vo.getAcceptTime()));
        mTvReply.setText(vo.getResult());
        mTvTime.setText(timeStampToString(vo.getAcceptTime()));
        mTvLocation.setText(vo.getLocation());

        // Only stored here; the view scrolls once addOnGlobalLayoutListener is called and a layout
        // pass follows.
        mScrollY = scrollY;
    }

    @Override
    public int getScrollScrollY() {
        // Passes the scroll view's last recorded y value to the presenter, which can hand it back
        // later through setFeedbackDetails.
        return mNestedScrollView.getLastY();
    }

    @Override
    public void addOnGlobalLayoutListener() {
        // Registers the one-shot listener; it removes itself after its first callback.
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    public void setBgImg(Intent intent, final View view) {
        String imgUrl;
        // A null intent is treated like a missing extra and falls through to the default drawable.
        if (intent != null) {
            imgUrl = intent.getStringExtra("backgroundImg");
        } else {
            imgUrl = "";
        }

        LogUtils.e("imgUrl==" + imgUrl);
        if (TextUtils.isEmpty(imgUrl)) {
            view.setBackgroundResource(R.drawable.module_message_icon_questionnaire_type_details_bg);
        } else {
            ImageLoader.build().loadUrl(view.getContext(), Uri.parse(imgUrl), false, new
                    IImageHandlerCallback() {
                        @Override
                        public void onResourceReady(Drawable drawable) {
                            // Treats the loaded drawable as a BitmapDrawable so Palette can sample
                            // its pixels.
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // Palette works asynchronously. The vibrant swatch colour becomes the
                            // background and the default drawable is used when no vibrant swatch
                            // exists; a null palette leaves the current background unchanged.
                            Palette.from(bitmap)
                                    .generate(new Palette.PaletteAsyncListener() {
                                        @Override
                                        public void onGenerated(Palette palette) {
                                            if (palette != null) {
                                                Palette.Swatch swatch = palette.getVibrantSwatch();
                                                LogUtils.e("swatch==" + swatch);
                                                if (swatch != null) {
                                                    view.setBackgroundColor(swatch.getRgb());
                                                } else {
                                                    view.setBackgroundResource(R.drawable
                                                            .module_message_icon_questionnaire_type_details_bg);
                                                }
                                            }
                                        }
                                    });

                        }
                    });
        }
    }


    /**
     * Calls presenter.loadMore when the list is scrolled far enough; notifyAdapter calls
     * loadComplete on every page result so the helper can fire again.
     */
    private LoadMoreScrollHelper mLoadMoreScrollHelper = new LoadMoreScrollHelper(new
            LoadMoreScrollHelper.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.loadMore();
                }
            });
    private LoadMoreListAdapter mAdapter;


    @Override
    public void notifyAdapter(List<EventReportVo> data, List<EventReportVo> list, boolean
            isLoadMoreEnable) {
        // data is the list that backs the adapter and list is the newly fetched page; the page is
        // appended into data here, so data must be non-null whenever list has items.
        mLoadMoreScrollHelper.loadComplete();
        if (list != null && !list.isEmpty()) {
            int itemCount = mAdapter.getItemCount();
            data.addAll(list);
            // Notifies only the new rows when rows already exist. For example, an item count of 10
            // before the append and 15 after gives notifyItemRangeInserted(10, 5); an empty
            // adapter gets a full refresh instead.
            if (itemCount > 0) {
                mAdapter.notifyItemRangeInserted(itemCount, mAdapter.getItemCount() - itemCount);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            setLoadMoreEnable(isLoadMoreEnable);
        } else {
            // A null or empty page, including a later load-more page, stops further loading; the
            // screen switches to the empty status only when no rows are shown.
            mAdapter.notifyDataSetChanged();
            setLoadMoreEnable(false);
            if (data == null || data.isEmpty()) {
                setEmptyStatus();
            }
        }
    }

    @Override
    public void setLoadMoreEnable(boolean isLoadMoreEnable) {
        mLoadMoreScrollHelper.enableLoadmore(isLoadMoreEnable);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the status panel, the list column and the detail pane until cancelLoading or a
        // status method shows the right parts again.
        mLinearLayoutStatus.setVisibility(View.GONE);
        mColumnView.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void cancelLoading() {
        super.cancelLoading();

        mLinearLayoutStatus.setVisibility(View.GONE);
        mColumnView.setVisibility(View.VISIBLE);
        mNestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFailStatus() {
        // Unlike the empty states, the retry text gets a button background and becomes focusable
        // so remote focus can reach it, and onClick then refreshes.
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mColumnView.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText("加载失败");
        mTvStatus.setBackgroundResource(com.base.commen.R.drawable.button_selector);
        mTvStatus.setFocusable(true);
    }

    @Override
    public void setEmptyStatus() {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mColumnView.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText("数据为空");
        // No background and not focusable, so the empty message cannot be selected and offers no
        // retry.
        mTvStatus.setBackground(null);
        mTvStatus.setFocusable(false);
    }

    @Override
    public void setEmptyStatus(String status) {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mColumnView.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        // Same layout as the other setEmptyStatus, but with text supplied by the caller.
        mTvStatus.setText(status);
        mTvStatus.setBackground(null);
        mTvStatus.setFocusable(false);
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Shows a highlight drawable while the detail pane has focus and returns to transparent
        // when focus leaves.
        if (v == mNestedScrollView) {
            if (hasFocus) {
                mNestedScrollView.setBackgroundResource(R.drawable
                        .module_base_icon_fast_scroll_webview_bg);
            } else {
                mNestedScrollView.setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the status text reacts, and it repeats the refresh with the activity's original
        // intent.
        if (v == mTvStatus) {
            mPresenter.refresh(this.getIntent());
        }
    }


    @Override
    public FeedbackActivityContract.Presenter createPresenter() {
        // Returns the existing presenter on repeat calls instead of creating a second one.
        if (mPresenter == null) {
            mPresenter = new FeedbackActivityPresenter(this);
        }
        return mPresenter;
    }

    private int getImgColumn(String[] imgs) {
        int column = 2;
        // An odd picture count uses one column and an even count uses two; for example, 3 pictures
        // give 1 column and 4 give 2. An array length is never negative, so the remainder is
        // always 0 or 1.
        switch (imgs.length % 2) {
            case 1:
                column = 1;
                break;
            case 0:
                column = 2;
                break;
        }
        return column;
    }

    /**
     * 将时间戳转换为时间
     */
    private String timeStampToString(String s) {
        // A null timestamp shows as blank text.
        if (s == null) {
            return "";
        }
        // Reads the value as epoch milliseconds; a non-numeric string throws
        // NumberFormatException. The formatter uses the device's default time zone, because
        // Locale.CHINA sets the language but not the zone.
        long l = Long.parseLong(s);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date(l));
    }
}
