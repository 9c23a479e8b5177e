/*
 * Extends the single-choice page presenter with multiple-choice handling. It handles more vote
 * event actions, swaps in the multiple-choice list fragment on back, sends submit to the view's
 * user check and broadcasts a cancel event. It shares mComponentVoteVo and mAfficheVo with the
 * parent, where requestData fills the former.
 */
package com.midelia.government.vote.presenter;

import android.support.v4.app.Fragment;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.government.vote.MultipleChoiceVoteActivitiesFragment;
import com.midelia.government.vote.VoteActivitiesTabFragment;
import com.midelia.government.vote.contract.VotePageActivityContract;

public class MultipleChoiceVotePageActivityPresenter extends SingleChoiceVotePageActivityPresenter {

    public MultipleChoiceVotePageActivityPresenter(VotePageActivityContract.View view, AfficheVo afficheVo) {
        super(view, afficheVo);
    }

    @Override
    public void update(ActivitesVoteEvent messageEvent) {
        if ("event_update_data".equals(messageEvent.getAction())) {
            // requestData only starts the request, so the tab fragment is refreshed with the vote
            // data held before the reply arrives.
            requestData(false);
            mView.refreshVoteActivitiesTabFragment(mComponentVoteVo, messageEvent.getPosition());
        } else if ("event_update_data_multiple_choice".equals(messageEvent.getAction())) {
            // Applies vote data carried by the event without reloading, with signUser and
            // isrefresh both false.
            mView.setup(mAfficheVo, messageEvent.getData(), false, false);
        } else if ("event_switch_fragment".equals(messageEvent.getAction())) {
            VoteActivitiesTabFragment fragment = mView.refreshVoteActivitiesTabFragment(mComponentVoteVo, messageEvent.getPosition());
            mView.replaceFragment(fragment);
        } else if ("event_cancel_multiple_choice".equals(messageEvent.getAction())) {
            requestData(false);
            mView.refreshVoteActivitiesTabFragment(mComponentVoteVo, messageEvent.getPosition());
        } else if ("event_fragment_details_change_page".equals(messageEvent.getAction()) && messageEvent.getPosition() < 0) {
            mView.requestFocusBtn();
        }
    }

    @Override
    public boolean isBackPressed() {
        Fragment fragment = mView.getCurrentFragment();
        if (fragment instanceof VoteActivitiesTabFragment) {
            MultipleChoiceVoteActivitiesFragment multipleChoiceVoteActivitiesFragment = mView.refreshMultipleChoiceVoteActivitiesFragment(mComponentVoteVo, true);
            mView.replaceFragment(multipleChoiceVoteActivitiesFragment);
            return false;
        }
        return true;
    }

    @Override
    public void onSubmitVoteClick() {
        mView.userAuth(mComponentVoteVo);
    }

    @Override
    public void onCancelVoteClick() {
        // The event goes through the shared MessageSubject; an event with this action is handled
        // in update by reloading and refreshing the tab fragment.
        MessageSubject.getInstance().notifyObserver(new ActivitesVoteEvent(mComponentVoteVo, "event_cancel_multiple_choice"));
    }
}
