/*
 * Builds the tabs of an activities screen, one ActivitiesFragment per configured type, each with
 * an appointment-type item component. Tab titles and fragments are kept in two lists, paired by
 * index. Types containing a full-width "（" also give each fragment its button text. All other type
 * strings are split by the parent class. switchStatus pushes a status to every fragment and
 * reloads its first page.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.ActivitiesFragment;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Description：TabDynamicSettingsActivitiesActivityPresenter
 * 动态配置tab的activity,特点有两个：
 * 1.每个tab都是个ActivitiesFragment.
 * 2.每个tab配置的类型字段需要的括号内容不同，和ActivitiesFragment.setBtnDynamicText对应
 */

public class TabDynamicSettingsActivitiesActivityPresenter extends AbstractTabDynamicSettingsActivityPresenter {

    /**
     * Both lists are created at declaration, so they exist before the constructor body calls
     * splitTypes.
     */
    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsActivitiesActivityPresenter(MessageActivityContract.View view, String types) {
        this.view = view;
        splitTypes(types);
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
        // No unread counts are fetched. The tab list itself is emitted as the only value.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void switchStatus(String status) {
        // Each ActivitiesFragment gets the new status and reloads its first page.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ActivitiesFragment) {
                ((ActivitiesFragment) fragment).setStatus(status);
                ((ActivitiesFragment) fragment).loadFirstData(true, true);
            }
        }
    }

    @Override
    public void initFragmentList(String type, String name, String title, boolean isAll) {
        // A tab and its fragment are added together, which keeps index i of both lists on the same
        // type.
        titleTabList.add(new TitleTab(name, title));
        ActivitiesFragment fragment = ActivitiesFragment.newInstance(name, R.drawable.selector_latest_item_bg, isAll);
        fragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        this.fragments.add(fragment);
    }

    @Override
    public void splitTypes(String typesAndSubTypes) {
        // Button text i goes to fragment i, so btnTextList needs at least as many entries as there
        // are fragments, or get(i) throws.
        if (typesAndSubTypes.contains("（")) {//(联谊（电影）
            List<String> btnTextList = splitTypesToBtnTextList(typesAndSubTypes);
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof ActivitiesFragment) {
                    ((ActivitiesFragment) fragments.get(i)).setBtnDynamicText(btnTextList.get(i));
                }
            }
        } else {
            super.splitTypes(typesAndSubTypes);
        }
    }
}
