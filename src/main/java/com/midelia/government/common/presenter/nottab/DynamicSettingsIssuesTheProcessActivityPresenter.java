/*
 * Sets up a non-tab message screen whose list type and subtype are read from the intent's
 * "messageType" and "messageSubType" extras. The fragment comes from the five-argument factory
 * together with a background drawable, the flag true and an IssuesTheProcessDetailsItemComponent.
 * The fragment is stored, and switchStatus later uses it to change the status and reload.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.IssuesTheProcessDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicSettingsIssuesTheProcessActivityPresenter implements NotTabMessageActivityContract.Presenter{
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public DynamicSettingsIssuesTheProcessActivityPresenter(NotTabMessageActivityContract.View view){
        this.mView = view;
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
        // Missing or empty "title" extras give the fixed default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "议事厅流程发布类" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The component goes straight into the factory instead of being set afterwards, and its
        // effect, like that of the true flag, is decided inside MessageFragment.
        mFragment = MessageFragment.newInstance(intent.getStringExtra("messageType"),
                intent.getStringExtra("messageSubType"),
                R.drawable.module_message_selector_item_message_bg, true, new IssuesTheProcessDetailsItemComponent());
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Nothing happens before getFragment; after it, the status is stored before
        // loadFirstData(true) runs.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
