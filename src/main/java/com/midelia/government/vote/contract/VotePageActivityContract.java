/*
 * Defines the view and presenter pair for the vote page activity, which swaps between a vote list
 * fragment and a tabbed details fragment. The presenter loads vote data, reacts to vote events,
 * handles back presses and handles the submit and cancel buttons, driving the view through the
 * calls declared here.
 */
package com.midelia.government.vote.contract;

import android.support.v4.app.Fragment;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.government.vote.MultipleChoiceVoteActivitiesFragment;
import com.midelia.government.vote.SingleChoiceVoteActivitiesFragment;
import com.midelia.government.vote.VoteActivitiesTabFragment;
import com.midelia.lib.base.mvp.AbstractMvpActivityPresenter;
import com.midelia.lib.base.mvp.MvpActivityInterface;
import com.midelia.lib.base.mvp.MvpViewInterface;

public interface VotePageActivityContract {

    interface View extends MvpViewInterface, MvpActivityInterface {
        void replaceFragment(Fragment fragment);
        SingleChoiceVoteActivitiesFragment refreshSingleChoiceVoteActivitiesFragment(ComponentVoteVo componentVoteVo, boolean showShare);
        VoteActivitiesTabFragment refreshVoteActivitiesTabFragment(ComponentVoteVo componentVoteVo, int current);
        Fragment getCurrentFragment();
        void setStatusView(String status);
        /**
         * Presenters here pass signUser true after their own load and false when applying data
         * carried by a multiple-choice event; isrefresh follows the flag given to requestData or
         * is false.
         */
        void setup(AfficheVo mAfficheVo,ComponentVoteVo componentVoteVo, boolean signUser, boolean isrefresh);

        void requestFocusBtn();

        void userAuth(ComponentVoteVo mComponentVoteVo);
        MultipleChoiceVoteActivitiesFragment refreshMultipleChoiceVoteActivitiesFragment(ComponentVoteVo componentVoteVo, boolean showShare);

    }

    abstract class AbstractPresenter extends AbstractMvpActivityPresenter<VotePageActivityContract.View> {

        public AbstractPresenter(View view) {
            super(view);
        }

        public abstract void requestData(boolean isRefresh);

        public abstract void update(ActivitesVoteEvent messageEvent);

        /**
         * Presenters here return false after swapping the tab fragment back to the list fragment,
         * and true when the current fragment is anything else.
         */
        public abstract boolean isBackPressed();

        public abstract void onSubmitVoteClick();

        public abstract void onCancelVoteClick();

    }

}
