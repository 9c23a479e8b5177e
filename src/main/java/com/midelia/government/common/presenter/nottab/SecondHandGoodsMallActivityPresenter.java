/*
 * Supplies a NotTabMessageActivityContract screen with fixed background and title-bar drawables, a
 * title read from the launching intent, and an image-text list fragment. getFragment builds the
 * fragment and keeps it so that switchStatus can later change its status and reload it.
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
 * 二手商品
 *
 */
public class SecondHandGoodsMallActivityPresenter
        implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;

    /**
     * Holds the fragment from the latest getFragment call and stays null until that call has run.
     */
    private MessageImageTextFragment mFragment;

    public SecondHandGoodsMallActivityPresenter(final NotTabMessageActivityContract.View view) {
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
        // TextUtils.isEmpty is true for both a missing extra and "", so either case falls back to
        // the built-in default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "二手物品商城" : intent
                .getStringExtra("title");
    }

    @Override
    public AbstractLoadMoreListFragment getFragment(Intent intent) {
        mFragment = MessageImageTextFragment.newInstance("163", "0");
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }


    @Override
    public void switchStatus(final String status) {
        // Before getFragment has run there is no fragment, so a status change is silently dropped.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }

}
