/*
 * Presenter for the apartment rental information list. It shows a MessageFragment created with
 * fixed arguments, and uses the "title" extra, or a default, for both the screen and the fragment.
 * Status changes are applied to the stored fragment, which then reloads.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class ApartmentRentalInfoActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public ApartmentRentalInfoActivityPresenter(NotTabMessageActivityContract.View view) {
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

        // The default title is returned when the "title" extra is absent or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "房屋租赁-公寓租赁信息" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The list is selected by fixed string arguments; the intent is used only for the title.
        mFragment = MessageFragment.newInstance("38", "0", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_30c27f_border_30c27f);
        // Calling getTitle here gives the fragment the same title as the screen, including the
        // fallback.
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String messageStatus) {
        // Nothing happens before getFragment. After it, the status is set and the first page is
        // loaded again.
        if (mFragment != null) {
            mFragment.setStatus(messageStatus);
            mFragment.loadFirstData(true);
        }
    }
}
