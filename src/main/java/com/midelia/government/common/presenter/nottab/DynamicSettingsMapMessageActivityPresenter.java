/*
 * Builds a map message fragment whose type and subtype come from the launching Intent, with fixed
 * background and title-bar drawables. switchStatus acts only after getFragment has run.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MapMessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicSettingsMapMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Null until getFragment runs; each later call replaces it with a new instance.
     */
    private MapMessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public DynamicSettingsMapMessageActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // An empty or missing "title" extra yields the fixed default; the extra is read twice.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "信息发布类" : intent.getStringExtra("title");
    }

    @Override
    public MapMessageFragment getFragment(Intent intent) {
        // messageType and messageSubType pass through unchecked, so a missing extra reaches the
        // fragment as null.
        mFragment = MapMessageFragment.newInstance(intent.getStringExtra("messageType"), intent.getStringExtra("messageSubType"));
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // Setting the status first means the reload that follows uses it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
