/*
 * Shows the detail screen for a single item with a title, a progress title, a view count, a like
 * count with a like icon, HTML body text in a scrolling web view, and a list whose adapter and
 * layout manager come from the presenter. A caller starts it through open() and reads the outcome
 * through handleChooseOnResult(), both keyed on the same request code. Inside, setContentView()
 * wires the views, creates the presenter and asks it to load data by id; the presenter then fills
 * the screen through the contract callbacks. On back, the presenter's change flag goes back to the
 * caller.
 */
package com.midelia.government.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.government.R;
import com.midelia.government.common.contract.IssuesTheProcessActivityActivityContract;
import com.midelia.government.common.presenter.IssuesTheProcessActivityPresenter;
import com.midelia.government.view.share.IconView;
import com.midelia.lib.base.utils.LogUtils;

import helper.OnResultCallback;

import org.simple.eventbus.EventBus;

public class IssuesTheProcessActivity extends BaseActivity implements IssuesTheProcessActivityActivityContract.View {

	private static final String EXTRA_IS_LAST_ACTIVITY_CHANGE = "EXTRA_IS_LAST_ACTIVITY_CHANGE";
	private static final String EXTRA_CAN_LIKE = "extra_can_like";
	private static final String EXTRA_ID = "extra_id";
	private static final String EXTRA_VIEWS = "extra_views";
	private static final String EXTRA_LIKES_NUM = "extra_likes_num";
	private static final int REQUEST_CODE = 100;

	private TextView mTvTitle;
	private TextView mTvViews;
	private TextView mTvLikes;
	private TextView mTvProgressTitle;
	private LoadMoreListAdapter mAdapter;
	private RequestFocusRecycleView mRequestFocusRecycleView;
	private FastScrollWebView mFastScrollWebView;
	private IconView mIconViewLikes;

	private IssuesTheProcessActivityActivityContract.Presenter mPresenter;

	/**
	 * Packs the id, counts and like permission into extras and starts this screen for a result.
	 * The counts travel as strings and are shown as given.
	 */
	public static void open(Activity activity, String id,String views,String likesNum, boolean canLike) {
		Intent intent = new Intent(activity, IssuesTheProcessActivity.class);
		intent.putExtra(EXTRA_ID, id);
		intent.putExtra(EXTRA_VIEWS, views);
		intent.putExtra(EXTRA_LIKES_NUM, likesNum);
		intent.putExtra(EXTRA_CAN_LIKE, canLike);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	/**
	 * Returns true whenever the request code belongs to this screen, even when the callback is not
	 * invoked because the result was cancelled or carried no data. A null callback makes it return
	 * false without checking the code.
	 */
	public static boolean handleChooseOnResult(int requestCode, int resultCode, Intent data, OnResultCallback<Boolean> callback) {
		if (callback == null) {
			return false;
		}
		switch (requestCode) {
		case REQUEST_CODE:
			if (resultCode == RESULT_OK && data != null) {
				callback.onResult(data.getBooleanExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, false));
			}

			return true;
		default:
			return false;
		}
	}

