/*
 * Shows notices in a four-column grid that pages in data through an Rx request, with a full-width
 * map entry at the head of the first page. requestData reads the type and sub-type from the
 * arguments and the project from the cached family info. It maps a successful, non-empty page to a
 * list of notices, and on page 1 it puts an Integer 0 at index 0. Position 0 then decides the
 * header's span, layout and holder, and every other position is a notice. The map entry reuses the
 * project, type and sub-type stored by requestData to open the map screen, and clicking a notice
 * opens its details with its index among the notices.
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
import com.sylavex.utils.image.ImageLoader;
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
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class MapMessageImageTextFragment extends AbstractLoadMoreListFragment {
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    private static final String KEY_SUB_TYPE = "key_sub_type";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    /**
     * Passed through convertPageSize as the page size of each request.
     */
    private final int PAGE_SIZE = 8;
    /**
     * The default item background, kept when the arguments carry no background, as with the
     * two-argument factory.
     */
    private int itemBgRes = R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10;
    /**
     * The notice total from the last non-empty response; it is only passed on to the details
     * screen.
     */
    private int totalCount;
    /**
     * 公告类型
     */
    private String type;
    /**
     * 子公告类型
     */
    private String subType;
    /**
     * 状态筛选，多个状态以逗号分隔
     */
    private String status = "4,5";
    /**
     * Set through setTitle and only passed on to the details screen.
     */
    private String title;
    /**
     * Filled by requestData from the cached family info and read by the map entry when it opens
     * the map.
     */
    private String projectId;
    /**
     * Keeps the default item background and asks for focus on the first item.
     */
    public static MapMessageImageTextFragment newInstance(String type, String subType) {
        MapMessageImageTextFragment fragment = new MapMessageImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MapMessageImageTextFragment newInstance(String type, String subType, @DrawableRes int itemBgRes) {
        MapMessageImageTextFragment fragment = new MapMessageImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Also lets the caller choose whether the first item takes focus.
     */
    public static MapMessageImageTextFragment newInstance(String type, String subType, @DrawableRes int itemBgRes, boolean isRequestFocusFirstItem) {
        MapMessageImageTextFragment fragment = new MapMessageImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key falls back to the current field value, so the default background stays.
        itemBgRes = getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
    }

    @Override
    protected Observable<List<Object>> requestData(final int page) {
        // Read again on every request, so type, subType and projectId are set before any row,
        // including the map entry, can exist to be clicked.
        type = getArguments().getString(KEY_TYPE);
        subType = getArguments().getString(KEY_SUB_TYPE);
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        projectId = familyModel.getProjectId();
        return SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox("", "", "",
                type, subType, familyModel.getProjectCode(), "",
                custGlobalId, "", "", "", "", "", "", "", "", "",
                projectId, "", status, "", page, convertPageSize(PAGE_SIZE))
                .map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<AfficheVo> response) {
                        List<Object> list = new ArrayList<>();
                        // A failed or empty page returns an empty list and leaves mMaxPage and
                        // totalCount as they were; on page 1 this also means there is no map
                        // entry.
                        if (response.isSuccess() && response.getDataList() != null && !response.getDataList().isEmpty()) {
                            list.addAll(response.getDataList());
                            mMaxPage = response.getMaxPage();
                            totalCount = response.getMaxCount();
                            // With 8 notices on page 1 the list holds 9 items: the Integer 0 and
                            // then the notices, so the first notice sits at adapter position 1.
                            if (page == 1) {
                                // 第一页在列表头插入地图入口占位
                                list.add(0, 0);
                            }
                        }
                        return list;
                    }
                });
    }

    @Override
    protected void showLoadMore() {
        // The more indicator is always hidden in this list.
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The map entry spans all 4 columns and each notice takes one, so positions 1 to 4
                // form the first notice row.
                return position == 0 ? 4 : 1;
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            int size = ScreenUtils.dpToPxInt(5);
            int size15 = ScreenUtils.dpToPxInt(15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Can be NO_POSITION (-1) while a view is detached. In Java -2 % 4 is -2, so it
                // falls to the default branch.
                int position = parent.getChildAdapterPosition(view);
                // Every item gets a 15dp top gap. Notices outside the first column also get a 5dp
                // left gap; the map entry (-1 here) gets none.
                switch ((position - 1) % 4) {
                    // Position 5 gives 4 % 4 = 0, the first column of the second notice row, so
                    // like position 1 it gets no left gap.
                    case -1:
                    case 0:
                        outRect.set(0, size15, 0, 0);
                        break;
                    case 2:
                    default:
                        outRect.set(size, size15, 0, 0);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemLayoutRes(int position) {
        if (position == 0) {
            return R.layout.item_latest_news_map;
        } else {
            return R.layout.module_message_item_message_image_text;
        }
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        // The viewType is the position (see getItemViewType), so only position 0 gets the header
        // holder.
        if (viewType == 0) {
            return new HeaderViewItemHolder(view);
        } else {
            return new ViewItemHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; getItemHolder depends on 0 meaning the map entry.
        return position;
    }

    private class HeaderViewItemHolder extends AbsLoadMoreItemHolder<Integer> {
        private ImageView ivMap;

        private HeaderViewItemHolder(View itemView) {
            super(itemView);
            ivMap = getView(R.id.iv_map);
            // Focus scales the map image up and back down.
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
            // Both the image and the whole row open the map, so a click on either one works.
            ivMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMapItemClick();
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMapItemClick();
                }
            });
        }

        private void onMapItemClick() {
            Intent intent = new Intent();
            // setClassName with a Context uses that context's package, so the target activity is
            // looked up in this app's package.
            intent.setClassName(getActivity(), "com.midelia.merchants.OverlayMapActivity");
            intent.putExtra("intent_key_data",new MapMessageVo(projectId, type, subType, "", "", ""));
            startActivity(intent);
        }
    }

    public class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> {

        private TextView tvTime;
        private TextView tvViews;
        private TextView tvIntro;
        private ImageView ivImg;
        private ImageView ivMark;
        private TextView tvLikesNumber;

        public ViewItemHolder(View itemView) {
            super(itemView);
            tvTime = getView(R.id.tv_time);
            tvViews = getView(R.id.tv_views);
            tvIntro = getView(R.id.tv_intro);
            ivImg = getView(R.id.iv_img);
            ivMark = getView(R.id.iv_mark);
            tvLikesNumber = getView(R.id.tv_read);
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        AnimatorUtils.scaleUp(v);
                    } else {
                        AnimatorUtils.scaleDown(v);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A first view by this user (personBrowseNum 0 or less) posts a MessageEvent
                    // before the counts rise.
                    if(data.getPersonBrowseNum()<=0){
                        EventBus.getDefault().post(new MessageEvent());
                    }
                    // The counts change only locally; notifyItemChanged rebinds the row, so
                    // setData switches the title to the read colour.
                    data.setBrowseNum(data.getBrowseNum()+1);
                    data.setPersonBrowseNum(data.getPersonBrowseNum()+1);
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    setLastPosition(getAdapterPosition());
                    // getAdapterPosition() - 1 leaves out the map entry: a notice at adapter
                    // position 3 is index 2 among the notices.
                    MessageDetailsActivity.open(getActivity(),
                            new MessageDetailsData(type, subType, getAdapterPosition() - 1,
                                    totalCount, title, status,data.getId(),MessageDetailsData.MODE_MAP));
                }
            });
            tvIntro.setVisibility(View.VISIBLE);
            // Runs after layout, once the height is known; a 120px-tall view with 28px text gets
            // floor(4.28) = 4 lines.
            tvIntro.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("tvIntro.getHeight==" + tvIntro.getHeight());
                    tvIntro.setLines((int) Math.floor(tvIntro.getHeight() / tvIntro.getTextSize()));
                }
            });
        }

        @Override
        public void setData(final AfficheVo data) {
            super.setData(data);
            // Set on every bind, from the argument or from the default background.
            itemView.setBackgroundResource(itemBgRes);
            ImageLoader.build().loadUrl(itemView.getContext(), data.getPhoto(), ivImg);
            tvIntro.setText(data.getTitle());
            // The publish timestamp is shown as year.month.day.
            tvTime.setText(String.format("发布时间: %s", DateUtils.timestampToDateString(data.getPublishTime(), "yyyy.MM.dd")));
            tvViews.setText(String.format("已%s人浏览", data.getBrowseNum()));
            if(data.getPersonBrowseNum()>0){
                tvIntro.setTextColor(getResources().getColor(R.color.color_666666));
            }else{
                tvIntro.setTextColor(getResources().getColor(R.color.color_333333));
            }
            tvLikesNumber.setText(String.format("已%s人点赞", data.getPraiseNum()));
            // Status "5" shows the mark; the default status filter "4,5" asks for both 4 and 5.
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
            // The view and like texts are filled above but kept hidden.
            tvViews.setVisibility(View.GONE);
            tvLikesNumber.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes effect on the next requestData and is also passed to the details screen.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // With arguments, the factory flag is used; the first two factories always set it to true.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        } else {
            return super.isRequestFocusFirstItem();
        }
    }
}
