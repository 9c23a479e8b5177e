/*
 * Loads notices page by page from the server and turns each one into a NewNoticeItemVM in the
 * bound list. initNotice restarts from page 1, while the scroll helper calls loadMoreData for the
 * next page. Both send the same filters, which the setters must supply first. Every response
 * passes through afterLoad or afterError. These close the loading indicator posted on the event
 * bus and decide whether more pages may be requested by comparing the list size with the total
 * that the first page reported.
 */
package com.midelia.government.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.view.View;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;
import com.midelia.base.widget.list.LoadMoreScrollHelper;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.categorybean.GovernmentComparator;
import com.midelia.government.view.NoticeRecycleView;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class NoticeListVM extends BaseVM {
    private static final String TAG = "NoticeListVM";
    private String subNoticeType;
    /**
     * Each request asks for six notices; together with maxCount this decides when paging stops.
     */
    private static final Integer PAGE_SIZE = 6;


    private String houseNum;
    private String projectId;

    /**
     * Current page number, shared by both loaders; afterLoad reads it when the response arrives,
     * not when the request was made.
     */
    private int page = 1;
    private int maxCount;
    private String noticeType;

    private NoticeRecycleView recycleView;

    public final ItemBinding<NewNoticeItemVM> itemView = ItemBinding.of(BR.govVM, R.layout.layout_gov_item);

    @Bindable
    public ObservableField<Bitmap> setSrc = new ObservableField<>();

    @Bindable
    public ObservableField<Boolean> hasMore = new ObservableField<>();

    @Bindable
    public ObservableList<NewNoticeItemVM> noticeList = new ObservableArrayList<>();

    @Bindable
    public ObservableField<String> notataTip = new ObservableField<>();

    @Bindable
    public ObservableField<Integer> isEmpty = new ObservableField<>();

    @Bindable
    public LoadMoreScrollHelper mListener = new LoadMoreScrollHelper(NoticeListVM.this::onLoadMore);

    private Context context;

    public NoticeListVM(Context context, NoticeRecycleView recycleView) {
        this.recycleView = recycleView;
        this.context = context;
        // The subtype "1" is used until setsubNoticeType replaces it.
        this.subNoticeType = "1";
        isEmpty.set(View.GONE);
        isInternetWrok.set(NetworkUtil.isOpenNetwork());

    }

    private void onLoadMore() {
        loadMoreData();
    }

    public void setsubNoticeType(String subNoticeType) {
        this.subNoticeType = subNoticeType;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Resetting to page 1 makes afterLoad clear the list and take the new total; the
     * "SHOW_LOADING" post is matched by the "CANCEL_LOADING" that both result handlers post.
     */
    public void initNotice() {
        page = 1;
        EventBus.getDefault().post("", "SHOW_LOADING");
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        // Prefixing an empty string makes noticeType a String, so an unset type is sent as the
        // text "null".
        SelrorelFactory.getOldPeopleSinleton().getNoticeListFromNoticeTvbox("" + noticeType, subNoticeType, houseNum, projectId, "2",
                custGlobalId, page, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(value -> {
                    afterLoad(value, page);
                }, this::afterError);
    }


    public void loadMoreData() {
        page = page + 1;
        mListener.loadComplete();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelFactory.getOldPeopleSinleton().getNoticeListFromNoticeTvbox("" + noticeType, subNoticeType, houseNum, projectId, "2",
                custGlobalId, page, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(value -> {
                    afterLoad(value, page);
                }, throwable -> {
                    // A failed page is asked for again on the next scroll.
                    page = page - 1;
                    afterError(throwable);
                });
    }

    private void afterError(Throwable throwable) {
        LogUtils.i(TAG, "afterError: " + throwable.toString());
        ToastUtil.show(throwable.toString());
        EventBus.getDefault().post("", "CANCEL_LOADING");
        // An error leaves hasMore true, however many items are shown.
        hasMore.set(true);
    }

    private void afterLoad(DataPageValue<NoticeVo> value, int pageNumFlag) {

        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (value.isSuccess()) {
            // A null data list is treated as empty.
            List<NoticeVo> noticeVoList = value.getDataList() == null ? Collections.<NoticeVo>emptyList() : value.getDataList();
            if (noticeList.size() == 0) {

                // Only an empty list receiving an empty response shows the empty view; it returns
                // before enableLoadMore, so hasMore becomes false while the scroll helper is left
                // as it was.
                if (noticeVoList == null || noticeVoList.isEmpty()) {
                    //数据为空时
                    isEmpty.set(View.VISIBLE);
                    hasMore.set(false);
                    return;
                } else {
                    //有数据
                    isEmpty.set(View.GONE);
                }
            } else {
                isEmpty.set(View.GONE);
            }
            //如果是第一页数据，则重新赋值最大数据量给特殊显示第一个的recycleview
            if (pageNumFlag == 1) {
                // Clearing here lets a reload of page 1 replace earlier rows instead of appending
                // to them.
                noticeList.clear();
                maxCount = value.getMaxCount();
                recycleView.setMax(value.getMaxCount());
            }
            // 排序
            Collections.sort(noticeVoList, new GovernmentComparator());
            for (NoticeVo storesInfoModel : noticeVoList) {
                NewNoticeItemVM item = new NewNoticeItemVM(context);
                item.setNotice(storesInfoModel);
                noticeList.add(item);
            }

            enableLoadMore();
        } else {
            // A failed response shows its description but leaves the page counter and hasMore as
            // they were.
            LogUtils.i(TAG, "afterLoad: " + value.getDesc());
            ToastUtil.show(value.getDesc());
        }
    }

    private void enableLoadMore() {
        if (noticeList != null) {
            // Example with maxCount 15: pages of 6, 6 and 3 give sizes 6, 12 and 15, so loading
            // stays enabled after the first two pages and stops after the third.
            if (noticeList.size() < maxCount) {
                hasMore.set(true);
                mListener.enableLoadmore(true);
            } else {
                hasMore.set(false);
                mListener.enableLoadmore(false);
            }
        } else {
            hasMore.set(false);
            mListener.enableLoadmore(false);
        }
    }
}
