/*
 * Shows care-bed items in a six-column focusable grid and draws a vertical split line between the
 * first two columns, acting as the view side of a presenter. The presenter is created in
 * onViewCreated, handed to the list adapter, and asked for data in lazyLoad; it calls back into
 * notifyDataSetChange, showDialog, callPhone, goRemoteVideo and showEmptyView. Each global layout
 * of the grid reposts the split-line sizing so the line follows the children's real sizes.
 */
package com.telrinia.smart_control;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sylavex.utils.ScreenUtils;
import com.sylavex.widget.IRecycleViewDialog;
import com.sylavex.widget.RecycleViewDialog;
import com.telrinia.R;
import com.telrinia.smart_control.contract.SmartCareBedFragmentContract;
import com.telrinia.smart_control.domain.SmartCareBed;
import com.telrinia.smart_control.presenter.SmartCareBedFragmentPresenter;
import com.telrinia.smart_control.view.SmartCareBedDialogImplementor;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.lib.base.mvp.AbstractBaseFragment;

import java.util.List;

public class SmartCareBedFragment extends AbstractBaseFragment implements SmartCareBedFragmentContract.View {

    private RequestFocusRecycleView mRequestFocusRecycleView;

    private ImageView mIvSplitLine;
    private SmartCareBedFragmentContract.Presenter mPresenter;
    private LoadMoreListAdapter mLoadMoreListAdapter;
    private ImageView mIvEmpty;

