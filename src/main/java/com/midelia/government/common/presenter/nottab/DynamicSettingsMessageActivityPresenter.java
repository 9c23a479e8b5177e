/*
 * Builds a message list fragment whose type and subtype come from the launching Intent and sets
 * its title. Later status switches reload that fragment under the new status, and the background
 * and title-bar drawables are fixed.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicSettingsMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Only the fragment from the most recent getFragment call receives status changes.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public DynamicSettingsMessageActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // Falls back to the fixed default title when the extra is null or "".
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "信息发布类" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(intent.getStringExtra("messageType"), intent.getStringExtra("messageSubType"));
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Before getFragment runs, status switches are silently dropped.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
