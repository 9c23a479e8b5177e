/*
 * Shows a full-height dialog that pages horizontally through images whose URLs arrive as one
 * comma-separated string. newInstance() stores the string and a start index as arguments and shows
 * the dialog at once; onViewCreated() splits the string into mDataList, builds a
 * BannerLayoutManager with a center snap, and scrolls to the start index. The dialog also serves
 * as its own list adapter source, with one view type whose holders load each URL into an image.
 * mCurrentPosition is shared by the page-change listener and the left/right key handlers, so
 * swipes and key presses move from the same index.
 */
package com.midelia.government.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.base.widget.AutoRatioImageView;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.base.widget.recyclerview.layoutmanager.BannerLayoutManager;
import com.midelia.base.widget.recyclerview.layoutmanager.CenterSnapHelper;
import com.midelia.government.R;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragmentDialog extends AbstractBaseDialogFragment implements ILoadMoreListAdapter {

    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_POSITION = "extra_position";
    protected RequestFocusRecycleView mRecycleView;
    private BannerLayoutManager mLayoutManager;
    private LoadMoreListAdapter mAdapter;
    private List<String> mDataList = new ArrayList<>();
    private int mCurrentPosition;

    public static GalleryFragmentDialog newInstance(FragmentManager manager, String data, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DATA, data);
        bundle.putInt(EXTRA_POSITION, position);
        GalleryFragmentDialog galleryFragmentDialog = new GalleryFragmentDialog();
        galleryFragmentDialog.setArguments(bundle);
        // The URL string doubles as the fragment tag.
        galleryFragmentDialog.show(manager, data);
        return galleryFragmentDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog's root layout is the RecyclerView itself.
        mRecycleView = (RequestFocusRecycleView) view;
        mRecycleView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new LoadMoreListAdapter(this);
        mRecycleView.setAdapter(mAdapter);
        mLayoutManager = new BannerLayoutManager(getActivity(), 0, false);
        mLayoutManager.setItemSpace(DisplayHelper.dp2px(20.0F));
        mLayoutManager.setCenterScale(1.3F);
        mLayoutManager.setMoveSpeed(1.8F);
        mRecycleView.setLayoutManager(mLayoutManager);
        //使条目居中吸附
        new CenterSnapHelper().attachToRecyclerView(mRecycleView);
        if (getArguments() != null) {
            String data = getArguments().getString(EXTRA_DATA);
            if (!TextUtils.isEmpty(data)) {
                // Empty pieces are skipped. For example, "a,,b" yields the two URLs a and b.
                for (String url : data.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        mDataList.add(url);
                    }
                }
            }
            // The start index is not checked against the list size.
            mCurrentPosition = getArguments().getInt(EXTRA_POSITION, 0);
            mLayoutManager.scrollToPosition(mCurrentPosition);
        }
        mLayoutManager.setOnPageChangeListener(new BannerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the shared index in step with swipes and snaps, so the key handlers step
                // from the page actually shown.
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRecycleView.setInterceptor(new RequestFocusRecycleView.KeyUpInterceptor() {
            @Override
            public void onKeyUp(RecyclerView recyclerView) {

            }

            @Override
            public void onKeyDown(RecyclerView recyclerView) {

            }

            @Override
            public void onKeyRight(RecyclerView recyclerView) {
                LogUtils.e("mLayoutManager.getCurrentPosition(Right1)==" + mCurrentPosition);
                LogUtils.e("mLayoutManager.getCurrentPosition(Right1)==" + mLayoutManager.getCurrentPosition());
                // Moves one image right unless already on the last one. For example, with 3 images
                // at index 2, the key does nothing.
                if (mCurrentPosition < mDataList.size() - 1) {
                    mLayoutManager.scrollToPosition(++mCurrentPosition);
                }
                LogUtils.e("mLayoutManager.getCurrentPosition(Right2)==" + mCurrentPosition);
                LogUtils.e("mLayoutManager.getCurrentPosition(Right2)==" + mLayoutManager.getCurrentPosition());
            }

            @Override
            public void onKeyLeft(RecyclerView recyclerView) {
                LogUtils.e("mLayoutManager.getCurrentPosition(Left1)==" + mCurrentPosition);
                LogUtils.e("mLayoutManager.getCurrentPosition(Left1)==" + mLayoutManager.getCurrentPosition());
                // Moves one image left unless already on the first.
                if (mCurrentPosition > 0) {
                    mLayoutManager.scrollToPosition(--mCurrentPosition);
                }
                LogUtils.e("mLayoutManager.getCurrentPosition(Left2)==" + mCurrentPosition);
                LogUtils.e("mLayoutManager.getCurrentPosition(Left2)==" + mLayoutManager.getCurrentPosition());
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_message_dialog_gallery_fragment;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_grllery_fragment;
    }

    @Override
    public int getDialogHeight() {
        // Makes the dialog as tall as the screen.
        return DisplayHelper.getScreenHeight();
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }

    @Override
    public Object getItemData(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All items share one layout, so a single view type is used.
        return 0;
    }

    private class ViewItemHolder extends AbsLoadMoreItemHolder<String> {

        private AutoRatioImageView ivImg;

        public ViewItemHolder(View itemView) {
            super(itemView);
            // The item layout's root is the image view itself.
            ivImg = (AutoRatioImageView) itemView;
        }

        @Override
        public void setData(String o) {
            super.setData(o);
            // Each URL is loaded into the image as the holder is bound.
            ImageLoader.build().loadUrl(itemView.getContext(), o).into(ivImg);
        }
    }
}
