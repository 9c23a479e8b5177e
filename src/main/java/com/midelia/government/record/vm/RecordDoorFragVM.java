/*
 * Loads door-access records page by page for the cached house number and project code. The
 * constructor reads those values and calls initData2, which either requests page 1 or goes
 * straight to the error path when no project code is cached. Each accepted page is kept in
 * guardOpenpageinfo, and its rows are appended to recordDoortemlist. scrollListener watches for
 * the list reaching its end and calls loadMoreData for the next page, while isLoadingMore blocks
 * overlapping requests.
 */
package com.midelia.government.record.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.widget.AbsListView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.propertytvbox.GuardOpenLogVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.provider.impl.RecordProviderimpl;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class RecordDoorFragVM extends BaseObservable {
    /**
     * Latest accepted page, holding the current and max page numbers. It stays null until the
     * first successful load, which keeps scroll paging off until then.
     */
    private DataPageValue<GuardOpenLogVo> guardOpenpageinfo;
    private Context mContext;
    private String houseNum = "";
    private String projectCode = "";
    private String familyId;
    /**
     * Rows requested per page, for both the first and later pages.
     */
    private int pageSize = 10;
    /**
     * Set while a next-page request is in flight and cleared on both success and failure, so
     * repeated onScroll callbacks at the bottom do not fire duplicate requests.
     */
    private boolean isLoadingMore = false;
    @Bindable
    public ObservableField<Boolean> isEmpty = new ObservableField<>();

    public final ItemBinding<RecordDoorFragItemVM> itemView = ItemBinding.of(BR.recordDoorFragItemVM, R.layout.lay_record_door_item);

    @Bindable
    public ObservableList<RecordDoorFragItemVM> recordDoortemlist = new ObservableArrayList<>();


    public RecordDoorFragVM(Context context) {
        mContext = context;
        isEmpty.set(false);
        // House number and project code stay empty strings when the cache has none.
        if (!TextUtils.isEmpty(AppCacheSettings.getFamilyInfo().getHouseNum())) {
            houseNum = AppCacheSettings.getFamilyInfo().getHouseNum();
        }
        if (!TextUtils.isEmpty(AppCacheSettings.getFamilyInfo().getProjectCode())) {
            projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        }
        initData2();

    }

    @Bindable
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (guardOpenpageinfo == null)
                    return;
                // The end is reached when the first visible index plus the visible count equals
                // the row count. For example, first 5, visible 5, total 10 on page 1 of 3 requests
                // page 2.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (!isLoadingMore && guardOpenpageinfo.getCurrentPage() < guardOpenpageinfo.getMaxPage()) {
                        loadMoreData(guardOpenpageinfo.getCurrentPage() + 1);
                }
            }
        }
    };

    //首次加载请求
    private void initData() {
        EventBus.getDefault().post("", "SHOW_LOADING");
        // Pages are 1-based, and the first request asks for page 1. A failure here goes to the error path.
        new RecordProviderimpl().doorAccessRecord(houseNum, projectCode, 1, pageSize).subscribe(this::afterLoadData, this::error);
    }

    private void afterLoadData(DataPageValue<GuardOpenLogVo> guardOpenpageinfo) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        // A null page, a code other than "200" or a zero total count all mean no data. Rows are
        // only appended otherwise.
        if (guardOpenpageinfo == null || !"200".equals(guardOpenpageinfo.getCode()) || guardOpenpageinfo.getMaxCount() == 0) {
            isEmpty.set(true);
        } else {
            isEmpty.set(false);
            this.guardOpenpageinfo = guardOpenpageinfo;
            List<RecordDoorFragItemVM> temlist = new ArrayList<>();
            for (GuardOpenLogVo item : guardOpenpageinfo.getDataList()) {
                temlist.add(new RecordDoorFragItemVM(item));
            }
            recordDoortemlist.addAll(temlist);

        }
    }

    //添加请求
    private void loadMoreData(int page) {
            EventBus.getDefault().post("", "SHOW_LOADING");
            isLoadingMore = true;
            new RecordProviderimpl().doorAccessRecord(houseNum, projectCode, page, pageSize).subscribe(new Action1<DataPageValue<GuardOpenLogVo>>() {
                @Override
                public void call(DataPageValue<GuardOpenLogVo> guardOpenpageinfo) {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                    isLoadingMore = false;
                    // Pages with another code are dropped without updating guardOpenpageinfo, so
                    // the next scroll to the bottom asks for the same page again.
                    if (guardOpenpageinfo.getCode().equals("200")) {
                        RecordDoorFragVM.this.guardOpenpageinfo = guardOpenpageinfo;
                        List<RecordDoorFragItemVM> temlist = new ArrayList<>();
                        for (GuardOpenLogVo item : guardOpenpageinfo.getDataList()) {
                            temlist.add(new RecordDoorFragItemVM(item));
                        }
                        recordDoortemlist.addAll(temlist);
                    }
                }
            }, e -> {
                LogUtils.i("doorAccessRecord", "loadMoreData: " + e.toString());
                isLoadingMore = false;
                EventBus.getDefault().post("", "CANCEL_LOADING");
            });

    }

    private void initData2() {
        if (!TextUtils.isEmpty(AppCacheSettings.getFamilyInfo().getProjectCode())) {
            initData();
        } else {
            // A missing project code is handled like a failed request: with no rows loaded,
            // isEmpty becomes true.
            error(new Throwable());
        }
    }

    private void error(Throwable e) {
        LogUtils.e(e);
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (recordDoortemlist.size() == 0) {
            isEmpty.set(true);
        }
    }

}
