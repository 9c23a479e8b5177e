/*
 * Configures a non-tab message screen with the yellow background, the light title line and a list
 * of type "12" and subtype "22" with its own selector drawable. getFragment creates the fragment,
 * titles it through getTitle and keeps it. switchStatus later uses that stored reference to change
 * the status and reload.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class CommunityCharacteristicsActivityPresenter implements NotTabMessageActivityContract.Presenter{
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public CommunityCharacteristicsActivityPresenter(NotTabMessageActivityContract.View view){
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
        // TextUtils.isEmpty treats a null extra like an empty one, so both give the default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "社区文化-社区特色":
                intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The reference stored here is the only fragment that switchStatus will update.
        mFragment = MessageFragment.newInstance("12", "22",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_e99325);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Does nothing if no fragment exists yet; otherwise the status is applied before the
        // first-page reload is requested.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
