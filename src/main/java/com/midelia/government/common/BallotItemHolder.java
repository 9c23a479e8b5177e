/*
 * Binds one vote option row: a radio button with the option text and checked state, a disabled
 * seek bar used as a bar showing the option's share of votes, and a vote count label. The header
 * title is visible only on the row at adapter position 0. Its text and the radio's enabled state
 * depend on isCanChecked, and its drawable on that plus isChecked. Clicks and focus changes on the
 * radio button are forwarded to the callback with the row's adapter position, and the callback may
 * be null.
 */
package com.midelia.government.common;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.R;
import com.midelia.government.common.bean.MsgBrowseVoteSubVo;
import com.midelia.lib.base.utils.ApplicationUtils;

public class BallotItemHolder extends AbsLoadMoreItemHolder<MsgBrowseVoteSubVo> {
    private TextView mTvBallotTitle;
    private RadioButton mRadioButton;
    private SeekBar mSeekBarBallot;

    private TextView mTvBallotNum;

    public BallotItemHolder(View itemView, final OnClickCallBack callBack) {
        super(itemView);
        mTvBallotTitle = getView(R.id.tv_ballot_title);
        mRadioButton = getView(R.id.radio_button);

        mSeekBarBallot = getView(R.id.seek_bar_ballot);
        mTvBallotNum = getView(R.id.tv_ballot_num);

        mRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applies the radio's current state instead of toggling it. Selection is left
                // to the callback, which receives the bound item.
                mRadioButton.setChecked(mRadioButton.isChecked());
                if (callBack != null) {
                    callBack.onClick(data, getAdapterPosition());
                }
            }
        });

        mRadioButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (callBack != null) {
                    callBack.onFocusChange(hasFocus, getAdapterPosition());
                }
            }
        });

    }

    @Override
    public void setData(MsgBrowseVoteSubVo data) {
        super.setData(data);
        if (getAdapterPosition() == 0) {
            mTvBallotTitle.setVisibility(View.VISIBLE);
        } else {
            mTvBallotTitle.setVisibility(View.GONE);
        }
        mRadioButton.setText(data.getDesc());
        mRadioButton.setChecked(data.isChecked());
        // While voting is possible, the header reads as current standings and the radio stays
        // clickable. Otherwise it reads as the final result and the radio is disabled.
        if (data.isCanChecked()) {
            mTvBallotTitle.setText("截止当前投票情况");
            mRadioButton.setEnabled(true);
            if (data.isChecked()) {
                mRadioButton.setButtonDrawable(R.drawable.module_message_selector_radio2);
            } else {
                mRadioButton.setButtonDrawable(R.drawable.module_message_selector_radio);
            }
        } else {
            mTvBallotTitle.setText("投票结果");
            mRadioButton.setEnabled(false);
            if (data.isChecked()) {
                mRadioButton.setButtonDrawable(R.drawable.module_message_selector_radio3);
            } else {
                mRadioButton.setButtonDrawable(R.drawable.module_message_selector_radio);
            }
        }
        final int myMax = ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_394);
        // The bar uses integer math with the total padded by 100. For example, if dp_394 resolves
        // to 788 pixels, a count of 30 out of a total of 100 gives a max of 200 and progress 788 *
        // 30 / 200 = 118.
        int max = data.getTotalCount() + 100;
        mSeekBarBallot.setMax(myMax);
        mSeekBarBallot.setProgress(myMax * data.getCount() / max);
        // Disabled so the bar only displays progress and cannot be dragged or focused for input.
        mSeekBarBallot.setEnabled(false);
        mTvBallotNum.setText(String.format("%s票", data.getCount()));
    }


    /**
     * Implemented by the owner of the list. Positions come from getAdapterPosition at the moment
     * of the event.
     */
    public interface OnClickCallBack {
        void onClick(MsgBrowseVoteSubVo data, int position);

        void onFocusChange(boolean hasFocus, int position);
    }
}
