/*
 * Gives a NotTabMessageActivityContract screen a fixed background and title line, a title that the
 * intent can override, and a MessageFragment made from constant arguments and a selector drawable.
 * switchStatus works only on the fragment that getFragment last created and stored.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 群众文化
 */
public class TheMassCultureActivityPresenter
        implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;

    /**
     * Written by getFragment and read by switchStatus; null before the first getFragment call.
     */
    private MessageFragment mFragment;

    public TheMassCultureActivityPresenter(final NotTabMessageActivityContract.View view) {
        mView = view;
    }


    @Override
    public int getBgRes() {
        return R.drawable.bg_public_in;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(final Intent intent) {
        // Example: if no "title" extra is present, getStringExtra returns null, isEmpty is true,
        // and the default is used.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "群众文化" : intent
                .getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("9", "0", R.drawable
                .selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }


    @Override
    public void switchStatus(final String status) {
        // A call made before getFragment finds no fragment and returns without doing anything.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }


}
