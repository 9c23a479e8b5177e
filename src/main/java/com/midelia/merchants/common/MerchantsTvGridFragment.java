/*
 * Hosts a TvGridLayout whose content comes from a MenuEntity and an adapter-type string passed in
 * through the fragment arguments. newInstance stores both in a Bundle, onCreate reads them back,
 * and onCreateView inflates the layout, calls bindAdapter to choose and attach the adapter, then
 * posts a focus request to the grid's first child. Visibility changes reported by BaseFragment
 * either show the grid or return it to page 0 and hide it. The border and scroll callbacks only
 * write log lines.
 */
package com.midelia.merchants.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.R;
import com.midelia.lib.base.utils.LogUtils;

import org.dorvarex.tvlightui.TvGridLayout;
import org.dorvarex.tvlightui.adapter.BaseTvGridLayoutAdapter;
import org.dorvarex.tvlightui.entity.MenuEntity;
import org.dorvarex.tvlightui.fragment.BaseFragment;

public class MerchantsTvGridFragment extends BaseFragment implements TvGridLayout.OnBorderListener,
        TvGridLayout.OnScrollListener {
    private static final String TAG = "TvGridFragment";
    private Activity mActivity;
    private MenuEntity mGridMenuEntity;
    private String mAdapterType;
    /**
     * The only adapter type bindAdapter recognizes; passing it to newInstance makes the grid use a
     * SurroundingMerchantsAdapter.
     */
    public static final String ADAPTER_TYPE_SURROUNDINGMERCHANTS = "ADAPTER_TYPE_SURROUNDINGMERCHANTS";
    private static final String PARAM_GRID_MENU = "PARAM_GRID_MENU";
    private static final String PARAM_ADAPTER_TYPE = "PARAM_ADAPTER_TYPE";
    public TvGridLayout mTvGridLayout;
    public BaseTvGridLayoutAdapter mTvGridLayoutAdapter;

    public MerchantsTvGridFragment() {
    }

    /**
     * Both values go into the fragment's arguments Bundle rather than into fields, so Android can
     * hand them back when it recreates the fragment through the empty constructor.
     */
    public static MerchantsTvGridFragment newInstance(MenuEntity gridMenuEntity, String adapterType) {
        MerchantsTvGridFragment fragment = new MerchantsTvGridFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_GRID_MENU, gridMenuEntity);
        bundle.putString(PARAM_ADAPTER_TYPE, adapterType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // If no arguments were set, mGridMenuEntity and mAdapterType stay null.
        if (getArguments() != null) {
            mGridMenuEntity = (MenuEntity) getArguments().get(PARAM_GRID_MENU);
            mAdapterType = (String) getArguments().get(PARAM_ADAPTER_TYPE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        mTvGridLayout = (TvGridLayout) inflate.findViewById(R.id.tgl_main_content);
        bindAdapter();
        // The focus request is posted so that it runs later on the UI thread, after bindAdapter's
        // setAdapter call has had a chance to fill the grid with children.
        mTvGridLayout.post(new Runnable() {
            @Override
            public void run() {
                mTvGridLayout.getChildAt(0).requestFocus();
            }
        });
        return inflate;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            mTvGridLayout.setVisibility(View.VISIBLE);
        } else {
            // Going back to page 0 before hiding makes the grid start from its first page the next
            // time it becomes visible.
            mTvGridLayout.scrollToPage(0, false);
            mTvGridLayout.setVisibility(View.GONE);
        }
    }

    protected void bindAdapter() {
        // Any value other than ADAPTER_TYPE_SURROUNDINGMERCHANTS returns early, so the grid gets
        // no adapter, no listeners and no item spacing.
        switch (mAdapterType) {
            case ADAPTER_TYPE_SURROUNDINGMERCHANTS:
                mTvGridLayoutAdapter = new SurroundingMerchantsAdapter(mActivity, mGridMenuEntity);
                break;
            default:
                return;
        }
        mTvGridLayout.setAdapter(mTvGridLayoutAdapter);
        // This fragment receives the border and scroll callbacks implemented below.
        mTvGridLayout.setOnBorderListener(this);
        mTvGridLayout.setOnScrollListener(this);
        mTvGridLayout.setItemSpace(10);
    }

    /**
     * Logs the current and next page index and returns false; onRight does the same for the other
     * direction.
     */
    @Override
    public boolean onLeft(int curPageIndex, int nextPageIndex) {
        LogUtils.d(TAG, "onLeft,curPageIndex:" + curPageIndex + ";nextPageIndex:" + nextPageIndex);
        return false;
    }

    @Override
    public boolean onRight(int curPageIndex, int nextPageIndex) {
        LogUtils.d(TAG, "onRight,curPageIndex:" + curPageIndex + ";nextPageIndex:" + nextPageIndex);
        return false;
    }

    @Override
    public void onScrollStart() {
        LogUtils.d(TAG, "onScrollStart");
    }

    @Override
    public void onScrollEnd() {
        LogUtils.d(TAG, "onScrollEnd");
    }
}
