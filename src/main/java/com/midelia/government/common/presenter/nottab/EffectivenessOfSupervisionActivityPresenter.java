/*
 * Shows a message list fragment for a hard-coded type and subtype with its own selector drawable.
 * Only the title comes from the Intent, and status switches reload the fragment built last.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class EffectivenessOfSupervisionActivityPresenter implements NotTabMessageActivityContract.Presenter {


    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public EffectivenessOfSupervisionActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.ic_bg_notice_green;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        // A non-empty "title" extra wins; otherwise the fixed default is used.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "网上办事-效能监督" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Type "18" and subtype "39" are fixed, so the Intent's messageType extras play no part
        // here.
        mFragment = MessageFragment.newInstance("18", "39",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_30c27f_border_30c27f);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // This does nothing until getFragment has stored a fragment; after that, the status is
            // applied before reloading.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
