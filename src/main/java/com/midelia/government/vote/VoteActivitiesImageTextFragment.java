/*
 * Shows a paged, four-column grid of announcement items fetched from the old-people service,
 * filtered by type, subtype and status, and opens an item's detail screen when it is clicked.
 * requestData builds the query for a given page and maps the reply to a plain list, which
 * ViewItemHolder binds one item at a time. A holder click goes to onItemClick, which marks the
 * item read locally and re-renders that row. It then starts the detail screen for a result with
 * request code 100 and records the view on the server. Factory arguments set the filters, the item
 * background and whether the first item takes focus.
 */
package com.midelia.government.vote;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheMsgVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.MessageEvent;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @class describe 社区动态投票列表
 */
public class VoteActivitiesImageTextFragment extends AbstractLoadMoreListFragment {
    /**
     * Argument keys read back in onViewCreated, requestData and isRequestFocusFirstItem; KEY_TYPES
     * and KEY_SUB_TYPES hold the list values and, when absent, fall back to the single type and
     * subtype.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_SUB_TYPE = "key_sub_type";
    public static final String KEY_SUB_TYPES = "key_sub_types";
    public static final String KEY_TYPES = "key_types";
    public static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    public static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    /**
     * Recomputed from the arguments on every requestData call, so they hold the filter of the
     * latest request.
     */
    protected String type, subType;
    private String title;
    private String types;
    private String subTypes;
    private int totalCount;
    /**
     * Single-type factory with no background argument, so itemBgRes keeps its field default;
     * first-item focus is requested.
     */
    public static VoteActivitiesImageTextFragment newInstance(String type, String subType) {
        VoteActivitiesImageTextFragment fragment = new VoteActivitiesImageTextFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putString(KEY_SUB_TYPE, subType);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static VoteActivitiesImageTextFragment newInstance(String type, String subType, @DrawableRes int itemBgRes) {
        VoteActivitiesImageTextFragment fragment = new VoteActivitiesImageTextFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putString(KEY_SUB_TYPE, subType);
        args.putInt(KEY_ITEM_BG_RES, itemBgRes);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * List factory: the single type and subtype are stored as empty strings while types and
     * subTypes carry the real filter that requestData sends to the server.
     */
    public static VoteActivitiesImageTextFragment newInstance(@DrawableRes int itemBgRes, boolean isRequestFocusFirstItem, String types, String subTypes) {
        VoteActivitiesImageTextFragment fragment = new VoteActivitiesImageTextFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, "");
        args.putString(KEY_TYPES, types);
        args.putString(KEY_SUB_TYPE, "");
        args.putString(KEY_SUB_TYPES, subTypes);
        args.putInt(KEY_ITEM_BG_RES, itemBgRes);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(args);
        return fragment;
    }

    public static VoteActivitiesImageTextFragment newInstance(String type, String subType, @DrawableRes int itemBgRes, boolean isRequestFocusFirstItem) {
        VoteActivitiesImageTextFragment fragment = new VoteActivitiesImageTextFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putString(KEY_SUB_TYPE, subType);
        args.putInt(KEY_ITEM_BG_RES, itemBgRes);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Default item background, replaced in onViewCreated only when the arguments carry
     * KEY_ITEM_BG_RES; every ViewItemHolder.setData call reads it.
     */
    public int itemBgRes = R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10;
    public final int PAGE_SIZE = 8;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemBgRes = getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
    }
    /**
     * Status filter sent with each query; setStatus replaces it, and the new value applies from
     * the next requestData call because it is read when the request is built.
     */
    private String status = "4,5";



    @Override
    protected Observable<List<Object>> requestData(int page) {
        type = getArguments().getString(KEY_TYPE);
        subType = getArguments().getString(KEY_SUB_TYPE, "");
        // A subtype of "0" is sent as an empty string. Example: newInstance("2", "0") gives type
        // "2" and subType "", and with no list keys present, types becomes "2" and subTypes "".
        if ("0".equals(subType)) {
            subType = "";
        }
        // The list factory's type and subtype lists are sent in place of the single values.
        types = getArguments().getString(KEY_TYPES, type);
        subTypes = getArguments().getString(KEY_SUB_TYPES, subType);

        // The cached family info supplies the project id, sent as the admin level, and the project
        // code; the cached user supplies the global id.
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String adminLevel = familyInfo.getProjectId();
        String projectCode = familyInfo.getProjectCode();

        // The parameters are positional: only types, subtypes, project code, user id, admin level,
        // status, page and page size carry values, and every other filter is blank.
        return SelrorelFactory.getOldPeopleSinleton().queryAfficheListFromMsgTvbox("", "",
                types, subTypes, projectCode, "", custGlobalId, "", "", "", "", "", "", "",
                "", adminLevel, "", status, "", page, convertPageSize(PAGE_SIZE))
                .map(new Func1<DataPageValue<AfficheMsgVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<AfficheMsgVo> value) {
                        List<Object> result = new ArrayList<>();
                        // A failed or empty page yields an empty list and leaves mMaxPage as it
                        // was; only a successful, non-empty page updates it from the server's max
                        // page.
                        if (value.isSuccess() && value.getDataList() != null && !value.getDataList().isEmpty()) {
                            result.addAll(value.getDataList());
                            mMaxPage = value.getMaxPage();
                        }
                        return result;
                    }
                });
    }

    @Override
    protected void showLoadMore() {
        // Overridden to keep the more-items indicator hidden instead of showing it.
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView rvView) {
        // Four columns; the decoration below indents every item except the first in its row by 5dp
        // and adds 15dp above every item. Example: adapter position 5 gives 5 % 4 = 1, so a 5dp
        // left gap; position 8 gives 0, so no left gap.
        rvView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int size = ScreenUtils.dpToPxInt(5);
            int size15 = ScreenUtils.dpToPxInt(15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(parent.getChildAdapterPosition(view) % 4 == 0 ? 0 : size, size15, 0, 0);
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Every factory stores this flag; without arguments the base class decides.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }
        return super.isRequestFocusFirstItem();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_message_image_text;
    }

    @Override
    public AbsLoadMoreItemHolder<AfficheMsgVo> getItemHolder(View itemView, int viewType) {
        return new ViewItemHolder(itemView);
    }

    public class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheMsgVo> {
        private TextView tvTime;

        private TextView tvViews;
        private TextView tvIntro;
        private ImageView ivImg;
        private ImageView ivMark;
        private TextView tvLikesNumber;

        public ViewItemHolder(View view) {
            super(view);
            tvTime = getView(R.id.tv_time);
            tvViews = getView(R.id.tv_views);
            tvIntro = getView(R.id.tv_intro);
            ivImg = getView(R.id.iv_img);
            ivMark = getView(R.id.iv_mark);
            tvLikesNumber = getView(R.id.tv_read);
            // Focused items scale up and items losing focus scale back down.
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        AnimatorUtils.scaleUp(view);
                    } else {
                        AnimatorUtils.scaleDown(view);
                    }
                }

            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the holder's bound data and current adapter position to the fragment's
                    // onItemClick.
                    onItemClick(data, getAdapterPosition());
                }
            });

            tvIntro.setVisibility(View.VISIBLE);
            // 按控件高度和字号计算可显示的行数
            tvIntro.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("tvIntro.getHeight==" + tvIntro.getHeight());
                    // Posted so it runs after layout, when getHeight returns the real height.
                    // Example: a 130px height and 40px text size give 3.25, floored to 3 lines.
                    tvIntro.setLines((int) Math.floor(tvIntro.getHeight() / tvIntro.getTextSize()));
                }
            });
        }

        @Override
        public void setData(AfficheMsgVo data) {
            super.setData(data);
            // The background is set on each bind from the fragment's itemBgRes.
            itemView.setBackgroundResource(itemBgRes);
            ImageLoader.build().loadUrl(itemView.getContext(), data.getPhoto(), ivImg);
            tvIntro.setText(data.getTitle());
            // The start timestamp is shown after the label, formatted as yyyy.MM.dd.
            tvTime.setText(String.format("发布时间: %s", DateUtils.timestampToDateString(data.getStartTime(), "yyyy.MM.dd")));
            tvViews.setText(String.format("已%s人浏览", data.getBrowseNum()));
            // Viewed items get the lighter grey title and unviewed ones the darker grey;
            // onItemClick increments the count, so the row turns lighter after notifyItemChanged.
            if (data.getPersonBrowseNum().intValue() > 0) {// >0 表示已经看过了
                tvIntro.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvIntro.setTextColor(getResources().getColor(R.color.color_333333));
            }
            tvLikesNumber.setText(String.format("已%s人点赞", data.getPraiseNum()));

            // Status "5" shows the mark image and any other status hides it, so a reused holder
            // never keeps a stale mark.
            if ("5".equals(data.getStatus())) {
                ivMark.setVisibility(View.VISIBLE);
            } else {
                ivMark.setVisibility(View.GONE);
            }

            // Both counters are hidden on every bind, even though their text was set above.
            tvLikesNumber.setVisibility(View.GONE);
            tvViews.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from a holder click. The read check uses the count before the increment, so a
     * MessageEvent is posted only when the item had not been viewed.
     */
    public void onItemClick(AfficheMsgVo data, final int pos) {
        if (data.getPersonBrowseNum() <= 0) {//已读，申请刷新投票通知界面
            EventBus.getDefault().post(new MessageEvent());
        }
        // The counts are bumped locally so the row redraws as read without reloading the page.
        data.setBrowseNum(data.getBrowseNum() + 1);
        data.setPersonBrowseNum(data.getPersonBrowseNum() + 1);
        mAdapter.notifyItemChanged(pos);
        setLastPosition(pos);
        // Opens the detail screen with the item id and a fixed model key, started for a result
        // with request code 100.
        ARouter.getInstance().build("/module_message/activity/appointment_type_details").withString("extra_key_data", data.getId())
                .withString("extra_key_model", "model_activities_vote_page").navigation(getActivity(), 100);


        // 已读，记录浏览信息
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        // Records the view on the server separately from navigation; success and failure are only
        // logged, so a failed call does not undo the local count changes.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(custGlobalId, data.getId(),
                        "3", "0", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }
}
