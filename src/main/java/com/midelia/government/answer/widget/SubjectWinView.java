/*
 * Shows a completion panel with a fixed title, an elapsed-time line, an image and an optional
 * action button. The constructor inflates the layout, looks up the views and styles the button for
 * its normal, focused and pressed states. setup writes the title and the time, and
 * setBtnClickListener controls the button.
 */
package com.midelia.government.answer.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.base.widget.AutoRatioImageView;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;

public class SubjectWinView extends LinearLayout {
    private TextView mTvSubjectTitle;
    private AutoRatioImageView mIvImg;
    private TextView mTvSubjectTime;
    private CommonButton mBtnActionEnter;

    public SubjectWinView(Context context) {
        this(context, null);
    }

    public SubjectWinView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectWinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = View.inflate(context, R.layout.module_message_view_subject_win, this);

        setOrientation(VERTICAL);

        mTvSubjectTitle = (TextView) v.findViewById(R.id.tv_subject_title);
        mIvImg = (AutoRatioImageView) v.findViewById(R.id.iv_img);
        mTvSubjectTime = (TextView) v.findViewById(R.id.tv_subject_time);
        mTvSubjectTitle = (TextView) v.findViewById(R.id.tv_subject_title);
        mBtnActionEnter = (CommonButton) v.findViewById(R.id.btn_action_enter);
        mBtnActionEnter
                .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#FF4BB462"), Color.parseColor("#FF4BB462"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#FF4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2f))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#FF4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2f))
                .build();
    }

    /**
     * The title is a fixed string, and the time is shown as given after a label prefix, so a null
     * time appears as "null".
     */
    public void setup(String time) {
        mTvSubjectTitle.setText("恭喜通关");
        mTvSubjectTime.setText(String.format("用时：%s", time));
    }

    /**
     * Visibility and listener are set together; with isShow false the button becomes GONE but
     * still keeps the listener.
     */
    public void setBtnClickListener(boolean isShow, OnClickListener listener) {
        mBtnActionEnter.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBtnActionEnter.setOnClickListener(listener);
    }
}
