/*
 * Shows a paged list of feedback entries next to a details panel, with a presenter, chosen from
 * the "extra_key_model" intent extra, driving the screen. setContentView binds the views, creates
 * the presenter on the first call, wires the wrapped adapter and scroll-based paging, and then
 * asks the presenter to refresh from the intent. The presenter calls back through the contract:
 * notifyAdapter appends pages, setFeedbackDetails fills a details view, and showLoading,
 * cancelLoading, setFailStatus and setEmptyStatus switch which panels are visible. The layout
 * holds two details views; the methods that fill, measure or reveal them pick the one that matches
 * the presenter's concrete class.
 */
package com.midelia.government.feedback;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.oldpeople.EventIssuePageAppVo;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.base.widget.list.LoadMoreScrollHelper;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.government.R;
import com.midelia.government.feedback.contract.FeedbackActivityContract;
import com.midelia.government.feedback.presenter.FeedbackActivityPresenter;
import com.midelia.government.feedback.presenter.FeedbackActivityPresenter2;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

/**
 * Acts as the View side of FeedbackActivityContract and listens for clicks only on the status
 * text.
 */
@Route(path = "/module_message/activity/feedback")
public class FeedbackActivity extends BaseActivity implements FeedbackActivityContract.View, View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvFooter;
    private RequestFocusRecycleView mRequestFocusRecycleView;

    private LinearLayout mLinearLayoutStatus;
    private ImageView mIvStatus;
    private TextView mTvStatus;

    /**
     * At most one of these two views is made visible, the one matching the presenter's class;
     * loading and status states hide both.
     */
    private FeedbackDetailsView mFeedbackDetailsView;
    private FeedbackDetailsView2 mFeedbackDetailsView2;

    /**
     * Built at construction, but mPresenter is dereferenced only when a scroll triggers a load,
     * which follows setContentView creating the presenter.
     */
    private LoadMoreScrollHelper mLoadMoreScrollHelper = new LoadMoreScrollHelper(new LoadMoreScrollHelper.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mPresenter.loadMore();
        }
    });

    private FeedbackActivityContract.Presenter mPresenter;
    private LoadMoreListAdapter mAdapter;

    private View mColumnView;

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_feedback);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRequestFocusRecycleView = (RequestFocusRecycleView) findViewById(R.id.rv_list);
        mTvFooter = (TextView) findViewById(R.id.tv_footer);

        mLinearLayoutStatus = (LinearLayout) findViewById(R.id.ll_status);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mTvStatus = (TextView) findViewById(R.id.tv_status);

        mFeedbackDetailsView = (FeedbackDetailsView) findViewById(R.id.view_feedback_details);
        mFeedbackDetailsView2 = (FeedbackDetailsView2) findViewById(R.id.view_feedback_details2);

        mTvStatus.setOnClickListener(this);
        // Passes the view that contains the title, so that container gets the image-derived colour
        // or the default drawable.
        setBgImg((View) mTvTitle.getParent());

        mColumnView = findViewById(R.id.ll_column);
        // The presenter, layout manager, adapter and scroll listener are set up only while no
        // presenter exists, so a repeated call neither swaps the adapter nor adds a second scroll
        // listener.
        if (mPresenter == null) {
            createPresenter();
            mTvTitle.setText(mPresenter.getTitle(getIntent()));
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRequestFocusRecycleView.setLayoutManager(linearLayoutManager);
            // Wraps the presenter's own adapter; notifyAdapter and notifyDataSetChanged later
            // notify this wrapper.
            mAdapter = new LoadMoreListAdapter(mPresenter.getFeedbackListAdapter());
            mRequestFocusRecycleView.setAdapter(mAdapter);
            mRequestFocusRecycleView.addOnScrollListener(mLoadMoreScrollHelper);
            mRequestFocusRecycleView.setHasFixedSize(true);
        }

        // These lines run on every call: title, column colour from the presenter's colour
        // resource, then a fresh load driven by the intent.
        mTvTitle.setText(mPresenter.getTitle(getIntent()));
        mColumnView.setBackgroundColor(getResources().getColor(mPresenter.getColumnBgRes()));
        mPresenter.refresh(getIntent());      //首先去加载数据
    }


    @Override
    public void scrollToPosition(final int position) {
        // Does nothing unless a LinearLayoutManager is attached.
        if (mRequestFocusRecycleView.getLayoutManager() != null
                && mRequestFocusRecycleView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRequestFocusRecycleView.getLayoutManager();
            // Posted so the scroll runs after any pending layout of the list.
            mRequestFocusRecycleView.post(new Runnable() {
                @Override
                public void run() {
                    linearLayoutManager.scrollToPosition(position);
                    // findViewByPosition returns null when the row is not laid out yet, and then
                    // no click is simulated.
                    View view = linearLayoutManager.findViewByPosition(position);
                    if (view != null) {
                        // The view's X and Y are its offsets within the list and are passed
                        // unchanged as touch coordinates.
                        analogItemClick(view, view.getX(), view.getY());
                    }
                }
            });
        }
    }

    private void analogItemClick(View view, float x, float y) {
        LogUtils.e("view=" + view + "x--" + x + "y==" + y);
        // Both events share the down time, and the UP event is stamped 1000 ms later (down at 5000
        // gives up at 6000), though both are delivered immediately.
        long downTime = SystemClock.uptimeMillis();
        long eventTime = downTime;
        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
        long upTime = downTime + 1000;
        MotionEvent motionEvent2 = MotionEvent.obtain(upTime, upTime, MotionEvent.ACTION_UP, x, y, 0);
        // Calling onTouchEvent directly bypasses touch dispatch, so parent interception and touch
        // listeners do not see these events.
        view.onTouchEvent(motionEvent);
        view.onTouchEvent(motionEvent2);
        // MotionEvent.obtain draws from a pool; recycling returns both events, and they must not
        // be touched afterwards.
        motionEvent.recycle();
        motionEvent2.recycle();
    }


    @Override
    public void setFooter(int startCount, int totalCount) {
        // Renders the two counts as "start/total", e.g. 3 and 12 give "3/12".
        mTvFooter.setText(String.format("%s/%s", startCount, totalCount));
    }

    @Override
    public void setFeedbackDetails(Object vo, int pos) {
        // The cast follows the presenter class: FeedbackActivityPresenter must pass an
        // EventReportVo and FeedbackActivityPresenter2 an EventIssuePageAppVo, or a
        // ClassCastException follows; any other presenter makes this a no-op.
        if(mPresenter instanceof FeedbackActivityPresenter){
            mFeedbackDetailsView.setup((EventReportVo) vo,pos);
        }else if(mPresenter instanceof FeedbackActivityPresenter2){
            mFeedbackDetailsView2.setup((EventIssuePageAppVo) vo,pos);
        }
    }

    @Override
    public int getScrollScrollY() {
        // Reports the last Y of the active details view, or 0 when the presenter is neither known
        // class.
        if(mPresenter instanceof FeedbackActivityPresenter){
            return mFeedbackDetailsView.getLastY();
        }else if(mPresenter instanceof FeedbackActivityPresenter2){
            return mFeedbackDetailsView2.getLastY();
        }
        return 0;
    }

    @Override
    public void addOnGlobalLayoutListener() {
        // The loading state is cancelled only once the active details view reports a global
        // layout, so it stays up until the details have been laid out.
        if(mPresenter instanceof FeedbackActivityPresenter){
            mFeedbackDetailsView.addOnGlobalLayoutListener(new FeedbackDetailsView.OnLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cancelLoading();
                }
            });
        }else if(mPresenter instanceof FeedbackActivityPresenter2){
            mFeedbackDetailsView2.addOnGlobalLayoutListener(new FeedbackDetailsView2.OnLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cancelLoading();
                }
            });
        }
    }

    @Override
    public void setBgImg(final View view) {
        // The "extra_key_data" extra must hold an ActionVo; when it is absent, getParcelableExtra
        // returns null and this line throws NullPointerException.
        String imgUrl = ((ActionVo) getIntent().getParcelableExtra("extra_key_data")).getBackgroundImg();
        LogUtils.e("imgUrl==" + imgUrl);
        // A null or empty URL falls back to the default drawable without loading anything.
        if (TextUtils.isEmpty(imgUrl)) {
            view.setBackgroundResource(R.drawable.module_message_icon_questionnaire_type_details_bg);
        } else {
            ImageLoader.build().loadUrl(view.getContext(), Uri.parse(imgUrl), false, new IImageHandlerCallback() {
                @Override
                public void onResourceReady(Drawable drawable) {
                    // Assumes the loaded drawable is a BitmapDrawable; Palette analyses it
                    // asynchronously and reports through onGenerated.
                    Palette.from(((BitmapDrawable) drawable).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            // With a null palette the background is left as it was.
                            if (palette != null) {
                                Palette.Swatch swatch = palette.getVibrantSwatch();
                                LogUtils.e("swatch==" + swatch);
                                // A vibrant swatch sets a flat colour; without one, the default
                                // drawable is used instead.
                                if (swatch != null) {
                                    view.setBackgroundColor(swatch.getRgb());
                                } else {
                                    view.setBackgroundResource(R.drawable.module_message_icon_questionnaire_type_details_bg);
                                }
                            }
                        }
                    });
                }
            });
        }

    }

    @Override
    public void notifyAdapter(List<Object> dataList, List<Object> addList, boolean isEnableLoadMore) {
        // Marks the pending load as finished first, on both the empty path and the append path.
        mLoadMoreScrollHelper.loadComplete();
        // An empty page disables paging, and shows the empty status only when dataList holds no
        // rows.
        if (addList == null || addList.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            setLoadMoreEnable(false);
            if (dataList == null || dataList.isEmpty()) {
                setEmptyStatus();
            }
            return;
        }

        // The inserted range starts at the old item count and spans however much the count grew;
        // 10 before and 15 after notifies (10, 5).
        int positionStart = mAdapter.getItemCount();
        dataList.addAll(addList);
        // The first page, when the adapter was empty, uses a full refresh instead of a range
        // insert.
        if (positionStart > 0) {
            mAdapter.notifyItemRangeInserted(positionStart, mAdapter.getItemCount() - positionStart);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Paging stays on only while the presenter reports that more pages exist.
        setLoadMoreEnable(isEnableLoadMore);
    }

    @Override
    public void setLoadMoreEnable(boolean isEnableLoadMore) {
        mLoadMoreScrollHelper.enableLoadmore(isEnableLoadMore);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the status area, the column and both details views, leaving only the loading state
        // set up by BaseActivity.
        mLinearLayoutStatus.setVisibility(View.GONE);
        mColumnView.setVisibility(View.GONE);
        mFeedbackDetailsView.setVisibility(View.GONE);
        mFeedbackDetailsView2.setVisibility(View.GONE);
    }

    @Override
    public void cancelLoading() {
        super.cancelLoading();
        mLinearLayoutStatus.setVisibility(View.GONE);
        // Reveals the column and only the details view matching the presenter, with the status
        // area hidden.
        mColumnView.setVisibility(View.VISIBLE);
        if(mPresenter instanceof FeedbackActivityPresenter){
            mFeedbackDetailsView.setVisibility(View.VISIBLE);
        }else if(mPresenter instanceof FeedbackActivityPresenter2){
            mFeedbackDetailsView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFailStatus() {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mColumnView.setVisibility(View.GONE);
        mFeedbackDetailsView.setVisibility(View.GONE);
        mFeedbackDetailsView2.setVisibility(View.GONE);
        // The failure state turns the status text into a focusable button, and onClick then
        // reloads through the presenter.
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText("加载失败");
        mTvStatus.setBackgroundResource(com.base.commen.R.drawable.button_selector);
        mTvStatus.setFocusable(true);
    }

    @Override
    public void setEmptyStatus() {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mColumnView.setVisibility(View.GONE);
        mFeedbackDetailsView.setVisibility(View.GONE);
        mFeedbackDetailsView2.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText("数据为空");
        // Unlike the failure state, the empty state strips the button background and focus, so the
        // status text acts as a plain label.
        mTvStatus.setBackground(null);
        mTvStatus.setFocusable(false);
    }

    @Override
    public void setEmptyStatus(String txt) {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mColumnView.setVisibility(View.GONE);
        mFeedbackDetailsView.setVisibility(View.GONE);
        mFeedbackDetailsView2.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText(txt);
        mTvStatus.setBackground(null);
        mTvStatus.setFocusable(false);
    }


    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the status text has this listener, so this match is the retry press offered by
        // setFailStatus.
        if (v == mTvStatus) {
            mPresenter.refresh(getIntent());
        }
    }

    @Override
    public FeedbackActivityContract.Presenter createPresenter() {
      // Later calls return the existing presenter, keeping the class chosen on the first call.
      if(mPresenter==null){
          String modelType=getIntent().getStringExtra("extra_key_model");

          int type=-1;
          // A missing "extra_key_model" extra leaves modelType null, and a switch on a null String
          // throws NullPointerException.
          switch (modelType){
              case "0":
                  type=0;
                  break;
              case "1":
                  type=1;
                  break;
              default:
                  break;
          }

          // Only "0" selects FeedbackActivityPresenter; "1", and any other string (type stays -1),
          // selects FeedbackActivityPresenter2.
          if (type != 0) {
              mPresenter=new FeedbackActivityPresenter2(this);
          } else {
              mPresenter=new FeedbackActivityPresenter(this);
          }
      }
        return mPresenter;
    }
}
