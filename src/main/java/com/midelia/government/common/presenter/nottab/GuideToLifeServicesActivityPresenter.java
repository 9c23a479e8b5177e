/*
 * Shows a message list fragment for fixed type "162" with subtype "0" and a shared selector
 * drawable. Only the title comes from the Intent, and switchStatus acts on the fragment built
 * last.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class GuideToLifeServicesActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Stays null until getFragment, so earlier status switches are ignored.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public GuideToLifeServicesActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // A null or empty "title" extra falls back to the fixed default; a null intent throws.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "生活服务指引" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The hard-coded type and subtype mean the Intent's messageType extras are never
        // consulted.
        mFragment = MessageFragment.newInstance("162", "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // Setting the status first makes the reload that follows use it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
