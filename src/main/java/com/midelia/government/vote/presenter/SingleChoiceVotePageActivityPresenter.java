/*
 * Loads the vote list for a notice and drives the single-choice vote page. requestData stores the
 * result in mComponentVoteVo and sets up the view, update reacts to event actions by reloading or
 * switching to the tabbed details, and back returns from the tabs to the list. mComponentVoteVo
 * stays null until the first successful load, and the other calls pass whatever it holds at that
 * moment.
 */
package com.midelia.government.vote.presenter;

import android.support.v4.app.Fragment;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.government.vote.SingleChoiceVoteActivitiesFragment;
import com.midelia.government.vote.VoteActivitiesTabFragment;
import com.midelia.government.vote.contract.VotePageActivityContract;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleChoiceVotePageActivityPresenter extends VotePageActivityContract.AbstractPresenter {

    /**
     * Shared with subclasses and replaced on each successful load.
     */
    protected ComponentVoteVo mComponentVoteVo;
    protected AfficheVo mAfficheVo;

    public SingleChoiceVotePageActivityPresenter(VotePageActivityContract.View view, AfficheVo mAfficheVo) {
        super(view);
        this.mAfficheVo = mAfficheVo;
    }

    @Override
    public void requestData(boolean isRefresh) {
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        // Without a notice the id sent is an empty string.
        String id = mAfficheVo != null ? String.valueOf(mAfficheVo.getId()) : "";
        SelrorelFactory.getOldPeopleSinleton().getVoteListFromComponentVoteTvbox("2", id,
                custId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        mComponentVoteVo = value.getData();
                        // The status is "success" when the reply has at least one vote item and
                        // "empty" when it has none; failed replies and errors set "fails".
                        mView.setStatusView(value.getData().getVoteItemVos().size() > 0 ? "success" : "empty");
                        // signUser is true here, and isRefresh is passed through as given.
                        mView.setup(mAfficheVo, value.getData(), true, isRefresh);
                    } else {
                        mView.setStatusView("fails");
                        mView.showToast(value.getDesc());

                    }
                }, e -> {
                    LogUtils.e(e);
                    mView.showToast(e.getMessage());
                    mView.setStatusView("fails");
                });
    }

    @Override
    public void update(ActivitesVoteEvent messageEvent) {
        if ("event_update_data".equals(messageEvent.getAction())) {
            requestData(false);
            // The reload is asynchronous, so this refresh uses the vote data held before the
            // reply.
            mView.refreshVoteActivitiesTabFragment(mComponentVoteVo, messageEvent.getPosition());
        } else if ("event_switch_fragment".equals(messageEvent.getAction())) {
            VoteActivitiesTabFragment fragment = mView.refreshVoteActivitiesTabFragment(mComponentVoteVo, messageEvent.getPosition());
            mView.replaceFragment(fragment);
        }
    }

    @Override
    public boolean isBackPressed() {
        Fragment fragment = mView.getCurrentFragment();
        if (fragment instanceof VoteActivitiesTabFragment) {
            // showShare is true when returning from the tab fragment to the list fragment.
            SingleChoiceVoteActivitiesFragment singleChoiceVoteActivitiesFragment = mView.refreshSingleChoiceVoteActivitiesFragment(mComponentVoteVo, true);
            mView.replaceFragment(singleChoiceVoteActivitiesFragment);
            return false;
        }
        return true;
    }

    @Override
    public void onSubmitVoteClick() {

    }

    @Override
    public void onCancelVoteClick() {

    }
}
