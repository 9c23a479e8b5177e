/*
 * Builds the tabs and image-and-text message fragments for a tabbed message screen, each fragment
 * created with a bottom-rounded border drawable. The constructor hands the type strings to the
 * inherited splitTypesAndSubTypes, then copies every tab title into the fragment at the same
 * index. Each initFragmentList call adds exactly one tab and one fragment, keeping both lists the
 * same length, and the getters expose those live lists. switchStatus pushes a status to all
 * fragments and reloads them.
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

public class TabDynamicSettingsMessageImageTextActivityPresenter implements
        MessageActivityContract.Presenter {

    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsMessageImageTextActivityPresenter(MessageActivityContract.View view, String types,
                                                               String subtypes) {
        this.view = view;
        splitTypesAndSubTypes(types, subtypes);
        // Depends on titleTabList and fragments being filled in step by initFragmentList, so index
        // i addresses the matching tab in both lists.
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
    public ArrayList<TitleTab> getTabList() {
        return titleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        // Wraps the existing list, unchanged, in an Observable that emits it once and completes;
        // no unread counts are computed here.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void switchStatus(String status) {
        // For each fragment the status is set before loadFirstData(true, true); reversing the two
        // calls would start the load while the old status is still set.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageImageTextFragment) {
                MessageImageTextFragment messageFragment = (MessageImageTextFragment) fragment;
                messageFragment.setStatus(status);
                messageFragment.loadFirstData(true, true);
            }
        }
    }

    @Override
    public void initFragmentList(String baseType, String typeName, String typeId, boolean firstInit) {
        titleTabList.add(new TitleTab(typeName, typeId));
        fragments.add(MessageImageTextFragment.newInstance(baseType, typeName,
                R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10, firstInit));
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }

}
