/*
 * Presenter for the image-and-text variant of the appointment screen, keeping a TitleTab list and
 * an AppointmentTypeFragment list that stay index-aligned. The constructor sends the type string
 * to splitTypes. If the string contains the full-width bracket '（', splitTypesToBtnTextList yields
 * per-fragment button text, applied by position through each fragment's component. Otherwise the
 * abstract parent splits it. Fragments use a bordered drawable with rounded bottom corners and an
 * image-text component, and switchStatus reloads them all under a new status.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.AppointmentTypeFragment;
import com.midelia.government.common.bridge.AppointmentImageTextTypeFragmentComponent;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TabDynamicSettingsAppointmentImageTextActivityPresenter extends AbstractTabDynamicSettingsActivityPresenter{
    /**
     * Shared by position with fragments: tab i describes fragment i.
     */
    private ArrayList<TitleTab> titleTabList = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsAppointmentImageTextActivityPresenter(MessageActivityContract.View view, String types) {
        this.view = view;
        // Lists are already initialized here, so splitTypes can read fragments safely even when it
        // is empty.
        splitTypes(types);
    }


    @Override
    public int getBgRes() {
        return R.drawable.bg_public_in;
    }

    @Override
    public String getTitle(@NonNull Intent intent) {

        return null;
    }

    @Override
    public ArrayList<TitleTab> getTabList() {
        return titleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        // A single emission of the same mutable list; no unread state is fetched.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void initFragmentList(String type, String typeTitle, String title, boolean isShowImg) {
        titleTabList.add(new TitleTab(typeTitle, title));
        // Differs from the text variant only in this item background drawable and the component
        // attached below.
        AppointmentTypeFragment appointmentTypeFragment = AppointmentTypeFragment.newInstance(typeTitle, R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10, isShowImg);
        // splitTypes reads this component back to set button text, so every fragment added here
        // must get one.
        appointmentTypeFragment.setAppointmentTypeFragmentComponentInterface(new AppointmentImageTextTypeFragmentComponent());
        fragments.add(appointmentTypeFragment);
    }

    @Override
    public void splitTypes(String type) {
        // Any other string, including one with only ASCII '(', falls through to the parent.
        if (type.contains("（")) {
            List<String> btnTextList = splitTypesToBtnTextList(type);
            // Each label is taken by index, so the label list must be at least as long as the
            // fragment list, or get(i) throws.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment1 = fragments.get(i);
                if (fragment1 instanceof AppointmentTypeFragment) {
                    //同步相关对应的按钮文字
                    ((AppointmentTypeFragment)fragment1).getAppointmentTypeFragmentComponentInterface().setBtnDynamicText(btnTextList.get(i));
                }
            }
        }else {
            super.splitTypes(type);
        }
    }


    @Override
    public void switchStatus(String status) {
        // Updates every AppointmentTypeFragment, setting the status first so loadFirstData(true,
        // true) fetches with it.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment1 = fragments.get(i);
            if (fragment1 instanceof AppointmentTypeFragment) {
                ((AppointmentTypeFragment) fragment1).setStatus(status);
                ((AppointmentTypeFragment) fragment1).loadFirstData(true, true);
            }
        }
    }


}
