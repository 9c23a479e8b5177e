package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 公共卫生
 * switchStatus can update and reload it.
 */
public class PublicHealthActivityPresenter implements NotTabMessageActivityContract.Presenter{

    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public PublicHealthActivityPresenter(NotTabMessageActivityContract.View view){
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

    /**
     * Uses "公共卫生" if the "title" extra is missing or empty.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ?
                "公共卫生":intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Every call builds a new fragment and drops the reference to the old one.
        mFragment = MessageFragment.newInstance("62", "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Has no effect until getFragment has run.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
