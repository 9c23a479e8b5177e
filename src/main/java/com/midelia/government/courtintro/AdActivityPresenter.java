/*
 * Shows an intro string handed in by the caller, with no network request. A null or empty string
 * switches the view to its empty state.
 */
package com.midelia.government.courtintro;

import android.text.TextUtils;

public class AdActivityPresenter implements IntroActivityContract.Presenter {

    private IntroActivityContract.View mView;
    private String mIntro;

    public AdActivityPresenter(IntroActivityContract.View view, String intro) {
        mView = view;
        mIntro = intro;
    }

    @Override
    public void request() {
        mView.showLoading();
        mView.setEmptyView(TextUtils.isEmpty(mIntro));
        mView.setIntroText(mIntro);
        mView.cancelLoading();
    }

}
