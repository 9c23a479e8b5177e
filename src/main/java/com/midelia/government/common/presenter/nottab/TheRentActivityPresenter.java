/*
 * Sets up a NotTabMessageActivityContract screen with fixed background and title drawables, a
 * title from the intent, and an image-text list fragment. getFragment builds and stores a
 * MessageImageTextFragment, and switchStatus later updates its status and reloads it, so the two
 * must be called in that order.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.MessageImageTextFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 出租
 *
 */
public class TheRentActivityPresenter
        implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;

    /**
     * Declared as the concrete image-text type, although getFragment returns it as
     * AbstractLoadMoreListFragment.
     */
    private MessageImageTextFragment mFragment;

    public TheRentActivityPresenter(final NotTabMessageActivityContract.View view) {
        mView = view;
    }


    @Override
    public int getBgRes() {
        return R.drawable.bg_main;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.gov_title_bg;
    }

    @Override
    public String getTitle(@NonNull final Intent intent) {
        // Example: a "title" extra of "Flats" yields "Flats"; a missing or empty extra yields the
        // default.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "全民租房" : intent
                .getStringExtra("title");
    }

    @Override
    public AbstractLoadMoreListFragment getFragment(Intent intent) {
        mFragment = MessageImageTextFragment.newInstance("155", "0");
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }


    @Override
    public void switchStatus(final String status) {
        // A status change made before getFragment has run is ignored.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }

}
