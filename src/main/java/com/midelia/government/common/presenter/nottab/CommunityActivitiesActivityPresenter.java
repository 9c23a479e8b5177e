/*
 * Configures a non-tab message screen with the blue background and a list of type "12" and subtype
 * "24". getFragment must run before switchStatus, because only the stored fragment receives status
 * changes, and each later getFragment call swaps in a new one.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class CommunityActivitiesActivityPresenter implements NotTabMessageActivityContract.Presenter{

    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public CommunityActivitiesActivityPresenter(NotTabMessageActivityContract.View view){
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

    @Override
    public String getTitle(Intent intent) {
        // Gives the fixed default title when the "title" extra is empty or missing, and otherwise
        // returns the extra as it is.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "社区活动":
                intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Replaces any fragment from an earlier call, so later switchStatus calls reach only this
        // one.
        mFragment = MessageFragment.newInstance("12", "24",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_0096d3_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // The status is set before loadFirstData(true), so the reload starts after the new status
        // is stored.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
