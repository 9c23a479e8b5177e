/*
 * Builds the same per-item tab pages as its parent, but with multiple-choice detail fragments,
 * reusing the parent's tab titles and refresh.
 */
package com.midelia.government.vote.presenter;

import android.support.v4.app.Fragment;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.midelia.government.vote.MultipleChoiceVoteActivitiesDetailsFragment;
import com.midelia.government.vote.contract.VoteActivitiesTabFragmentContract;

import java.util.List;

public class MultipleChoiceVoteActivitiesTabFragmentPresenter extends SingleChoiceVoteActivitiesTabFragmentPresenter {

    public MultipleChoiceVoteActivitiesTabFragmentPresenter(VoteActivitiesTabFragmentContract.View view, ComponentVoteVo componentVoteVo) {
        super(view, componentVoteVo);
    }

    @Override
    public List<Fragment> getListFragment() {
        // Clearing first means each call yields one fragment per vote item, indexed from 0.
        mFragmentList.clear();
        for (int i = 0; i < mComponentVoteVo.getVoteItemVos().size(); i++) {
            mFragmentList.add(MultipleChoiceVoteActivitiesDetailsFragment.newInstance(mComponentVoteVo, i));
        }
        return mFragmentList;
    }
}
