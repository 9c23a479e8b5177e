/*
 * Shows the leaderboard for one question set named by the id argument: a header with the current
 * user's rank, name and total time, above a vertical list of ranked users. setLayoutManager adds
 * the header to the list's RelativeLayout parent, places the list below it and installs a status
 * delegate that hides the header on empty or failed states. requestData fetches a ranking page,
 * fills the header on page 1 and returns that page's users. setLayoutManager must run before page
 * 1 arrives, because setupHeaderView uses the header text views it finds.
 */
package com.midelia.government.answer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.UserRankingInfoVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.StatusView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LeaderboardFragment extends AbstractLoadMoreListFragment {

    /**
     * Argument key for the question set id that is sent to the ranking request.
     */
    private static final String EXTRA_ID = "extra_id";

    private TextView mTvRanking;
    private TextView mTvName;
    private TextView mTvTime;
    private View mHeaderView;

    /**
     * Sent to the server unchanged with every page request.
     */
    private static final int PAGE_SIZE = 10;

    public static LeaderboardFragment newInstance(String id) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Observable<List<Object>> requestData(final int page) {
        // Without arguments the request is sent with an empty id.
        String id = getArguments() != null ? getArguments().getString(EXTRA_ID) : "";
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String orgProjectCode = AppCacheSettings.getFamilyInfo().getOrgProjectCode();
        return SelrorelFactory.getOldPeopleSinleton()
                .selectAnswerUserRankingFromComponentQuestionTvbox(
                        id, "2",
                        custGlobalId,
                        orgProjectCode,
                        page, PAGE_SIZE)
                .map(new Func1<DataValue<UserRankingInfoVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataValue<UserRankingInfoVo> value) {
                        // Only the first page's reply updates the header; later pages return list
                        // rows only.
                        if (page == 1) {
                            // The rank and time come from the reply; the name comes from the
                            // cached user, not from the server.
                            setupHeaderView(String.valueOf(value.getData().getUserRankingNum())
                                    , AppCacheSettings.getUser().getName(), DateUtils.timestampToSecond(value.getData().getTimeTotal()));
                        }
                        // The reply's data and its page are dereferenced directly; the rows are
                        // copied into a new List<Object> for the base class.
                        return new ArrayList<Object>(value.getData().getPage().getDataList());
                    }
                });
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        // Installed here so state changes can reach mHeaderView, which is created in the lines
        // below.
        setStatusViewDelegate(new LeaderboardFragmentStatusView());
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        // The list's parent must be a RelativeLayout, or this cast throws.
        RelativeLayout parentView = (RelativeLayout) recyclerView.getParent();
        mHeaderView = View.inflate(getContext(), R.layout.module_message_fragment_leaderboard_view_header, null);
        parentView.addView(mHeaderView);

        // Read after addView, which gives the header default RelativeLayout params. The header is
        // fixed at 193dp and pinned to the top.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
        layoutParams.height = DisplayHelper.dp2px(193);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // Puts the list below the view with id rl_header, which the inflated header layout must
        // contain for the list to sit under it.
        layoutParams1.addRule(RelativeLayout.BELOW, R.id.rl_header);

        // Two-color, top-to-bottom gradient for the header background, built with two zero and two
        // 100dp values passed to the helper.
        int[] colors = new int[]{Color.parseColor("#ff69f4bb"), Color.parseColor("#ff48d47c")};
        mHeaderView.findViewById(R.id.view_bg)
                .setBackground(ShapeDrawableUtils.createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM,
                        0, 0, DisplayHelper.dp2px(100), DisplayHelper.dp2px(100)));

        mTvRanking = (TextView) mHeaderView.findViewById(R.id.tv_ranking);
        mTvName = (TextView) mHeaderView.findViewById(R.id.tv_name);
        mTvTime = (TextView) mHeaderView.findViewById(R.id.tv_time);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
    }

    private void setupHeaderView(final String ranking, final String name, final String time) {
        // Posting to a header view runs the text updates on the UI thread, whatever thread the
        // mapping function runs on.
        mTvRanking.post(new Runnable() {
            @Override
            public void run() {
                mTvRanking.setText(ranking);
                mTvName.setText(name);
                mTvTime.setText(time);
            }
        });
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_fragment_item_leaderboard;
    }

    @Override
    public AbsLoadMoreItemHolder<AnswerUserVo> getItemHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    /**
     * Static, so it reaches nothing in the fragment and binds only from its item and adapter
     * position.
     */
    private static class ItemViewHolder extends AbsLoadMoreItemHolder<AnswerUserVo> {

        private TextView mTvItemRanking;
        private TextView mTvItemName;
        private TextView mTvItemTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvItemRanking = (TextView) getView(R.id.tv_item_ranking);
            mTvItemName = (TextView) getView(R.id.tv_item_name);
            mTvItemTime = (TextView) getView(R.id.tv_item_time);

            int normalColor = Color.parseColor("#ffffff");
            int selectColor = Color.parseColor("#D1000B");
            int borderWidth = DisplayHelper.dp2px(1);
            int cornerRadius = DisplayHelper.dp2px(12);
            // The three shape drawables differ only in border color; the helper combines them into
            // a state list for the item background.
            Drawable normalDrawable = ShapeDrawableUtils.createGradientDrawable(normalColor, normalColor, cornerRadius, borderWidth);
            Drawable selectDrawable = ShapeDrawableUtils.createGradientDrawable(normalColor, selectColor, cornerRadius, borderWidth);
            Drawable selectDrawable2 = ShapeDrawableUtils.createGradientDrawable(normalColor, selectColor, cornerRadius, borderWidth);
            Drawable stateListDrawable = ShapeDrawableUtils.crateStateDrawable(normalDrawable, selectDrawable, selectDrawable2);
            itemView.setBackground(stateListDrawable);
        }

        @Override
        public void setData(AnswerUserVo item) {
            super.setData(item);
            // Positions 0 to 2 get their own icon and text color; position 3 and later fall to the
            // default, and the row reads 4.
            switch (getAdapterPosition()) {
                case 0:
                    mTvItemRanking.setTextColor(Color.parseColor("#ff9600"));
                    mTvItemRanking.setBackgroundResource(R.drawable.module_message_icon_leaderboard_ranking_1);
                    break;
                case 1:
                    mTvItemRanking.setTextColor(Color.parseColor("#669EE4"));
                    mTvItemRanking.setBackgroundResource(R.drawable.module_message_icon_leaderboard_ranking_2);
                    break;
                case 2:
                    mTvItemRanking.setTextColor(Color.parseColor("#E37400"));
                    mTvItemRanking.setBackgroundResource(R.drawable.module_message_icon_leaderboard_ranking_3);
                    break;
                default:
                    mTvItemRanking.setTextColor(Color.parseColor("#666666"));
                    mTvItemRanking.setBackgroundResource(R.color.color_ffffff);
                    break;
            }
            mTvItemRanking.setGravity(Gravity.CENTER);
            // The rank shown is the adapter position plus one, so it depends entirely on the order
            // the server returns.
            mTvItemRanking.setText(String.valueOf(getAdapterPosition() + 1));
            mTvItemName.setText(item.getUserName());
            mTvItemTime.setText(DateUtils.timestampToSecond(item.getTimeTotal()));
        }
    }

    /**
     * Inner class, so the status callbacks can show and hide the fragment's header.
     */
    public class LeaderboardFragmentStatusView implements StatusView.StatusViewDelegateInterface {

        private ImageView mIvEmpty;

        @Override
        public void setup(String status, StatusView statusView) {
            if ("empty".equals(status)) {
                // The empty image is created once, on the first "empty" status, and reused after
                // that.
                if (mIvEmpty == null) {
                    mIvEmpty = new ImageView(statusView.getContext());
                    mIvEmpty.setImageResource(R.drawable.module_message_icon_leaderboard_empty);
                    statusView.addView(mIvEmpty);
                }
                mIvEmpty.setVisibility(View.VISIBLE);
                mHeaderView.setVisibility(View.GONE);
            } else if ("fails".equals(status)){
                // A failure hides the header but leaves any empty image as it was.
                mHeaderView.setVisibility(View.GONE);
            } else {
                // Any other status hides the empty image, if it was created, and shows the header
                // again.
                if (mIvEmpty != null) mIvEmpty.setVisibility(View.GONE);
                mHeaderView.setVisibility(View.VISIBLE);
            }
        }
    }
}
