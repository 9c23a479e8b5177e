/*
 * Fetches paged AfficheVo lists and single AfficheVo details through
 * SelrorelFactory.getOldPeopleSinleton(), filling each request from the cached family and user.
 * Every request is subscribed on the Rx io scheduler and observed on the Android main thread, so
 * callbacks run on the UI thread. loadData and loadMoreData send the same list request. A failure
 * in either is only logged, so their callback never fires on error, while getDataDetails also
 * shows the error as a toast.
 */
package com.midelia.government.partybuild;

import android.content.Context;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AfficheUtil {

    /**
     * Page size sent with both list calls.
     */
    public final static int PAGE_SIZE = 60;

    /**
     * Needs cached family and user info; if either is null, the call throws before any request
     * starts. Behaves like loadMoreData with page 1.
     */
    public static void loadData(Context context, String subjectCode, String columnsCode, OnAfficheCallBack onAfficheCallBack) {
        FamilyModel mFamilysBena = AppCacheSettings.getFamilyInfo();
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        String projectId = mFamilysBena.getProjectId();
        // Positional arguments: only subject code, columns code, project code, customer id, the
        // fixed "4", project id, page and page size carry values, and the rest are empty strings.
        SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox(
                "", subjectCode, columnsCode, "",
                "", mFamilysBena.getProjectCode(),
                "", custId, "",
                "", "", "", "", "",
                "", "", "4",
                projectId, "", "", "",
                1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DataPageValue<AfficheVo>>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        LogUtils.i("getAfficheList: " + e.toString());
                    }

                    @Override
                    public void onNext(DataPageValue<AfficheVo> mAfficheVoDataPageValue) {
                        // A null callback is allowed; the response is then dropped.
                        if (onAfficheCallBack != null) {
                            onAfficheCallBack.callBack(mAfficheVoDataPageValue);
                        }
                    }
                });
    }

    /**
     * Same request as loadData, but with the caller's page number, where loadData fixes it at 1.
     */
    public static void loadMoreData(Context context, String subjectCode, String columnsCode, int page, OnAfficheCallBack onAfficheCallBack) {
        FamilyModel mFamilysBena = AppCacheSettings.getFamilyInfo();
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        String projectId = mFamilysBena.getProjectId();
        SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox(
                "", subjectCode, columnsCode, "",
                "", mFamilysBena.getProjectCode(),
                "", custId, "",
                "", "", "", "", "",
                "", "", "4",
                projectId, "", "", "",
                page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DataPageValue<AfficheVo>>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        LogUtils.i("getAfficheList: " + e.toString());
                    }

                    @Override
                    public void onNext(DataPageValue<AfficheVo> mAfficheVoDataPageValue) {
                        if (onAfficheCallBack != null) {
                            onAfficheCallBack.callBack(mAfficheVoDataPageValue);
                        }
                    }
                });
    }

    /**
     * Looks up one affiche by id for the cached user and project. Like the list calls, it needs
     * cached user and family info.
     */
    public static void getDataDetails(Context context, String afficheId, OnAfficheCallBackDetails onAfficheCallBackDetails) {

        String custId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelFactory.getOldPeopleSinleton().getAfficheByIdFromNoticeTvbox(afficheId, custId, AppCacheSettings.getFamilyInfo().getProjectCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DataValue<AfficheVo>>(context) {

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Unlike the list calls, a failure here is both logged at error level and
                        // shown as a toast with the exception text; the callback is not invoked.
                        LogUtils.e("onError: " + e.toString());
                        ToastUtil.show("onError: " + e.toString());
                    }

                    @Override
                    public void onNext(DataValue<AfficheVo> mAfficheVoDataPageValue) {
                        if (onAfficheCallBackDetails != null) {
                            onAfficheCallBackDetails.callBackDetails(mAfficheVoDataPageValue);
                        }
                    }
                });
    }

    /**
     * Receives a single affiche wrapped in DataValue, on the main thread.
     */
    public interface OnAfficheCallBackDetails {
        void callBackDetails(DataValue<AfficheVo> detailsBean);
    }

    /**
     * Receives one page of results from loadData or loadMoreData, on the main thread.
     */
    public interface OnAfficheCallBack {
        void callBack(DataPageValue<AfficheVo> dataPageValue);
    }
}
