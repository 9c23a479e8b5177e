/*
 * Shows the detail page of one item in a multiple-choice vote, reusing the single-choice detail
 * screen but turning its button into a select toggle. voteRemaining is used as a flag: above 0
 * means not selected and 0 means selected. A click flips that flag on both the detail object and
 * the matching item in the shared ComponentVoteVo, redraws the button, and publishes the whole
 * vote so other observers can follow the selection.
 */
package com.midelia.government.vote;

import android.graphics.Color;
import android.os.Bundle;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemDetailsVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemVo;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.lib.base.utils.DisplayHelper;

public class MultipleChoiceVoteActivitiesDetailsFragment extends SingleChoiceVoteActivitiesDetailsFragment {
    /**
     * Uses the parent's argument keys, so the inherited requestData finds the vote and position.
     */
    public static MultipleChoiceVoteActivitiesDetailsFragment newInstance(ComponentVoteVo componentVoteVo, int position) {
        MultipleChoiceVoteActivitiesDetailsFragment fragment = new MultipleChoiceVoteActivitiesDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY_DATA, componentVoteVo);
        bundle.putInt(EXTRA_KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setup(VoteItemDetailsVo voteItemDetailsVo) {
        // The parent fills the content and sets its vote or limit-reached button; the branches
        // below then replace the label and NORMAL style with select or selected.
        super.setup(voteItemDetailsVo);
        if (voteItemDetailsVo.getVoteRemaining() > 0) {
            mBtnActionEnter.setText("选择");
            mBtnActionEnter
                    .addStyle(CommonButton.Style.NORMAL,
                            Color.parseColor("#00ffffff"),
                            Color.parseColor("#D1000B"),
                            DisplayHelper.dp2px(0.f),
                            DisplayHelper.dp2px(1.f))
                    .build();
            mBtnActionEnter.setTextColor(Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#D1000B"));
        } else {
            mBtnActionEnter.setText("已选择");
            mBtnActionEnter
                    .addStyle(CommonButton.Style.NORMAL,
                            Color.parseColor("#DFDFDF"),
                            Color.parseColor("#DFDFDF"),
                            DisplayHelper.dp2px(0.f),
                            DisplayHelper.dp2px(1.f))
                    .build();
            mBtnActionEnter.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onVoteEnterClick() {
        // Toggle: a remaining count of 1 (or any value above 0) becomes 0 and the item is
        // selected; 0 becomes 1 and the item is deselected.
        mVoteItemDetailsVo.setVoteRemaining(mVoteItemDetailsVo.getVoteRemaining() > 0 ? 0 : 1);
        setup(mVoteItemDetailsVo);
        for (VoteItemVo voteItemVo : mComponentVoteVo.getVoteItemVos()) {
            // Items are matched by id, and only the first match is flipped; if none matches, only
            // the detail copy changes and the published vote is unchanged.
            if (voteItemVo.getVoteItemId().equals(mVoteItemDetailsVo.getVoteItemId())) {
                voteItemVo.setVoteRemaining(voteItemVo.getVoteRemaining() > 0 ? 0 : 1);
                break;
            }
        }
        // Sends the full vote with the multiple-choice update tag rather than a single item, so
        // receivers can read every item's flag.
        MessageSubject.getInstance().notifyObserver(
                new ActivitesVoteEvent(mComponentVoteVo, "event_update_data_multiple_choice"));
    }
}
