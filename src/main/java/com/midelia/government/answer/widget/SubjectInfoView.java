/*
 * Displays a subject's title, a number, a join number and start and end times, plus an optional
 * action button. The constructor inflates the layout, keeps the text views, and styles the button
 * and gives it a fixed label. setup then places each value after a label and colours the value
 * part through setTextStyle. setBtnClickListener shows or hides the button and attaches its click
 * handler in one call.
 */
package com.midelia.government.answer.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;

public class SubjectInfoView extends LinearLayout {
    private TextView mTvSubjectTitle;
    private TextView mTvSubjectNumber;
    private TextView mTvSubjectJoinNumber;
    private TextView mTvSubjectTimeStart;
    private TextView mTvSubjectTimeEnd;
    private CommonButton mBtnActionEnter;

    public SubjectInfoView(Context context) {
        this(context, null);
    }

    public SubjectInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = View.inflate(context, R.layout.module_message_view_subject_info, this);

        setOrientation(VERTICAL);

        mTvSubjectTitle = (TextView) v.findViewById(R.id.tv_subject_title);
        mTvSubjectNumber = (TextView) v.findViewById(R.id.tv_subject_number);
        mTvSubjectJoinNumber = (TextView) v.findViewById(R.id.tv_subject_join_number);
        mTvSubjectTimeStart = (TextView) v.findViewById(R.id.tv_subject_time_start);
        mTvSubjectTimeEnd = (TextView) v.findViewById(R.id.tv_subject_time_end);
        mBtnActionEnter = (CommonButton) v.findViewById(R.id.btn_action_enter);
        mBtnActionEnter
                .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#FF4BB462"), Color.parseColor("#FF4BB462"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#FF4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#FF4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2f))
                .build();
        mBtnActionEnter.setText("返回答题");
    }

    /**
     * Null arguments do not throw, because %s formats null as the text "null". Each formatted
     * string contains a full-width colon, which setTextStyle needs.
     */
    public void setup(String title, String number, String joinNumber, String timeStart, String timeEnd) {
        mTvSubjectTitle.setText(title);
        setTextStyle(mTvSubjectNumber, String.format("题量：%s", number));
        setTextStyle(mTvSubjectJoinNumber, String.format("参与人数：%s", joinNumber));
        setTextStyle(mTvSubjectTimeStart, String.format("开始：%s", timeStart));
        setTextStyle(mTvSubjectTimeEnd, String.format("结束：%s", timeEnd));
    }

    /**
     * The span runs from the first full-width colon to the end, covering the colon and the value.
     * For "题量：10" the colon is at index 2 and the length is 5, so characters 2 to 4 get the
     * colour. content must contain that colon: otherwise indexOf returns -1 and setSpan rejects
     * the negative start.
     */
    private void setTextStyle(TextView textView, String content) {
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), content.indexOf("："), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Visibility and listener are set together; with isShow false the button becomes GONE but the
     * listener stays attached.
     */
    public void setBtnClickListener(boolean isShow, OnClickListener listener) {
        mBtnActionEnter.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBtnActionEnter.setOnClickListener(listener);
    }
}
