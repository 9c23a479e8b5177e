/*
 * Supplies the tabbed details view for single-choice votes, with one tab title and one detail
 * fragment per vote item. refresh pushes new vote data into each detail fragment, reloads it, and
 * can move to a given page. Titles are built once in the constructor, while fragments are rebuilt
 * on each getListFragment call.
 */
package com.midelia.government.vote.presenter;

import android.support.v4.app.Fragment;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.midelia.government.vote.SingleChoiceVoteActivitiesDetailsFragment;
import com.midelia.government.vote.contract.VoteActivitiesTabFragmentContract;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceVoteActivitiesTabFragmentPresenter extends VoteActivitiesTabFragmentContract.AbstractPresenter {

    protected List<Fragment> mFragmentList = new ArrayList<>();
    protected List<String> mTabTitles = new ArrayList<>();

    public SingleChoiceVoteActivitiesTabFragmentPresenter(VoteActivitiesTabFragmentContract.View view, ComponentVoteVo componentVoteVo) {
        super(view, componentVoteVo);
        mTabTitles.clear();
        // Titles are numbered from 1, so three vote items fill the pattern with 1, 2 and 3.
        for (int i = 0; i < mComponentVoteVo.getVoteItemVos().size(); i++) {
            mTabTitles.add(String.format("%s号作品", i + 1));
        }
    }

    public List<Fragment> getListFragment() {
        // Rebuilding drops the old fragments, so refresh reaches only those from the latest call;
        // before any call it reaches none.
        mFragmentList.clear();
        for (int i = 0; i < mComponentVoteVo.getVoteItemVos().size(); i++) {
            mFragmentList.add(SingleChoiceVoteActivitiesDetailsFragment.newInstance(mComponentVoteVo, i));
        }
        return mFragmentList;
    }

    public List<String> getTabTitles() {
        return mTabTitles;
    }

    @Override
    public void refresh(ComponentVoteVo componentVoteVo, int position) {
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof SingleChoiceVoteActivitiesDetailsFragment) {
                SingleChoiceVoteActivitiesDetailsFragment singleChoiceVoteActivitiesDetailsFragment = (SingleChoiceVoteActivitiesDetailsFragment) fragment;
                singleChoiceVoteActivitiesDetailsFragment.setComponentVoteVo(componentVoteVo);
                singleChoiceVoteActivitiesDetailsFragment.requestData();
            }
        }
        // A position of -1 or lower leaves the current page unchanged.
        if (position > -1) {
            mView.setCurrentPage(position);
        }
    }
}
