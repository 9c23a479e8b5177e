/*
 * Builds tabs for image-and-text messages, one MessageImageTextFragment per tab. The constructor
 * splits the type and subtype strings into tabs, then sets each fragment's title from the tab at
 * the same index. addTabAll puts a "全部" tab for the whole type. switchStatus pushes a status to
 * every fragment and reloads its first page.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.MessageImageTextFragment;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public class TabDynamicSettingsAllMessageImageTextActivityPresenter implements MessageActivityContract.Presenter {

    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsAllMessageImageTextActivityPresenter(MessageActivityContract.View view, String types, String subTypes) {
        this.view = view;
        splitTypesAndSubTypes(types, subTypes);
        // Depends on tabs and fragments being added in pairs, so that index i names the same entry
        // in both lists.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageImageTextFragment) {
                ((MessageImageTextFragment) fragment).setTitle(titleTabList.get(i).getTitle());
            }
        }
    }


    @Override
    public int getBgRes() {
        return R.drawable.bg_public_in;
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        // No title is taken from the intent.
        return null;
    }

    @Override
    public ArrayList<TitleTab> getTabList() {
        return titleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        // The current tab list is emitted as is, without unread counts.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void switchStatus(String status) {
        // Each MessageImageTextFragment is given the status and reloads its first page.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageImageTextFragment) {
                ((MessageImageTextFragment) fragment).setStatus(status);
                ((MessageImageTextFragment) fragment).loadFirstData(true, true);
            }
        }
    }

    @Override
    public boolean addTabAll(String type, String typeName, String subTypeName) {
        // Adds a "全部" tab and its matching fragment, then returns true.
        titleTabList.add(new TitleTab(typeName, "全部"));
        this.fragments.add(MessageImageTextFragment.newInstance(R.drawable.module_message_selector_item_message_bg, true, type, typeName));
        return true;
    }

    @Override
    public void initFragmentList(String type, String name, String title, boolean isAll) {
        // Unlike the "全部" tab, this fragment uses a different item background and passes isAll
        // through unchanged.
        titleTabList.add(new TitleTab(name, title));
        this.fragments.add(MessageImageTextFragment.newInstance(type, name,
                R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10, isAll));
    }

}
