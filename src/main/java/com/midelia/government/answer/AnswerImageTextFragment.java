/*
 * Shows a paged, four-column grid of notice items fetched from the server, filtered either by one
 * type and sub type or by lists of them taken from the fragment arguments, together with the
 * cached family and user. requestData turns a page number into a server call and maps the reply to
 * a plain list, recording the reported maximum page in mMaxPage. getItemHolder creates a
 * ViewItemHolder, and setData binds each item using the background drawable that requestData last
 * read. Clicking an item raises its local browse counts, redraws that row, opens the detail route
 * and sends a browse record whose result is only logged. The four factories differ in which
 * arguments they set, and isRequestFocusFirstItem reads the focus flag they store.
 */
package com.midelia.government.answer;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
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
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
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

public class AnswerImageTextFragment extends AbstractLoadMoreListFragment {


    /**
     * 类型
     */
    protected String type;

    /**
     * 子类型
     */
    protected String subType;
    /**
     * Argument keys. KEY_TYPES and KEY_SUB_TYPES win over the single values in requestData,
     * because the single values are only their defaults there.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_TYPES = "key_types";
    public static final String KEY_SUB_TYPE = "key_sub_type";
    public static final String KEY_SUB_TYPES = "key_sub_types";
    public static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    public static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    /**
     * Page size passed through convertPageSize before it reaches the server; eight items make two
     * full rows of the four-column grid.
     */
    public final int PAGE_SIZE = 8;

    private String title;
    /**
     * Default item background, kept when no KEY_ITEM_BG_RES argument exists; requestData rereads
     * it on every page and setData applies it to every item view.
     */
    public int itemBgRes = R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10;
    private int totalCount;
    /**
     * Status filter sent with each page request; a value given to setStatus only takes effect on
     * the next requestData call.
     */
    private String status = "4,5";
    /**
     * Filled in requestData from the list arguments, or from type and subType when no list was
     * given.
     */
    private String types;
    private String subTypes;

