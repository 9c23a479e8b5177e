/*
 * Provides a NotTabMessageActivityContract screen with fixed drawables, a title that a "title"
 * extra can override, and a MessageFragment built from constant arguments and a selector.
 * switchStatus acts only on the fragment that getFragment has created and kept.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 旅游景区
 */
public class TouristAttractionActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    /**
     * Null until getFragment is called, then replaced by each later call.
     */
    private MessageFragment mFragment;

    public TouristAttractionActivityPresenter(final NotTabMessageActivityContract.View view) {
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
        // Both a null extra and an empty string fall through to the fixed default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "旅游景区" : intent
                .getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("31", "0", R.drawable
                .selector_normal_bg_00ffffff_border_87ffffff_other_bg_0096d3_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // Reached only after getFragment; the status is set first, and then
            // loadFirstData(true) is called.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }

}
