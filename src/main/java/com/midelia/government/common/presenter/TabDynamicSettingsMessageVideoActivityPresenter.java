/*
 * Assembles the tab titles and video message fragments for a tabbed message screen. The
 * constructor only stores the view and passes type and subType to the inherited
 * splitTypesAndSubTypes; unlike the text presenters, it does not copy tab titles into the
 * fragments. initFragmentList adds a TitleTab and a VideoMessageFragment together, so both lists
 * share indices, and the getters return them directly. switchStatus sets a status on every video
 * fragment and reloads it.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.VideoMessageFragment;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public class TabDynamicSettingsMessageVideoActivityPresenter implements MessageActivityContract.Presenter {

    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsMessageVideoActivityPresenter(MessageActivityContract.View view, String type, String subType) {
        this.view = view;
        splitTypesAndSubTypes(type, subType);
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
        // Emits the existing tab list once, unchanged, and completes.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void switchStatus(String status) {
        // Only VideoMessageFragment entries are updated; each gets the new status before
        // loadFirstData(true, true) runs.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof VideoMessageFragment) {
                VideoMessageFragment videoMessageFragment = (VideoMessageFragment) fragment;
                videoMessageFragment.setStatus(status);
                videoMessageFragment.loadFirstData(true,true);
            }
        }
    }

    @Override
    public void initFragmentList(String baseType, String typeName, String typeId, boolean firstInit) {
        titleTabList.add(new TitleTab(typeName, typeId));
        // This newInstance overload takes no drawable resource, only the base type, name and
        // first-init flag.
        fragments.add(VideoMessageFragment.newInstance(baseType, typeName, firstInit));
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }

}
