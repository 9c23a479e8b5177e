/*
 * Base fragment for a paged list. Page 1 is fetched through requestData on lazy load, on refresh
 * or on the status view's retry, and later pages are fetched when LoadMoreScrollHelper sees the
 * last row after scrolling stops. Responses go into mDataList, which LoadMoreListAdapter reads
 * back through the ILoadMoreListAdapter methods this class implements. mCurrentPage and mMaxPage
 * decide in enableLoadMore whether another page may load and whether the more-indicator shows. The
 * views are bound in onViewCreated, so the loading and focus methods need it to have run first.
 */
package com.midelia.base.widget.list;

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
import android.widget.RelativeLayout;

import com.midelia.base.R;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.StatusView;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class AbstractLoadMoreListFragment extends AbstractBaseFragment implements ILoadMoreListAdapter {

    /**
     * Compared with mCurrentPage in enableLoadMore; while it is 0 or 1, no page after the first is
     * requested.
     */
    protected int mMaxPage; //maxPage

    /**
     * Page the next scroll-triggered load asks for. It is reset to 1 when page 1 arrives and
     * incremented by enableLoadMore, so it is already one ahead when loadNextPageData reads it.
     */
    private int mCurrentPage; //currentPage

    /**
     * Backing list for the adapter; page-1 responses replace its contents and later pages are
     * appended.
     */
    protected List<Object> mDataList = new ArrayList<>();

    /**
     * Calls loadNextPageData once the last row is visible; its loading flag is cleared by
     * notifyDataSetChange and its enable flag is set by enableLoadMore.
     */
    private LoadMoreScrollHelper listener = new LoadMoreScrollHelper(new LoadMoreScrollHelper.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadNextPageData();
        }
    });

    protected LoadMoreListAdapter mAdapter;
    protected RequestFocusRecycleView mRequestFocusRecycleView;
    protected ImageView mIvHasMore;
    private StatusView mStatusView;

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_load_more_list, container, false);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRequestFocusRecycleView = (RequestFocusRecycleView) view.findViewById(R.id.rv_list);
        mStatusView = (StatusView) view.findViewById(R.id.view_status);
        mIvHasMore = (ImageView) view.findViewById(R.id.iv_has_more);

        mAdapter = new LoadMoreListAdapter(this);

        mRequestFocusRecycleView.setHasFixedSize(true);

        // 禁用掉动画
        ((SimpleItemAnimator) mRequestFocusRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The subclass installs its layout manager here, before the adapter is attached; the
        // scroll helper only detects the end for linear and staggered managers.
        setLayoutManager(mRequestFocusRecycleView);

        mRequestFocusRecycleView.setAdapter(mAdapter);
        mRequestFocusRecycleView.addOnScrollListener(listener);

        AnimatorUtils.loopScaleAnimator(mIvHasMore);

        // Retry reloads page 1 as a refresh, and the list is shown only for the "success" status;
        // any other status string hides it.
        mStatusView.setOnStatusListener(new StatusView.OnStatusListener() {
            @Override
            public void onRequestClick() {
                loadFirstData(true);
            }

            @Override
            public void onStatusCallback(String status) {
                switch (status) {
                    case "success":
                        mRequestFocusRecycleView.setVisibility(View.VISIBLE);
                        break;
                    case "fails":
                    case "loading":
                    case "empty":
                    default:
                        mRequestFocusRecycleView.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Passes the list's parent to the footer hook; the cast requires the layout to wrap the
        // list in a RelativeLayout.
        addFooterView((RelativeLayout) mRequestFocusRecycleView.getParent());
    }

    /**
     * 底部提示
     */
    public void addFooterView(RelativeLayout rlContent) {

    }

    @Override
    public void lazyLoad() {
        loadFirstData(true);
    }


    /**
     * Adds a one-shot layout listener that, after the next layout, focuses the list if row 0 is
     * laid out, focuses the row at the saved position, and scrolls to that row when it is past 0;
     * the listener then removes itself. Passing true does nothing.
     */
    private void requestFocusFirstItem(final boolean isCancelRequestFocusFirstItem) {
        if (!isCancelRequestFocusFirstItem) {
            mRequestFocusRecycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtils.e("onGlobalLayout(0)");
                    int itemCount = mRequestFocusRecycleView.getAdapter().getItemCount();
                    LogUtils.e("onGlobalLayout(1) itemCount：" + itemCount + " getLastPosition()：" + getLastPosition());
                    if (itemCount > 0 && mRequestFocusRecycleView.getLayoutManager().findViewByPosition(0) != null) {

                        mRequestFocusRecycleView.requestFocus();
                    }
                    if (getLastPosition() < itemCount) {
                        requestFocusHolder();
                    }
                    if (getLastPosition() > 0 && getLastPosition() < itemCount) {
                        mRequestFocusRecycleView.scrollToPosition(getLastPosition());
                    }
                    mRequestFocusRecycleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * findViewByPosition returns null for rows that are not laid out, so when the saved row is off
     * screen nothing gets focus.
     */
    public void requestFocusHolder() {
        View childFocusHolder = mRequestFocusRecycleView.getLayoutManager().findViewByPosition(getLastPosition());
        if (childFocusHolder != null) {
            childFocusHolder.requestFocus();
        }
    }

    /**
     * Row to restore focus and scroll to; a value of 0 also makes loadNextPageData skip the focus
     * pass.
     */
    private int mLastPosition; // save and restore last position.

    public int getLastPosition() {
        return mLastPosition;
    }

    public void setLastPosition(int lastPosition) {
        LogUtils.e("mLastPosition" + mLastPosition);
        this.mLastPosition = lastPosition;
    }

    public void setStatusViewDelegate(StatusView.StatusViewDelegateInterface statusViewDelegateInterface) {
        mStatusView.setStatusViewDelegate(statusViewDelegateInterface);
    }

    /**
     * Rounds pageSize up to a multiple that reaches the saved position. For example, pageSize 10
     * and last position 23 give ceil(2.4) * 10 = 30, so one request brings that row back.
     */
    public int convertPageSize(int pageSize) {
        if (pageSize <= getLastPosition()) {
            return (int) (Math.ceil((getLastPosition() + 1) * 1.0f / pageSize) * pageSize);
        } else {
            return pageSize;
        }
    }

    /**
     * Called once from onViewCreated, before the adapter is set.
     */
    public abstract void setLayoutManager(RequestFocusRecycleView mRequestFocusRecycleView);

    /**
     * Hook run after each non-empty page-1 response, including the no-permission case.
     */
    public void changeLayoutManager(RequestFocusRecycleView mRequestFocusRecycleView) {

    }


    /**
     * Supplies one page: page-1 results replace the list and later ones are appended. A first item
     * that is a NoPermissionException marks page 1 as not permitted.
     */
    protected abstract Observable<List<Object>> requestData(@IntRange(from = 1) int page);

    /**
     * Every row reports type 0, and LoadMoreListAdapter hands that type to getItemLayoutRes and
     * getItemHolder, so by default both receive 0 instead of a row position.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItemData(int position) {
        return mDataList.get(position);
    }

    /**
     * Since isRequestFocusFirstItem returns true unless overridden, the focus pass runs after page
     * 1 arrives.
     */
    public void loadFirstData(boolean isRefresh) {
        loadFirstData(isRefresh, !isRequestFocusFirstItem());
    }


    public boolean isRequestFocusFirstItem() {
        return true;
    }

    /**
     * 加载第一页数据
     */
    public void loadFirstData(final boolean isRefresh, final boolean isCancelRequestFocusFirstItem) {

        // A refresh empties the list and shows the loading status before the request, so stale
        // rows don't stay visible while it runs.
        if (isRefresh) {
            setStatus("loading");

            mDataList.clear();

            notifyDataSetChange(null);
        }

        requestData(1)
                .compose(this.<List<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {

                    @Override
                    public void call(List<Object> pojos) {
                        // Cleared again so that a non-refresh reload replaces the old rows instead
                        // of appending after them.
                        mDataList.clear();
                        mCurrentPage = 1;

                        requestFocusFirstItem(isCancelRequestFocusFirstItem);

                        if (!pojos.isEmpty()) {

                            // The marker item is never added: the list stays empty and the status
                            // shows the permission message.
                            if (pojos.get(0) instanceof NoPermissionException) {
                                mStatusView.setup("empty", "暂无权限查看！");
                                notifyDataSetChange(null);
                            } else {
                                setStatus("success");
                                notifyDataSetChange(pojos);
                            }

                            changeLayoutManager(mRequestFocusRecycleView);

                        } else {
                            setStatus("empty");
                            notifyDataSetChange(null);
                        }
                        // Runs on every page-1 response, so with mMaxPage 3 the next scroll asks
                        // for page 2.
                        enableLoadMore();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        // Only a refresh resets the screen to the "fails" status; a failed
                        // non-refresh reload leaves the rows, page and load-more state as they
                        // were.
                        if (isRefresh) {
                            mDataList.clear();
                            mCurrentPage = 1;
                            setStatus("fails");
                            notifyDataSetChange(null);
                            enableLoadMore();
                        }
                    }
                });
    }

    private void loadNextPageData() {
        requestData(mCurrentPage)
                .compose(this.<List<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> objects) {
                        setStatus("success");
                        notifyDataSetChange(objects);
                        enableLoadMore();

                        // The saved position is restored only when it is nonzero, because a
                        // position of 0 is passed as the cancel flag.
                        requestFocusFirstItem(getLastPosition() == 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        // Still notifies so the scroll helper's loading flag is cleared and
                        // another scroll asks for the same page again; the page is not advanced.
                        notifyDataSetChange(null);
                        listener.enableLoadmore(true);
                    }
                });
    }

    private void notifyDataSetChange(List<Object> objects) {
        // Clears the scroll helper's loading flag on every call, empty or not, so a later scroll
        // can trigger another load.
        listener.loadComplete();
        if (objects != null && objects.size() > 0) {
            int startIndex = mAdapter.getItemCount();
            mDataList.addAll(objects);
            // A list that was empty gets a full refresh; otherwise only the new tail is inserted.
            // For example, 20 rows plus 10 more gives notifyItemRangeInserted(20, 10).
            if (startIndex == 0) {
                LogUtils.e("notifyDataSetChanged ");

                mAdapter.notifyDataSetChanged();
            } else {

                LogUtils.e("notifyItemRangeInserted adapter.getItemCount()==" + mAdapter.getItemCount());
                mAdapter.notifyItemRangeInserted(startIndex, mAdapter.getItemCount() - startIndex);

            }
        } else {
            // Null or empty input still refreshes, which redraws the list after a clear.
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setInterceptor(RequestFocusRecycleView.KeyUpInterceptor interceptor) {
        mRequestFocusRecycleView.setInterceptor(interceptor);
    }


    private void setStatus(String status) {
        mStatusView.setup(status);

    }

    /**
     * Shows the indicator that more pages exist; enableLoadMore calls it while pages remain.
     */
    protected void showLoadMore() {
        mIvHasMore.setVisibility(View.VISIBLE);
    }


    private void closeLoadMore() {
        mIvHasMore.setVisibility(View.GONE);
    }

    /**
     * Runs after every response except a failed non-refresh first-page load. With mMaxPage 3, the
     * page becomes 2 after page 1 and 3 after page 2; after page 3 the indicator hides and loading
     * stops.
     */
    private void enableLoadMore() {
        if (mCurrentPage < mMaxPage) {
            showLoadMore();
            listener.enableLoadmore(true);
            mCurrentPage++;
        } else {
            closeLoadMore();
            listener.enableLoadmore(false);
        }
    }

}
