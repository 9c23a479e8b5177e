/*
 * Shows a paged grid of notices filtered by type and subtype, with a full-width map tile as the
 * first cell. requestData builds each page from the cached family and user. It fills the shared
 * fields type, subType, projectId, totalCount and the inherited mMaxPage, and puts the integer 0
 * first on page one. The layout, view type and holder methods then use position 0 to draw that map
 * tile. Clicking the map opens an overlay map activity for the latest request's project and types;
 * clicking a notice raises its counts locally and opens the detail screen with its index among the
 * notices.
 */
package com.midelia.government.common;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.common.MapMessageVo;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class MapMessageFragment extends AbstractLoadMoreListFragment {

    /**
     * Argument keys. Type and subtype are read again on every request; the background is read when
     * the view is built, and the focus flag whenever it is queried.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_SUB_TYPE = "key_sub_type";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";

    /**
     * Requested page size, passed through convertPageSize before the call.
     */
    private final int PAGE_SIZE = 12;

    /**
     * type, subType and projectId stay null until the first requestData call fills them; the map
     * click and the notice detail screen read them after that.
     */
    private String type;
    private String subType;
    private int itemBgRes = R.drawable.module_message_selector_item_message_bg;
    private String projectId;

    /**
     * Set only through setTitle and passed unchanged to the detail screen.
     */
    private String title;
    /**
     * Total notice count from the last non-empty page; stays 0 if every response was empty or
     * failed.
     */
    private int totalCount;
    /**
     * 公告状态
     */
    private String status = "4,5";

    /**
     * Keeps the default item background and asks for focus on the first item.
     */
    public static MapMessageFragment newInstance(String type, String subType) {
        MapMessageFragment newFragment = new MapMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Like the two-argument form, but with a custom item background.
     */
    public static MapMessageFragment newInstance(String type, String subType, @DrawableRes int bgRes) {
        MapMessageFragment newFragment = new MapMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * The only form that lets the caller turn off focusing the first item.
     */
    public static MapMessageFragment newInstance(String type, String subType, @DrawableRes int bgRes, boolean isRequestFocusFirstItem) {
        MapMessageFragment newFragment = new MapMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the field's default when the argument is absent, as with the two-argument
        // newInstance.
        itemBgRes = getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
    }

    @Override
    protected Observable<List<Object>> requestData(final int page) {
        type = getArguments().getString(KEY_TYPE);
        subType = getArguments().getString(KEY_SUB_TYPE);

        // Both cached values are used directly, so a cached family and user must exist before any
        // page loads.
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        final String custId = AppCacheSettings.getUser().getCustGlobalId();
        projectId = familyInfo.getProjectId();

        // Only type, subtype, project code, publisher, participant project, status and paging are
        // filled; every other filter is sent as an empty string.
        return SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox(
                "", // 查询内容
                "", // 查询开始时间
                "", // 查询结束时间
                type, // 公告类型
                subType, // 公告子类型
                familyInfo.getProjectCode(), // 用户所在城市编码
                "", // 广播指令
                custId, // 发布者
                "", // nemCode
                "", // 权重
                "", // 推荐位置（0热点，1便民）
                "", // 自定义子类型编码（1习惯风俗2常用号码）
                "", // 主动创建省
                "", // 主动创建市
                "", // 主动创建县
                "", // 主动创建项目编码
                "", // 参与人id
                projectId, // 参与人项目id
                "", // 参与人状态
                status, // 公告状态
                "", // 排序 按创建时间排序（time）浏览(br)排序
                page, // 分页页码
                convertPageSize(PAGE_SIZE) // 分页每页数据量(Integer)
        ).map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
            @Override
            public List<Object> call(DataPageValue<AfficheVo> avoDataPageValue) {
                List<Object> data = new ArrayList<>();
                // A failed or empty page gives an empty list and leaves mMaxPage and totalCount at
                // their earlier values.
                if (avoDataPageValue.isSuccess() && avoDataPageValue.getDataList() != null && !avoDataPageValue.getDataList().isEmpty()) {
                    data.addAll(avoDataPageValue.getDataList());
                    mMaxPage = avoDataPageValue.getMaxPage();
                    totalCount = avoDataPageValue.getMaxCount();
                    // The integer 0 goes first on page one only, so a full first page of 12
                    // notices gives 13 items with the map at adapter position 0; if page one is
                    // empty, no map cell appears.
                    if (page == 1)
                        data.add(0, 0); // 添加地图
                }
                return data;
            }
        });
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recycleView) {
        // Three columns; the span lookup below makes position 0 fill a whole row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycleView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 3 : 1; // 地图占3个位置
            }
        });

        recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Computed once per decoration; 3.5dp padding on every side leaves a 7dp gap between
            // neighbouring cells.
            int size3d5 = ScreenUtils.dpToPxInt(3.5f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(size3d5, size3d5, size3d5, size3d5);
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the default "4,5" filter; it applies from the next request on and is also passed to
     * the detail screen.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Without arguments the base class decides; the two shorter newInstance forms always store
        // true.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }
        return super.isRequestFocusFirstItem();
    }

    @Override
    public int getItemLayoutRes(int position) {
        // Position 0 always gets the map layout, matching the header cell added by requestData.
        return position == 0 ? R.layout.item_latest_news_map : R.layout.module_message_item_latest_news_title;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        // Because getItemViewType returns the position itself, only the first cell gets viewType
        // 0; the bool resource picks which notice holder styles the other cells.
        if (viewType == 0)
            return new HeaderViewItemHolder(view);
        else return getResources().getBoolean(R.bool.item_bg_is_change) ? new NewViewItemHolder(view) : new ViewItemHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so getItemHolder can tell the map cell apart by
        // position alone.
        return position;
    }

    /**
     * Holder for the map cell; its bound data is the integer 0 and is never read.
     */
    private class HeaderViewItemHolder extends AbsLoadMoreItemHolder<Integer> {
        private ImageView ivMap = (ImageView) getView(R.id.iv_map);

        private HeaderViewItemHolder(View itemView) {
            super(itemView);
            // The map image scales up while focused and back down when focus leaves.
            ivMap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        AnimatorUtils.scaleUp(v);
                    } else {
                        AnimatorUtils.scaleDown(v);
                    }
                }
            });
            // The image and the whole cell both open the map, so either one can take the click.
            ivMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMapItemClick();
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMapItemClick();
                }
            });
        }

        /**
         * Starts the activity by class name; the payload carries the project id, type and subtype
         * from the latest request, with its last three fields empty.
         */
        private void onMapItemClick() {
            Intent intent = new Intent();
            intent.setClassName(getActivity(), "com.midelia.merchants.OverlayMapActivity");
            intent.putExtra("intent_key_data", new MapMessageVo(projectId, type, subType, "", "", ""));
            startActivity(intent);
        }
    }

    //统一的颜色处理
    public class NewViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> {
        /**
         * Holder used when item_bg_is_change is true; unlike ViewItemHolder it adds no focus
         * animation and shows unread titles in dark grey.
         */
        private TextView tvTitle;
        private TextView tvStatics;
        private TextView tvIssueTime;
        private TextView tvMsgPriority;
        private ImageView ivMark; // 置顶标示


        public NewViewItemHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvStatics = (TextView) itemView.findViewById(R.id.tv_statics);
            tvIssueTime = (TextView) itemView.findViewById(R.id.tv_issue_time);
            tvMsgPriority = (TextView) itemView.findViewById(R.id.tv_msg_priority);
            ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The check runs before the increment, so the event is posted only on this
                    // person's first visit.
                    if (data.getPersonBrowseNum() <= 0) {
                        // 需刷新红点
                        EventBus.getDefault().post(new MessageEvent());
                    }
                    // Counts are raised locally, and notifyItemChanged rebinds the cell so the new
                    // viewer count and the read colour show at once.
                    data.setBrowseNum(data.getBrowseNum() + 1);
                    data.setPersonBrowseNum(data.getPersonBrowseNum() + 1);
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    setLastPosition(getAdapterPosition());
                    // Subtracting 1 skips the map cell: the notice at adapter position 3 is index
                    // 2 in what the detail screen gets.
                    MessageDetailsActivity.open(getActivity(), new MessageDetailsData(type, subType, getAdapterPosition() - 1, totalCount, title, status,data.getId(),MessageDetailsData.MODE_MAP));
                }
            });
        }

        @Override
        public void setData(AfficheVo data) {
            super.setData(data);
            tvTitle.setText(data.getTitle());
            tvStatics.setText(String.format("已%s人浏览", data.getBrowseNum()));
            tvIssueTime.setText(DateUtils.timestampToDateString(data.getPublishTime(), "yyyy-MM-dd"));
            itemView.setBackgroundResource(itemBgRes);
            // Notices this person has already opened get a lighter grey title; unread ones get a
            // darker one.
            if (data.getPersonBrowseNum() > 0) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            }
            // Priority codes "11" and "10" both show the urgent label and "01" shows the important
            // label; any other code hides the badge.
            switch (data.getPriority()) {
                case "11":
                case "10":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("紧急");
                    break;
                case "01":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("重要");
                    break;
                default:
                    tvMsgPriority.setVisibility(View.GONE);
                    break;
            }

            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);// 0: 草稿  4: 发布 5: 置顶
        }
    }


    //特殊的颜色处理
    public class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> {
        /**
         * Holder used when item_bg_is_change is false; it adds a focus scale animation and draws
         * unread titles in white.
         */
        private TextView tvTitle;
        private TextView tvStatics;
        private TextView tvIssueTime;
        private TextView tvMsgPriority;
        private ImageView ivMark; // 置顶标示


        public ViewItemHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvStatics = (TextView) itemView.findViewById(R.id.tv_statics);
            tvIssueTime = (TextView) itemView.findViewById(R.id.tv_issue_time);
            tvMsgPriority = (TextView) itemView.findViewById(R.id.tv_msg_priority);
            ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);

            // Scales the whole cell up on focus and back down when focus leaves.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        AnimatorUtils.scaleUp(view);
                    } else {
                        AnimatorUtils.scaleDown(view);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same click flow as NewViewItemHolder: an event on the first personal view, a
                    // local count bump, a rebind, then the detail screen at position minus 1.
                    if (data.getPersonBrowseNum() <= 0) {
                        // 需刷新红点
                        EventBus.getDefault().post(new MessageEvent());
                    }
                    data.setBrowseNum(data.getBrowseNum() + 1);
                    data.setPersonBrowseNum(data.getPersonBrowseNum() + 1);
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    setLastPosition(getAdapterPosition());
                    MessageDetailsActivity.open(getActivity(), new MessageDetailsData(type, subType, getAdapterPosition() - 1, totalCount, title, status,data.getId(),MessageDetailsData.MODE_MAP));
                }
            });

        }

        @Override
        public void setData(AfficheVo data) {
            super.setData(data);
            tvTitle.setText(data.getTitle());
            tvStatics.setText(String.format("已%s人浏览", data.getBrowseNum()));
            tvIssueTime.setText(DateUtils.timestampToDateString(data.getPublishTime(), "yyyy-MM-dd"));
            itemView.setBackgroundResource(itemBgRes);
            // Notices already opened turn grey; unread ones stay white.
            if (data.getPersonBrowseNum() > 0) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_666666));

            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_ffffff));

            }
            switch (data.getPriority()) {
                case "11":
                case "10":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("紧急");
                    break;
                case "01":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("重要");
                    break;
                default:
                    tvMsgPriority.setVisibility(View.GONE);
                    break;
            }
            // The pin mark shows only for status "5".
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
        }
    }
}
