/*
 * Builds a message list fragment from the Intent's type and subtype extras and gives it a
 * notice-board item component. The background and title-bar drawables are fixed, and status
 * switches reload the fragment built last.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.NoticeBoardDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicSettingsNoticeBoardActivityPresenter implements NotTabMessageActivityContract.Presenter {


    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public DynamicSettingsNoticeBoardActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // Only a non-empty "title" extra overrides the fixed default.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "公告栏" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Each call makes a new fragment, so an earlier one no longer receives status switches.
        mFragment = MessageFragment.newInstance(intent.getStringExtra("messageType"), intent.getStringExtra("messageSubType"));
        mFragment.setTitle(getTitle(intent));
        // The component is set after creation because the newInstance call here takes none.
        mFragment.setComponent(new NoticeBoardDetailsItemComponent());
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // The status is applied first, then the first data is reloaded with it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
