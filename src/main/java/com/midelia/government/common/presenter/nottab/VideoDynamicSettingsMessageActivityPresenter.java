/*
 * Supplies the not-tab message screen with a blue background, a light title line, a title read
 * from the launching intent, and a VideoMessageFragment built from the intent's message type and
 * subtype. The built fragment is kept so that switchStatus can later hand it a new status and
 * reload its first page. getFragment therefore has to run before switchStatus, which does nothing
 * otherwise.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.VideoMessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class VideoDynamicSettingsMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private VideoMessageFragment mFragment;

    public VideoDynamicSettingsMessageActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // A missing or empty "title" extra falls back to the fixed default text.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "视频发布类" : intent.getStringExtra("title");
    }

    @Override
    public VideoMessageFragment getFragment(Intent intent) {
        mFragment = VideoMessageFragment.newInstance(
                intent.getStringExtra("messageType"), intent.getStringExtra("messageSubType"));
        return mFragment;
    }

    @Override
    public void switchStatus(String currentStatus) {
        // The guard covers a status switch that arrives before any fragment has been created.
        if(mFragment != null){
            mFragment.setStatus(currentStatus);
            mFragment.loadFirstData(true);
        }
    }
}
