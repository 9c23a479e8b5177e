/*
 * Presenter for a non-tab screen that shows an AnswerImageTextFragment; unlike the fixed-type
 * screens, the message type and subtype come from the launching Intent's "messageType" and
 * "messageSubType" extras. It also supplies fixed drawables and a title with a default, and
 * switchStatus updates and reloads the fragment that getFragment stored.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.answer.AnswerImageTextFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 图文答类
 */

public class ImageTextAnswerMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Typed as the concrete answer fragment so getFragment can return it without a cast.
     */
    private AnswerImageTextFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public ImageTextAnswerMessageActivityPresenter(NotTabMessageActivityContract.View view){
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
        // Either a null or an empty "title" extra gives 图文类.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "图文类" : intent.getStringExtra("title");
    }

    @Override
    public AnswerImageTextFragment getFragment(Intent intent) {
        // Both extras are passed through as read; an absent extra arrives here as null.
        mFragment = AnswerImageTextFragment.newInstance(
                intent.getStringExtra("messageType"),
                intent.getStringExtra("messageSubType"),
                R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // A status change before getFragment is discarded.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
