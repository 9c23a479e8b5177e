/*
 * Paged list screen. A subclass supplies requestData(page), maxPage and the layout manager; the
 * fragment loads page 1 when its view is created, then appends further pages when the scroll
 * helper fires. Each result is observed on the main thread and passes through notifyDataSetChange,
 * which reports completion to the scroll helper, appends to dataList and notifies the adapter.
 * enableLoadMore then decides from currentPage and maxPage whether another page may be fetched.
 * Loading, empty, failed and no-permission outcomes swap the spinner, status panel and list
 * visibility, and after a first load focus moves to the remembered position.
 */
package com.sylavex.base.list;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.commen.R;
import com.sylavex.helper.LoadMoreScrollHelper;
import com.sylavex.tv.BaseFragment;
import com.sylavex.utils.AnimatorUtils;
import com.sylavex.widget.RequestFocusRecycleView;
import com.midelia.base.utils.LogUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class LoadMoreListFragment extends BaseFragment implements ILoadMoreListAdapter {

    protected ImageView ivHasMore;
    protected LoadMoreListAdapter adapter;
    protected RequestFocusRecycleView requestFocusRecycleView;
    protected List<Object> dataList = new ArrayList<>();
    /**
     * Last page number that may be loaded. Subclasses must set it, since at its default of 0
     * enableLoadMore never allows page 2.
     */
    protected int maxPage;
    /**
     * Next page to request. Reset to 1 for each first load and advanced by enableLoadMore after
     * every completed load except a later page that failed.
     */
    private int currentPage;
    private LinearLayout linearLayoutStatus;
    private ImageView ivStatus;
    private TextView tvStatus;
    private AVLoadingIndicatorView avLoadingIndicatorView;


    /**
     * Scroll listener attached to the list; its callback requests whatever page currentPage holds.
     */
    private LoadMoreScrollHelper
            listener = new LoadMoreScrollHelper(new LoadMoreScrollHelper.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadNextPageData();
        }
    });

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_load_more_list, container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestFocusRecycleView = (RequestFocusRecycleView) view.findViewById(R.id.rv_list);
        linearLayoutStatus = (LinearLayout) view.findViewById(R.id.ll_status);
        ivStatus = (ImageView) view.findViewById(R.id.iv_status);
        tvStatus = (TextView) view.findViewById(R.id.tv_status);
        ivHasMore = (ImageView) view.findViewById(R.id.iv_has_more);
        avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.loading);

        // The fragment is its own ILoadMoreListAdapter, so adapter calls read dataList and the
        // subclass's type, layout and holder methods.
        adapter = new LoadMoreListAdapter(this);
        requestFocusRecycleView.setHasFixedSize(true);
        ((SimpleItemAnimator) requestFocusRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        setLayoutManager(requestFocusRecycleView);
        requestFocusRecycleView.setAdapter(adapter);
        requestFocusRecycleView.addOnScrollListener(listener);
        AnimatorUtils.loopScaleAnimator(ivHasMore);
        // Clicking the status text retries the first page with a full refresh.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstData(true);
            }
        });

        // The list's parent must be a RelativeLayout, or this cast throws ClassCastException.
        addFooterView((RelativeLayout) requestFocusRecycleView.getParent());

        loadFirstData(true);
    }

    /**
     * Hook for subclasses to add views beside the list; by default it adds nothing.
     */
    public void addFooterView(RelativeLayout ll) {
    }

    public abstract void setLayoutManager(RequestFocusRecycleView requestFocusRecycleView);

    /**
     * Adds a one-shot global layout listener so that focus is requested only after the new rows
     * are laid out. The listener removes itself on its first call; if item 0 is not laid out by
     * then, focus is not retried.
     */
    private void requestFocusFirstItem(final boolean isCancelRequestFocusFirstItem) {
        if (!isCancelRequestFocusFirstItem) {
            requestFocusRecycleView.getViewTreeObserver().addOnGlobalLayoutListener(new
                    ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            LogUtils.e("onGlobalLayout(0)");
                            if (requestFocusRecycleView.getAdapter().getItemCount() > 0
                                    && requestFocusRecycleView.getLayoutManager().findViewByPosition(0) != null) {
                                requestFocusRecycleView.requestFocus();
                                LogUtils.e("onGlobalLayout(1)");
                                requestFocusHolder();
                                // A saved position above 0 is also scrolled into view.
                                if (mLastPosition > 0) {
                                    requestFocusRecycleView.scrollToPosition(getLastPosition());
                                }
                            }
                            requestFocusRecycleView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    });
        }
    }





    /**
     * Focuses the view at getLastPosition() only if it is laid out; findViewByPosition returns null otherwise.
     */
    public void requestFocusHolder() {
        View holderView = requestFocusRecycleView.getLayoutManager().findViewByPosition(getLastPosition());
        if (holderView != null) {
            holderView.requestFocus();
        }
    }

    private int mLastPosition;
    /**记录上次的焦点位置*/
    public int getLastPosition() {
        return mLastPosition;
    }

    public void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
    }

    /**根据焦点的位置转换实际加载的条数*/
    public int convertPageSize(int pageSize) {
        // Rounds the saved position up to whole pages so a reload covers it. With pageSize 20 and
        // position 45, ceil(2.25) * 20 = 60; with position 10, it returns 20 unchanged.
        return pageSize >= getLastPosition() ? pageSize : (int) (Math.ceil(getLastPosition() * 1.0f / pageSize) * pageSize);
    }

    /**
     * Emits one page of items; page numbers start at 1. On the first page, a leading
     * NoPermissionException marks denied access.
     */
    protected abstract Observable<List<Object>> requestData(@IntRange(from = 1)
                                                                    int page);

    /**
     * 加载第一页数据
     *
     * @param isRefresh 为true时先显示加载中并清空列表
     */
    public void loadFirstData(boolean isRefresh) {
        // By default focus goes to the first item after loading; an override of
        // isRequestFocusFirstItem returning false cancels that.
        loadFirstData(isRefresh, !isRequestFocusFirstItem());
    }

    public boolean isRequestFocusFirstItem() {
        return true;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public Object getItemData(int position) {
        return dataList.get(position);
    }

    /**
     * With isRefresh, the list is cleared and the spinner shown up front. Without it, old rows
     * stay visible until the new first page replaces them, and they are kept if the request fails.
     */
    public void loadFirstData(final boolean isRefresh, final boolean isCancelRequestFocusFirstItem) {
        if (isRefresh) {
            showLoadingView();
            dataList.clear();
            notifyDataSetChange(null);
        }
        // Restarting at 1 also rewinds paging after any earlier next-page loads.
        currentPage = 1;
        requestData(currentPage)
                .compose(LoadMoreListFragment.this.<List<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(final List<Object> objects) {
                        closeLoadingView();
                        // Clears again because a non-refresh reload left the old rows in place.
                        // The notify below then starts from position 0 and rebuilds the whole
                        // list.
                        dataList.clear();
                        requestFocusFirstItem(isCancelRequestFocusFirstItem);
                        if (!objects.isEmpty()) {
                            Object o = objects.get(0);
                            // The permission marker shows the status message instead of rows, and
                            // dataList stays empty.
                            if (o instanceof NoPermissionException) {
                                setEmptyStatus("暂无权限查看！");
                            } else {
                                notifyDataSetChange(objects);
                            }
                        } else {
                            setEmptyStatus();
                            notifyDataSetChange(null);
                        }
                        enableLoadMore();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        closeLoadingView();
                        if (isRefresh) {
                            dataList.clear();
                            setFailStatus();
                            notifyDataSetChange(null);
                        }
                        // As on success, this may advance currentPage past 1 and turn scroll
                        // loading back on.
                        enableLoadMore();
                    }
                });
    }

    /**
     * Fetches the page held in currentPage, which enableLoadMore already advanced after the
     * previous load.
     */
    private void loadNextPageData() {
        requestData(currentPage)
                .compose(LoadMoreListFragment.this.<List<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> objects) {
                        // An empty page still notifies and reaches enableLoadMore, so paging
                        // continues up to maxPage.
                        notifyDataSetChange(objects);
                        enableLoadMore();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        notifyDataSetChange(null);
                        // The counter is not advanced, so the next scroll to the end asks for the
                        // failed page again.
                        listener.enableLoadmore(true);
                    }
                });
    }

    /**
     * Reports completion to the scroll helper first, then appends. The insert start is the count
     * before appending: with 20 rows and a 20-item page it calls notifyItemRangeInserted(20, 20),
     * and from an empty list it does a full notifyDataSetChanged. A null or empty list only
     * triggers a full refresh, which is how cleared rows disappear.
     */
    private void notifyDataSetChange(List<Object> list) {
        listener.loadComplete();
        if (list != null && list.size() > 0) {
            int position = adapter.getItemCount();
            dataList.addAll(list);
            if (position == 0) {
                LogUtils.e("notifyDataSetChanged ");
                adapter.notifyDataSetChanged(); //第一次加载
            } else {
                LogUtils.e("notifyItemRangeInserted " + "adapter.getItemCount()==" + adapter.getItemCount());
                adapter.notifyItemRangeInserted(position, adapter.getItemCount() - position);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void setInterceptor(RequestFocusRecycleView.KeyUpInterceptor keyUpInterceptor) {
        requestFocusRecycleView.setInterceptor(keyUpInterceptor);
    }

    /**
     * Failed state: the text gets a button background and becomes focusable, so focus can reach it
     * for the retry click.
     */
    private void setFailStatus() {
        linearLayoutStatus.setVisibility(View.VISIBLE);
        requestFocusRecycleView.setVisibility(View.GONE);
        closeLoadMore();
        ivStatus.setImageResource(R.drawable.nodata_img);
        tvStatus.setText("加载失败");
        tvStatus.setBackgroundResource(R.drawable.button_selector);
        tvStatus.setFocusable(true);
    }

    /**
     * Empty state: same panel, but the text has no background and is not focusable.
     */
    private void setEmptyStatus() {
        linearLayoutStatus.setVisibility(View.VISIBLE);
        requestFocusRecycleView.setVisibility(View.GONE);
        closeLoadMore();
        ivStatus.setImageResource(R.drawable.nodata_img);
        tvStatus.setText("数据为空");
        tvStatus.setBackground(null);
        tvStatus.setFocusable(false);
    }

    /**
     * Same as the empty state but with caller-supplied text, used for the permission message.
     */
    private void setEmptyStatus(String statusText) {
        linearLayoutStatus.setVisibility(View.VISIBLE);
        requestFocusRecycleView.setVisibility(View.GONE);
        closeLoadMore();
        ivStatus.setImageResource(R.drawable.nodata_img);
        tvStatus.setText(statusText);
        tvStatus.setBackground(null);
        tvStatus.setFocusable(false);
    }

    public void showLoadingView() {
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
        linearLayoutStatus.setVisibility(View.GONE);
        requestFocusRecycleView.setVisibility(View.GONE);
    }

    /**
     * Hides both the spinner and the status panel; the empty, failed and permission states show
     * the panel again afterwards.
     */
    private void closeLoadingView() {
        avLoadingIndicatorView.setVisibility(View.GONE);
        linearLayoutStatus.setVisibility(View.GONE);
        requestFocusRecycleView.setVisibility(View.VISIBLE);
    }

    protected void showLoadMore() {
        ivHasMore.setVisibility(View.VISIBLE);
    }

    private void closeLoadMore() {
        ivHasMore.setVisibility(View.GONE);
    }

    /**
     * With maxPage 3, the loads of pages 1 and 2 each bump currentPage. After page 3 the check 3 <
     * 3 fails, so scroll loading stops and the more-indicator hides.
     */
    private void enableLoadMore() {
        if (currentPage < maxPage) {
            showLoadMore();
            listener.enableLoadmore(true);
            currentPage++;
        } else {
            closeLoadMore();
            listener.enableLoadmore(false);
        }
    }
}
