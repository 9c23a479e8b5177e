/*
 * A dialog showing an optional title above a vertical list whose adapter comes from an
 * IRecycleViewDialog implementor. An openDialog call builds the dialog, wires the implementor,
 * sets the title and, in one overload, a background, and then shows it. After the list's first
 * layout pass, it gives the list focus and scrolls to the first position the implementor reports
 * as current. It then focuses that row through a short RxJava hop back to the main thread, since
 * the row view may not exist right after the scroll.
 */
package com.sylavex.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.base.commen.R;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecycleViewDialog extends Dialog {
    private TextView mTvTitle;
    private RequestFocusRecycleView mRvMacList;
    private IRecycleViewDialog mImplementor;

    /**
     * A null implementor leaves the list without a layout manager or adapter, and no focus search
     * is set up. Otherwise the implementor's adapter is wrapped in a LoadMoreListAdapter.
     */
    private void setImplementor(IRecycleViewDialog implementor) {
        this.mImplementor = implementor;
        if (this.mImplementor == null) {
            return;
        }
        mRvMacList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvMacList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRvMacList.setAdapter(new LoadMoreListAdapter(implementor.getAdapter(this)));
        // Only registers a one-time layout listener; the actual scroll waits until the list has
        // been laid out.
        setCurrentDevice();
    }

    public static RecycleViewDialog openDialog(@NonNull Context context, IRecycleViewDialog implementor, @DrawableRes int drawableId, String title) {
        RecycleViewDialog recycleViewDialog = new RecycleViewDialog(context);
        recycleViewDialog.setImplementor(implementor);
        recycleViewDialog.setBackground(drawableId);
        recycleViewDialog.setTitle(title);
        recycleViewDialog.show();
        return recycleViewDialog;
    }

    public static RecycleViewDialog openDialog(@NonNull Context context, IRecycleViewDialog implementor) {
        RecycleViewDialog recycleViewDialog = new RecycleViewDialog(context);
        recycleViewDialog.setImplementor(implementor);
        // An empty title hides the title view, so this overload shows only the list.
        recycleViewDialog.setTitle("");
        recycleViewDialog.show();
        return recycleViewDialog;
    }

    /**
     * Private, so the openers are the only way in; the views must exist before setImplementor
     * runs.
     */
    private RecycleViewDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_recycleview);
        mRvMacList = (RequestFocusRecycleView) findViewById(R.id.rv_mac_list);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * 布局完成后定位到当前的item并请求焦点
     */
    private RecycleViewDialog setCurrentDevice() {
        // A global layout listener runs after the list has been measured and laid out, when the
        // adapter's item count and row positions are available.
        mRvMacList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRvMacList.requestFocus();
                //定位到当前的设备
                RecyclerView.LayoutManager layoutManager = mRvMacList.getLayoutManager();
                // The cast holds because setImplementor installs a LinearLayoutManager; with no
                // implementor both the layout manager and the adapter are null and the search is
                // skipped.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (mRvMacList.getAdapter() != null && mImplementor != null) {
                    // A linear scan where the first match wins: with ten items and the implementor
                    // matching position 3, the list scrolls to 3 and row 3 is asked to take focus.
                    for (int i = 0; i < mRvMacList.getAdapter().getItemCount(); i++) {
                        if (mImplementor.isEqualsCurrentItem(i)) {
                            if (linearLayoutManager != null) {
                                // scrollToPosition only asks for the scroll; the row view appears
                                // on a later layout, which is why focusing it is deferred.
                                linearLayoutManager.scrollToPosition(i);
                                requestItemViewFocus(linearLayoutManager, i);
                            }
                            break;
                        }
                    }
                }

                // Removing itself here makes the search run once, not on every later layout of the
                // list.
                mRvMacList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        return this;
    }

    /**
     * Applied to the list's parent view, so the background covers the whole dialog body around the
     * list.
     */
    public void setBackground(@DrawableRes int backgroundId) {
        ((View) mRvMacList.getParent()).setBackgroundResource(backgroundId);
    }

    /**
     * A String overload that sets the text view; null or empty text hides it.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    private void requestItemViewFocus(final LinearLayoutManager linearLayoutManager, final int position) {
        // just emits at once; hopping via the io scheduler back to the main thread delivers the
        // value on a later main-thread message, after the pending scroll has had a chance to lay
        // out the row. If the row still has no view, focus stays on the list; any error, including
        // the 100 ms timeout, is only logged.
        Observable.just(position)
                .timeout(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        View mViewByPosition = linearLayoutManager.findViewByPosition(position);
                        if (mViewByPosition != null) {
                            mViewByPosition.requestFocus();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e("throwable==" + throwable);
                    }
                });
    }
}
