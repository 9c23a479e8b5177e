/*
 * Backs a tabbed activities screen: each initFragmentList call appends a TitleTab and a matching
 * ActivitiesFragment2, keeping both lists index-aligned. Later calls push per-tab button texts or
 * a status into those fragments. Tabs are handed out as the live list, and the unread stream
 * simply emits that same list.
 */
package com.midelia.government.activies.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.activies.ActivitiesFragment2;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.common.presenter.AbstractTabDynamicSettingsActivityPresenter;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TabDynamicSettingsActivitiesActivityPresenter2 extends AbstractTabDynamicSettingsActivityPresenter {


    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsActivitiesActivityPresenter2(MessageActivityContract.View view, String types) {
        this.view = view;
        // Runs while fragments is still empty, since the field initializers have run but no tab
        // has been added yet; a code with "（" therefore reaches no fragment here.
        splitTypes(types);
    }

    @Override
    public int getBgRes() {
        return R.drawable.bg_public_in;
    }

    @Override
    public ArrayList<TitleTab> getTabList() {
        return titleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void initFragmentList(String subCode, String title, String code, boolean isHomeMore) {
        // The tab is added first and the fragment last, so index i of both lists names the same
        // tab.
        titleTabList.add(new TitleTab(title, code));
        ActivitiesFragment2 fragment = ActivitiesFragment2.newInstance(title, R.drawable.selector_latest_item_bg, isHomeMore);
        fragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        fragments.add(fragment);
    }


    @Override
    public void splitTypes(String targetCode) {
        // A full-width parenthesis marks a code carrying button texts; the text at index i goes to
        // fragment i, so the text list needs at least as many entries as fragments or get throws.
        if (targetCode.contains("（")) {
            List<String> typesToBtnTextList = splitTypesToBtnTextList(targetCode);
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof ActivitiesFragment2) {
                    ((ActivitiesFragment2) fragments.get(i)).setBtnDynamicText(typesToBtnTextList.get(i));
                }
            }

        } else {
            super.splitTypes(targetCode);
        }
    }

    @Override
    public String getTitle(@NonNull Intent data) {
        return null;
    }

    @Override
    public void switchStatus(String status) {
        // Every activities fragment gets the new status and reloads from its first page.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ActivitiesFragment2) {
                ((ActivitiesFragment2) fragment).setStatus(status);
                ((ActivitiesFragment2) fragment).loadFirstData(true,true);
            }
        }
    }

}
