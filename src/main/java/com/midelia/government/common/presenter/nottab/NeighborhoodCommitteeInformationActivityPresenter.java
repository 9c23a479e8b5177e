/*
 * Supplies the screen drawables, a title and a MessageFragment for a message screen, and routes
 * status switches to the stored fragment. Calls must go getFragment first and switchStatus after,
 * since switchStatus does nothing while no fragment is stored.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 居委会信息
 */

public class NeighborhoodCommitteeInformationActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public NeighborhoodCommitteeInformationActivityPresenter(NotTabMessageActivityContract.View view) {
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
     * Prefers a non-empty "title" extra; a null or "" extra gives the fixed label, and a null
     * intent throws.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "居委会信息" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("7",
                "14",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Applies the status to the last fragment built by getFragment, then calls
     * loadFirstData(true); before any fragment exists it does nothing.
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
