/*
 * Submits a multiple-choice vote. It collects the ids of every selected item in the held
 * ComponentVoteVo into one comma-separated string and passes it to the base handle method. On
 * success it broadcasts an update event with position -1.
 */
package com.midelia.government.vote;

import android.support.annotation.NonNull;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemVo;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

public class MultipleChoiceVoteRealNameAuthStrategy extends AbstractVoteRealNameAuthStrategy {

    private ComponentVoteVo mComponentVoteVo;

    public MultipleChoiceVoteRealNameAuthStrategy(@NonNull ComponentVoteVo componentVoteVo) {
        mComponentVoteVo = componentVoteVo;
    }

    @Override
    public void handle(AbstractBaseActivity activity) {

        String voteId = mComponentVoteVo.getVoteId();
        // Selected items have no votes remaining; join their ids with commas
        StringBuilder voteItemIds = new StringBuilder();
        for (int i = 0; i < mComponentVoteVo.getVoteItemVos().size(); i++) {
            VoteItemVo voteItemVo = mComponentVoteVo.getVoteItemVos().get(i);
            if (voteItemVo.getVoteRemaining() <= 0) {
                voteItemIds.append(voteItemVo.getVoteItemId());
                voteItemIds.append(",");
            }
        }
        // Drops the trailing comma: with items A and C selected the builder holds "A,C," and
        // becomes "A,C". With nothing selected an empty string is sent.
        if (!voteItemIds.toString().isEmpty()) {
            voteItemIds.deleteCharAt(voteItemIds.length() - 1);
        }
        handle(activity, voteId, voteItemIds.toString());
    }

    @Override
    public void notifyResult() {
        // Position -1 marks an update for the whole vote rather than for one item index.
        MessageSubject.getInstance().notifyObserver(new ActivitesVoteEvent(
                mComponentVoteVo, "event_update_data").setPosition(-1));
    }
}
