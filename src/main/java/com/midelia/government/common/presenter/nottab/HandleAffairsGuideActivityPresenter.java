/*
 * Shows a message list fragment for fixed type "18" and subtype "38" on a yellow notice
 * background. Only the title is read from the Intent, and switchStatus reloads the fragment built
 * last.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class HandleAffairsGuideActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Replaced by each getFragment call and null before the first one.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public HandleAffairsGuideActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.ic_bg_notice_yellow;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        // A non-empty "title" extra wins; otherwise the fixed default applies.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "网上办事-办事指南" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // EffectivenessOfSupervisionActivityPresenter shares type "18" with subtype "39" and a
        // different selector.
        mFragment = MessageFragment.newInstance("18", "38",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_e99325);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // The status is applied before reloading so the first page matches it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
