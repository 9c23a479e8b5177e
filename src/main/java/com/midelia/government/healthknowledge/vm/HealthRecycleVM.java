/*
 * Backs one category page by loading its knowledge list from the server ten entries at a time and
 * appending each page to items as RVHealthVM rows. isEmpty is set when nothing is available. The
 * first load starts in the constructor, and each further page is requested by the scroll listener
 * when the list comes to rest at its last row. loading, lastVisibleItemPosition and Page are
 * shared between the listener and the network callbacks, and both run on the main thread.
 */
package com.midelia.government.healthknowledge.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.KnowledgeVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HealthRecycleVM extends BaseObservable {

    private static final String TAG = "HealthRecycleVM";
    private int currentScrollState = 0;//当前滑块状态
    /**
     * Written by onScrolled and read by onScrollStateChanged to detect that the last row is on
     * screen.
     */
    private int lastVisibleItemPosition;
    /**
     * Last page loaded, 1-based. It only grows, so pages are appended and never reloaded.
     */
    private int Page = 1;
    /**
     * True from the start of a request until its completion or error; it blocks a second page
     * request while one is in flight.
     */
    private volatile boolean loading = false;
    private static final Integer PAGE_SIZE = 10;
    private String order;
    private String category;

    @Bindable
    public ObservableField<Boolean> isEmpty = new ObservableField<>();

    public HealthRecycleVM(int index, String order, String category) {
        this.order = order;
        this.category = category;
        isEmpty.set(false);
        // Only the first tab (index 0) loads at once; the others wait 200 ms. The delayed call
        // fires on RxJava's computation scheduler, but initData still delivers its results on the
        // main thread.
        if (index == 0) {
            initData(index, order, category, Page);
            LogUtils.i(TAG, "index=" + index);
        } else {
            Observable.just(1).delay(200, TimeUnit.MILLISECONDS).subscribe(integer -> {
                initData(index, order, category, Page);
                LogUtils.i(TAG, "index2=" + index);
            });
        }


    }

    @Bindable
    public ObservableList<RVHealthVM> items = new ObservableArrayList<>();
    public final ItemBinding<RVHealthVM> itemView = ItemBinding.of(BR.rvHealthItemVM, R.layout.item_health_item);


    @Bindable
    public RecyclerView.OnScrollListener mListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            currentScrollState = newState;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            //滑动到了底部 SCROLL_STATE_IDLE：停止到底部且差不多加载完数据了
            if (!loading && visibleItemCount > 0 && currentScrollState == recyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                LogUtils.d(TAG, "滑动到了底部intexitem=" + firstVisibleItemPosition + ",totalItemCount" + totalItemCount + ",visibleItemCount=" + visibleItemCount);
                initData(1, order, category, Page + 1);
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //获取最后一个可见的ItemPosition
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            LogUtils.d(TAG, "RecycleView滑动监听dx" + dx + "dy" + dy);
        }
    };

    /**
     * The Page parameter shadows the field, and the field is updated only in onNext. A failed
     * request therefore leaves Page unchanged, and the next scroll to the bottom asks for the same
     * page again.
     */
    private void initData(int index, String order, String category, int Page) {
        loading = true;
        SelrorelRetrofit.getInstance().getOldPeople().queryKnowledgeBypageFromHealthTvbox(order, category, Page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataPageValue<KnowledgeVo>>() {
                    @Override
                    public void onCompleted() {
                        loading = false;
                        // Only the first tab's load dismisses the loading indicator on success,
                        // 800 ms after completion.
                        if (index == 0) {
                            Observable.just(1).delay(800, TimeUnit.MILLISECONDS).subscribe(integer -> {
                                LogUtils.i(TAG, "onCompleted");
                                EventBus.getDefault().post("", "CANCEL_LOADING");
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, "onError:" + e.toString());
                        loading = false;
                        // An error on any tab or page posts CANCEL_LOADING; isEmpty turns true
                        // only if no rows were loaded before.
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        if (items.size() == 0) {
                            isEmpty.set(true);
                        }
                    }

                    @Override
                    public void onNext(DataPageValue<KnowledgeVo> knowledgeVoDataPageValue) {
                        List<KnowledgeVo> dataList = knowledgeVoDataPageValue.getDataList();
                        // An empty page after earlier rows keeps isEmpty false. Example: page 3
                        // returns no rows after 20 are loaded, so items stays at 20, isEmpty stays
                        // false and Page still becomes 3.
                        if ((dataList == null || dataList.isEmpty()) && items.isEmpty()) {
                            isEmpty.set(true);
                        } else {
                            isEmpty.set(false);
                        }

                        List<RVHealthVM> rvHealthVMList = new ArrayList<>();
                        if (dataList != null) {
                            for (KnowledgeVo knowledge : dataList) {
                                rvHealthVMList.add(new RVHealthVM(knowledge.getTitle(), knowledge.getDate(), knowledge.getId()));
                            }
                        }
                        // Rows are appended and never replaced, so earlier pages stay in the list.
                        items.addAll(rvHealthVMList);
                        HealthRecycleVM.this.Page = Page;
                    }
                });


    }
}
