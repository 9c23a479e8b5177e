/*
 * Configures a non-tab message screen with the yellow background and a list of type "19" and
 * subtype "40". The stored fragment links the two calls: getFragment creates and titles it, and
 * switchStatus later changes its status and reloads it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public DynamicActivityPresenter(NotTabMessageActivityContract.View view){
        this.mView = view;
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
        // Returns the "title" extra if it has text; otherwise, including a null extra, it returns
        // the fixed default.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "机构动态":
                intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Any fragment from an earlier call is replaced, so status changes go only to this
        // instance.
        mFragment = MessageFragment.newInstance("19", "40",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Without a prior getFragment the field is null and nothing happens.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
