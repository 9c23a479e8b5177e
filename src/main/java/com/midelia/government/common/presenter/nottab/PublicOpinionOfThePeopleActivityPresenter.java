package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 民意征集
 *
 */
public class PublicOpinionOfThePeopleActivityPresenter
        implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public PublicOpinionOfThePeopleActivityPresenter(final NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bgyellow;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        // Falls back to the fixed name when the "title" extra is null or empty. A null intent is
        // not handled.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "民意征集" : intent
                .getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Every call overwrites the stored fragment, so switchStatus affects only the newest one.
        mFragment = MessageFragment.newInstance("16", "33", R.drawable
                .selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Nothing happens before getFragment. The status is set first so the reload asks with it.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }

}
