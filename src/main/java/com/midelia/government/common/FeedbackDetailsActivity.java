/*
 * Shows one feedback report on a TV screen. open() puts the report id in the intent, and
 * setContentView binds the views and asks the presenter to load that id. The presenter then calls
 * back into showLoading, cancelLoading, setFailStatus, setEmptyStatus or setInfo, which show at
 * most one of the status row and the content group. On failure the status text becomes a focusable
 * button whose click reloads the same id. Pictures fill a fixed set of ImageViews taken from the
 * picture container, and the header background is tinted from a remote image when the intent names
 * one.
 */
package com.midelia.government.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.ScreenUtils;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.midelia.base.utils.LogUtils;
import com.midelia.government.R;
import com.midelia.government.feedback.contract.FeedbackActivityDetailsContract;
import com.midelia.government.common.presenter.FeedbackActivityDetailsPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @描述 反馈详情
 */
public class FeedbackDetailsActivity extends BaseActivity implements FeedbackActivityDetailsContract.View, View.OnClickListener {

	/**
	 * Intent extra key for the report id; open() writes it and setContentView reads it back into
	 * mId, which the retry click reuses.
	 */
	private static final String EXTRA_ID = "id";
	private String mId;

	private TextView mTvTitle;


	private LinearLayout mLinearLayoutStatus;
	private ImageView mIvStatus;
	private TextView mTvStatus;

	private NestedScrollView mNestedScrollViewLeft;
	private NestedScrollView mNestedScrollViewRight;

	private TextView mTvQuestion;
	private TextView mTvQuestionTime;
	private TextView mTvReply;
	private TextView mTvTime;
	private TextView mTvLocation;
	private RelativeLayout mRlPicContainer;
	private ViewGroup mContentViewGroup;
	/**
	 * Filled once in setContentView with the ImageView children of the picture container, in child
	 * order; its size caps how many pictures setInfo can show.
	 */
	private List<ImageView> mImageViews = new ArrayList<>();
	private FeedbackActivityDetailsContract.Presenter mPresenter;


	/**
	 * Starts the details screen for one report id; no new-task flag is added, so a context that is
	 * not an activity may not be able to start it.
	 */
	public static void open(Context context, String id) {
		Intent intent = new Intent(context, FeedbackDetailsActivity.class);
		intent.putExtra(EXTRA_ID, id);
		context.startActivity(intent);
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.module_message_activity_feedback_details);
		mTvTitle = (TextView) findViewById(R.id.tv_title);


		mLinearLayoutStatus = (LinearLayout) findViewById(R.id.ll_status);
		mIvStatus = (ImageView) findViewById(R.id.iv_status);
		mTvStatus = (TextView) findViewById(R.id.tv_status);

		mNestedScrollViewLeft = (NestedScrollView) findViewById(R.id.view_nested_scroll_left);
		mNestedScrollViewRight = (NestedScrollView) findViewById(R.id.view_nested_scroll_right);

		mTvQuestion = (TextView) findViewById(R.id.tv_question);
		mTvQuestionTime = (TextView) findViewById(R.id.tv_question_time);
		mTvReply = (TextView) findViewById(R.id.tv_reply);
		mTvTime = (TextView) findViewById(R.id.tv_time);
		mTvLocation = (TextView) findViewById(R.id.tv_location);

		mRlPicContainer = (RelativeLayout) findViewById(R.id.rl_pic_container);
		mContentViewGroup = (ViewGroup) findViewById(R.id.constraint_layout_content);

		// Only direct ImageView children are collected and other child views are skipped, so
		// picture slot i is the i-th ImageView, not the i-th child.
		for (int i = 0; i < mRlPicContainer.getChildCount(); i++) {
			if (mRlPicContainer.getChildAt(i) instanceof ImageView) {
				mImageViews.add((ImageView) mRlPicContainer.getChildAt(i));
			}
		}

