/*
 * Configures a non-tab message screen with the blue background and a list of type "30" and subtype
 * "0" that has its own selector drawable. The fragment that getFragment creates is kept in
 * mFragment, and switchStatus works only on that field.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class CateActivityPresenter implements NotTabMessageActivityContract.Presenter{

    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public CateActivityPresenter(NotTabMessageActivityContract.View view){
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
        // Returns the intent's "title" extra when it has text, and otherwise the fixed default,
        // which also covers an intent without the extra.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "美食":
                intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("30", "0",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_30c27f_border_30c27f);
        // The fragment gets its title from getTitle, so it shows the same text as the screen,
        // default included.
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Has no effect until getFragment has stored a fragment; after that it sets the status and
        // then reloads the first data with true.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
