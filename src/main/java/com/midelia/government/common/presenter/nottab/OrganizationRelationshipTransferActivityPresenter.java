package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class OrganizationRelationshipTransferActivityPresenter implements NotTabMessageActivityContract.Presenter {


    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public OrganizationRelationshipTransferActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bgyellow;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.bg_organize_life;
    }

    @Override
    public String getTitle(Intent intent) {
        // Falls back to the fixed title when the "title" extra is null or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "组织关系转接" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The type and subtype codes are fixed rather than taken from the intent. A new fragment
        // is stored on each call, and switchStatus only reaches the latest one.
        mFragment = MessageFragment.newInstance("4", "7",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Ignored until getFragment has created a fragment. setStatus runs first so the reload
        // below queries with the new status.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
