/*
 * Lists the items of a multiple-choice vote, built on the single-choice list fragment, with row
 * holders that label each item as selectable or selected. Clicking a row toggles its voteRemaining
 * flag in place, redraws only that row, and publishes the whole ComponentVoteVo as a
 * multiple-choice update event. The row layout depends on how many items there are.
 */
package com.midelia.government.vote;

import android.os.Bundle;
import android.view.View;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;

public class MultipleChoiceVoteActivitiesFragment extends SingleChoiceVoteActivitiesFragment {

    public static MultipleChoiceVoteActivitiesFragment newInstance(ComponentVoteVo componentVoteVo) {
        MultipleChoiceVoteActivitiesFragment fragment = new MultipleChoiceVoteActivitiesFragment();
        Bundle bundle = new Bundle();
        // The literal key matches the EXTRA_KEY_DATA value used by the detail fragments.
        bundle.putSerializable("extra_key_data", componentVoteVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AbsLoadMoreItemHolder<VoteItemVo> getItemHolder(View view, int viewType) {
        // More than six items switch to the horizontal holders; for example, 7 items use a
        // horizontal layout, while 6 use the vertical image holder whatever the view type.
        if (getItemCount() > 6) {
            // View type 0 gets the horizontal image variant; any other type gets the variant
            // without an image.
            if (viewType != 0) {
                return new MultipleChoiceViewItemHorizontalLayoutNotImageHolder(view);
            } else {
                return new MultipleChoiceViewItemHorizontalLayoutImageHolder(view);
            }
        } else {
            return new MultipleChoiceViewItemVerticalLayoutImageHolder(view);
        }
    }

    @Override
    public void onItemVoteClick(VoteItemVo data, int position) {
        // Same toggle as on the detail page: a count above 0 becomes 0 (selected), and 0 becomes 1
        // (deselected).
        data.setVoteRemaining(data.getVoteRemaining() > 0 ? 0 : 1);
        // Rebinding the row calls setData again, which reads the flag just changed.
        mAdapter.notifyItemChanged(position);
        MessageSubject.getInstance().notifyObserver(
                new ActivitesVoteEvent(mComponentVoteVo, "event_update_data_multiple_choice"));
    }

    /**
     * Each holder lets its parent bind the row first, then overwrites only the button label from
     * the selection flag.
     */
    private class MultipleChoiceViewItemVerticalLayoutImageHolder extends ViewItemVerticalLayoutImageHolder {
        public MultipleChoiceViewItemVerticalLayoutImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VoteItemVo voteItemVo) {
            super.setData(voteItemVo);
            // Above 0 means still selectable; 0 or below means already chosen.
            if (voteItemVo.getVoteRemaining() > 0) {
                mBtnActionVote.setText("选择");
            } else {
                mBtnActionVote.setText("已选");
            }
        }
    }


    /**
     * Same labelling rule as the vertical holder, applied to the horizontal layout with an image.
     */
    private class MultipleChoiceViewItemHorizontalLayoutImageHolder extends ViewItemHorizontalLayoutImageHolder {
        public MultipleChoiceViewItemHorizontalLayoutImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VoteItemVo voteItemVo) {
            super.setData(voteItemVo);
            if (voteItemVo.getVoteRemaining() > 0) {
                mBtnActionVote.setText("选择");
            } else {
                mBtnActionVote.setText("已选");
            }
        }
    }

    /**
     * Same labelling rule, applied to the horizontal layout without an image.
     */
    private class MultipleChoiceViewItemHorizontalLayoutNotImageHolder extends ViewItemHorizontalLayoutNotImageHolder {
        public MultipleChoiceViewItemHorizontalLayoutNotImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VoteItemVo voteItemVo) {
            super.setData(voteItemVo);
            if (voteItemVo.getVoteRemaining() > 0) {
                mBtnActionVote.setText("选择");
            } else {
                mBtnActionVote.setText("已选");
            }
        }
    }
}
