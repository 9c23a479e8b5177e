/*
 * Builds tabs for issue-process messages, one MessageFragment per tab, each rendering items
 * through IssuesTheProcessDetailsItemComponent. The constructor splits the type and subtype
 * strings into tabs, then gives each fragment the title of the tab at the same index. addTabAll
 * puts a tab titled "全部" for the whole type. switchStatus sets a status on every fragment and
 * reloads its first page.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.IssuesTheProcessDetailsItemComponent;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public class TabDynamicSettingsAllIssueTheProcessActivityPresenter implements MessageActivityContract.Presenter {

    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsAllIssueTheProcessActivityPresenter(MessageActivityContract.View view, String types, String subTypes) {
        this.view = view;
        splitTypesAndSubTypes(types, subTypes);
        // Works only while both lists grow in pairs, as addTabAll and initFragmentList do.
        // Otherwise titleTabList.get(i) could point at the wrong tab or run past the end.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageFragment) {
                ((MessageFragment) fragment).setTitle(titleTabList.get(i).getTitle());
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
        // No unread counts are fetched. The current tab list is emitted as the only value.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void switchStatus(String status) {
        // Each MessageFragment is given the status and asked to reload its first page.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageFragment) {
                ((MessageFragment) fragment).setStatus(status);
                ((MessageFragment) fragment).loadFirstData(true, true);
            }
        }
    }

    @Override
    public boolean addTabAll(String type, String typeName, String subTypeName) {
        // Returns true after adding one "全部" tab and its fragment for the given type.
        titleTabList.add(new TitleTab(typeName, "全部"));
        this.fragments.add(MessageFragment.newInstance(R.drawable.module_message_selector_item_message_bg, true, type, typeName,
                new IssuesTheProcessDetailsItemComponent()));
        return true;
    }

    @Override
    public void initFragmentList(String type, String name, String title, boolean isAll) {
        // isAll is not passed on. The fragment gets a fixed true here.
        titleTabList.add(new TitleTab(name, title));
        this.fragments.add(MessageFragment.newInstance(type, name,
                R.drawable.module_message_selector_item_message_bg, true,
                new IssuesTheProcessDetailsItemComponent()));
    }

}
