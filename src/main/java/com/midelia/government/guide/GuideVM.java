/*
 * Provides the paged list model for the guide screen. The constructor loads page 1. The scroll
 * listener records the last visible position while scrolling and asks for the next page when
 * scrolling stops at the end. initData fetches PAGE_SIZE records for the cached project code and
 * the tag, appends them to items and toggles isEmpty. The state shared between the listener and
 * the request callbacks is loading, noMore and page. Each request posts SHOW_LOADING, and the
 * error and completion callbacks post CANCEL_LOADING.
 */
package com.midelia.government.guide;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheLivelihoodVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.simple.eventbus.EventBus;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuideVM extends BaseObservable {

    private static final String TAG = "GuideVM";
    /**
     * Used both as the request size and as the end-of-data test: a page shorter than 9 marks the
     * list as exhausted.
     */
    private static final Integer PAGE_SIZE = 9;
    private Context mContext;
    private String fromTag;
    /**
     * The last page that fully completed; it changes only in onCompleted.
     */
    private int page = 1;
    private int lastVisibleItemPosition;
    /**
     * loading blocks a second request while one is in flight; noMore stops paging after a short
     * page.
     */
    private boolean loading;
    private boolean noMore;

    @Bindable
    public ObservableField<Integer> isEmpty = new ObservableField<>();

    @Bindable
    public ObservableList<GuideItemVM> items = new ObservableArrayList<>();

    public final OnItemBind<GuideItemVM> itemView = new OnItemBind<GuideItemVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, GuideItemVM o) {
            if ("0".equals(fromTag)) {
                itemBinding.set(BR.guideItem, R.layout.lay_guide_item);
            } else {
                itemBinding.set(BR.guideItem, R.layout.lay_guide_item_2);
            }
        }
    };

    @Bindable
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // visibleItemCount > 0 keeps an empty list from triggering page requests.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();

            // Loads the next page once scrolling stops with the last visible position on the final
            // index. Example: 9 items gives totalItemCount 9, decremented to 8, so
            // lastVisibleItemPosition 8 requests page 2. The page number advances once that page
            // has loaded, so a failed page is asked for again.
            if (!loading && !noMore && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= --totalItemCount) {
                initData(page + 1);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Assumes the RecyclerView uses a GridLayoutManager; any other layout manager throws a
            // ClassCastException here.
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
    };

    GuideVM(Context context, String fromTag) {
        mContext = context;
        this.fromTag = fromTag;
        isEmpty.set(View.GONE);
        initData(page);
    }

    private void initData(int page) {
        loading = true;
        EventBus.getDefault().post("", "SHOW_LOADING");
        // A missing project code is sent as an empty string rather than null.
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode() == null ? "" : AppCacheSettings.getFamilyInfo().getProjectCode();
        SelrorelFactory.getOldPeopleSinleton().getLivelihoodListFromNoticeTvbox(projectCode, fromTag, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(listDataValue -> {
                    List<AfficheLivelihoodVo> list = listDataValue.getDataList();
                    // With 9 records noMore stays false; with 5 records or a null list it becomes
                    // true.
                    noMore = list == null || list.size() < PAGE_SIZE;
                    // The empty view appears only when nothing has been shown yet; an empty later
                    // page leaves the existing rows visible.
                    if (items.size() == 0 && (list == null || list.isEmpty())) {
                        isEmpty.set(View.VISIBLE);
                        return null;
                    }
                    isEmpty.set(View.GONE);
                    return Observable.from(list);
                })
                .subscribe(new BaseSubscriber<AfficheLivelihoodVo>(mContext) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        LogUtils.e(TAG, "onError: " + responseThrowable.message + ", code:" + responseThrowable.code);
                        // Clearing loading lets the next idle scroll retry. page is not advanced,
                        // so the same page number is requested again.
                        loading = false;
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        if (items.size() == 0) {
                            isEmpty.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(AfficheLivelihoodVo afficheLivelihoodVo) {
                        GuideItemVM vm = new GuideItemVM(mContext, afficheLivelihoodVo);
                        // Rows are appended, so each page adds to the ones already loaded instead
                        // of replacing them.
                        items.add(vm);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        LogUtils.i(TAG, "onCompleted");
                        // Here page is the method parameter, which shadows the field, so the field
                        // catches up only after the whole page has been delivered.
                        GuideVM.this.page = page;
                        loading = false;
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }
                });
    }


}
