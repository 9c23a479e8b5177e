/*
 * Shows a full-size overlay with an image, a hint text and two buttons, and reports which button
 * was pressed through OnActionClickListener. The constructor inflates the layout, styles both
 * buttons and routes their clicks to one handler, which picks the callback by comparing the
 * clicked view with the enter button. setup fills the image and hint, and the listener can be set
 * at any time because it is read on each click. While visible, the view asks for focus and
 * swallows vertical D-pad keys.
 */
package com.midelia.government.answer.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.base.widget.AutoRatioImageView;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;

public class SubjectFailureView extends LinearLayout {
    private AutoRatioImageView mIvImg;
    private TextView mTvSubjecHint;
    private CommonButton mBtnSubjectAnswer;
    /**
     * Read on every click; while it is null, button presses do nothing.
     */
    private OnActionClickListener mOnActionClickListener;
    private CommonButton mBtnSubjectEnter;

    public SubjectFailureView(Context context) {
        this(context, null);
    }

    public SubjectFailureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectFailureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = View.inflate(context, R.layout.module_message_view_subject_failure, this);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#99000000"));

        mIvImg = (AutoRatioImageView) v.findViewById(R.id.iv_img);
        mTvSubjecHint = (TextView) v.findViewById(R.id.tv_subjec_hint);
        mBtnSubjectAnswer = (CommonButton) v.findViewById(R.id.btn_subject_answer);
        mBtnSubjectEnter = (CommonButton) v.findViewById(R.id.btn_subject_failure_enter);

        // Each button gets one style per state through CommonButton's chained addStyle calls, and
        // build() closes the chain after all three states are added.
        mBtnSubjectEnter
                .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#FF4BB462"), Color.parseColor("#FF4BB462"), DisplayHelper.dp2px(25.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#FF4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(25.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#FF4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(25.5f), DisplayHelper.dp2px(2f))
                .build();

        mBtnSubjectAnswer
                .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#ffffff"), DisplayHelper.dp2px(25.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(25.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(25.5f), DisplayHelper.dp2px(2f))
                .build();

        // Both buttons share click(), which tells them apart by object identity.
        mBtnSubjectEnter.setOnClickListener(this::click);
        mBtnSubjectAnswer.setOnClickListener(this::click);

        // A clickable view consumes touches within its bounds, so taps on the overlay do not reach
        // views behind it.
        setClickable(true);
    }

    public void setup(@DrawableRes int res, String hint) {
        mIvImg.setImageResource(res);
        mTvSubjecHint.setText(hint);
    }

    /**
     * Any view other than the enter button maps to the answer callback; only the two buttons are
     * wired to this handler, so the else branch means the answer button.
     */
    private void click(View view) {
        if (mOnActionClickListener != null) {
            if (view == mBtnSubjectEnter) {
                mOnActionClickListener.onGoonSubjectClick();
            } else {
                mOnActionClickListener.onViewSubjectAnswerClick();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keycode = event.getKeyCode();

        // Both key-down and key-up of the vertical D-pad keys are consumed without reaching the
        // superclass, so focus cannot move up or down, whether between the buttons or out of the
        // overlay; left, right, centre and other keys dispatch normally.
        if (keycode == KeyEvent.KEYCODE_DPAD_UP
                || keycode == KeyEvent.KEYCODE_DPAD_DOWN) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        mOnActionClickListener = onActionClickListener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility argument belongs to changedView, which may be an ancestor, so focus is
        // requested whenever this view or one of its parents becomes visible.
        if (visibility == VISIBLE) {
            requestFocus();
        }
    }

    public interface OnActionClickListener {
        void onGoonSubjectClick();

        void onViewSubjectAnswerClick();
    }
}
