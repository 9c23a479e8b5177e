/*
 * Supplies a message screen with drawables, a title and a MessageImageTextFragment, returned as an
 * AbstractLoadMoreListFragment. The concrete fragment stays in a field, so later status changes
 * can reach it, but only after getFragment has stored it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.MessageImageTextFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class OnlineEducationActivityPresenter implements NotTabMessageActivityContract.Presenter{

    private NotTabMessageActivityContract.View mView;

    private MessageImageTextFragment mFragment;

    public OnlineEducationActivityPresenter(NotTabMessageActivityContract.View view) {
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

    /**
     * Returns the "title" extra when it is non-empty; otherwise, including for "", it returns the
     * fixed label.
     */
    @Override
    public String getTitle(@NonNull Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "在线教育" : intent.getStringExtra("title");
    }

    /**
     * The field keeps the concrete type, while callers see only the AbstractLoadMoreListFragment;
     * each call replaces the stored fragment.
     */
    @Override
    public AbstractLoadMoreListFragment getFragment(Intent intent) {
        mFragment = MessageImageTextFragment.newInstance("158",
                "0");
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Does nothing until a fragment is stored; otherwise it sets the status, then calls
     * loadFirstData(true).
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
