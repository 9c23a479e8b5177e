/*
 * Shows one feedback record full screen. open() packs an id and an optional background image URL
 * into the launching intent, and setContentView() binds the views, tints the header, creates the
 * presenter and asks it to refresh that id. The presenter reports back through the contract
 * callbacks: showLoading and cancelLoading hide or show the content group, the status methods
 * replace the content with a status row, and setInfo fills the text fields and the picture grid.
 * Clicking the status text calls refresh again with the same id.
 */
package com.midelia.government.feedback;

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
import com.midelia.government.R;
import com.midelia.government.common.presenter.FeedbackActivityDetailsPresenter;
import com.midelia.government.feedback.contract.FeedbackActivityDetailsContract;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedbackDetailsActivity extends BaseActivity implements FeedbackActivityDetailsContract.View, View.OnClickListener {
    /**
     * Intent extra keys written by open() and read back in setContentView() and setBgImg().
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_IMG_URL = "extra_img_url";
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
     * ImageView children of the picture container, in child order; slot i shows the i-th URL of a
     * record, so a record can show at most as many pictures as this list holds.
     */
    private final List<ImageView> mImageViews = new ArrayList<>();

    private FeedbackActivityDetailsContract.Presenter mPresenter;
    /**
     * Id taken from the intent and kept so a click on the status text can refresh the same record.
     */
    private String mId;

    /**
     * Starts the screen from any Context; imgUrl may be null or empty, in which case the header
     * falls back to a bundled drawable.
     */
    public static void open(Context context, String id, String imgUrl) {
        Intent intent = new Intent(context, FeedbackDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_IMG_URL, imgUrl);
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
        // Collects only ImageView children and skips any other view, so list indexes follow the
        // ImageViews' order among the container's children.
        for (int i=0; i<mRlPicContainer.getChildCount(); i++) {
            if (mRlPicContainer.getChildAt(i) instanceof ImageView) {
                mImageViews.add((ImageView) mRlPicContainer.getChildAt(i));
            }
        }

        // The listener is never removed, so the left pane requests focus again after every global
        // layout pass, not only the first.
        mNestedScrollViewLeft.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mNestedScrollViewLeft.requestFocus();
            }
        });

        mTvStatus.setOnClickListener(this);
        // The header background is applied to the title's parent view, not to the title itself.
        setBgImg((View)mTvTitle.getParent());
        // The presenter must exist before the title is read from it and before refresh(); the
        // title is set only on the pass that creates the presenter.
        if (mPresenter == null) {
            createPresenter();
            mTvTitle.setText(mPresenter.getTitle(getIntent()));
        }
        mId = getIntent().getStringExtra(EXTRA_ID);
        // Results of this load arrive through the contract callbacks below.
        mPresenter.refresh(mId);
    }

    @Override
    public void setBgImg(final View view) {
        String imgUrl = getIntent().getStringExtra(EXTRA_IMG_URL);
        LogUtils.e("imgUrl==" + imgUrl);
        boolean empty = TextUtils.isEmpty(imgUrl);
        if (empty) {
            view.setBackgroundResource(R.drawable.module_message_icon_questionnaire_type_details_bg);
        } else {
            // The image is loaded only to derive a colour from it; it is never displayed itself.
            ImageLoader.build().loadUrl(view.getContext(), Uri.parse(imgUrl), false, new IImageHandlerCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    // Assumes the loader delivers a BitmapDrawable, since any other Drawable type
                    // fails this cast. Palette extraction runs asynchronously, so the background
                    // changes some time after the load finishes.
                    Palette.from(((BitmapDrawable) resource).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            // A null palette leaves the background as it was; a palette without a
                            // vibrant swatch falls back to the same drawable used for an empty
                            // URL.
                            if (palette != null) {
                                Palette.Swatch swatch = palette.getVibrantSwatch();
                                LogUtils.e("swatch==" + swatch);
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
    public void showLoading() {
        super.showLoading();
        mLinearLayoutStatus.setVisibility(View.GONE);
        mContentViewGroup.setVisibility(View.GONE);
    }

    @Override
    public void cancelLoading() {
        // Hides the status row and shows the content, so a failure or empty state has to be set
        // after this call to stay visible.
        super.cancelLoading();
        mLinearLayoutStatus.setVisibility(View.GONE);
        mContentViewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFailStatus() {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mContentViewGroup.setVisibility(View.GONE);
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
        mTvStatus.setBackground(null);
        mTvStatus.setFocusable(false);
    }

    @Override
    public void setEmptyStatus(String msg) {
        mLinearLayoutStatus.setVisibility(View.VISIBLE);
        mContentViewGroup.setVisibility(View.GONE);
        mIvStatus.setImageResource(com.base.commen.R.drawable.nodata_img);
        mTvStatus.setText(msg);
        mTvStatus.setBackground(null);
        mTvStatus.setFocusable(false);
    }

    @Override
    public void setInfo(EventReportVo eventReportVo) {
        LogUtils.e(eventReportVo);
        String[] imgArray;
        // A null or empty picture field yields no URLs, so every picture slot is hidden by the
        // loop below.
        if (TextUtils.isEmpty(eventReportVo.getPicUrl())) {
            imgArray = new String[0];
        } else {
            imgArray = eventReportVo.getPicUrl().split(",");
            // One column count sizes every slot of this record: 2 for an even number of URLs, 1
            // for an odd number.
            int column = getImgColumn(imgArray);
            for (int i=0; i<imgArray.length; i++) {
                LogUtils.e("img=" + imgArray[i]);
                imageAutoSize(mImageViews.get(i), column);
                ImageLoader.build().loadUrl(this, imgArray[i], mImageViews.get(i));
                mImageViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        // Hides slots from the end back to the first unused one; for 2 URLs and 6 slots, indexes 5
        // down to 2 go GONE, which also clears pictures left by an earlier record.
        for (int i=mImageViews.size()-1; i>=imgArray.length; i--) {
            mImageViews.get(i).setVisibility(View.GONE);
        }
        mTvQuestion.setText(eventReportVo.getContent());
        mTvQuestionTime.setText(timeStampToString(eventReportVo.getAcceptTime()));
        mTvReply.setText(eventReportVo.getResult());
        mTvTime.setText(timeStampToString(eventReportVo.getAcceptTime()));
        mTvLocation.setText(eventReportVo.getLocation());
    }

    @Override
    public void onClick(View v) {
        // The status text is the only view registered with this listener; any click on it reloads
        // the stored id.
        if (v == mTvStatus) {
            mPresenter.refresh(mId);
        }
    }

    /**
     * Sizes a picture slot as a square from the screen width, not the container width. With dp_100
     * at 100 px, dp_31 at 31 px, a 1920 px screen, leftMargin 10 and 2 columns: (1920 - 100) / 2 =
     * 910, minus 31 is 879, minus 40 is 839, and 839 / 2 truncates to 419 px.
     */
    private void imageAutoSize(ImageView imageView, int column) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // ((screenWidth - 100dp)/2 - 31dp - margins)/column
        int w = (int) (
                (((ScreenUtils.getScreenWidth() - imageView.getResources().getDimension(R.dimen.dp_100)) / 2
                        - imageView.getResources().getDimension(R.dimen.dp_31)
                        - 2 * lp.leftMargin * column) / column)
        );
        // Changes the existing layout params in place without calling requestLayout, so the size
        // takes effect on the view's next layout pass.
        lp.width = w;
        lp.height = w;
    }

    @Override
    public FeedbackActivityDetailsContract.Presenter createPresenter() {
        // Creates at most one presenter per activity instance and returns that same one on later
        // calls.
        if (mPresenter == null) {
            mPresenter = new FeedbackActivityDetailsPresenter(this);
        }
        return mPresenter;
    }

    /**
     * Reads the string as epoch milliseconds and formats it as year-month-day hour:minute in the
     * default time zone; "0" gives 1970-01-01 00:00 under UTC. Null gives an empty string, and a
     * non-numeric string throws NumberFormatException.
     */
    private String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        long parseLong = Long.parseLong(timeStamp);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(parseLong));
    }

    /**
     * Parity decides the grid: 4 URLs give 2 columns of 2, and 3 URLs give a single column of 3.
     * An empty array would give 2, but setInfo never calls this with one.
     */
    private int getImgColumn(String[] imgArray) {
        int column = 2;
        int i = imgArray.length % 2;
        switch (i) {
            case 0:
                column = 2;
                break;
            case 1:
                column = 1;
                break;
        }
        return column;
    }

}
