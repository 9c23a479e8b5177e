/*
 * Sets up a non-tab message screen whose list type and subtype come from the intent's
 * "messageType" and "messageSubType" extras, with items rendered by a ChamberDetailsItemComponent.
 * The fragment is built, titled and given its component in getFragment and then kept, so that
 * switchStatus can change its status and reload it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.ChamberDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicSettingsChamberActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public DynamicSettingsChamberActivityPresenter(NotTabMessageActivityContract.View view){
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
        // Falls back to the fixed default title when the "title" extra is null or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "议事厅" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Uses the two-argument factory, so no item background drawable is passed here; a missing
        // extra reaches the factory as null.
        mFragment = MessageFragment.newInstance(intent.getStringExtra("messageType"),
                intent.getStringExtra("messageSubType"));
        mFragment.setTitle(getTitle(intent));
        // The component is set after construction but before the fragment is returned.
        mFragment.setComponent(new ChamberDetailsItemComponent());
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // The null check covers calls made before getFragment has created a fragment.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
