/*
 * Presenter for a non-tab screen hosting a VoteActivitiesImageTextFragment, built from the
 * launching Intent's "messageType" and "messageSubType" extras. Besides the fragment it supplies
 * fixed page and title-bar drawables and a title that defaults to 图文类; switchStatus changes the
 * status of the stored fragment and triggers a fresh first load.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.contract.NotTabMessageActivityContract;
import com.midelia.government.vote.VoteActivitiesImageTextFragment;

/**
 * 图文类（投票活动）
 */

public class ImageTextVoteActivitiesMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Concrete fragment type, matching the narrowed return type of getFragment.
     */
    private VoteActivitiesImageTextFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public ImageTextVoteActivitiesMessageActivityPresenter(NotTabMessageActivityContract.View view){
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
        // The default applies when the "title" extra is null or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "图文类" : intent.getStringExtra("title");
    }

    @Override
    public VoteActivitiesImageTextFragment getFragment(Intent intent) {
        // The extras are forwarded without checks; missing ones are passed on as null.
        mFragment = VoteActivitiesImageTextFragment.newInstance(
                intent.getStringExtra("messageType"),
                intent.getStringExtra("messageSubType"),
                R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Calls made before getFragment find no fragment and are ignored.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
