/*
 * Drives a two-tab message screen. The constructor builds one TitleTab and one MessageFragment per
 * tab, using sub-type codes "36" and "37" under category type "17", and gives each fragment its
 * tab's title. getTabUnreadList writes unread counts into those same TitleTab objects, so
 * getTabList sees the new counts without a copy. switchStatus pushes a status into every fragment
 * and reloads each one. Tabs and fragments are paired by index, so both lists must keep the same
 * order and length.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheNotBrowseCountVo;
import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class CivilAffairsPresenter implements MessageActivityContract.Presenter {
    public MessageActivityContract.View view;
    /**
     * Index 0 holds sub-type "36" and index 1 holds "37". getTabUnreadList writes to these two
     * indexes directly, so reordering this list would put the counts on the wrong tabs.
     */
    public ArrayList<TitleTab> titleTabList = new ArrayList<TitleTab>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String type;

    public CivilAffairsPresenter(MessageActivityContract.View view) {
        super();
        this.view = view;
        type = "17";
        titleTabList.add(new TitleTab("36", "工作动态"));
        titleTabList.add(new TitleTab("37", "政策法规"));
        // The two fragments differ only in sub-type and the trailing flag, which is true for the
        // first tab and false for the second.
        fragments.add(MessageFragment.newInstance(type,"36", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_0096d3_border_66bcfe,true));
        fragments.add(MessageFragment.newInstance(type,"37", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_0096d3_border_66bcfe,false));
        // Fragment i takes its title from tab i, which works only because both lists were filled
        // in the same order above.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageFragment) {
                MessageFragment messageFragment = (MessageFragment) fragment;
                messageFragment.setTitle(titleTabList.get(i).getTitle());
            }
        }
    }

    @Override
    public ArrayList<TitleTab> getTabList() {
        return titleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        // With no cached family there is no project id to query, so the tabs are emitted unchanged
        // with whatever counts they already hold.
        if (familyModel == null) {
            return Observable.just(titleTabList);
        }
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        return SelrorelFactory.getOldPeopleSinleton().getAfficheNotBrownCountFromNoticeTvbox(familyModel.getProjectId(), custGlobalId, type)
                .flatMap(new Func1<DataValue<AfficheNotBrowseCountVo>, Observable<ArrayList<TitleTab>>>() {
                    @Override
                    public Observable<ArrayList<TitleTab>> call(DataValue<AfficheNotBrowseCountVo> dataValue) {
                        AfficheNotBrowseCountVo data = dataValue.getData();
                        // A null count from the server is shown as 0.
                        titleTabList.get(0).setUnreadCount(data.getSubType36Count() != null ? data.getSubType36Count() : 0);
                        titleTabList.get(1).setUnreadCount(data.getSubType37Count() != null ? data.getSubType37Count() : 0);
                        return Observable.just(titleTabList);
                    }
                });
    }

    @Override
    public int getBgRes() {
        return R.drawable.bgblue;
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }

    @Override
    public void switchStatus(String status) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MessageFragment) {
                MessageFragment messageFragment = (MessageFragment) fragment;
                messageFragment.setStatus(status);
                // Every fragment reloads after a status change, so a single call refreshes both
                // tabs.
                messageFragment.loadFirstData(true, true);
            }
        }
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }
}
