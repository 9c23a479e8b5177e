/*
 * Pages fingerprint-lock records for the current family into an observable list. A data-bound list
 * view renders that list, with one item view model per record. The constructor loads page 1
 * through the record provider. After that, the scroll listener asks for the next page when the
 * last row comes into view, guarded by isLoading and by the page counters of the last good
 * response kept in info. Both result callbacks clear isLoading and post CANCEL_LOADING on the
 * event bus. IsEmpty becomes true only when nothing has been loaded yet.
 */
package com.midelia.government.record.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.widget.AbsListView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.tvbox.FingerprintLockBusiMarkVo;
import com.midelia.government.R;
import com.midelia.government.provider.impl.RecordProviderimpl;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import com.midelia.government.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

public class RecordIntelligentLockVM extends BaseObservable {
    private static final String TAG = "RecordIntelligentLockVM";

    /**
     * Set in initData and reused by loadMoreData for every later page; it stays null when initData
     * returns early, and info then stays null too.
     */
    private String familyId;
    /**
     * Holds the last successful, non-empty page; its current and max page numbers drive paging,
     * and while it is null the scroll listener does nothing.
     */
    private DataPageValue<FingerprintLockBusiMarkVo> info;
    private int pageSize = 10;
    /**
     * Set only by loadMoreData, so the first-page request made by initData is not guarded by this
     * flag.
     */
    private boolean isLoading;
    public ObservableField<Boolean> IsEmpty = new ObservableField<>();
    public final ItemBinding<RecordIntelligentLockItemVM> itemView = ItemBinding.of(BR.recordIntelligentLockItemVM, R.layout.lay_record_intelligent_lock_item);
    public ObservableList<RecordIntelligentLockItemVM> recordIntelligentLockList = new ObservableArrayList<>();
    private RecordProviderimpl api = new RecordProviderimpl();
    public RecordIntelligentLockVM() {
        IsEmpty.set(false);
        initData();
    }

    @Bindable
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (info == null) {
                return;
            }
            // The bottom is reached when the visible rows end at the last item, e.g. first 5 +
            // visible 5 == total 10; onScroll fires repeatedly there, so the guard below matters.
            if (firstVisibleItem + visibleItemCount == totalItemCount) {//到了底部了
                // The next page is requested only while the last loaded page is below the maximum
                // page and no page request is pending.
                if (!isLoading && info.getCurrentPage() < info.getMaxPage()) {
                    loadMoreData(info.getCurrentPage() + 1);//请求下一页数据
                }

            }
        }
    };

    private void initData() {
        // Without family info no request is made and the empty state shows at once.
        if(AppCacheSettings.getFamilyInfo() == null){
            IsEmpty.set(true);
            return;
        }
        EventBus.getDefault().post("","SHOW_LOADING");
        familyId = AppCacheSettings.getFamilyInfo().getId();
        // Page numbers start at 1; later pages are requested as the current page plus one.
        api.getFingerprintLockBusiMarkList(familyId,1,pageSize)
                .subscribe(this::afterLoadData,this::loadError);
    }

    private void loadMoreData(int currentPage) {
        isLoading = true;
        api.getFingerprintLockBusiMarkList(familyId,currentPage,pageSize).subscribe(this::afterLoadData,this::loadError);
    }

    private void afterLoadData(DataPageValue<FingerprintLockBusiMarkVo> info) {
        isLoading = false;
        EventBus.getDefault().post("","CANCEL_LOADING");
        LogUtils.d(TAG, "code = " + info.getCode() + " dataListSize = " + info.getDataList().size()+ " maxCount ="+info.getMaxCount());
        // A failed or empty page leaves info unchanged, so paging resumes from the previous
        // counters; e.g. if page 3 comes back empty after page 2, info still reports page 2 and
        // page 3 is asked for again on the next bottom scroll.
        if (info.isSuccess()&&info.getDataList().size()!=0) {
            IsEmpty.set(false);
            this.info = info;
            List<RecordIntelligentLockItemVM> list = new ArrayList<>();
            for (FingerprintLockBusiMarkVo vo: info.getDataList()){
                list.add(new RecordIntelligentLockItemVM(vo));
            }
            // Appends rather than replaces, so the list grows page by page in the order responses
            // arrive.
            recordIntelligentLockList.addAll(list);
        }else if (recordIntelligentLockList.size() == 0) {
            IsEmpty.set(true);
        }
    }

    private void loadError(Throwable e){
        isLoading = false;
        EventBus.getDefault().post("","CANCEL_LOADING");
        LogUtils.d(TAG,e.toString());
        if(recordIntelligentLockList.size() == 0){
            IsEmpty.set(true);
        }
    }
}
