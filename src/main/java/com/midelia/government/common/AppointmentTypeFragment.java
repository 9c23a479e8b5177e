/*
 * Loads a paged, three-column grid of questionnaire items for the current household, filtered by a
 * type argument and a status string. requestData resolves the building id once, fetching the house
 * by project code and house number when it is not yet known. It then queries the questionnaire
 * service for the page and turns a successful, non-empty response into list items while updating
 * mMaxPage. Item layouts, holders, backgrounds and the last position come from an
 * AppointmentTypeFragmentComponentInterface. That interface must be set before the list is built,
 * because getItemLayoutRes, getItemHolder and getLastPosition call it without a null check.
 */
package com.midelia.government.common;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.Questionnaire4AppVo;
import com.selrorel.lib.restapi.vo.propertytvbox.HouseVo;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.bridge.AppointmentTypeFragmentComponentInterface;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class AppointmentTypeFragment extends AbstractLoadMoreListFragment {
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    /**
     * Passed through convertPageSize on every request rather than sent as is.
     */
    private final int PAGE_SIZE = 12;
    /**
     * Default used when the arguments carry no KEY_ITEM_BG_RES, as with the one-argument
     * newInstance.
     */
    private int itemBgRes = R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe;
    /**
     * Empty means not yet resolved. The first request fills it, and later pages reuse it without
     * another house lookup.
     */
    private String buildingId = "";
    private String questionnaireType;
    /**
     * Sent as the status filter with every query; a value set with setStatus applies from the next
     * request on.
     */
    private String status = "2,4";

    /**
     * Uses the default item background and focuses the first item.
     */
    public static AppointmentTypeFragment newInstance(String type) {
        AppointmentTypeFragment fragment = new AppointmentTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AppointmentTypeFragment newInstance(String type, @DrawableRes int bgRes) {
        AppointmentTypeFragment fragment = new AppointmentTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets the caller choose both the background and whether the first item takes focus.
     */
    public static AppointmentTypeFragment newInstance(String type, @DrawableRes int bgRes, boolean isRequestFocusFirstItem) {
        AppointmentTypeFragment fragment = new AppointmentTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    private AppointmentTypeFragmentComponentInterface mAppointmentTypeFragmentComponentInterface;

    public void setAppointmentTypeFragmentComponentInterface(AppointmentTypeFragmentComponentInterface appointmentTypeFragmentComponentInterface) {
        mAppointmentTypeFragmentComponentInterface = appointmentTypeFragmentComponentInterface;
    }

    public AppointmentTypeFragmentComponentInterface getAppointmentTypeFragmentComponentInterface() {
        return mAppointmentTypeFragmentComponentInterface;
    }

    @Override
    public int getLastPosition() {
        // Delegates to the component interface, which must already be set.
        return mAppointmentTypeFragmentComponentInterface.getLastPosition();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected Observable<List<Object>> requestData(final int page) {
        // The type is reread from the arguments on every page request.
        questionnaireType = getArguments().getString(KEY_TYPE);
        // Household and user come from the app cache at request time, so each page uses the
        // current values.
        final FamilyModel mFamilyModel = AppCacheSettings.getFamilyInfo();
        final String projectId = mFamilyModel.getProjectId();
        final String userId = AppCacheSettings.getUser().getCustGlobalId();
        final String projectCode = mFamilyModel.getProjectCode();
        final String houseNum = mFamilyModel.getHouseNum();

        return Observable.just(buildingId)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String buildingId) {
                        // When the building id is empty, the house lookup runs and its building id
                        // is cached in the field. For example, page 1 does the lookup and page 2
                        // skips straight to the query.
                        if (TextUtils.isEmpty(buildingId)) {
                            return SelrorelFactory.getPropertyTvBoxSinleton()
                                    .getHouseByHouseNumAndProjectCode(projectCode, houseNum)
                                    .flatMap(new Func1<DataValue<HouseVo>, Observable<String>>() {
                                        @Override
                                        public Observable<String> call(DataValue<HouseVo> houseVoDataValue) {
                                            AppointmentTypeFragment.this.buildingId = houseVoDataValue.getData().getBuildingId();
                                            return Observable.just(AppointmentTypeFragment.this.buildingId);
                                        }
                                    });
                        } else {
                            return Observable.just(buildingId);
                        }
                    }
                })
                .flatMap(new Func1<String, Observable<DataPageValue<Questionnaire4AppVo>>>() {
                    @Override
                    public Observable<DataPageValue<Questionnaire4AppVo>> call(String buildingId) {
                        LogUtils.e("projectId==" + projectId + "buildingId==" + AppointmentTypeFragment.this.buildingId + "userId==" + userId);
                        // Reads the field, which after the previous step holds the resolved id.
                        // The empty strings leave those filters unset.
                        return SelrorelFactory.getOldPeopleSinleton().queryQuestionnairesFromQuestionnaireTvbox(projectId, projectCode, AppointmentTypeFragment.this.buildingId, userId, "", questionnaireType, page, convertPageSize(PAGE_SIZE), "", "", "", status);
                    }
                })
                .map(new Func1<DataPageValue<Questionnaire4AppVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<Questionnaire4AppVo> questionnaire4AppVoDataPageValue) {
                        List<Object> op = new ArrayList<Object>();
                        // A failed or empty response yields an empty list and leaves mMaxPage
                        // unchanged.
                        if (questionnaire4AppVoDataPageValue.isSuccess() && questionnaire4AppVoDataPageValue.getDataList() != null && !questionnaire4AppVoDataPageValue.getDataList().isEmpty()) {
                            op.addAll(questionnaire4AppVoDataPageValue.getDataList());
                            mMaxPage = questionnaire4AppVoDataPageValue.getMaxPage();
                        }
                        return op;
                    }
                });
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView mRecyclerView) {
        // Three columns, with a 3.5dp inset on every side of each item, so neighbouring items sit
        // 7dp apart.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int size3d5 = ScreenUtils.dpToPxInt(3.5f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(size3d5, size3d5, size3d5, size3d5);
            }
        });
        // Read here instead of in newInstance. Init receives the adapter and background only when
        // the interface is already set; otherwise it is skipped silently.
        itemBgRes = getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
        if (mAppointmentTypeFragmentComponentInterface != null) {
            mAppointmentTypeFragmentComponentInterface.init(mAdapter, itemBgRes);
        }
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Without arguments the superclass default applies; every newInstance overload stores this
        // flag explicitly.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        } else {
            return super.isRequestFocusFirstItem();
        }
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // Layout and holder creation are both delegated, so both need the component interface set
        // first.
        return mAppointmentTypeFragmentComponentInterface.getItemLayoutRes(viewType);
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return mAppointmentTypeFragmentComponentInterface.getItemHolder(view, viewType);
    }

}
