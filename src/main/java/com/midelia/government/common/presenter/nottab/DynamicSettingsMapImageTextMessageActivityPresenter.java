/*
 * Builds a map image-text list fragment from the launching Intent's extras and supplies fixed
 * background and title-bar drawables. switchStatus only has an effect after getFragment has built
 * that fragment.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MapMessageImageTextFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicSettingsMapImageTextMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Holds the latest fragment from getFragment and is null until then, so switchStatus does
     * nothing before the first build.
     */
    private MapMessageImageTextFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public DynamicSettingsMapImageTextMessageActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // A missing or empty "title" extra falls back to the fixed default, and a null intent
        // throws.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "信息发布类" : intent.getStringExtra("title");
    }

    @Override
    public MapMessageImageTextFragment getFragment(Intent intent) {
        // Type and subtype pass straight through from the extras and stay null if absent; every
        // call replaces mFragment with a new instance.
        mFragment = MapMessageImageTextFragment.newInstance(intent.getStringExtra("messageType"), intent.getStringExtra("messageSubType"), R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // The status is set before the reload so that loadFirstData(true) fetches with the new
            // status.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
