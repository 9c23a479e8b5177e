/*
 * Shows the community notice grid: the activity binds a CommunityVM that loads notices page by
 * page and draws thin gaps between grid cells. On the first layout that has children, the first
 * cell takes focus. A "RETRY_WHEN_NO_INTERNET" event rebuilds the view model when the network is
 * back, or warns the user when it is not. The title comes from the "title" intent extra, or from a
 * string resource when that extra is empty.
 */
package com.midelia.government.community.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.NetworkUtil;
import com.midelia.government.R;
import com.midelia.government.community.vm.CommunityVM;
import com.midelia.government.databinding.ActivityCommunityBinding;
import com.midelia.government.util.SDKVersionHelper;

import org.simple.eventbus.Subscriber;

/**
 * 社区进入界面
 */

public class CommunityActivity extends BaseActivity {

    private static final String TAG = "CommunityActivity";

    ActivityCommunityBinding binding;

    private CommunityVM communityVM;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the view model starts the first page request right away, so the binding must
        // already exist, which setContentView ensures.
        communityVM = new CommunityVM(CommunityActivity.this, binding.tvTitle.getText().toString());
        binding.setCommunityVM(communityVM);
        int space = this.getResources().getDimensionPixelSize(R.dimen.dp_0d5);
        binding.rvCommunity.addItemDecoration(new SpacesItemDecoration(space));
        // Runs on every layout pass until the list has at least one child. It then focuses the
        // first cell and removes itself, so later layouts do not pull focus back.
        binding.rvCommunity.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rvCommunity.requestFocus();
                if (binding.rvCommunity.getChildCount() > 0) {
                    binding.rvCommunity.getChildAt(0).requestFocus();
                    SDKVersionHelper.removeOnGlobalLayoutListener(binding.rvCommunity.getViewTreeObserver(),this);
                }
            }
        });
        binding.tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? getString(R.string.property_information) : getIntent().getStringExtra("title"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Puts a gap to the right of and below each cell, except that the last cell in each row gets
     * no right gap.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.bottom = space;
            // The cast assumes the list uses a GridLayoutManager; any other manager would throw
            // here.
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // The position is made 1-based so the modulo test marks the row end. With 3 spans,
            // positions 0, 1 and 2 become 1, 2 and 3, and only 3 % 3 == 0 clears the right gap.
            int itemPosition = parent.getChildLayoutPosition(view) + 1;
            int spanCount = layoutManager.getSpanCount();
            if(itemPosition % spanCount == 0) {
                outRect.right = 0;
            }
        }
    }

    /**
     * Only when the network is open is a fresh view model bound, which reloads from page 1 with an
     * empty list. Otherwise the current view model is kept and only its flag is set to false.
     */
    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    public void tryLoadData(String tag) {
        if (NetworkUtil.isOpenNetwork()) {
            communityVM = new CommunityVM(CommunityActivity.this, binding.tvTitle.getText().toString());
            binding.setCommunityVM(communityVM);
            communityVM.isInternetWrok.set(true);
        }else {
            showToast("网络不给力，请检查后重试");
            communityVM.isInternetWrok.set(false);
        }
    }
}
