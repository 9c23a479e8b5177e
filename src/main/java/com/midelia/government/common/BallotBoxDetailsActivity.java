/*
 * Shows a single ballot notice on a TV screen: a title, the notice body as HTML in a scrolling web
 * view, its publication dates, a list of vote options and a submit button. setContentView builds
 * the views, creates the presenter from the intent's AfficheVo and asks it for data. The presenter
 * then drives the screen through the contract methods. The list adapter is built around the
 * presenter, and notifyDataSetChange appends rows into the presenter's own list. setContentText
 * registers a one-time layout listener that focuses the web view and sets mIsInited. Only after
 * that does notifyDataSetChanged also restore focus to a list row.
 */
package com.midelia.government.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.government.R;
import com.midelia.government.common.contract.BallotBoxDetailsActivityContract;
import com.midelia.government.common.presenter.BallotBoxDetailsActivityPresenter;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.MainUpView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BallotBoxDetailsActivity extends BaseActivity implements BallotBoxDetailsActivityContract.View {

    private FastScrollWebView mFastScrollWebView;
    private RelativeLayout mRlRoot;
    private TextView mTvTitle;
    private LinearLayout mLinearLayoutContainerText;
    private TextView mTvContentTitle;
    private TextView mTvContentTime;
    private RequestFocusRecycleView mRvList;
    private LoadMoreListAdapter mLoadMoreListAdapter;
    private TextView mTvEnter;
    private BallotBoxDetailsActivityContract.Presenter mPresenter;
    private LinearLayout mLinearLayoutStatus;
    private ImageView mIvStatus;
    private TextView mTvStatus;
    private MainUpView mMainUpView;
    private boolean mIsInited;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Intent keys shared by open and by the reads in setContentView and createPresenter.
     */
    private static String EXTRA_DATA = "extra_data";
    private static String EXTRA_BG_COLOR = "extra_bg_color";
    private static String EXTRA_TITLE = "extra_title";


    public static void open(Context context, AfficheVo vo, @ColorInt int bgColor, String title) {
        Intent intent = new Intent(context, BallotBoxDetailsActivity.class);
        intent.putExtra(EXTRA_DATA, vo);
        intent.putExtra(EXTRA_BG_COLOR, bgColor);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_ballot_box_details);
        mRlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLinearLayoutContainerText = (LinearLayout) findViewById(R.id.ll_container_text);
        mTvContentTitle = (TextView) findViewById(R.id.tv_content_title);
        mTvContentTime = (TextView) findViewById(R.id.tv_content_time);
        mRvList = (RequestFocusRecycleView) findViewById(R.id.rv_list);
        mLinearLayoutStatus = (LinearLayout) findViewById(R.id.ll_status);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mTvEnter = (TextView) findViewById(R.id.tv_enter);
        mMainUpView = (MainUpView) findViewById(R.id.view_main_up);

        mMainUpView.setBackgroundResource(R.drawable.module_message_icon_ballot_box_select);

        mRlRoot.setBackgroundColor(getIntent().getIntExtra(EXTRA_BG_COLOR, R.color.color_ffffff));
        // The web view is created inside fl_container. Its focus changes toggle the selected state
        // of the text container, so that block looks highlighted while the web view holds focus.
        mFastScrollWebView = FastScrollWebView.newInstance(this, (ViewGroup) findViewById(R.id.fl_container), R.dimen.dp_2, R.dimen.dp_0, R.dimen.dp_2, R.dimen.dp_0, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mLinearLayoutContainerText.setSelected(hasFocus);
            }
        });
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // Must run after the web view is created above, since it sets a listener on that instance.
        setWebView();
        setViewListener();

        // The presenter must exist before the adapter below, which is constructed with it.
        createPresenter();

        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(mLinearLayoutManager);


        mLoadMoreListAdapter = new LoadMoreListAdapter(mPresenter);
        mRvList.setAdapter(mLoadMoreListAdapter);
        mRvList.setHasFixedSize(true);

        // The status text doubles as a retry button that repeats the initial request.
        mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestData();
            }
        });
        mPresenter.requestData();

    }

    private void setViewListener() {
        // throttleFirst lets only the first click in each one-second window reach the presenter,
        // so repeated presses cannot submit twice. Stream errors are only logged.
        RxView.clicks(mTvEnter).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPresenter.onEnterClick();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.e(throwable);
            }
        });

        ((View) mTvEnter.getParent()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mMainUpView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                if (hasFocus) {
                    mMainUpView.setFocusView((View) mTvEnter.getParent(), 1);
                }
            }
        });
    }

    private void setWebView() {
        mFastScrollWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                mFastScrollWebView.requestFocus();
            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            // Moves focus to the first attached row of the list, which is not adapter position 0
            // once the list has scrolled. It returns true whether or not focus moved.
            @Override
            public boolean onPageRight() {
                if (mLoadMoreListAdapter.getItemCount() > 0 && mRvList.getChildCount() > 0) {
                    mRvList.getChildAt(0).requestFocus();
                }
                return true;
            }
        });
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setContentText(String title, String content, String startTime, String endTime) {
        mTvContentTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        mFastScrollWebView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", "utf-8", null);
        // startTime and endTime are formatted by timeStampToString. A null value yields an empty
        // string, so two nulls leave just the label and a dash.
        mTvContentTime.setText("公示时间：" + timeStampToString(startTime) + "-" + timeStampToString(endTime));
        // Registered only after content is set, so the first-load focus and cancelLoading happen
        // once the page has been laid out.
        addOnGlobalLayoutListener();
    }


    @Override
    public void notifyDataSetChange(List<Object> dataList) {
        // The count is read before the append so that only the new rows are announced. For
        // example, if the count is 5 and three items arrive, the adapter reports 8 and
        // notifyItemRangeInserted(5, 3) runs. A null or empty list just forces a full refresh.
        if (dataList != null && dataList.size() > 0) {
            int count = mLoadMoreListAdapter.getItemCount();
            // The adapter holds the presenter, and the new rows go straight into the presenter's
            // list, so that list is the data both of them share.
            mPresenter.getDataList().addAll(dataList);
            if (count == 0) {
                LogUtils.e("notifyDataSetChanged ");
                mLoadMoreListAdapter.notifyDataSetChanged();
            } else {
                LogUtils.e("notifyItemRangeInserted adapter.getItemCount()==" + mLoadMoreListAdapter.getItemCount());
                mLoadMoreListAdapter.notifyItemRangeInserted(count, mLoadMoreListAdapter.getItemCount() - count);
            }
        } else {
            mLoadMoreListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mLinearLayoutStatus.setVisibility(View.GONE);
        mRvList.setVisibility(View.VISIBLE);
        mLoadMoreListAdapter.notifyDataSetChanged();
        // Skipped until the first web view layout has run, so the initial focus stays on the web
        // view instead of jumping to a list row.
        if (mIsInited) {
            mRvList.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener2);
        }
    }


    @Override
    public void notifyItemChanged(int position) {
        mLoadMoreListAdapter.notifyItemChanged(position);
        scrollToPosition(position);
    }


    @Override
    public void scrollToPosition(int position) {
        mLinearLayoutManager.scrollToPosition(position);
    }

    @Override
    public void setSubmitVisibility(boolean visible) {
        mTvEnter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the list with a status message. When canEnter is false the message is disabled and
     * loses its button background, so it cannot trigger a retry. It then takes focus so the remote
     * lands on it.
     */
    @Override
    public void setCommentStatus(String message, boolean canEnter) {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText(message);
        if (canEnter) {
            mTvStatus.setBackgroundResource(R.drawable.button_selector);
        } else {
            mTvStatus.setBackground(null);
            mTvStatus.setEnabled(false);
        }
        mTvStatus.setTextColor(Color.parseColor(canEnter ? "#ffffff" : "#333333"));
        mTvStatus.requestFocus();
    }


    /**
     * The string is read as epoch milliseconds, since Date(long) expects milliseconds. Non-numeric
     * text makes Long.parseLong throw NumberFormatException. A new formatter is built on each
     * call, giving year.month.day.
     */
    public String timeStampToString(String timestamp) {
        if (timestamp == null) {
            return "";
        }
        long time = Long.parseLong(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        return sdf.format(new Date(time));
    }


    /**
     * Runs once on the first web view layout after content is set. It focuses the web view, ends
     * the loading indicator and removes itself. It then sets mIsInited, which gates list focus
     * restoring.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            LogUtils.e("onGlobalLayout");
            mFastScrollWebView.requestFocus();
            cancelLoading();
            mFastScrollWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mIsInited = true;
        }
    };
    /**
     * Runs once after a list refresh. It moves focus to the presenter's focus position if that row
     * is laid out, scrolls there, then unregisters itself.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener2 = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            LogUtils.e("onGlobalLayout");
            // findViewByPosition returns null when the row is not laid out. In that case only the
            // scroll below happens.
            View focusView = mLinearLayoutManager.findViewByPosition(mPresenter.getFocusPosition());
            if (focusView != null) {
                focusView.requestFocus();
            }
            scrollToPosition(mPresenter.getFocusPosition());
            mRvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };


    @Override
    public void addOnGlobalLayoutListener() {
        mFastScrollWebView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Creates the presenter lazily and returns the same instance on later calls. An extra that is
     * missing or not an AfficheVo passes null to the presenter.
     */
    @Override
    public BallotBoxDetailsActivityContract.Presenter createPresenter() {
        if (mPresenter == null) {
            AfficheVo afficheVo = getIntent().getSerializableExtra(EXTRA_DATA) instanceof AfficheVo ? (AfficheVo) getIntent().getSerializableExtra(EXTRA_DATA) : null;
            mPresenter = new BallotBoxDetailsActivityPresenter(this, afficheVo);
        }
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        // Tears down the web view before the activity's own teardown.
        mFastScrollWebView.destroyView();
        super.onDestroy();
    }
}
