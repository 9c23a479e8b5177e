/*
 * Builds the two-tab questionnaire pager for the current household. The constructor fixes the tab
 * list, then asks the backend for the house matching the cached project code and house number.
 * Once that request answers or fails, on the main thread, the project and building ids are stored
 * if present and one fragment per tab is created and passed to the view through setViewPager. The
 * request is tied to the view's lifecycle through bindLifecycle, and getFragmentList hands out the
 * same list the callback fills.
 */
package com.midelia.government.questionnaire;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.midelia.government.mycommunitys.TitleTab;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Offers two tabs, "not involved" then "all"; the fragment list stays empty until the house lookup
 * returns or errors.
 */
public class QuestionnaireActivityPresenter implements QusetionnaireActivityContract.Presenter{
    private final String KEY_NOT_INVOLVED_IN = "key_not_involved_in";
    private final String KEY_ALL = "key_all";
    private QusetionnaireActivityContract.View mView;
    private ArrayList<TitleTab> mTitleTabList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Empty strings rather than null, so fragments still receive non-null ids when the lookup
     * fails or returns no building id.
     */
    private String mProjectId = "";
    private String mBuildingId = "";


    public QuestionnaireActivityPresenter(QusetionnaireActivityContract.View view, String type) {
        mView = view;
        mTitleTabList.add(new TitleTab(KEY_NOT_INVOLVED_IN,"未参与"));
        mTitleTabList.add(new TitleTab(KEY_ALL,"全部"));
        String houseNum = AppCacheSettings.getFamilyInfo().getHouseNum();
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        SelrorelFactory.getPropertyTvBoxSinleton().getHouseByHouseNumAndProjectCode(projectCode,houseNum)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(houseVoDataValue -> {
                    // A successful response whose building id is null counts as a miss: neither id
                    // is stored, not even the project id.
                    if(houseVoDataValue.isSuccess() && houseVoDataValue.getData().getBuildingId() != null){
                        mBuildingId = houseVoDataValue.getData().getBuildingId();
                        mProjectId = houseVoDataValue.getData().getProjectId();
                    }
                    // On a lookup error the error handler below fills the pager instead.
                    setViewPager(type);
                },throwable -> {
                    LogUtils.e(throwable);
                    // Same as a failed lookup: build both fragments with empty ids.
                    setViewPager(type);
                });
    }

    /**
     * Appends to mFragments without clearing it, so it relies on being called once per presenter;
     * each tab gets one fragment built from the ids stored at call time and the given type.
     */
    private void setViewPager(String type) {
        for(TitleTab tab:mTitleTabList){
            // The not-involved tab gets first flag false and last flag true; every other key gets
            // the reverse pair.
            if(KEY_NOT_INVOLVED_IN.equals(tab.getKey())){
                mFragments.add(QuestionnaireFragment.newInstance(false,mProjectId,
                        mBuildingId,type,true));
            }else{
                mFragments.add(QuestionnaireFragment.newInstance(true,mProjectId,
                        mBuildingId,type,false));
            }
        }
        mView.setViewPager(mFragments);
    }

    @Override
    public ArrayList<TitleTab> getTabList() {
        return mTitleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        // Emits the same list instance once; no unread counts are computed here.
        return Observable.just(mTitleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return mFragments;
    }

    @Override
    public int getBgRes() {
        // Always 0 for this screen.
        return 0;
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return "问卷调查";
    }

}
