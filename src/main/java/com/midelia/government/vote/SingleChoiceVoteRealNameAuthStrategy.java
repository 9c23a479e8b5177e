/*
 * Carries one vote option and its row position through real-name authentication: handle submits
 * the vote by vote id and item id, and notifyResult uses up one remaining vote and posts an update
 * event for that row.
 */
package com.midelia.government.vote;

import android.support.annotation.NonNull;

import com.selrorel.lib.restapi.vo.oldpeople.VoteItemVo;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

public class SingleChoiceVoteRealNameAuthStrategy extends AbstractVoteRealNameAuthStrategy {
    private VoteItemVo mVoteItemVo;
    private int mPosition;

    public SingleChoiceVoteRealNameAuthStrategy(@NonNull VoteItemVo voteItemVo, int position) {
        mVoteItemVo = voteItemVo;
        mPosition = position;
    }

    @Override
    public void handle(AbstractBaseActivity activity) {
        // Passes the ids to the inherited handle, which does the submission.
        handle(activity, mVoteItemVo.getVoteId(), mVoteItemVo.getVoteItemId());
    }

    @Override
    public void notifyResult() {
        // This changes the same VoteItemVo the list shows, so a remaining count of 1 drops to 0
        // and the row shows "已上限" when it is next bound.
        mVoteItemVo.setVoteRemaining(mVoteItemVo.getVoteRemaining() - 1);
        ActivitesVoteEvent event = new ActivitesVoteEvent(null, "event_update_data");
        MessageSubject.getInstance().notifyObserver(event.setPosition(mPosition));
    }
}