    /**
     * No background is stored, so itemBgRes keeps its default, and first-item focus is always
     * requested.
     */
    public static AnswerImageTextFragment newInstance(String type, String subType) {
        AnswerImageTextFragment fragment = new AnswerImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the two-argument factory, plus a custom item background.
     */
    public static AnswerImageTextFragment newInstance(String type, String subType, @DrawableRes int bgRes) {
        AnswerImageTextFragment fragment = new AnswerImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type and sub type are stored as empty strings here; the lists are kept under their own keys
     * and requestData sends them.
     */
    public static AnswerImageTextFragment newInstance(@DrawableRes int bgRes, boolean isRequestFocusFirstItem, String types,
                                                      String subTypes) {
        AnswerImageTextFragment fragment = new AnswerImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, "");
        bundle.putString(KEY_TYPES, types);
        bundle.putString(KEY_SUB_TYPE, "");
        bundle.putString(KEY_SUB_TYPES, subTypes);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        // Only this factory and the four-argument one let a caller turn first-item focus off; the
        // other two always store true.
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Single type and sub type with a custom background and a caller-chosen focus flag.
     */
    public static AnswerImageTextFragment newInstance(String type, String subType, @DrawableRes int bgRes, boolean isRequestFocusFirstItem) {
        AnswerImageTextFragment fragment = new AnswerImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Observable<List<Object>> requestData(int page) {
        // Arguments are reread on every page request, so they must be set; each factory sets them.
        // Without a KEY_TYPE entry, type would be null.
        type = getArguments().getString(KEY_TYPE);
        subType = getArguments().getString(KEY_SUB_TYPE, "");
        // Falls back to the current field, so a fragment made by the two-argument factory keeps
        // the default drawable.
        itemBgRes = getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
        // "0" is sent as an empty sub type
        if ("0".equals(subType)) {
            subType = "";
        }
        // The list factory's type and sub type lists are sent in place of the single values.
        types = getArguments().getString(KEY_TYPES, type);
        subTypes = getArguments().getString(KEY_SUB_TYPES, subType);
        // The cached family info and user are dereferenced directly, so both must already be
        // cached when a page is requested.
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String projectId = familyInfo.getProjectId();
        String projectCode = familyInfo.getProjectCode();
        Observable<DataPageValue<AfficheVo>> listFromNoticeTvbox;
        {
            // Most arguments are sent empty. The filters actually passed are types, subTypes,
            // project code, user id, project id, status, the page and the converted page size.
            listFromNoticeTvbox = SelrorelFactory.getOldPeopleSinleton()
                    .getAffichePageListFromNoticeTvbox("",
                            "", "", types, subTypes,
                            projectCode,
                            "",
                            custGlobalId,
                            "","","","","","","","","",projectId,"",status,"",page, convertPageSize(PAGE_SIZE));
        }
        // Maps each reply page to a List<Object> for the list base class.
        return listFromNoticeTvbox.map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
            @Override
            public List<Object> call(DataPageValue<AfficheVo> value) {
                List<Object> list = new ArrayList<>();
                // A failed, null or empty page gives an empty list and leaves mMaxPage at its
                // previous value.
                if (!value.isSuccess() || value.getDataList() == null ||
                        value.getDataList().isEmpty()) {
                    return list;
                }

                list.addAll(value.getDataList());
                // Stores the server's page count in the base class field, which the paging logic
                // reads.
                AnswerImageTextFragment.this.mMaxPage = value.getMaxPage();
                return list;
            }
        });
    }

    @Override
    protected void showLoadMore() {
        // Overridden to hide the more indicator instead of showing it.
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        // The column count here must match the 4 in the modulo in the item decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int size = ScreenUtils.dpToPxInt(5);
            int size15 = ScreenUtils.dpToPxInt(15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // no left offset for the first column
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
        // getBoolean without a default returns false when the key is missing; every factory stores
        // it.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }
        return super.isRequestFocusFirstItem();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_message_image_text;
    }


    /**
     * Inner class, so setData can read the fragment's itemBgRes and onClick can call the
     * fragment's onItemClick.
     */
    public class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> {

        private TextView tvTime, tvViews, tvIntro, tvLikesNumber;
        private ImageView ivImg;
        private ImageView ivMark;

        public ViewItemHolder(View itemView) {
            super(itemView);
            tvTime = ((TextView) getView(R.id.tv_time));
            tvViews = ((TextView) getView(R.id.tv_views));
            tvIntro = ((TextView) getView(R.id.tv_intro));
            ivImg = ((ImageView) getView(R.id.iv_img));
            ivMark = ((ImageView) getView(R.id.iv_mark));
            tvLikesNumber = ((TextView) getView(R.id.tv_read));
            // Grows the item while it has focus and shrinks it back when focus leaves.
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
                    // Passes the holder's bound item and its current adapter position, which
                    // onItemClick uses to redraw that row.
                    onItemClick(data, getAdapterPosition());
                }
            });
            tvIntro.setVisibility(View.VISIBLE);
            // fit the number of lines to the measured height
            tvIntro.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("tvIntro.getHeight==" + tvIntro.getHeight());
                    // Runs after layout, when the height is known. Example: a 120px tall view with
                    // 40px text gives floor(120 / 40.0) = 3 lines.
                    tvIntro.setLines((int) Math.floor(tvIntro.getHeight() / tvIntro.getTextSize()));
                }
            });


        }

        @Override
        public void setData(AfficheVo item) {
            super.setData(item);
            // Set on every bind, so the background follows the itemBgRes current at bind time.
            itemView.setBackgroundResource(itemBgRes);
            ImageLoader.build().loadUrl(itemView.getContext(), item.getPhoto(), ivImg);
            tvIntro.setText(item.getTitle());
            tvTime.setText(String.format("发布时间: %s", DateUtils.timestampToDateString(item.getStartTime(), "yyyy.MM.dd")));
            tvViews.setText(String.format("已%s人浏览", item.getBrowseNum()));
            // Items with a positive personal browse count get the 666666 text color; all others
            // get 333333.
            if (item.getPersonBrowseNum() > 0) {
                tvIntro.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvIntro.setTextColor(getResources().getColor(R.color.color_333333));
            }
            tvLikesNumber.setText(String.format("已%s人点赞", item.getPraiseNum()));
            // The mark shows only when the item's status string is exactly "5".
            ivMark.setVisibility("5".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
            // The views and likes texts are filled above but always hidden here.
            tvViews.setVisibility(View.GONE);
            tvLikesNumber.setVisibility(View.GONE);
        }
    }

    public void onItemClick(AfficheVo item, int position) {
        // The event is posted only while the personal count is still zero or below, so later
        // clicks on the same item post nothing.
        if (item.getPersonBrowseNum() <= 0) {
            EventBus.getDefault().post(new MessageEvent());
        }
        // The counts are raised before notifyItemChanged, so the rebind already uses the new
        // personal count and switches the text color.
        item.setBrowseNum(item.getBrowseNum()+ 1);
        item.setPersonBrowseNum(item.getPersonBrowseNum() + 1);
        mAdapter.notifyItemChanged(position);
        setLastPosition(position);
        // The item travels as a Serializable extra under "extra_key_data" to the answer
        // description route.
        ARouter.getInstance().build("/module_message/activity/answer_description")
                .withSerializable("extra_key_data", item)
                .navigation();

        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        // The browse record is sent after navigation starts; success and failure are only logged
        // and do not affect the list.
        SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger
                (
                        custGlobalId,
                        item.getId(),
                        "3",
                        "0",
                        "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "")
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue value) {
                        LogUtils.e(value);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    @Override
    public AbsLoadMoreItemHolder<AfficheVo> getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }
}
