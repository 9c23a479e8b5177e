/*
 * Shows the options of a single-choice vote as a focusable list, letting each row open its details
 * or cast a vote. requestData reads the ComponentVoteVo from the fragment arguments, keeps it in
 * mComponentVoteVo and emits its VoteItemVo list as a single page. The item count picks the
 * layout: more than six items give a three-column grid, otherwise a single column, and the same
 * count picks each row's layout and holder. A details click posts a switch event on
 * MessageSubject, and a vote click goes through RealNameAuthContext with a
 * SingleChoiceVoteRealNameAuthStrategy.
 */
package com.midelia.government.vote;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemVo;
import com.midelia.base.widget.CommonButton;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.VoteSeekBar;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.government.util.auth.RealNameAuthContext;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.imageloader.effects.RoundEffects;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.utils.DisplayHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SingleChoiceVoteActivitiesFragment extends AbstractLoadMoreListFragment {
    /**
     * Set in requestData and read by onItemVoteClick and every holder's setData, so rows and
     * clicks rely on a request having already run with a non-null argument.
     */
    protected ComponentVoteVo mComponentVoteVo;

    /**
     * The vote is stored under "extra_key_data", the same key that requestData and
     * setComponentVoteVo use.
     */
    public static SingleChoiceVoteActivitiesFragment newInstance(ComponentVoteVo componentVoteVo) {
        SingleChoiceVoteActivitiesFragment fragment = new SingleChoiceVoteActivitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_data", componentVoteVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Observable<List<Object>> requestData(int page) {
        // The page number is ignored, and the arguments are read again on each request, so a vote
        // stored by setComponentVoteVo appears on the next load.
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("extra_key_data");
            if (serializable != null) {
                mComponentVoteVo = (ComponentVoteVo) serializable;
                // The list holds the same VoteItemVo objects as the vote, so changes made to an
                // item elsewhere show up in the row bound to it.
                return Observable.just(mComponentVoteVo).map(new Func1<ComponentVoteVo, List<Object>>() {
                    @Override
                    public List<Object> call(ComponentVoteVo componentVoteVo) {
                        List<Object> datas = new ArrayList<>();
                        if (componentVoteVo.getVoteItemVos() != null) {
                            datas.addAll(componentVoteVo.getVoteItemVos());
                            // mMaxPage is set only when items exist; a null item list yields an
                            // empty page and leaves mMaxPage unchanged.
                            mMaxPage = 1;
                        }
                        return datas;
                    }
                });
            }
        }

        // With no arguments or no stored vote, mComponentVoteVo stays as it was and the list is
        // empty.
        return Observable.just(new ArrayList<Object>());
    }

    /**
     * Only updates the arguments, and does nothing when the fragment has none; the rows change
     * only after the next requestData.
     */
    public void setComponentVoteVo(ComponentVoteVo componentVoteVo) {
        if (getArguments() != null) {
            getArguments().putSerializable("extra_key_data", componentVoteVo);
        }
    }

    @Override
    public void changeLayoutManager(RequestFocusRecycleView list) {
        super.changeLayoutManager(list);
        // Applies this class's layout manager to mRequestFocusRecycleView once the base class has
        // run.
        setLayoutManager(mRequestFocusRecycleView);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView list) {
        // For example, seven items give the three-column staggered grid and six give a vertical
        // linear list.
        if (isHorizontalLayout()) {
            list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // The decoration is created and added only once, so calling this method again does not
            // stack another offset on every item.
            if (mItemDecoration == null) {
                mItemDecoration = new RecyclerView.ItemDecoration() {
                    int size6 = ScreenUtils.dpToPxInt(6);
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Each grid item gets a 6dp gap above it and no other margin.
                        outRect.set(0, size6, 0, 0);
                    }
                };
                list.addItemDecoration(mItemDecoration);
            }
        } else {
            list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * Holds the single grid decoration, so setLayoutManager can tell whether it has already been
     * added.
     */
    private RecyclerView.ItemDecoration mItemDecoration;

    /**
     * These two view types are the only values that getItemViewType returns.
     */
    public final int ITEM_VIEW_TYPE_IMAGE = 0;
    public final int ITEM_VIEW_TYPE_NOT_IMAGE = 1;

    @Override
    public int getItemViewType(int position) {
        Object data = getItemData(position);
        if (data instanceof VoteItemVo) {
            VoteItemVo voteItemVo = (VoteItemVo) data;
            // An item with a null or empty cover image gets the text-only type.
            return TextUtils.isEmpty(voteItemVo.getCoverImg())? ITEM_VIEW_TYPE_NOT_IMAGE : ITEM_VIEW_TYPE_IMAGE;
        }
        // Rows that are not VoteItemVo fall back to the image type.
        return ITEM_VIEW_TYPE_IMAGE;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // In the single-column layout both view types share one layout, because that holder
        // switches between image and text itself.
        if (isHorizontalLayout()) {
            return viewType != ITEM_VIEW_TYPE_IMAGE ? R.layout.module_message_item_horizontal_layout_vote_preview_not_image : R.layout.module_message_item_horizontal_layout_vote_preview_image;
        } else {
            return R.layout.module_message_item_vertical_layout_vote_preview_image;
        }
    }

    private boolean isHorizontalLayout() {
        // Decided again on every call from the current count, so the layout manager, layout
        // resource and holder all follow the same threshold.
        return getItemCount() > 6;
    }

    @Override
    public AbsLoadMoreItemHolder<VoteItemVo> getItemHolder(View view, int viewType) {
        if (isHorizontalLayout()) {
            // In the grid, the holder must match the layout chosen in getItemLayoutRes for the
            // same view type, or its getView lookups would find other views.
            return viewType == ITEM_VIEW_TYPE_IMAGE ? new ViewItemHorizontalLayoutImageHolder(view) : new ViewItemHorizontalLayoutNotImageHolder(view);
        } else {
            return new ViewItemVerticalLayoutImageHolder(view);
        }
    }

    /**
     * Posts an "event_switch_fragment" event that carries only the row position; the item itself
     * is not sent.
     */
    public void onItemDetailsClick(VoteItemVo item, int position) {
        ActivitesVoteEvent event = new ActivitesVoteEvent(null, "event_switch_fragment");
        MessageSubject.getInstance().notifyObserver(event.setPosition(position));
    }

    public void onItemVoteClick(VoteItemVo item, int position) {
        if (getActivity() != null) {
            // Stores the position before authentication starts.
            setLastPosition(position);
            // Real-name checking is requested only when the vote's real-name setting equals "2";
            // the strategy carries the item and row into the vote and result steps.
            new RealNameAuthContext((AbstractBaseActivity) getActivity(), "2".equals(mComponentVoteVo.getRealNameAuth()), new SingleChoiceVoteRealNameAuthStrategy(item, position));
        }
    }

    private void scrollToPosition(int position) {
        // A row that takes the focus while the list reloads has no position (-1), which
        // smoothScrollToPosition rejects: the reload failed and the options were gone.
        if (position != RecyclerView.NO_POSITION) {
            mRequestFocusRecycleView.smoothScrollToPosition(position);
        }
    }

    /**
     * Single-column row used for both view types: it shows the cover or the title, the vote count,
     * a progress bar, and the details and vote buttons.
     */
    public class ViewItemVerticalLayoutImageHolder extends AbsLoadMoreItemHolder<VoteItemVo> implements View.OnFocusChangeListener {
        /**
         * These initializers run right after super(itemView) returns, so the view lookups can use
         * the item view passed to it.
         */
        private ImageView mIvImg = (ImageView) getView(R.id.iv_img);
        private AppCompatTextView mTvContentText = (AppCompatTextView) getView(R.id.tv_content_text);
        private AppCompatTextView mTvPosition = (AppCompatTextView) getView(R.id.tv_position);
        private AppCompatTextView mTvVoteNumber = (AppCompatTextView) getView(R.id.tv_vote_number);
        private VoteSeekBar mSeekBar = (VoteSeekBar) getView(R.id.seek_bar);
        protected CommonButton mBtnActionDetails = (CommonButton) getView(R.id.btn_action_details);
        protected CommonButton mBtnActionVote = (CommonButton) getView(R.id.btn_action_vote);

        public ViewItemVerticalLayoutImageHolder(View itemView) {
            super(itemView);
            // 更多详情
            mBtnActionDetails.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#666666"));
            mBtnActionDetails.setText("详情");
            mBtnActionDetails
                    .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#666666"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();

            // The vote button gets its full style here; setData later replaces only its normal
            // style, based on how many votes remain.
            mBtnActionVote.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#D1000B"));
            mBtnActionVote
                    .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();

            mBtnActionDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so it reflects where the row
                    // sits at that moment, not where it was first bound.
                    onItemDetailsClick(data, getAdapterPosition());
                }
            });

            mBtnActionVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemVoteClick(data, getAdapterPosition());
                }
            });

            // Both buttons share one listener, so focus on either of them scrolls the whole row
            // into view.
            mBtnActionDetails.setOnFocusChangeListener(this);
            mBtnActionVote.setOnFocusChangeListener(this);
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            // Only gaining focus scrolls; losing focus does nothing.
            if (b) {
                scrollToPosition(getAdapterPosition());
            }
        }

        @Override
        public void setData(VoteItemVo data) {
            super.setData(data);
            // The label is one-based, so the row at adapter position 0 reads "1号作品".
            mTvPosition.setText(String.format("%s号作品", getAdapterPosition() + 1));
            mTvVoteNumber.setText(String.format("%s票", data.getVateTotal()));
            // The title is set in both branches but is visible only when there is no cover.
            if (TextUtils.isEmpty(data.getCoverImg())) {
                mTvContentText.setText(data.getTitle());
                mTvContentText.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the image's space, so text-only rows keep the
                // same size as image rows.
                mIvImg.setVisibility(View.INVISIBLE);
            } else {
                mTvContentText.setText(data.getTitle());
                mTvContentText.setVisibility(View.GONE);
                mIvImg.setVisibility(View.VISIBLE);
                ImageLoader.build().loadUrl(itemView.getContext(), data.getCoverImg())
                        .addEffects(new RoundEffects(DisplayHelper.dp2px(2)))
                        .into(mIvImg);
            }
            // The bar compares this item's vote count with the whole vote's total taken from
            // mComponentVoteVo.
            mSeekBar.setup(data.getVateTotal(), mComponentVoteVo.getVoteTotal());
            // Both branches reset the text, normal style and text color, so a recycled row that
            // showed the capped state does not carry it over to an item that still has votes.
            if (data.getVoteRemaining() > 0) {
                mBtnActionVote.setText("投票");
                mBtnActionVote
                        .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();
                mBtnActionVote.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#D1000B"));
            } else {
                mBtnActionVote.setText("已上限");
                mBtnActionVote
                        .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#DFDFDF"), Color.parseColor("#DFDFDF"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();
                mBtnActionVote.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * Grid row for items with a cover image: it shows the image, the one-based label, the vote
     * count and the two buttons, with no title or progress bar.
     */
    public class ViewItemHorizontalLayoutImageHolder extends AbsLoadMoreItemHolder<VoteItemVo> implements View.OnFocusChangeListener {
        private ImageView mIvImg = (ImageView) getView(R.id.iv_img);
        private AppCompatTextView mTvPosition = (AppCompatTextView) getView(R.id.tv_position);
        private AppCompatTextView mTvVoteNumber = (AppCompatTextView) getView(R.id.tv_vote_number);
        protected CommonButton mBtnActionDetails = (CommonButton) getView(R.id.btn_action_details);
        protected CommonButton mBtnActionVote = (CommonButton) getView(R.id.btn_action_vote);

        public ViewItemHorizontalLayoutImageHolder(View itemView) {
            super(itemView);
            // 更多详情
            mBtnActionDetails.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#666666"));
            mBtnActionDetails.setText("详情");
            mBtnActionDetails
                    .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#666666"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();

            mBtnActionVote.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#D1000B"));
            mBtnActionVote
                    .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();

            mBtnActionDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemDetailsClick(data, getAdapterPosition());
                }
            });

            mBtnActionVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemVoteClick(data, getAdapterPosition());
                }
            });

            mBtnActionDetails.setOnFocusChangeListener(this);
            mBtnActionVote.setOnFocusChangeListener(this);
        }

        @Override
        public void setData(VoteItemVo data) {
            super.setData(data);
            // The cover is loaded without an emptiness check because this holder is chosen only
            // for the image type, which needs a non-empty cover.
            ImageLoader.build().loadUrl(itemView.getContext(), data.getCoverImg())
                    .addEffects(new RoundEffects(DisplayHelper.dp2px(2)))
                    .into(mIvImg);
            mTvPosition.setText(String.format("%s号作品", getAdapterPosition() + 1));
            mTvVoteNumber.setText(String.format("%s票", data.getVateTotal()));
            // As in the other holders, the vote button is restyled on each bind, to the capped
            // grey look when no votes remain.
            if (data.getVoteRemaining() > 0) {
                mBtnActionVote.setText("投票");
                mBtnActionVote
                        .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();
                mBtnActionVote.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#D1000B"));
            } else {
                mBtnActionVote.setText("已上限");
                mBtnActionVote
                        .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#DFDFDF"), Color.parseColor("#DFDFDF"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();
                mBtnActionVote.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                scrollToPosition(getAdapterPosition());
            }
        }
    }

    /**
     * Grid row for items without a cover: the title takes the image's place.
     */
    public class ViewItemHorizontalLayoutNotImageHolder extends AbsLoadMoreItemHolder<VoteItemVo> implements View.OnFocusChangeListener {

        private AppCompatTextView mTvPosition = (AppCompatTextView) getView(R.id.tv_position);
        private AppCompatTextView mTvVoteNumber = (AppCompatTextView) getView(R.id.tv_vote_number);
        private AppCompatTextView mTvContent = (AppCompatTextView) getView(R.id.tv_content_text);
        protected CommonButton mBtnActionDetails = (CommonButton) getView(R.id.btn_action_details);
        protected CommonButton mBtnActionVote = (CommonButton) getView(R.id.btn_action_vote);

        public ViewItemHorizontalLayoutNotImageHolder(View itemView) {
            super(itemView);
            mBtnActionDetails.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#666666"));
            mBtnActionDetails.setText("详情");
            mBtnActionDetails
                    .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#666666"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();

            mBtnActionVote.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#D1000B"));
            mBtnActionVote
                    .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1))
                    .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();

            mBtnActionDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemDetailsClick(data, getAdapterPosition());
                }
            });

            mBtnActionVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemVoteClick(data, getAdapterPosition());
                }
            });

            mBtnActionDetails.setOnFocusChangeListener(this);
            mBtnActionVote.setOnFocusChangeListener(this);
        }

        @Override
        public void setData(VoteItemVo data) {
            super.setData(data);
            mTvPosition.setText(String.format("%s号作品", getAdapterPosition() + 1));
            mTvVoteNumber.setText(String.format("%s票", data.getVateTotal()));
            // The title is shown after eight leading spaces.
            mTvContent.setText(String.format("        %s", data.getTitle()));
            if (data.getVoteRemaining() > 0) {
                mBtnActionVote.setText("投票");
                mBtnActionVote
                        .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();
                mBtnActionVote.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#D1000B"));
            } else {
                mBtnActionVote.setText("已上限");
                mBtnActionVote
                        .addStyle(CommonButton.Style.NORMAL, Color.parseColor("#DFDFDF"), Color.parseColor("#DFDFDF"), DisplayHelper.dp2px(15), DisplayHelper.dp2px(1)).build();
                mBtnActionVote.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            // Same scrolling rule as the other holders: the row scrolls into view only when one of
            // its buttons gains focus.
            if (b) {
                scrollToPosition(getAdapterPosition());
            }
        }
    }
}
