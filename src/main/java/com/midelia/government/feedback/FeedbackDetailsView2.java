/*
 * Scrollable panel that shows one issue and its optional reply. The constructor inflates the
 * content, collects the picture slots and sets a transparent background with always-visible scroll
 * bars. setup() fills the asker's avatar, name, time and text and the picture grid, shows or hides
 * the reply block, then stores a scroll offset. addOnGlobalLayoutListener() arms a one-shot
 * handler that notifies the caller, scrolls to the stored offset after the layout, takes focus and
 * removes itself. When the panel gains focus its background switches to a highlight drawable, and
 * losing focus makes it transparent again.
 */
package com.midelia.government.feedback;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.utils.image.ImageLoader;
import com.sylavex.utils.image.RoundEffects;
import com.sylavex.widget.VerticalNestedScrollView;
import com.selrorel.lib.restapi.vo.oldpeople.EventIssuePageAppVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailsView2 extends VerticalNestedScrollView implements View.OnFocusChangeListener {
    /**
     * Picture slots: the container's ImageView children in child order, indexed by URL position.
     */
    private final List<ImageView> mImageViews = new ArrayList<>();
    private TextView mTvQuestionerName;
    private TextView mTvQuestionTime;
    private TextView mTvQuestion;
    private TextView mTvReplyTitle;
    /**
     * Divider lines and dots around the reply; setup() shows and hides them together with the
     * reply block.
     */
    private ImageView mIvLineLeft;
    private ImageView mIvDotTopTop;
    private ImageView mIvDotTopBottom;
    private ImageView mIvLineRight;
    private ImageView mIvDotBottomTop;
    private ImageView mIvDotBottomBottom;
    private TextView mTvReply;
    private TextView mTvReplyTime;
    private ImageView mIvQuestioner;
    private RelativeLayout mRlPicContainer;
    /**
     * Offset applied once, by the scroll posted from the global layout handler.
     */
    private int mScrollY;
    /**
     * Holds one listener at a time; each addOnGlobalLayoutListener() call replaces it.
     */
    private OnLayoutListener mOnLayoutListener;

    public FeedbackDetailsView2(Context context) {
        this(context, null);
    }

    public FeedbackDetailsView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackDetailsView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.module_message_view_feedback2, this);
        mTvQuestionerName = (TextView) findViewById(R.id.tv_questioner_name);
        mTvQuestionTime = (TextView) findViewById(R.id.tv_question_time);
        mTvQuestion = (TextView) findViewById(R.id.tv_question);
        mTvReplyTitle = (TextView) findViewById(R.id.tv_reply_title);
        mIvLineLeft = (ImageView) findViewById(R.id.iv_line_left);
        mIvDotTopTop = (ImageView) findViewById(R.id.iv_dot_top_top);
        mIvDotTopBottom = (ImageView) findViewById(R.id.iv_dot_top_bottom);
        mIvLineRight = (ImageView) findViewById(R.id.iv_line_right);
        mIvDotBottomTop = (ImageView) findViewById(R.id.iv_dot_bottom_top);
        mIvDotBottomBottom = (ImageView) findViewById(R.id.iv_dot_bottom_bottom);
        mTvReply = (TextView) findViewById(R.id.tv_reply);
        mTvReplyTime = (TextView) findViewById(R.id.tv_reply_time);
        mIvQuestioner = (ImageView) findViewById(R.id.iv_questioner);
        mRlPicContainer = (RelativeLayout) findViewById(R.id.rl_pic_container);

        for (int i=0; i<mRlPicContainer.getChildCount(); i++) {
            if (mRlPicContainer.getChildAt(i) instanceof ImageView) {
                mImageViews.add((ImageView) mRlPicContainer.getChildAt(i));
            }
        }
        // Alpha 00, so the panel starts transparent; onFocusChange returns to this colour.
        setBackgroundColor(Color.parseColor("#00ffffff"));
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(false);
        setScrollbarFadingEnabled(false);
        setScrollBarStyle(SCROLLBARS_INSIDE_INSET);
        setOnFocusChangeListener(this);
    }

    public void addOnGlobalLayoutListener(OnLayoutListener listener) {
        mOnLayoutListener  = listener;
        getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Uses the container's current width; before the container has been laid out, sizing waits
     * for its first layout with a non-zero width.
     * Example: width 600, leftMargin 10, column 2 gives (600 - 40) / 2 = 280 px square.
     */
    private void imageAutoSize(final ImageView imageView, final int column) {
        // A zero width would make the computed size zero or negative, so sizing waits until the
        // container has been laid out.
        if (mRlPicContainer.getWidth() == 0) {
            mRlPicContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Only a layout with positive width ends the wait; earlier passes leave the
                    // listener in place.
                    if (right - left > 0) {
                        v.removeOnLayoutChangeListener(this);
                        // Posting runs the second sizing after this layout finishes; requestLayout
                        // is then needed because that pass has already measured the slot.
                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                imageAutoSize(imageView, column);
                                imageView.requestLayout();
                            }
                        });
                    }
                }
            });
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        int w = mRlPicContainer.getWidth() - lp.leftMargin * 2 * column;
        LogUtils.e("w==" + mRlPicContainer.getWidth());
        w /= column;
        LogUtils.e("width==" + w);
        lp.width = w;
        lp.height = w;
    }

    public void setup(EventIssuePageAppVo appVo, int scrollY) {
        LogUtils.e(appVo);
        // The avatar uses the default picture both as placeholder and as error image, with a
        // RoundEffects built from 2 dp converted to pixels.
        ImageLoader.build().loadUrl(getContext(), appVo.getAvatarUrl(), R.drawable.default_picture, R.drawable.default_picture, mIvQuestioner, true, new RoundEffects(DisplayHelper.dp2px(2.0F)));
        mTvQuestionerName.setText(appVo.getName());
        mTvQuestionTime.setText(DateUtils.timestampToDateString(appVo.getGmtCreate()));
        mTvQuestion.setText(appVo.getContent());
        String[] imgArray;
        // A null or empty photo field gives zero URLs, and the loop after this branch then hides
        // every slot.
        if (TextUtils.isEmpty(appVo.getPhoto())) {
            imgArray = new String[0];
        } else {
            imgArray = appVo.getPhoto().split(",");
            // All slots in this record share one column count: 2 for an even number of URLs, 1 for
            // an odd number.
            int column = getImgColumn(imgArray);
            for (int i=0; i<imgArray.length; i++) {
                LogUtils.e("img=" + imgArray[i]);
                imageAutoSize(mImageViews.get(i), column);
                ImageLoader.build().loadUrl(getContext(), imgArray[i], mImageViews.get(i));
                mImageViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        // Walks from the last slot down to the first unused one; with 3 URLs and 6 slots, slots 5,
        // 4 and 3 are hidden.
        for (int i=mImageViews.size()-1; i>=imgArray.length; i--) {
            mImageViews.get(i).setVisibility(View.GONE);
        }
        // The reply container, its title, lines and dots are shown only when a reply object
        // exists, and the reply time and text come from that object.
        if (appVo.getEventIssueReplyAppVo() != null) {
            ((View)mTvReplyTime.getParent()).setVisibility(View.VISIBLE);
            mTvReplyTitle.setVisibility(View.VISIBLE);
            mIvLineLeft.setVisibility(View.VISIBLE);
            mIvDotTopTop.setVisibility(View.VISIBLE);
            mIvDotTopBottom.setVisibility(View.VISIBLE);
            mIvLineRight.setVisibility(View.VISIBLE);
            mIvDotBottomTop.setVisibility(View.VISIBLE);
            mIvDotBottomBottom.setVisibility(View.VISIBLE);
            mTvReplyTime.setText(DateUtils.timestampToDateString(appVo.getEventIssueReplyAppVo().getGmtModified()));
            mTvReply.setText(appVo.getEventIssueReplyAppVo().getContent());
        } else {
            ((View) mTvReplyTime.getParent()).setVisibility(View.GONE);
            mTvReplyTitle.setVisibility(View.GONE);
            mIvLineLeft.setVisibility(View.GONE);
            mIvDotTopTop.setVisibility(View.GONE);
            mIvDotTopBottom.setVisibility(View.GONE);
            mIvLineRight.setVisibility(View.GONE);
            mIvDotBottomTop.setVisibility(View.GONE);
            mIvDotBottomBottom.setVisibility(View.GONE);
        }
        // Stored for the one-shot scroll; the value is read when the posted scrollTo runs.
        mScrollY = scrollY;
    }

    /**
     * Parity decides the grid: 4 URLs give 2 columns, and 3 give 1. setup() calls this only when
     * there is at least one URL.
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

    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            LogUtils.e("onGlobalLayout");
            if (mOnLayoutListener != null) {
                mOnLayoutListener.onGlobalLayout();
            }
            // Posted so the scroll runs after the current layout pass completes.
            post(new Runnable() {
                @Override
                public void run() {
                    scrollTo(0, mScrollY);
                }
            });
            requestFocus();
            // Removal makes the notify, scroll and focus steps run once per arming.
            getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The panel listens to its own focus; this check ignores any other view.
        if (v == this) {
            if (hasFocus) {
                setBackgroundResource(R.drawable.module_base_icon_fast_scroll_webview_bg);
            } else {
                setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        }
    }

    public interface OnLayoutListener {
        void onGlobalLayout();
    }
}
