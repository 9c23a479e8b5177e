/*
 * Builds and holds the tab titles and map-message fragments for a tabbed message screen,
 * implementing MessageActivityContract.Presenter. The constructor calls the inherited
 * splitTypesAndSubTypes with the type strings and then pushes each tab's title into the fragment
 * at the same index. initFragmentList appends one TitleTab and one fragment per call, so the two
 * lists stay index-aligned, and the getters hand those same live lists to the view. switchStatus
 * later applies a new status to every map fragment and makes each reload its first data.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.MapMessageFragment;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public class TabDynamicSettingsMapMessageTextActivityPresenter implements MessageActivityContract.Presenter {

    /**
     * Parallel to fragments: entry i names the tab whose content is entry i of fragments.
     */
    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsMapMessageTextActivityPresenter(MessageActivityContract.View view, String types, String subtypes) {
        this.view = view;
        splitTypesAndSubTypes(types, subtypes);
        // Within this class only initFragmentList adds to the lists, and it adds to both, so
        // titleTabList.get(i) has an entry for every fragment index here.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MapMessageFragment) {
                ((MapMessageFragment) fragment).setTitle(titleTabList.get(i).getTitle());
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
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MapMessageFragment) {
                MapMessageFragment mapMessageFragment = (MapMessageFragment) fragment;
                mapMessageFragment.setStatus(status);
                mapMessageFragment.loadFirstData(true,true);
            }
        }
    }

    @Override
    public void initFragmentList(String baseType, String typeName, String typeId, boolean firstInit) {
        titleTabList.add(new TitleTab(typeName, typeId));
        fragments.add(MapMessageFragment.newInstance(baseType, typeName,
                R.drawable.module_message_selector_item_message_bg, firstInit));
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }

}
