/*
 * Shows the detail page for one AfficheVo item: a coloured title bar, the item's HTML body in a
 * focusable web view with its heading and display period, and a paged comment list below it.
 * open() packs the item, a mode, a bar colour and a title into the Intent, and createPresenter()
 * reads them back and picks the notice-board or the chamber presenter by mode. The presenter then
 * drives this view through the contract callbacks: setContentText for the body,
 * notifyDataSetChange for each page of comments, enableLoadMore to allow or stop paging, and
 * setCommentStatus when the list should be replaced by a message. One-shot layout listeners move
 * focus once the body has been laid out and again after each full list refresh.
 */
package com.midelia.government.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.base.widget.list.LoadMoreScrollHelper;
import com.midelia.government.R;
import com.midelia.government.common.contract.ChamberDetailsActivityContract;
import com.midelia.government.common.presenter.ChamberDetailsActivityPresenter;
import com.midelia.government.common.presenter.NoticeBoardDetailsActivityPresenter;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChamberDetailsActivity extends BaseActivity implements ChamberDetailsActivityContract.View {

    private TextView mTvTitle;
    private TextView mTvContentTitle;
    private TextView mTvContentTime;
    private ImageView mIvStatus;
    private TextView mTvStatus;

    private RequestFocusRecycleView mRvList;
    private LinearLayout mLinearLayoutStatus;
    private LinearLayout mLinearLayoutContainerText;
    private LinearLayoutManager mLinearLayoutManager;
    private FastScrollWebView mFastScrollWebView;

    private LoadMoreListAdapter mLoadMoreListAdapter;
    /**
     * Scrolling near the end of the list asks the presenter for the next page; the lambda reads
     * mPresenter only when it fires, so it works although the field is built before
     * createPresenter() runs.
     */
    private LoadMoreScrollHelper mLoadMoreListener = new LoadMoreScrollHelper(() -> this.mPresenter.loadNextPageData());
    private ChamberDetailsActivityContract.Presenter mPresenter;
    private static String EXTRA_DATA = "extra_data";
    private static String EXTRA_TITLE = "extra_title";
    private static String EXTRA_MODE = "extra_mode";//非0为公告栏
    private static String EXTRA_BG_COLOR = "extra_bg_color";


    /**
     * @param context 上下文
     * @param vo      传递的数据
     * @param mode    非0为公告栏
     * @param bgColor 标题栏背景色
     * @param title   标题
     */
    public static void open(Context context, AfficheVo vo, int mode, int bgColor, String title) {
        // A non-zero mode makes createPresenter() pick NoticeBoardDetailsActivityPresenter; zero
        // picks ChamberDetailsActivityPresenter.
        Intent intent = new Intent(context, ChamberDetailsActivity.class);
        intent.putExtra(EXTRA_DATA, vo);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_BG_COLOR, bgColor);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_chamber_details);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLinearLayoutContainerText = (LinearLayout) findViewById(R.id.ll_container_text);
        mTvContentTitle = (TextView) findViewById(R.id.tv_content_title);
        mTvContentTime = (TextView) findViewById(R.id.tv_content_time);
        mRvList = (RequestFocusRecycleView) findViewById(R.id.rv_list);
        mLinearLayoutStatus = (LinearLayout) findViewById(R.id.ll_status);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        ((View) mTvTitle.getParent()).setBackgroundColor(getIntent().getIntExtra(EXTRA_BG_COLOR, R.color.white));
        // The web view is placed into fl_container, and its focus change toggles the selected
        // state of the text block, so the heading area is highlighted while the body has focus.
        mFastScrollWebView = FastScrollWebView.newInstance(this, (ViewGroup) findViewById(R.id.fl_container), R.dimen.dp_2, R.dimen.dp_0, R.dimen.dp_2, R.dimen.dp_0,
                (v, hasFocus) -> mLinearLayoutContainerText.setSelected(hasFocus));
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        setWebView();
        // Must run before the adapter is built and loadFirstData is called, since both use
        // mPresenter.
        createPresenter();
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(mLinearLayoutManager);
        mLoadMoreListAdapter = new LoadMoreListAdapter(mPresenter);
        mRvList.setAdapter(mLoadMoreListAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.addOnScrollListener(mLoadMoreListener);
        // Tapping the status message retries the first page load.
        mTvStatus.setOnClickListener(v -> mPresenter.loadFirstData(true));
        mPresenter.loadFirstData(true);
    }

    private void setWebView() {
        mFastScrollWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollDown() {
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // Reaching the top of the page keeps focus on the web view.
                mFastScrollWebView.requestFocus();
            }

            @Override
            public boolean onPageRight() {
                // Moves focus to the comment area of the first visible row, if the list has rows;
                // true is returned whether or not focus moved.
                if (mRvList.getChildCount() > 0) {
                    View view = mRvList.getChildAt(0).findViewById(R.id.rl_comment);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void setCommentStatus(String message, boolean isActive) {
        // Replaces the list with an image and message. An active status looks like a button with
        // white text, so a tap can retry; an inactive one loses its background and is disabled
        // with dark text.
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText(message);
        if (isActive) {
            mTvStatus.setBackgroundResource(R.drawable.button_selector);
        } else {
            mTvStatus.setBackground(null);
            mTvStatus.setEnabled(false);
        }
        mTvStatus.setTextColor(Color.parseColor(isActive ? "#ffffff" : "#333333"));
        mTvStatus.requestFocus();
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setContentText(String title, String content, String startTime, String endTime) {
        mTvContentTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        // Loads the HTML with no base URL, so only absolute links and resources in the content
        // resolve.
        mFastScrollWebView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", "utf-8", null);
        mTvContentTime.setText("公示时间：" + timeStampToString(startTime) + "-" + timeStampToString(endTime));
        // The listener runs after the next layout, which hides the loading indicator and focuses
        // the body.
        addOnGlobalLayoutListener();
    }

    /**
     * Treats the string as epoch milliseconds and formats it as a date in the device's default
     * time zone. For example, "0" gives 1970.01.01 in UTC+8. Null gives an empty string, and a
     * non-numeric string throws NumberFormatException.
     */
    public String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        long time = Long.parseLong(timeStamp);
        SimpleDateFormat sim = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        return sim.format(new Date(time));
    }

    @Override
    public void notifyDataSetChange(List<Object> data) {
        // Clears the in-progress flag first, so paging can fire again even when the page came back
        // empty.
        mLoadMoreListener.loadComplete();
        if (data != null && data.size() > 0) {
            mLinearLayoutStatus.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
            // The count is read before appending, so the growth afterwards is the inserted range.
            // For example, with 10 rows and 5 new items the call is notifyItemRangeInserted(10,
            // 5); from 0 rows a full refresh is done instead.
            int currentItemCount = mLoadMoreListAdapter.getItemCount();
            mPresenter.getDataList().addAll(data);
            if (currentItemCount == 0) {
                LogUtils.e("notifyDataSetChanged ");
                mLoadMoreListAdapter.notifyDataSetChanged();
            } else {
                LogUtils.e("notifyItemRangeInserted adapter.getItemCount()==" + mLoadMoreListAdapter.getItemCount());
                mLoadMoreListAdapter.notifyItemRangeInserted(currentItemCount, mLoadMoreListAdapter.getItemCount() - currentItemCount);
            }
        } else {
            // An empty or null page leaves the status panel and list visibility as they were and
            // only refreshes.
            mLoadMoreListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mLoadMoreListAdapter.notifyDataSetChanged();
        // Before the first content layout has finished, focus is left to mOnGlobalLayoutListener.
        // After it, the next layout restores focus to the presenter's focus position.
        if (mIsInited) {
            mRvList.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener2);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        mLinearLayoutManager.scrollToPosition(position);
    }

    @Override
    public void enableLoadMore(final int currentPage, final int totalPage) {
        // The presenter's page is moved one past the current page only while pages remain. For
        // example, page 2 of 3 enables loading and sets page 3, while page 3 of 3 disables it.
        if (currentPage < totalPage) {
            mLoadMoreListener.enableLoadmore(true);
            mPresenter.setCurrentPage(currentPage + 1);
        } else {
            mLoadMoreListener.enableLoadmore(false);
        }
    }

    @Override
    public void addOnGlobalLayoutListener() {
        mFastScrollWebView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    public ChamberDetailsActivityContract.Presenter createPresenter() {
        if (mPresenter == null) {
            AfficheVo intent = null;
            // A missing extra, or one of another type, leaves the item null for the presenter.
            if (getIntent().getSerializableExtra(EXTRA_DATA) instanceof AfficheVo) {
                intent = (AfficheVo) getIntent().getSerializableExtra(EXTRA_DATA);
            }
            if (getIntent().getIntExtra(EXTRA_MODE, 0) != 0) {//公告栏
                mPresenter = new NoticeBoardDetailsActivityPresenter(this, intent);
            } else {
                mPresenter = new ChamberDetailsActivityPresenter(this, intent);
            }
        }
        return mPresenter;
    }

    /**
     * Runs once after the body's first layout: it focuses the web view, hides the loading
     * indicator, unregisters itself and sets mIsInited, so later full refreshes use
     * mOnGlobalLayoutListener2.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            LogUtils.e("onGlobalLayout");
            mFastScrollWebView.requestFocus();
            cancelLoading();
            mRvList.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            mIsInited = true;
        }
    };
    private boolean mIsInited;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener2 = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            LogUtils.e("onGlobalLayout");
            // The row may not be laid out yet, so focus is requested only when it exists; the
            // scroll then brings that position into view.
            View focusView = mLinearLayoutManager.findViewByPosition(mPresenter.getFocusPosition());
            if (focusView != null) {
                focusView.requestFocus();
            }
            scrollToPosition(mPresenter.getFocusPosition());
            mRvList.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener2);
        }
    };

    @Override
    public void onDestroy() {
        // The web view is torn down before the activity finishes its own destruction.
        mFastScrollWebView.destroyView();
        super.onDestroy();
    }
}
