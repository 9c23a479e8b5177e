/*
 * Defines the view and presenter pair for a tabbed vote fragment. The presenter keeps the vote
 * data it is built with and supplies matching lists of page fragments and tab titles. It can also
 * push new vote data to the pages and select one of them.
 */
package com.midelia.government.vote.contract;

import android.support.v4.app.Fragment;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.midelia.base.mvp.AbstractMvpFragmentPresenter;
import com.midelia.base.mvp.MvpViewInterface;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public interface VoteActivitiesTabFragmentContract {

    interface View extends MvpViewInterface<FragmentEvent> {
        void setCurrentPage(int position);
    }

    abstract class AbstractPresenter extends AbstractMvpFragmentPresenter<View> {

        protected ComponentVoteVo mComponentVoteVo;

        public AbstractPresenter(View view, ComponentVoteVo componentVoteVo) {
            super(view);
            this.mComponentVoteVo = componentVoteVo;
        }

        public abstract List<Fragment> getListFragment();

        public abstract List<String> getTabTitles();

        /**
         * Implementations in this document select a page only when position is above -1.
         */
        public abstract void refresh(ComponentVoteVo componentVoteVo, int position);

    }
}
