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

public class MessageActivityPresenter implements MessageActivityContract.Presenter {
    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;
    private String type;

    public MessageActivityPresenter(MessageActivityContract.View view) {
        this.view = view;
        type = "8";
        titleTabList.add(new TitleTab("17", "党建工作"));
        titleTabList.add(new TitleTab("18", "政务公开"));
        titleTabList.add(new TitleTab("19", "街道风采"));
        fragments.add(MessageFragment.newInstance(type, "17", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe, true));
        fragments.add(MessageFragment.newInstance(type, "18", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe, false));
        fragments.add(MessageFragment.newInstance(type, "19", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe, false));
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
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        if (familyInfo == null) {
            return Observable.just(titleTabList);
        }
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        return SelrorelFactory.getOldPeopleSinleton().getAfficheNotBrownCountFromNoticeTvbox(familyInfo.getProjectId(), custGlobalId, "8")
                .flatMap(new Func1<DataValue<AfficheNotBrowseCountVo>, Observable<ArrayList<TitleTab>>>() {
                    @Override
                    public Observable<ArrayList<TitleTab>> call(DataValue<AfficheNotBrowseCountVo> dataValue) {
                        AfficheNotBrowseCountVo data = dataValue.getData();
                        titleTabList.get(0).setUnreadCount(data.getSubType17Count() != null ? data.getSubType17Count() : 0);
                        titleTabList.get(1).setUnreadCount(data.getSubType18Count() != null ? data.getSubType18Count() : 0);
                        titleTabList.get(2).setUnreadCount(data.getSubType19Count() != null ? data.getSubType19Count() : 0);
                        return Observable.just(titleTabList);
                    }
                });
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
                messageFragment.loadFirstData(true, true);
            }
        }
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }
}
