/*
 * Assembles the tab titles and notice-board message fragments for a tabbed message screen. The
 * constructor passes type and subtype to the inherited splitTypesAndSubTypes, then sets each
 * MessageFragment's title from the tab at its index. initFragmentList appends one tab and one
 * fragment per call, and each fragment is built with its own NoticeBoardDetailsItemComponent. The
 * getters return the live lists, and switchStatus updates the status of every MessageFragment and
 * reloads it.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.NoticeBoardDetailsItemComponent;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public class TabDynamicSettingsNoticeBoardActivityPresenter implements MessageActivityContract.Presenter {

    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsNoticeBoardActivityPresenter(MessageActivityContract.View view, String type,String subtype) {
        this.view = view;
        splitTypesAndSubTypes(type,subtype);
        // Pairs fragment i with tab i, which holds because initFragmentList adds to both lists in
        // the same call.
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
    public void switchStatus( String status) {
        // Status is applied before the reload on each fragment, so every tab is refreshed one
        // after another in list order.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageFragment) {
                MessageFragment messageFragment = (MessageFragment) fragment;
                messageFragment.setStatus(status);
                messageFragment.loadFirstData(true,true);
            }
        }
    }

    @Override
    public void initFragmentList(String baseType, String typeName, String typeId, boolean firstInit) {
        titleTabList.add(new TitleTab(typeName, typeId));
        // A new NoticeBoardDetailsItemComponent is created on every call, so no component instance
        // is shared between tabs.
        fragments.add(MessageFragment.newInstance(baseType, typeName,
                R.drawable.module_message_selector_item_message_bg, firstInit,new NoticeBoardDetailsItemComponent()));
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }

}
