/*
 * Assembles the tab titles and plain text message fragments for a tabbed message screen. The
 * constructor passes type and subType to the inherited splitTypesAndSubTypes, then gives each
 * MessageFragment the title of the tab at its index. initFragmentList is the one place in this
 * class that grows the lists, appending a TitleTab and a fragment together so they stay aligned.
 * getTabList and getFragmentList return those same lists, and switchStatus applies a status change
 * to every fragment followed by a reload.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public class TabDynamicSettingsMessageTextActivityPresenter implements MessageActivityContract.Presenter {

    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsMessageTextActivityPresenter(MessageActivityContract.View view,
                                                          String type, String subType) {
        this.view = view;
        splitTypesAndSubTypes(type, subType);
        // Index i is valid in titleTabList because every fragment added in this class arrives
        // together with its tab.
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
    public void switchStatus(String status) {
        // Only MessageFragment instances receive the status and reload; any other fragment type in
        // the list is skipped.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageFragment) {
                MessageFragment messageFragment = (MessageFragment) fragment;
                messageFragment.setStatus(status);
                messageFragment.loadFirstData(true, true);
            }
        }
    }

    @Override
    public void initFragmentList(String baseType, String typeName, String typeId, boolean firstInit) {
        // Tab and fragment are appended together; adding one without the other would shift every
        // later title onto the wrong fragment.
        titleTabList.add(new TitleTab(typeName, typeId));
        fragments.add(MessageFragment.newInstance(baseType, typeName,
                R.drawable.module_message_selector_item_message_bg, firstInit));
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }

}
