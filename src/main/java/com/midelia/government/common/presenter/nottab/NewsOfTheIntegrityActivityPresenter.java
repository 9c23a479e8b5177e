/*
 * Provides a message screen with its background drawables, a title and a MessageFragment, and
 * forwards later status changes to that fragment. Because getFragment is what stores the fragment,
 * switchStatus only acts after it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class NewsOfTheIntegrityActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public NewsOfTheIntegrityActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bg_integrity_news;
    }


    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    /**
     * A non-empty "title" extra is returned as is; a null or "" extra yields the fixed label, and
     * the intent must be non-null.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "廉政要闻" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("2",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Updates only the newest stored fragment: it sets the status first, then calls
     * loadFirstData(true); before getFragment it is skipped.
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
