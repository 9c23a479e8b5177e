/*
 * Builds a GovermentMessageFragment for a screen without status filtering. getFragment turns off
 * the view's status visibility while creating the fragment, and switchStatus is left empty to
 * match.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.contract.NotTabMessageActivityContract;
import com.midelia.government.goverment.GovermentMessageFragment;

public class LatestNewsActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    public LatestNewsActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bg_main;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.gov_title_bg;
    }

    /**
     * The "title" extra wins when it is non-empty; otherwise the fixed label is used, so an extra
     * of "" gives the label.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "最新消息" : intent.getStringExtra("title");
    }

    /**
     * No fragment is kept in a field; each call builds a new one and hides the status again.
     */
    @Override
    public GovermentMessageFragment getFragment(Intent intent) {
        final GovermentMessageFragment fragment = GovermentMessageFragment.newInstance("1",
                "1",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        fragment.setTitle(getTitle(intent));
        mView.setStatusVisibility(false);
        return fragment;
    }

    @Override
    public void switchStatus(String status) {

    }

}
