/*
 * Presenter for the attractions recommendation list. It shows a MessageFragment created with fixed
 * arguments, and its title comes from the "title" extra or a default. The same title is given to
 * the fragment, and status changes are applied to it followed by a reload.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class AttractionsActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public AttractionsActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.icon_not_tab_message_bg;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {

        // The default title is returned when "title" is null or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "景点推荐" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Fixed string arguments choose the content; the intent only affects the title.
        mFragment = MessageFragment.newInstance("167", "0", R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        // The fragment gets the same resolved title as the screen.
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String messageStatus) {
        // Before getFragment there is no fragment, so the call does nothing; afterwards it sets
        // the status and reloads the first page.
        if (mFragment != null) {
            mFragment.setStatus(messageStatus);
            mFragment.loadFirstData(true);
        }
    }
}
