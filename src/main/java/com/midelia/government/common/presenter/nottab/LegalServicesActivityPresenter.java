/*
 * Feeds a message screen its background drawables, a title and a MessageFragment, and passes later
 * status choices to that fragment. switchStatus depends on getFragment having stored the fragment
 * first and is a no-op otherwise.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class LegalServicesActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public LegalServicesActivityPresenter(NotTabMessageActivityContract.View view) {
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
     * An absent or empty "title" extra, such as "", yields the fixed label; any other value is
     * returned as given, and a null intent throws.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "法律服务" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("61",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Sets the new status first, then calls loadFirstData(true), on the fragment saved by the
     * latest getFragment call.
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
