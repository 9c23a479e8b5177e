/*
 * Gives a message screen its drawables, a title and a MessageFragment, and routes later status
 * changes to that fragment. The fragment is stored by getFragment, so switchStatus only acts once
 * getFragment has run.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class LaiSuiRegistrationActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;
    public LaiSuiRegistrationActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bgblue;
    }


    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    /**
     * A missing or empty "title" extra falls back to the built-in label, so a caller passing ""
     * still gets a readable heading; the intent must be non-null.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "来穗登记-来穗登记指引" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("40",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Does nothing before getFragment; afterwards it sets the new status on the stored fragment,
     * then calls loadFirstData(true).
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
