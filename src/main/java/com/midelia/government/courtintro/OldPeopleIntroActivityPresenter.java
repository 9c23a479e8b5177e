/*
 * Loads the current project's record by its project ID from the old-people service. It shows the
 * record's introduce text, or the empty state when the response reports failure.
 */
package com.midelia.government.courtintro;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.ProjectVo;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OldPeopleIntroActivityPresenter implements IntroActivityContract.Presenter {

    private IntroActivityContract.View mView;

    public OldPeopleIntroActivityPresenter(IntroActivityContract.View view) {
        mView = view;
    }

    @Override
    public void request() {
        mView.showLoading();
        String projectId = AppCacheSettings.getFamilyInfo().getProjectId();
         // Subscribes on the IO scheduler and observes on the main thread, so both callbacks can
         // touch the view directly.
         SelrorelFactory.getOldPeopleSinleton().getProjectFromProjectTvbox(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DataValue<ProjectVo>>bindLifecycle())
                .subscribe(new Action1<DataValue<ProjectVo>>() {
                    @Override
                    public void call(DataValue<ProjectVo> dataValue) {
                        mView.cancelLoading();
                        // Success implies getData() is non-null here, and its introduce text goes
                        // straight to the web view as HTML.
                        if (dataValue.isSuccess()) {
                            mView.setEmptyView(false);
                            mView.setIntroText(dataValue.getData().getIntroduce());
                        } else {
                            mView.setEmptyView(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error, the view keeps its current visibility; only loading is cleared
                        // and the throwable logged.
                        mView.cancelLoading();
                        LogUtils.e("onError: " + throwable);
                    }
                });
    }
}
