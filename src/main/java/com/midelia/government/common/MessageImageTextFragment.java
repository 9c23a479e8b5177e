/*
 * Shows a paged, four-column grid of notice items fetched from a remote page-list call, filtered
 * by one type and sub-type or by type and sub-type lists, plus a status list. The static factories
 * put the filters, item background and first-item focus flag in the arguments and attach a click
 * component, which onViewCreated rebuilds from the arguments when it is absent. requestData reads
 * the filters back on every page load, maps each response into list items and records the page and
 * total counts. Each item holder binds one notice and on click raises its browse counts, refreshes
 * the row and passes a reused wrapper to the component.
 */
package com.midelia.government.common;

import android.graphics.Color;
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
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.bridge.AllMessageDetailsItemComponent;
import com.midelia.government.common.bridge.MessageDetailsItemComponent;
import com.midelia.government.common.bridge.MessageItemInterface;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class MessageImageTextFragment extends AbstractLoadMoreListFragment {

    /**
     * Passed through convertPageSize as the page size of every request.
     */
    private final int PAGE_SIZE = 8;
    /**
     * Total item count from the last non-empty page, handed to the click component with each
     * click.
     */
    private int totalCount;
    /**
     * Set only through setTitle, so it stays null unless that is called; passed to the click
     * component on item click.
     */
    private String title;
    /**
     * Status filter sent with every request and copied into the click wrapper; a value given to
     * setStatus applies to the pages loaded after the call.
     */
    private String status = "4,5";// 状态
    @DrawableRes
    private int itemBgRes = R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10;
    private static final String KEY_TYPE = "key_type";
    /**
     * This and the other three type fields are reloaded from the arguments at the start of every
     * requestData call.
     */
    private String type;
    private static final String KEY_TYPES = "key_types";
    private String types;
    private static final String KEY_SUB_TYPE = "key_sub_type";
    private String subType;
    private static final String KEY_SUB_TYPES = "key_sub_types";
    private String subTypes;
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";// 是否请求焦点
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    /**
     * Receives item clicks; while null, a click only updates counts and the remembered position.
     */
    private MessageItemInterface<AfficheBaseVo> mMessageItemInterface;
    /**
     * One wrapper reused across clicks: created on the first click, then refilled with the clicked
     * notice, white color and current status.
     */
    private AfficheBaseVo mAfficheBaseVo;

    /**
     * Single-type factory that keeps the default item background and focuses the first item.
     */
    public static MessageImageTextFragment newInstance(String type, String subType) {
        MessageImageTextFragment fragment = new MessageImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        // The component is held only on this instance, not in the arguments. A fragment rebuilt
        // from its bundle builds it again from the stored types in onViewCreated.
        fragment.setComponent(new MessageDetailsItemComponent(type,subType));
        return fragment;
    }

    /**
     * Same as the two-argument factory but stores a custom item background.
     */
    public static MessageImageTextFragment newInstance(String type, String subType, @DrawableRes int itemBgRes) {
        MessageImageTextFragment fragment = new MessageImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        fragment.setComponent(new MessageDetailsItemComponent(type,subType));
        return fragment;
    }

    /**
     * @param itemBgRes                   item背景资源
     * @param isRequestFocusFirstItem     是否请求第一项焦点
     * @param types                       父类型
     * @param subTypes                    子类型
     * @return 新的fragment
     */
    public static MessageImageTextFragment newInstance(@DrawableRes int itemBgRes, boolean isRequestFocusFirstItem, String types, String subTypes) {
        MessageImageTextFragment fragment = new MessageImageTextFragment();
        Bundle bundle = new Bundle();
        // Blank single type and sub-type are stored next to the lists, so requestData sends both
        // the blanks and the lists; the presence of KEY_TYPES is what makes onViewCreated pick the
        // list component.
        bundle.putString(KEY_TYPE, "");
        bundle.putString(KEY_TYPES, types);
        bundle.putString(KEY_SUB_TYPE, "");
        bundle.putString(KEY_SUB_TYPES, subTypes);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        fragment.setComponent(new AllMessageDetailsItemComponent(types, subTypes));
        return fragment;
    }

    /**
     * General single-type factory where the caller chooses both background and focus behavior.
     */
    public static MessageImageTextFragment newInstance(String type, String subType, @DrawableRes int itemBgRes, boolean isRequestFocusFirstItem) {
        MessageImageTextFragment fragment = new MessageImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        fragment.setComponent(new MessageDetailsItemComponent(type,subType));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the field's default drawable when the key is absent, as with the two-argument
        // factory.
        itemBgRes = getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
        // A component set by a factory or setComponent is kept; one is built from the arguments
        // only when none is held.
        if (mMessageItemInterface == null) {
            if (getArguments().containsKey(KEY_TYPES)) {
                setComponent(new AllMessageDetailsItemComponent(getArguments().getString(KEY_TYPES), getArguments().getString(KEY_SUB_TYPES)));
            } else {
                setComponent(new MessageDetailsItemComponent(getArguments().getString(KEY_TYPE), getArguments().getString(KEY_SUB_TYPE)));
            }
        }
    }

    @Override
    protected Observable<List<Object>> requestData(int currentSize) {
        type = getArguments().getString(KEY_TYPE);
        types = getArguments().getString(KEY_TYPES);
        subType = getArguments().getString(KEY_SUB_TYPE);
        subTypes = getArguments().getString(KEY_SUB_TYPES);
        // Needs a cached family and user, both dereferenced before any request is made.
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        String fromId = AppCacheSettings.getUser().getCustGlobalId();
        String projectId = familyModel.getProjectId();
        // The page size goes through the base class's convertPageSize before it is sent.
        return SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox("",type,subType,types,subTypes, familyModel.getProjectCode(),"",fromId,"","","","","","","","","",projectId,"",status,"",currentSize, convertPageSize(PAGE_SIZE))
                .map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<AfficheVo> value) {
                        List<Object> list = new ArrayList<Object>();
                        // A failed, null or empty page maps to an empty list and leaves mMaxPage
                        // and totalCount at their earlier values.
                        if (value.isSuccess()
                                && value.getDataList() != null
                                && !value.getDataList().isEmpty()) {
                            list.addAll(value.getDataList());
                            // Stored in the base class's mMaxPage field.
                            mMaxPage = value.getMaxPage();
                            totalCount = value.getMaxCount();
                        }
                        return list;
                    }
                });
    }

    @Override
    protected void showLoadMore() {
        // Keeps the more-items indicator hidden whenever the base class would show it.
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView listView) {
        // Four columns; the decoration's modulo below depends on this count.
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {

            final int size = ScreenUtils.dpToPxInt(5f);
            final int size15 = ScreenUtils.dpToPxInt(15f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 15dp of top space, and items outside the first column also get
                // 5dp on the left. Example: adapter position 4 gives 4 % 4 == 0, so no left
                // offset, while position 5 gets 5dp.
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
        // Without arguments this defers to the base class; with arguments but no flag key,
        // getBoolean yields false.
        return getArguments() == null ? super.isRequestFocusFirstItem() : getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_message_image_text;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View inflate, int viewType) {
        return new ViewItemHolder(inflate);
    }

    /**
     * A non-null component set here is never replaced by onViewCreated, which only fills a null
     * one.
     */
    public void setComponent(MessageItemInterface<AfficheBaseVo> component) {
        mMessageItemInterface = component;
    }

    /**
     * Binds one notice into a grid cell and reacts to focus and click.
     */
    public class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> {

        private final TextView tvViews;
        private final TextView tvIntro;
        private final ImageView ivImg;
        private final TextView tvTime;
        private final ImageView ivMark;
        private final TextView tvLikesNumber;

        public ViewItemHolder(View itemView) {
            super(itemView);
            tvTime = ((TextView) getView(R.id.tv_time));
            tvViews = ((TextView) getView(R.id.tv_views));
            tvIntro = ((TextView) getView(R.id.tv_intro));
            ivImg = ((ImageView) getView(R.id.iv_img));
            ivMark = ((ImageView) getView(R.id.iv_mark));
            tvLikesNumber = (TextView) getView(R.id.tv_read);
            // A focused cell scales up and scales back down when focus leaves it.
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
                    // The event is posted only on this person's first view of the notice, checked
                    // before the counts are raised.
                    if (data.getPersonBrowseNum() <= 0) {
                        EventBus.getDefault().post(new MessageEvent());
                    }
                    data.setBrowseNum(data.getBrowseNum() + 1);
                    data.setPersonBrowseNum(data.getPersonBrowseNum() + 1);
                    // Rebinding shows the raised counts and switches the title to the viewed
                    // color, since setData picks the color from the personal count.
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    // Records the clicked position with the base class.
                    setLastPosition(getAdapterPosition());
                    if (mMessageItemInterface != null) {
                        if (mAfficheBaseVo == null) {
                            mAfficheBaseVo = new AfficheBaseVo(data, Color.parseColor("#ffffff"), status);
                        } else {
                            mAfficheBaseVo.setAfficheVo(data);
                            mAfficheBaseVo.setBgColor(Color.parseColor("#ffffff"));
                            mAfficheBaseVo.setStatusList(status);
                        }
                        // Receives the adapter position, the total from the last loaded page and
                        // the title given to setTitle.
                        mMessageItemInterface.onItemClick(getActivity(), getAdapterPosition(), totalCount, title, mAfficheBaseVo);
                    }
                }
            });
            tvIntro.setVisibility(View.VISIBLE);
            // Posted so it runs after layout, when the height is known; the line count is how many
            // text-size units fit. Example: a height of 120px with 40px text size gives 3 lines.
            tvIntro.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("tvIntro.getHeight==" + tvIntro.getHeight());
                    tvIntro.setLines((int) Math.floor(tvIntro.getHeight() / tvIntro.getTextSize()));
                }
            });
        }

        @Override
        public void setData(AfficheVo data) {
            super.setData(data);
            // Set on every bind so recycled cells take the current itemBgRes.
            itemView.setBackgroundResource(itemBgRes);
            ImageLoader.build().loadUrl(itemView.getContext(), data.getPhoto(), ivImg);
            tvIntro.setText(data.getTitle());
            tvTime.setText(String.format("发布时间: %s", DateUtils.timestampToDateString(data.getPublishTime(),"yyyy.MM.dd")));
            tvViews.setText(String.format("已%s人浏览", data.getBrowseNum()));
            //是否已经浏览
            if (data.getPersonBrowseNum() > 0){
                tvIntro.setTextColor(getResources().getColor(com.midelia.government.R.color.color_666666));
            } else {
                tvIntro.setTextColor(getResources().getColor(com.midelia.government.R.color.color_333333));
            }
            tvLikesNumber.setText(String.format("已%s人点赞", data.getPraiseNum()));
            // The mark shows only for notices whose status is exactly "5".
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
            // The view and like counts are filled above, but both views are hidden on every bind.
            tvViews.setVisibility(View.GONE);
            tvLikesNumber.setVisibility(View.GONE);
        }
    }
}