	@Override
	public void setContentView() {
		EventBus.getDefault().register(this);
		setContentView(R.layout.module_message_activity_identify_issues);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvViews = (TextView) findViewById(R.id.tv_views);
		mTvLikes = (TextView) findViewById(R.id.tv_like);
		mIconViewLikes = (IconView) findViewById(R.id.icon_view_like);
		mTvProgressTitle = (TextView) findViewById(R.id.tv_progress_title);
		mTvProgressTitle = (TextView) findViewById(R.id.tv_progress_title);
		mRequestFocusRecycleView = (RequestFocusRecycleView) findViewById(R.id.recyclerView);
		mFastScrollWebView = FastScrollWebView.newInstance(this, (ViewGroup) findViewById(R.id.fl_webview), R.dimen.dp_2, R.dimen.dp_2, R.dimen.dp_2, R
				.dimen.dp_2, new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						((View) mFastScrollWebView.getParent()).setSelected(hasFocus);
					}
				});
		// The presenter must exist before setRecycleView(), since the adapter and layout manager
		// both come from it.
		createPresenter();
		setViews(getIntent().getStringExtra(EXTRA_VIEWS));
		setLikes(getIntent().getBooleanExtra(EXTRA_CAN_LIKE, false),getIntent().getStringExtra(EXTRA_LIKES_NUM));
		setWebView();
		setRecycleView();
		// On confirm, the likes extra is parsed as an int, so it must hold a numeric string; a
		// missing or non-numeric value throws NumberFormatException.
		mIconViewLikes.setKeyListener(new IconView.KeyListener() {
			@Override
			public void onConfirm(IconView iconView) {
				mPresenter.onLikeClick(Integer.parseInt(getIntent().getStringExtra(EXTRA_LIKES_NUM)));
			}

			@Override
			public void onKeyDownward() {

			}

			@Override
			public void onKeyUpward() {
			}
		});
		// The data request is made only after every view and listener is in place, so presenter
		// callbacks always find their views ready.
		mPresenter.request(getIntent().getStringExtra(EXTRA_ID));
		addOnGlobalLayoutListener();
	}

	/**
	 * The adapter is created once and reused, so calling this again only rebinds the same adapter.
	 * Change animations are turned off when the default animator supports it, so items updated
	 * through notifyItemChanged() are redrawn without a cross-fade.
	 */
	public void setRecycleView() {
		if (mAdapter == null) {
			mAdapter = new LoadMoreListAdapter(mPresenter);
		}
		mRequestFocusRecycleView.setAdapter(mAdapter);
		mRequestFocusRecycleView.setLayoutManager(mPresenter.getLayoutManager());
		mRequestFocusRecycleView.setHasFixedSize(true);
		if (mRequestFocusRecycleView.getItemAnimator() instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) mRequestFocusRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
		}
	}

	/**
	 * These handlers move D-pad focus out of the web view: reaching the page end sends it to the
	 * like icon, and pressing right sends it to the list.
	 */
	public void setWebView() {
		mFastScrollWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {

			@Override
			public void onScrollUp() {

			}

			@Override
			public void onScrollDown() {

			}

			@Override
			public void onPageTop(int l, int t, int oldl, int oldt) {

			}

			@Override
			public boolean onPageEnd(int l, int t, int oldl, int oldt) {
				LogUtils.e("onPageEnd");
				mIconViewLikes.requestFocus();
				return true;
			}

			@Override
			public boolean onPageRight() {
				mRequestFocusRecycleView.requestFocus();
				return true;
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The result has to be set before super.onBackPressed(), which finishes the screen; a
		// result set afterwards would not reach the caller.
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, mPresenter.isLastActivityChange()));
		super.onBackPressed();
	}

	@Override
	public void addOnGlobalLayoutListener() {
		mFastScrollWebView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
	}

	@Override
	public void setTitle(String title, String progess) {
		mTvTitle.setText(title);
		mTvProgressTitle.setText(progess);
	}

	@Override
	public void notifyItemChanged(int position) {
		mAdapter.notifyItemChanged(position);
	}

	@Override
	public void notifyDataSetChanged() {
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void setContentText(String head, String body) {
		mFastScrollWebView.loadDataWithBaseURL(null, "<p><span style=\"font-family: 宋体;letter-spacing: 1px;font-size: 32px;color:#333;\"" + "><span style=\"font-family:宋体\">" + head + body, "text/html;charset=utf-8", "utf-8", null);
	}

	@Override
	public void setViews(String views) {
		mTvViews.setText("来访" + views + "次");
	}

	@Override
	public void setLikes(boolean canLike, String Likes) {
		LogUtils.e(canLike);
		mIconViewLikes.setIconChange(canLike == false);
		mIconViewLikes.setEnabled(canLike);
		mTvLikes.setText("赞" + Likes + "次");
	}

	@Override
	public IssuesTheProcessActivityActivityContract.Presenter createPresenter() {
		if (mPresenter == null) {
			mPresenter = new IssuesTheProcessActivityPresenter(this);
		}
		return mPresenter;
	}

	@Override
	public void onDestroy() {
		// Undoes the EventBus registration made in setContentView() and releases the web view
		// before the activity is torn down.
		EventBus.getDefault().unregister(this);
		mFastScrollWebView.destroyView();
		super.onDestroy();
	}

	/**
	 * Gives the web view focus after the first layout pass, then removes itself so later layouts
	 * do not pull focus back from the like icon or the list.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			LogUtils.e("onGlobalLayout");
			mFastScrollWebView.requestFocus();
			mFastScrollWebView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
		}
	};
}
