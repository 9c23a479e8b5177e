/*
 * Shows six instruction images as a horizontal list that snaps one page at a time and appears
 * endless. It reports Integer.MAX_VALUE items and maps each position back into the six models.
 * Each model carries flags for showing left and right arrows. getItemData sets these flags by
 * position, and the item holder turns them into arrow visibility.
 */
package com.telrinia.health.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.utils.image.ImageLoader;
import com.sylavex.utils.image.UriUtils;
import com.telrinia.R;
import com.telrinia.health.model.InstructionsForIntelligentControlModel;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class InstructionsForIntelligentControlFragment extends AbstractLoadMoreListFragment {

    /**
     * Filled by requestData and read by getItemData. Each requestData call appends the same six
     * models without clearing the list and does not use the page number.
     */
    private List<Object> list = new ArrayList<>();

    public static InstructionsForIntelligentControlFragment newInstance() {
        return new InstructionsForIntelligentControlFragment();
    }

    @Override
    protected Observable<List<Object>> requestData(int page) {

        list.add(new InstructionsForIntelligentControlModel(false, true, R.drawable.instructions_for_intelligent_control_01));
        list.add(new InstructionsForIntelligentControlModel(true, true, R.drawable.instructions_for_intelligent_control_02));
        list.add(new InstructionsForIntelligentControlModel(true, true, R.drawable.instructions_for_intelligent_control_03));
        list.add(new InstructionsForIntelligentControlModel(true, true, R.drawable.instructions_for_intelligent_control_04));
        list.add(new InstructionsForIntelligentControlModel(true, true, R.drawable.instructions_for_intelligent_control_05));
        list.add(new InstructionsForIntelligentControlModel(true, true, R.drawable.instructions_for_intelligent_control_06));

        return Observable.just(list);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper settles each scroll on a single item, so the horizontal list pages one
        // image at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // Touches are dropped while another window covers this one, and focus is requested so
        // remote key presses reach the list.
        recyclerView.setFilterTouchesWhenObscured(true);
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
    }


    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_instructions_for_intelligent_control;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // The very large count lets the list scroll on and on while getItemData wraps positions
        // over the real images.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItemData(int position) {

        // With an empty list, every position falls through to the default model with both arrows
        // hidden.
        if (list.size() > 0) {
            // The first position shows the first image with its left arrow hidden, since nothing
            // lies to its left.
            if (position == 0) {
                if (list.get(position) instanceof InstructionsForIntelligentControlModel)
                    return ((InstructionsForIntelligentControlModel) list.get(position)).setShowLeft(false);
            } else {
                if (position != Integer.MAX_VALUE - 1) {
                    // Positions wrap by modulo over the list size; for example, position 8 with
                    // six images gives index 2, and both arrows are shown.
                    if (list.get(position % list.size()) instanceof InstructionsForIntelligentControlModel)
                        return ((InstructionsForIntelligentControlModel) list.get(position % list.size())).setShowLeft(true).setShowRight(true);
                    else return list.get(position % list.size());
                } else {
                    if (list.get(position) instanceof InstructionsForIntelligentControlModel)
                        return ((InstructionsForIntelligentControlModel) list.get(position)).setShowRight(false);
                }
            }

        }
        // Fallback for an empty list or a non-model entry; its flags hide both arrows.
        return new InstructionsForIntelligentControlModel(false, false, R.drawable.instructions_for_intelligent_control_01);
    }

    private class ViewItemHolder extends AbsLoadMoreItemHolder<InstructionsForIntelligentControlModel> {

        private ImageView ivImg;
        private ImageView ivLeft;
        private ImageView ivRight;

        public ViewItemHolder(View itemView) {
            super(itemView);
            ivLeft = (ImageView) itemView.findViewById(R.id.iv_left);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            ivRight = (ImageView) itemView.findViewById(R.id.iv_right);
        }

        @Override
        public void setData(InstructionsForIntelligentControlModel data) {
            super.setData(data);

            // The image is passed to the image loader as a URI built from its drawable resource
            // id.
            ImageLoader.build().loadUrl(ivImg.getContext(), UriUtils.getUriForResourceId(data.getImgRes()), ivImg, true);
            ivLeft.setImageResource(R.drawable.hotel_left);
            ivRight.setImageResource(R.drawable.hotel_right);

            // INVISIBLE rather than GONE keeps the arrow's space, so the image does not shift when
            // an arrow is hidden.
            ivLeft.setVisibility(data.isShowLeft() ? View.VISIBLE : View.INVISIBLE);
            ivRight.setVisibility(data.isShowRight() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
