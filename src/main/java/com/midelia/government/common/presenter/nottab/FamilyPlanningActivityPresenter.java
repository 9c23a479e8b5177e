/*
 * Shows a message list fragment for fixed type "65" with subtype "0". The Intent contributes only
 * the title, and status changes reload whichever fragment getFragment built last.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class FamilyPlanningActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Stays null until getFragment runs, which keeps switchStatus a no-op before then.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public FamilyPlanningActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.icon_not_tab_message_bg;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        // An empty or missing "title" extra gives the fixed default, and a null intent throws.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "人口计生" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The type is hard-coded, and the messageType and messageSubType extras are not read.
        mFragment = MessageFragment.newInstance("65", "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // The status must be set before loadFirstData(true) so the reload uses it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
