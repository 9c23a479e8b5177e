/*
 * Loads the current project's record by project code from the property TV box service. It shows
 * the record's introduce text, or the empty state when the response reports failure. IntroActivity
 * uses this presenter for the property mode and for any missing or unknown mode.
 */
package com.midelia.government.courtintro;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectVo;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PropertyIntroActivityPresenter implements IntroActivityContract.Presenter {

    private IntroActivityContract.View mView;

    public PropertyIntroActivityPresenter(IntroActivityContract.View view) {
        mView = view;
    }

    @Override
    public void request() {
        mView.showLoading();
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        // ProjectVo here is the propertytvbox class, not the oldpeople one used by
        // OldPeopleIntroActivityPresenter, though both expose getIntroduce().
        SelrorelFactory.getPropertyTvBoxSinleton().getProjectByCode(projectCode, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DataValue<ProjectVo>>bindLifecycle())
                .subscribe(new Action1<DataValue<ProjectVo>>() {
                    @Override
                    public void call(DataValue<ProjectVo> dataValue) {
                        mView.cancelLoading();
                        if (dataValue.isSuccess()) {
                            mView.setEmptyView(false);
                            mView.setIntroText(dataValue.getData().getIntroduce());
                        }else{
                            mView.setEmptyView(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors clear loading and log only, leaving the web view and empty text
                        // as they were.
                        mView.cancelLoading();
                        LogUtils.e("onError: " + throwable);
                    }
                });
    }

}
