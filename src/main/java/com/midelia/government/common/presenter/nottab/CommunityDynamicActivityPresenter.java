/*
 * Sets up a non-tab message screen with the beij4 background and a list of type "12" and subtype
 * "23". The title comes from the intent's "title" extra or a fixed default. The fragment built by
 * getFragment is held so that switchStatus can update its status and reload its first data.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class CommunityDynamicActivityPresenter implements NotTabMessageActivityContract.Presenter{

    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public CommunityDynamicActivityPresenter(NotTabMessageActivityContract.View view){
        mView = view;
    }


    @Override
    public int getBgRes() {
        return R.drawable.beij4;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        // The extra is read twice; both reads come from the same intent, so they give the same
        // value.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "社区动态":
                intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // A new fragment is created on every call, and the older one is no longer reachable
        // through mFragment.
        mFragment = MessageFragment.newInstance("12", "23",
                    R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_30c27f_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Guards against switchStatus being called before getFragment, when mFragment is still
        // null.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