		// The listener is never removed, so every later layout pass also moves focus back to the
		// left scroll pane.
		mNestedScrollViewLeft.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mNestedScrollViewLeft.requestFocus();
			}
		});

		mTvStatus.setOnClickListener(this);
		// The title's parent is the header whose background comes from the intent's image.
		setBgImg((View) mTvTitle.getParent());
		// The title comes from the presenter, so it is set only when the presenter is first
		// created here.
		if (mPresenter == null) {
			createPresenter();
			mTvTitle.setText(mPresenter.getTitle(getIntent()));
		}
		// A missing extra gives a null id, which is passed on to the presenter as is.
		mId = getIntent().getStringExtra(EXTRA_ID);
		mPresenter.refresh(mId);
	}

	@Override
	public void setBgImg(View view) {
		// A missing or empty "backgroundImg" falls through to the default drawable.
		Intent intent = getIntent();
		String imgUrl = intent != null ? intent.getStringExtra("backgroundImg") : "";
		LogUtils.e("imgUrl==" + imgUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			ImageLoader.build().loadUrl(view.getContext(), Uri.parse(imgUrl), false, new IImageHandlerCallback() {
				@Override
				public void onResourceReady(Drawable bitmap) {
					// The loaded drawable is cast to BitmapDrawable to feed Palette; generation
					// runs asynchronously and the color is applied in onGenerated.
					Palette.from(((BitmapDrawable) bitmap).getBitmap()).generate(new Palette.PaletteAsyncListener() {
						@Override
						public void onGenerated(Palette palette) {
							// With a null palette the header background is left unchanged.
							if (palette != null) {
								Palette.Swatch swatch = palette.getVibrantSwatch();
								LogUtils.e("swatch==" + swatch);
								if (swatch != null) {
									// A vibrant swatch tints the header with its color; without
									// one the default drawable is used, the same as for a missing
									// URL.
									view.setBackgroundColor(swatch.getRgb());
								} else {
									view.setBackgroundResource(R.drawable.module_message_icon_questionnaire_type_details_bg);
								}
							}
						}
					});
				}
			});
		} else {
			view.setBackgroundResource(R.drawable.module_message_icon_questionnaire_type_details_bg);
		}
	}

	@Override
	public void showLoading() {
		super.showLoading();
		// While loading, neither the status row nor the content is visible.
		mLinearLayoutStatus.setVisibility(View.GONE);
		mContentViewGroup.setVisibility(View.GONE);
	}

	@Override
	public void cancelLoading() {
		super.cancelLoading();
		mLinearLayoutStatus.setVisibility(View.GONE);
		mContentViewGroup.setVisibility(View.VISIBLE);
	}


	@Override
	public void setFailStatus() {
		mLinearLayoutStatus.setVisibility(View.VISIBLE);
		mContentViewGroup.setVisibility(View.GONE);
		// Unlike the empty states, the failure state gives the status text a button background and
		// focus, so it can be selected to trigger onClick and reload.
		mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
		mTvStatus.setText("加载失败");
		mTvStatus.setBackgroundResource(com.base.commen.R.drawable.button_selector);
		mTvStatus.setFocusable(true);
	}

	@Override
	public void setEmptyStatus() {
		mLinearLayoutStatus.setVisibility(View.VISIBLE);
		mContentViewGroup.setVisibility(View.GONE);
		mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
		mTvStatus.setText("数据为空");
		// Clearing the background and focus makes the empty message a plain label that cannot be
		// selected for a retry.
		mTvStatus.setBackground(null);
		mTvStatus.setFocusable(false);
	}

	@Override
	public void setEmptyStatus(String message) {
		mLinearLayoutStatus.setVisibility(View.VISIBLE);
		mContentViewGroup.setVisibility(View.GONE);
		mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
		mTvStatus.setText(message);
		mTvStatus.setBackground(null);
		mTvStatus.setFocusable(false);
	}

	@Override
	public void setInfo(EventReportVo vo) {
		LogUtils.e(vo);
		String[] imgs;
		// Pictures arrive as one comma-separated string; a null or empty value means no pictures,
		// so the hide loop below hides every slot.
		if (TextUtils.isEmpty(vo.getPicUrl())) {
			imgs = new String[]{};
		} else {
			// Example: "a,b,c" gives three URLs, one column, and fills slots 0 to 2; URLs beyond
			// the number of slots are ignored.
			imgs = vo.getPicUrl().split(",");
			int column = getImgColumn(imgs);
			for (int i = 0; i < imgs.length && i < mImageViews.size(); i++) {
				LogUtils.e("img=" + imgs[i]);
				imageAutoSize(mImageViews.get(i), column);
				ImageLoader.build().loadUrl(this, imgs[i], mImageViews.get(i));
				mImageViews.get(i).setVisibility(View.VISIBLE);
			}
		}

		// Hides slots from the last one down to index imgs.length. For example, three URLs with
		// six slots hide slots 5, 4 and 3, and with more URLs than slots nothing is hidden.
		for (int i = mImageViews.size() - 1; i >= imgs.length; i--) {
			mImageViews.get(i).setVisibility(View.GONE);
		}

		mTvQuestion.setText(vo.getContent());
		mTvQuestionTime.setText(timeStampToString(vo.getAcceptTime()));
		mTvReply.setText(vo.getResult());
		mTvTime.setText(timeStampToString(vo.getAcceptTime()));
		mTvLocation.setText(vo.getLocation());
	}

	@Override
	public void onClick(View v) {
		// It reloads using the id saved in setContentView.
		if (v == mTvStatus) {
			mPresenter.refresh(mId);
		}
	}


	/**
	 * 自适应重置宽高
	 *
	 * @param imageview
	 * @param column    图片列数
	 */
	private void imageAutoSize(ImageView imageview, int column)

	{
		// The cast assumes the slot uses margin layout params; the new size is written into that
		// same params object.
		ViewGroup.MarginLayoutParams match = (ViewGroup.MarginLayoutParams) imageview.getLayoutParams();
		//均分算法，但不含padding值，故而要先除以列数，减掉padding
		int width = (int) (((ScreenUtils.getScreenWidth() - imageview.getResources().getDimension(R.dimen.dp_100)) / 2.0f - imageview.getResources().getDimension(R.dimen.dp_31) - match.leftMargin * column * 2) / column);
		// Slots are square.
		int height = width;
		match.width = width;
		match.height = height;

	}

	@Override
	public FeedbackActivityDetailsContract.Presenter createPresenter() {
		// Reuses an existing presenter, so repeated calls keep one instance.
		if (mPresenter == null) {
			mPresenter = new FeedbackActivityDetailsPresenter(this);
		}
		return mPresenter;
	}


	/**
	 * A null stamp gives an empty string. The stamp is read as epoch milliseconds and formatted in
	 * the default time zone, and a non-numeric value makes Long.parseLong throw
	 * NumberFormatException, which is not caught here.
	 */
	private String timeStampToString(String timeStamp) {
		if (timeStamp == null) {
			return "";
		}
		long millis = Long.parseLong(timeStamp);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		return format.format(new Date(millis));
	}

	/**
	 * Odd picture counts use one column and even counts use two, so 3 pictures give 1 column and 4
	 * give 2; a count of zero, as from splitting ",", also gives 2.
	 */
	private int getImgColumn(String[] imgs) {
		int column = 2;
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
}
