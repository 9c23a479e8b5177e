/*
 * Loads project notices for the cached family's project in pages of 9 and turns each notice into a
 * CommunityItemVM in a bound list that feeds the grid. isEmpty drives the empty state, and
 * SHOW_LOADING and CANCEL_LOADING events bracket each request. The scroll listener records the
 * last visible position while scrolling. When scrolling stops at the end, it asks for the next
 * page, but only if no request is running and the last page has not been reached.
 */
package com.midelia.government.community.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectNoticeVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommunityVM extends BaseVM {

    private static final String TAG = "CommunityVM";

    private Context mContext;

    private static final Integer PAGE_SIZE = 9;

    /**
     * Last page that completed successfully; it starts at 1 even before the first load finishes.
     */
    private int page = 1;

    /**
     * Set at the start of each request and cleared on completion or error, so that scrolling
     * cannot start a second request at the same time.
     */
    private boolean isLoading;

    /**
     * Once set, it is never cleared in this class, so paging stops until a new view model is
     * built.
     */
    private boolean isLastPage;

    @Bindable
    public ObservableField<Boolean> isEmpty = new ObservableField<>();

    @Bindable
    public ObservableList<CommunityItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<CommunityItemVM> itemView = ItemBinding.of(BR.communityItem,R.layout.lay_community_item);

    private String mTitle;

    /**
     * The page 1 request starts inside the constructor, before the network flag is set.
     */
    public CommunityVM(Context context,String title){
        mContext = context;
        mTitle = title;
        isEmpty.set(false);
        initData(page);
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
    }

    private void initData(final int pageNo) {
        isLoading = true;
        EventBus.getDefault().post("", "SHOW_LOADING");
        // A null project code is sent as an empty string.
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode() == null ? "" : AppCacheSettings.getFamilyInfo().getProjectCode();
        // Because observeOn comes before flatMap, the flag updates below and every onNext run on
        // the main thread, where the bound fields may be changed.
        SelrorelFactory.getPropertyTvBoxSinleton().getProjectNoticeListByProjectCode(projectCode, pageNo, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<DataPageValue<ProjectNoticeVo>, Observable<ProjectNoticeVo>>() {
            @Override
            public Observable<ProjectNoticeVo> call(DataPageValue<ProjectNoticeVo> projectNoticeVoDataPageValue) {
                List<ProjectNoticeVo> projectNoticeVos = projectNoticeVoDataPageValue.getDataList();
                // The list is reported empty only when nothing is shown yet and this page brought
                // no notices. A later empty page keeps the existing items visible.
                if (items.size() == 0 && (projectNoticeVos == null || projectNoticeVos.isEmpty())) {
                    //为空了
                    isEmpty.set(true);
                } else {
                    isEmpty.set(false);
                }
                // A short page ends paging. For example, with 9 then 4 notices, page 2 sets
                // isLastPage and no page 3 is requested.
                if (projectNoticeVos == null || projectNoticeVos.size() < PAGE_SIZE) {
                    isLastPage = true;
                }
                return Observable.from(projectNoticeVos);
            }
        }).subscribe(new BaseSubscriber<ProjectNoticeVo>(mContext) {
            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                LogUtils.e(TAG, "onError: " + responseThrowable.message + ", code:" + responseThrowable.code);
                EventBus.getDefault().post("", "CANCEL_LOADING");
                isLoading = false;
                if (items.size() == 0) {
                    isEmpty.set(true);
                }

            }

            @Override
            public void onNext(ProjectNoticeVo projectNoticeVo) {
                CommunityItemVM communityItemVM = new CommunityItemVM(projectNoticeVo,mTitle);
                items.add(communityItemVM);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                LogUtils.i(TAG, "onCompleted");
                EventBus.getDefault().post("", "CANCEL_LOADING");
                // The page number moves forward only here, after the whole page has been added.
                page = pageNo;
                isLoading = false;
            }
        });
    }

    /**
     * Written by onScrolled and read when the scroll state changes to idle.
     */
    private int lastVisibleItemPosition;

    @Bindable
    public RecyclerView.OnScrollListener mListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Needs at least one child, an idle scroll and the last item visible. The page number
            // advances once the next page has loaded.
            if (!isLoading && !isLastPage && visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                initData(page + 1);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            GridLayoutManager gl = (GridLayoutManager) layoutManager;
            lastVisibleItemPosition = gl.findLastVisibleItemPosition();
        }
    };
}
