package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 公益活动
 *
 */
public class PublicWelfareActivitiesActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public PublicWelfareActivitiesActivityPresenter(final NotTabMessageActivityContract.View view) {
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
        // A null or empty "title" extra falls back to the fixed name. The intent itself must not
        // be null.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "公益活动" : intent
                .getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Each call replaces the stored fragment with a new one, so only the one returned last
        // gets status switches.
        mFragment = MessageFragment
                .newInstance("149", "0", R.drawable
                        .selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Does nothing until getFragment has run. The status is set before the reload so the first
        // page uses it.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }

}
