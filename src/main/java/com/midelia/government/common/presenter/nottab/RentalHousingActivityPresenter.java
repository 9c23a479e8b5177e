package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 出租房屋信息
 */

public class RentalHousingActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public RentalHousingActivityPresenter(NotTabMessageActivityContract.View view){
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
        // Null or empty "title" both fall back to the default. Only a non-empty extra overrides
        // it.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "出租房屋信息" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The arguments are constants. Calling this again orphans the previous fragment, which no
        // longer gets status updates.
        mFragment = MessageFragment.newInstance("156", "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // This guards against a status switch before getFragment. setStatus has to precede
        // loadFirstData for the reload to use it.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
