/*
 * Presenter for a chamber message screen, pairing each TitleTab with a MessageFragment at the same
 * index in two lists. Construction delegates the type strings to the interface's default
 * splitTypesAndSubTypes. It then writes every tab title into the matching fragment, which only
 * works if both lists are filled in step. initFragmentList adds a fragment that uses a
 * ChamberDetailsItemComponent for its items. switchStatus later re-filters every fragment by a new
 * status and reloads it.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.ChamberDetailsItemComponent;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public class TabDynamicSettingsChamberActivityPresenter implements MessageActivityContract.Presenter{
    /**
     * Tab i describes fragment i; initFragmentList keeps this pairing by adding to both lists at
     * once.
     */
    private ArrayList<TitleTab> titleTabList = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsChamberActivityPresenter(MessageActivityContract.View view, String types, String communityTypes) {
        this.view = view;
        splitTypesAndSubTypes(types, communityTypes);
        // Runs after splitTypesAndSubTypes has returned; get(i) on titleTabList relies on it being
        // no shorter than fragments.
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

        // No title is taken from the intent; the result is always null.
        return null;
    }

    @Override
    public ArrayList<TitleTab> getTabList() {
        return titleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        // Hands out the live list in a single emission, with no unread counts attached.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // Calls the interface default explicitly, so behaviour matches the default.
        MessageActivityContract.Presenter.super.onCheckedChanged(isChecked);
    }

    @Override
    public void initFragmentList(String type, String typeTitle, String title, boolean isShowImg) {
        titleTabList.add(new TitleTab(typeTitle, title));
        // The chamber component is the only difference from the other message-based presenters'
        // fragments.
        fragments.add(MessageFragment.newInstance(type, typeTitle, R.drawable.module_message_selector_item_message_bg, isShowImg, new ChamberDetailsItemComponent()));

    }

    @Override
    public void setBgImg(Intent intent, View bgView) {
        MessageActivityContract.Presenter.super.setBgImg(intent, bgView);
    }

    @Override
    public void switchStatus(String status) {
        // The status is applied to each MessageFragment before loadFirstData, so the reload starts
        // at the first page with the new status.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment1 = fragments.get(i);
            if (fragment1 instanceof MessageFragment) {
                ((MessageFragment) fragment1).setStatus(status);
                ((MessageFragment) fragment1).loadFirstData(true, true);
            }
        }
    }

    @Override
    public void splitTypes(String type) {
        MessageActivityContract.Presenter.super.splitTypes(type);
    }

    @Override
    public void splitTypesAndSubTypes(String types, String communityTypes) {
        // Expected to fill both lists through initFragmentList, since the constructor reads them
        // right after this call.
        MessageActivityContract.Presenter.super.splitTypesAndSubTypes(types, communityTypes);
    }

}
