/*
 * Sets up a non-tab message screen: fixed drawables for background and title bar, a title from the
 * Intent with a fixed default, and a MessageFragment whose arguments are constants. getFragment
 * keeps the fragment it returns, and switchStatus reuses it to apply a new status and reload, so
 * it only works after getFragment.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 指标认定及申请材料
 */

public class IndexDeterminationAndTheApplicationMaterialsActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Replaced each time getFragment runs.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public IndexDeterminationAndTheApplicationMaterialsActivityPresenter(NotTabMessageActivityContract.View view){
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
        // Missing or empty "title" extra gives 指标认定及申请材料.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "指标认定及申请材料" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(
                "164",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // No fragment yet means the status is dropped.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
