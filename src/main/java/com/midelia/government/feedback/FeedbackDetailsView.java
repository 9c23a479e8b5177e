/*
 * Scrollable panel that shows one feedback record inside a host screen. The constructor inflates
 * the content and collects the picture slots, setup() fills the texts and the picture grid and
 * stores a scroll offset, and addOnGlobalLayoutListener() arms a one-shot handler for the next
 * layout. That handler notifies the caller, restores the stored offset, takes focus and
 * unregisters itself, so setup() should run before the posted scroll executes for its offset to
 * apply. Focus changes swap the background between a highlight drawable and transparent.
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
import com.sylavex.widget.VerticalNestedScrollView;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailsView extends VerticalNestedScrollView implements View.OnFocusChangeListener {
    /**
     * ImageView children of the picture container, in child order; slot i shows URL i of the
     * record.
     */
    private final List<ImageView> mImageViews = new ArrayList<>();
    private TextView mTvQuestion;
    private TextView mTvQuestionTime;
    private TextView mTvReply;
    private TextView mTvTime;
    private TextView mTvLocation;
    private RelativeLayout mRlPicContainer;
    /**
     * Vertical offset applied once, after the first global layout that follows
     * addOnGlobalLayoutListener().
     */
    private int mScrollY;
    /**
     * Single slot: a later call to addOnGlobalLayoutListener() replaces the earlier listener.
     */
    private OnLayoutListener mOnLayoutListener;

    public FeedbackDetailsView(Context context) {
        this(context, null);
    }

    public FeedbackDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.module_message_view_feedback, this);
        mTvQuestion = (TextView) findViewById(R.id.tv_question);
        mTvQuestionTime = (TextView) findViewById(R.id.tv_question_time);
        mTvReply = (TextView) findViewById(R.id.tv_reply);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mRlPicContainer = (RelativeLayout) findViewById(R.id.rl_pic_container);

        for (int i=0; i<mRlPicContainer.getChildCount(); i++) {
            if (mRlPicContainer.getChildAt(i) instanceof ImageView) {
                mImageViews.add((ImageView) mRlPicContainer.getChildAt(i));
            }
        }
        // Fully transparent white (alpha 00), the same colour onFocusChange restores when focus is
        // lost.
        setBackgroundColor(Color.parseColor("#00ffffff"));
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(false);
        setScrollbarFadingEnabled(false);
        // The scroll bar stays visible and is drawn inside the padding.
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
        // Before layout the width is 0, which would make the computed size zero or negative, so
        // sizing is deferred.
        if (mRlPicContainer.getWidth() == 0) {
            mRlPicContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Layout passes that still report zero width leave the listener registered and
                    // wait for the next pass.
                    if (right - left > 0) {
                        // Removed before posting, so each deferred call does its sizing once.
                        v.removeOnLayoutChangeListener(this);
                        // Posted so the params change lands after the current layout pass;
                        // requestLayout then applies it, because the pass that would have used it
                        // is already done.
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

    public void setup(EventReportVo eventReportVo, int scrollY) {
        LogUtils.e(eventReportVo);
        String[] imgArray;
        if (TextUtils.isEmpty(eventReportVo.getPicUrl())) {
            // A null or empty field gives no URLs, so the loop below hides every slot.
            imgArray = new String[0];
        } else {
            imgArray = eventReportVo.getPicUrl().split(",");
            // One column count, chosen by getImgColumn from the URL count, sizes every slot of
            // this record.
            int column = getImgColumn(imgArray);
            for (int i=0; i<imgArray.length; i++) {
                LogUtils.e("img=" + imgArray[i]);
                imageAutoSize(mImageViews.get(i), column);
                ImageLoader.build().loadUrl(getContext(), imgArray[i], mImageViews.get(i));
                mImageViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        // Hides every slot past the last used index, which clears pictures left by an earlier
        // setup call.
        for (int i=mImageViews.size()-1; i>=imgArray.length; i--) {
            mImageViews.get(i).setVisibility(View.GONE);
        }
        mTvQuestion.setText(eventReportVo.getContent());
        mTvQuestionTime.setText(DateUtils.timestampToDateString(eventReportVo.getAcceptTime()));
        mTvReply.setText(eventReportVo.getResult());
        mTvTime.setText(DateUtils.timestampToDateString(eventReportVo.getAcceptTime()));
        mTvLocation.setText(eventReportVo.getLocation());
        // Only stored here; it takes effect through the scrollTo posted by the global layout
        // handler.
        mScrollY = scrollY;
    }

    /**
     * Even counts give 2 columns and odd counts 1; for example, 5 URLs are stacked in a single
     * column.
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
            // Posted so the scroll runs after this layout has settled, using whatever mScrollY
            // holds at that moment.
            post(new Runnable() {
                @Override
                public void run() {
                    scrollTo(0, mScrollY);
                }
            });
            requestFocus();
            // Unregisters itself, so the callback, scroll and focus request happen once per
            // addOnGlobalLayoutListener() call.
            getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The panel is registered as its own focus listener in the constructor; this check keeps
        // other views' focus changes from touching its background.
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
