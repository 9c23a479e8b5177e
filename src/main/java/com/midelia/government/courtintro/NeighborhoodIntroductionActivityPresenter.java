/*
 * Fetches one introduction record for the current project, keyed by the project code and the
 * caller's way value. It shows the record's content in the view, or the empty state when the
 * response reports failure.
 */
package com.midelia.government.courtintro;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheIntroductionVo;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NeighborhoodIntroductionActivityPresenter implements IntroActivityContract.Presenter {
    private String mFromTag;
    private IntroActivityContract.View mView;

    public NeighborhoodIntroductionActivityPresenter(IntroActivityContract.View introActivityContractView, String way) {
        mView = introActivityContractView;
        mFromTag = way;
    }

    @Override
    public void request() {
        // cancelLoading is called in both callbacks, so the indicator is cleared whether the
        // request succeeds, reports failure or errors.
        mView.showLoading();
        final String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        SelrorelFactory.getOldPeopleSinleton()
                .getIntroductionFromNoticeTvbox(projectCode, mFromTag)
                .compose(mView.<DataValue<AfficheIntroductionVo>>bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DataValue<AfficheIntroductionVo>>bindLifecycle())
                .subscribe(new Action1<DataValue<AfficheIntroductionVo>>() {
                    @Override
                    public void call(DataValue<AfficheIntroductionVo> dataValue) {
                        mView.cancelLoading();
                        // A successful response is assumed to carry data, and getContent() is
                        // rendered by the view as HTML.
                        if (dataValue.isSuccess()) {
                            mView.setEmptyView(false);
                            mView.setIntroText(dataValue.getData().getContent());
                        } else {
                            mView.setEmptyView(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only clear the loading indicator and log. The web view and empty
                        // text keep whatever visibility they had.
                        mView.cancelLoading();
                        LogUtils.e("onError: " + throwable);
                    }
                });
    }
}
