/*
 * Loads paged device-alarm records for one warning type and exposes them as a bindable row list
 * and an IsEmpty flag. The constructor calls initData, which needs cached family info, posts
 * SHOW_LOADING and requests page 1. After that, the scroll listener requests the next page once
 * the last row becomes visible. Each response goes to afterLoadData, which appends rows and stores
 * the page info, or to loadError. The scroll listener and both callbacks share info and
 * isLoadingPage, which keeps page requests from overlapping. Only the intelligent-lock and gateway
 * types call the API; all other types just mark the list empty.
 */
package com.midelia.government.earlywarningrecord.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.widget.AbsListView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.tvbox.DeviceAlarmVo;
import com.midelia.government.R;
import com.midelia.government.events.EventTag;
import com.midelia.government.provider.impl.EarlyWraningImpl;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import com.midelia.government.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

/**
 * 符合相同模板的预警记录ViewModel
 */

public class TemplateEarlyWarningVM extends BaseObservable {

    private static final String TAG = "TemplateEarlyWarningVM";
    private static TemplateEarlyWarningVM templateEarlyWarningVM;
    private String familyId;
    /**
     * Chooses which API call getWarningData makes, and is passed to every item VM so rows bind
     * according to the same type.
     */
    private String WARNING_TYPE;
    /**
     * Holds the last successful page and stays null until one arrives, which keeps the scroll
     * listener from paging.
     */
    private DataPageValue<DeviceAlarmVo> info;
    private int pageSize = 10;
    /**
     * Set by the scroll listener before a next-page request and cleared by both afterLoadData and
     * loadError.
     */
    private boolean isLoadingPage;
    public ObservableField<Boolean> IsEmpty = new ObservableField<>();
    public ItemBinding<TemplateEarlyWarningItemVM> itemView =
            ItemBinding.of(BR.templateEarlyWarningItemVM,R.layout.lay_template_early_warning_item);
    public ObservableList<TemplateEarlyWarningItemVM> templateEarlyWarningList=new ObservableArrayList<>();
    private EarlyWraningImpl api=new EarlyWraningImpl();




    /**
     * These values are shared with TemplateEarlyWarningItemVM and with the strings
     * EarlyWarningRecordVM passes to its fragments.
     */
    public static class WARNING_TYPES {
        public static final String MULTIFUNCTION_GATEWAY = "multifunction_gateway";
        public static final String INTELLIGENT_LOCK = "intelligent_lock";
        public static final String INFRARED_INDUCTION = "infrared_induction";
        public static final String WIRELESS_MAGNETIC_DOOR = "wireless_magnetic_door";
    }

    public TemplateEarlyWarningVM(String type) {
       WARNING_TYPE=type;
        // IsEmpty starts false and is set before initData, which may switch it to true.
        IsEmpty.set(false);
        initData();
    }


    public void initData() {
        //只有在家庭存在得情况下才能加载数据，否则显示为空
        if (AppCacheSettings.getFamilyInfo() == null) {
            IsEmpty.set(true);
            return;
        }
        // The matching CANCEL_LOADING is posted by afterLoadData or loadError when the request
        // completes.
        EventBus.getDefault().post("", EventTag.SHOW_LOADING);
        // familyId is read once here and reused for every later page request.
        familyId = AppCacheSettings.getFamilyInfo().getId();

        getWarningData(1);
    }

    @Bindable
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Scroll events are ignored until a first page has loaded or while a page request is
            // still in flight.
            if (info == null || isLoadingPage) {
                return;
            }
            // For example, first 5, visible 5 and total 10 gives 10 == 10, so the last row is
            // showing; with currentPage 1 and maxPage 3, page 2 is requested.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                if (info.getCurrentPage() < info.getMaxPage()) {
                    // The flag is set before the request so that repeated onScroll calls during
                    // the fetch do not issue duplicate requests.
                    isLoadingPage = true;
                    getWarningData(info.getCurrentPage() + 1);
                }
            }
        }
    };

    /**
     * Pages are 1-based; initData starts at 1 and the scroll listener passes currentPage + 1.
     */
    private void getWarningData(int currentPage) {
        switch (WARNING_TYPE){
            case WARNING_TYPES.INFRARED_INDUCTION:
                IsEmpty.set(true);
                break;
            case WARNING_TYPES.INTELLIGENT_LOCK:
                api.getDeviceAlarmList(familyId, currentPage, pageSize)
                        .subscribe(this::afterLoadData, this::loadError);
                break;
            case WARNING_TYPES.MULTIFUNCTION_GATEWAY:
                api.getDeviceGateWayAlarmList(familyId, currentPage, pageSize)
                        .subscribe(this::afterLoadData, this::loadError);
                break;
            case WARNING_TYPES.WIRELESS_MAGNETIC_DOOR:
                IsEmpty.set(true);
                break;
            default:
                IsEmpty.set(true);
                break;

        }
    }

    private void afterLoadData( DataPageValue<DeviceAlarmVo> info) {
        isLoadingPage = false;
        EventBus.getDefault().post("", EventTag.CANCEL_LOADING);
        LogUtils.d(TAG, "code = " + (info == null ? null : info.getCode())
                + " dataListSize = " + (info == null || info.getDataList() == null ? 0 : info.getDataList().size())
                + " maxCount =" + (info == null ? null : info.getMaxCount()));
        // A null, unsuccessful or zero-count response marks the list empty and leaves info and the
        // existing rows untouched.
        if (info == null || !info.isSuccess() || info.getMaxCount() == 0) {
            IsEmpty.set(true);
        } else {
            IsEmpty.set(false);
            // The scroll listener reads currentPage and maxPage from this stored page.
            this.info = info;
            List<TemplateEarlyWarningItemVM> vms=new ArrayList<>();
            for (DeviceAlarmVo deviceVo:info.getDataList()){
                TemplateEarlyWarningItemVM itemVM=new TemplateEarlyWarningItemVM(WARNING_TYPE,deviceVo);
                vms.add(itemVM);
            }
            // Rows are appended rather than replaced, so pages build up in the order their
            // responses arrive.
            templateEarlyWarningList.addAll(vms);
        }

    }

    private void loadError(Throwable error) {
        isLoadingPage = false;
        EventBus.getDefault().post("", EventTag.CANCEL_LOADING);
        LogUtils.d(TAG, error.toString());
        // A failed request marks the list empty only if no rows were loaded earlier, so pages
        // already shown stay visible.
        if (templateEarlyWarningList.size()==0){
            IsEmpty.set(true);
        }
    }



}
