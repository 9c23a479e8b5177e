/*
 * Shows a TvGridLayout filled by an adapter built from one MenuEntity. newInstance stores the menu
 * as a Serializable argument, so it survives recreation, and onCreate reads it back along with the
 * host activity. onCreateView inflates the layout and calls bindAdapter, which wires the adapter,
 * both listeners and the item spacing. Hiding the fragment returns the grid to page 0 and removes
 * it from view. The border and scroll callbacks only log.
 */
package com.selrorel.tvlightui;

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

public class TvGridFragment extends BaseFragment implements TvGridLayout.OnBorderListener, TvGridLayout.OnScrollListener {
    private static final String TAG = "TvGridFragment";
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String PARAM_GRID_MENU = "PARAM_GRID_MENU";

    private Activity mActivity;
    public TvGridLayout mTvGridLayout;
    private MenuEntity mGridMenuEntity;

    public BaseTvGridLayoutAdapter mTvGridLayoutAdapter;

    public static TvGridFragment newInstance(MenuEntity menuEntity) {
        TvGridFragment fragment = new TvGridFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_GRID_MENU, menuEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for bindAdapter, which passes it to the adapter as its context.
        mActivity = getActivity();

        // Without arguments mGridMenuEntity stays null, and that null is handed to the adapter.
        if (getArguments() != null) {
            mGridMenuEntity = (MenuEntity) getArguments().get(PARAM_GRID_MENU);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        mTvGridLayout = (TvGridLayout) view.findViewById(R.id.tgl_main_content);

        bindAdapter();
        return view;
    }

    /**
     * Relies on mTvGridLayout already being found, which is why onCreateView calls it after
     * findViewById.
     */
    protected void bindAdapter() {
        mTvGridLayoutAdapter = new TvGridLayoutAdapter(mActivity, mGridMenuEntity);
        mTvGridLayout.setAdapter(mTvGridLayoutAdapter);
        mTvGridLayout.setOnBorderListener(this);
        mTvGridLayout.setOnScrollListener(this);

        // Spacing between grid items, passed as the integer 15.
        mTvGridLayout.setItemSpace(15);
    }

    /**
     * Nothing happens on first visibility.
     */
    @Override protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Leaving the grid on page 0 while hidden means it starts from the first page when shown
        // again.
        if (isVisible) {
            mTvGridLayout.setVisibility(View.VISIBLE);
        } else {
            mTvGridLayout.scrollToPage(0, false);
            mTvGridLayout.setVisibility(View.GONE);
        }
    }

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