    public static SmartCareBedFragment newInstance() {
        return new SmartCareBedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_care_bed, container, false);
    }

    /**
     * Relies on mPresenter, which is only assigned in onViewCreated.
     */
    @Override
    public void lazyLoad() {
        mPresenter.requestData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRequestFocusRecycleView = view.findViewById(R.id.rl_control);
        mIvSplitLine = view.findViewById(R.id.iv_split_line);
        mIvEmpty = view.findViewById(R.id.iv_empty);
        // Both stay hidden until showEmptyView() or the posted split-line sizing makes them
        // visible.
        mIvEmpty.setVisibility(View.GONE);
        mIvSplitLine.setVisibility(View.GONE);
        // Created before the adapter below, which takes the presenter as its argument.
        mPresenter = new SmartCareBedFragmentPresenter(this);
        mPresenter.onViewCreated();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        mRequestFocusRecycleView.setLayoutManager(gridLayoutManager);
        mRequestFocusRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Horizontal offsets depend on the column, position % 6; the variables named
                // orientation and spacing end up holding the left and right offsets. Column 0 gets
                // 0 left and 10dp right, columns 1 to 4 get 3.5dp on each side, and column 5 gets
                // 3.5dp left and 0 right; position 13, for example, is column 1 and gets 3.5dp on
                // both sides.
                int i = parent.getChildAdapterPosition(view);
                int orientation = 0;
                int spacing = i % 6;
                int margin = ScreenUtils.dpToPxInt(7f);
                switch (spacing) {
                    case 0:
                        orientation = 0;
                        spacing = ScreenUtils.dpToPxInt(10f);
                        break;
                    case 1:
                        orientation = ScreenUtils.dpToPxInt(3.5f);
                        spacing = ScreenUtils.dpToPxInt(3.5f);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        orientation = ScreenUtils.dpToPxInt(3.5f);
                        spacing = ScreenUtils.dpToPxInt(3.5f);
                        break;
                    default:
                        orientation = ScreenUtils.dpToPxInt(3.5f);
                        spacing = 0;
                        break;
                }

                // Left, top, right, bottom: the 7dp bottom offset is the gap between rows.
                outRect.set(orientation, 0, spacing, margin);
            }
        });

        mLoadMoreListAdapter = new LoadMoreListAdapter(mPresenter);
        mRequestFocusRecycleView.setAdapter(mLoadMoreListAdapter);
        mRequestFocusRecycleView.setHasFixedSize(true);
        mRequestFocusRecycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reruns the split-line sizing on every layout pass of the grid.
                requestLayout();
            }
        });
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void requestLayout() {
        // Posting defers the measuring until after the current layout, when the children have
        // their final sizes.
        mIvSplitLine.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the split line to sit inside a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvSplitLine.getLayoutParams();
                View view1 = mRequestFocusRecycleView.getChildAt(0);
                View view2 = mRequestFocusRecycleView.getChildAt(1);
                // Needs at least two laid-out children; with fewer, the params are left as they
                // were but the line is still made visible.
                if (view1 != null && view2 != null) {
                    // Height covers three rows: three child heights plus 14dp, twice the 7dp
                    // bottom offset; width is 15% of that. With children 100px high and 14dp at
                    // 28px, height is 328 and width is (int) 49.2 = 49.
                    int width = view1.getHeight() * 3 + ScreenUtils.dpToPxInt(14f);
                    int rectH = (int) (width * 0.15f);
                    layoutParams.width = rectH;
                    layoutParams.height = width;
                    // Centres the line in the gap between the first two columns: with view1 right
                    // at 200, view2 left at 260 and width 20, the left margin is 200 + (60 - 20) /
                    // 2 = 220.
                    int checkPointX = view1.getRight() + (view2.getLeft() - view1.getRight() - rectH) / 2;
                    layoutParams.setMargins(checkPointX, 0, 0, 0);
                }

                mIvSplitLine.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void notifyDataSetChange(List<SmartCareBed> data) {
        // data is taken as the newly added page, so earlier items are kept and only the tail is
        // inserted: with 30 items in the adapter and 10 in data, start is 20 and items 20 to 29
        // are inserted. A start of 0, or null or empty data, gives a full refresh.
        if (data != null && data.size() > 0) {
            int start = mLoadMoreListAdapter.getItemCount() - data.size();
            if (start == 0) {
                mLoadMoreListAdapter.notifyDataSetChanged();
            } else {
                mLoadMoreListAdapter.notifyItemRangeInserted(start, mLoadMoreListAdapter.getItemCount() - start);
            }
        } else {
            mLoadMoreListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDialog(List<DeviceVo> deviceVoList, DeviceVo deviceVo, IRecycleViewDialog.OnItemClickListener listener) {
        // A null or empty name of the current device becomes an empty string in the dialog;
        // deviceVo itself must not be null.
        RecycleViewDialog.openDialog(getActivity(), new SmartCareBedDialogImplementor(TextUtils.isEmpty(deviceVo.getName()) ? "" : deviceVo.getName(), deviceVoList, listener));
    }

    @Override
    public void callPhone(String phoneNum) {
        // Dialing runs only after the permission chain grants CALL_PHONE; cancelling does nothing.
        String[] arrayPermissions = new String[]{Manifest.permission.CALL_PHONE};
        PermissionFactory.getChain(getActivity(), "permission", new IProtocolChainProxy() {
            @Override
            public void handle() {
                goCallPhoneActivity(phoneNum);
            }

            @Override
            public void handleCancel() {

            }
        }, arrayPermissions);
    }

    @Override
    public void goRemoteVideo() {
        // Starts an activity by explicit package and class name with member_type set to family;
        // startActivity throws ActivityNotFoundException if that component is not installed.
        Intent intent = new Intent();
        intent.putExtra("member_type", "family");
        intent.setClassName("com.midelia.tv.launcher", "com.selrorel.camera.RemoteVideoActivity");
        startActivity(intent);
    }

    @Override
    public void showEmptyView() {
        mIvEmpty.setImageResource(R.drawable.module_telrinia_icon_smart_care_bed_empty);
        mIvEmpty.setVisibility(View.VISIBLE);
    }

    private void goCallPhoneActivity(String phoneNum) {
        Uri callUri = Uri.parse("tel:" + phoneNum);
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, callUri);
        startActivity(intent);
    }
}
