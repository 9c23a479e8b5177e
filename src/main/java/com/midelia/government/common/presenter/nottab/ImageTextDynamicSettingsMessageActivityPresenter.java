/*
 * Presenter for a non-tab screen built on MessageImageTextFragment, whose message type and subtype
 * are read from the Intent's "messageType" and "messageSubType" extras instead of being fixed. It
 * returns constant drawables and a title defaulting to 图文类, and switchStatus works on the fragment
 * kept by the latest getFragment call.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageImageTextFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 图文类（最新动向设置）
 */

public class ImageTextDynamicSettingsMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Declared with the concrete type so the overriding getFragment can return it directly.
     */
    private MessageImageTextFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public ImageTextDynamicSettingsMessageActivityPresenter(NotTabMessageActivityContract.View view){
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
        // getStringExtra returns null for an absent key, and isEmpty treats that like "".
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "图文类" : intent.getStringExtra("title");
    }

    @Override
    public MessageImageTextFragment getFragment(Intent intent) {
        // Type and subtype come straight from the Intent, so they are null whenever the caller did
        // not put them in.
        mFragment = MessageImageTextFragment.newInstance(
                intent.getStringExtra("messageType"),
                intent.getStringExtra("messageSubType"),
                R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Only acts once getFragment has created a fragment.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
