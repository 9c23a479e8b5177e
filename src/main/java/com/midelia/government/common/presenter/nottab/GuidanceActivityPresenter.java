/*
 * Shows a message list fragment for fixed type "4" and subtype "8" with the same drawables as
 * GroupProfileActivityPresenter. The Intent supplies only the title, and status switches reload
 * the last built fragment.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class GuidanceActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Holds only the most recent fragment from getFragment.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public GuidanceActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // A missing or empty "title" extra yields the fixed default.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "办事指南" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // This differs from GroupProfileActivityPresenter only in subtype and default title.
        mFragment = MessageFragment.newInstance("4", "8",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // The status is assigned before the reload so that loadFirstData(true) fetches under
            // it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
