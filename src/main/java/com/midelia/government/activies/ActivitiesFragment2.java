/*
 * Shows a paged four-column grid of activity records fetched from a remote API, eight per page,
 * and hands a clicked record to an injected MessageItemInterface. requestData builds each query
 * from the cached family and user plus the current status filter. It maps each page response into
 * plain objects while recording the max page and total count. ViewItemHolder binds each record's
 * image, times, counts and status label, using the background chosen in onViewCreated and the
 * fragment's creation time. The interface, title, status and button text are read only at request,
 * bind or click time, so setting them later affects only later requests, binds and clicks.
 */
package com.midelia.government.activies;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.bean.ActivityBaseVo;
import com.midelia.government.common.bridge.MessageItemInterface;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ActivitiesFragment2 extends AbstractLoadMoreListFragment {
    /**
     * Eight items per page fill two full rows of the four-column grid set in setLayoutManager; the
     * value goes through convertPageSize before each request.
     */
    private final int PAGE_SIZE = 2 * 4;
    /**
     * Receives item clicks; while it is null a click only records the last position.
     */
    private MessageItemInterface<ActivityBaseVo> mMessageItemInterface;
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    /**
     * Fallback item background, kept when the resource flag is false and the arguments carry no
     * background, as with the single-argument newInstance.
     */
    private int itemBgRes = R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe;
    /**
     * A single reused wrapper: each click overwrites its record and button text instead of
     * creating a new one, so the listener always receives the same object.
     */
    private ActivityBaseVo<DetailInformationAppointmentVo> mActivityBaseVo;
    /**
     * Total record count from the latest non-empty page; it stays 0 until a page succeeds and is
     * passed to the click listener.
     */
    private int totalCount;
    private String title;
    private String mBtnDynamicText;

    /**
     * 可以由外部控制请求状态
     * 活动报名
     * 1：未开始
     * 2：未审核
     * 3：已审核
     * 4：已开始
     * 5：已结束
     */
    private String status = "4,5";

    /**
     * All three factories store the same keys; this one turns first-item focus on and leaves the
     * background to the field default.
     */
    public static ActivitiesFragment2 newInstance(String spi) {
        ActivitiesFragment2 fragment = new ActivitiesFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, spi);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ActivitiesFragment2 newInstance(String spi, @DrawableRes int itemBgRes) {
        ActivitiesFragment2 fragment = new ActivitiesFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, spi);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The only factory that lets the caller turn off focusing the first item.
     */
    public static ActivitiesFragment2 newInstance(String spi, @DrawableRes int itemBgRes, boolean isRequestFocusFirstItem) {
        ActivitiesFragment2 fragment = new ActivitiesFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, spi);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setMessageItemInterface(MessageItemInterface<ActivityBaseVo> mMessageItemInterface) {
        this.mMessageItemInterface = mMessageItemInterface;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The boolean resource wins over the arguments: when true a fixed drawable is used,
        // otherwise the argument value, falling back to the current field value if the key is
        // absent.
        itemBgRes = getResources().getBoolean(R.bool.item_bg_is_change) ? R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10 : getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
    }

    /**
     * Every position reports its own view type; getItemLayoutRes and getItemHolder ignore the
     * type, so all rows still share one layout and one holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected Observable<List<Object>> requestData(int page) {
        // The type string from newInstance is sent as the item code; this needs the fragment to
        // have arguments.
        String itemCode = getArguments().getString(KEY_TYPE);
        String orgid = "";
        String deptid = "";
        String bussman = "";
        String allOemCode = "";
        String allSpace = "";
        String userType = "";
        String deptId = "";
        // Floor, cell and user status are fixed values, and the remaining empty strings are sent
        // unchanged on every request.
        String floor = "2";
        String cell = "24";
        String userStatus = "1";
        String lon = "";
        String lat = "";
        String loadingtype = "";
        String remindtype = "";
        //小区
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        // Project and OEM codes come from the cached family info and the customer id from the
        // cached user; both caches must be filled before the first page loads.
        String orgProjectCode = familyModel.getOrgProjectCode();
        String oemCode = familyModel.getOemCode();
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        // The status filter is read when each page is requested, so setStatus affects pages loaded
        // afterwards, not rows already shown.
        return SelrorelRetrofit.getInstance().getOldPeople().queryDataPageApiFromInformationTvbox(
                status, itemCode, orgid, deptid, bussman, allOemCode, allSpace, orgProjectCode
                , oemCode, custId, floor, cell, userType, deptId, userStatus,
                lon, lat, loadingtype, remindtype, page, convertPageSize(PAGE_SIZE))
                .map(new Func1<DataPageValue<DetailInformationAppointmentVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<DetailInformationAppointmentVo> value) {
                        List<Object> objectList = new ArrayList<>();
                        // A failed or empty response yields an empty list and leaves mMaxPage and
                        // totalCount at their previous values.
                        if (value.isSuccess() && value.getDataList() != null && value.getDataList().size() > 0) {
                            objectList.addAll(value.getDataList());
                            // mMaxPage is the paging limit kept by the base class; both counts are
                            // overwritten by each non-empty page.
                            mMaxPage = value.getMaxPage();
                            totalCount = value.getMaxCount();
                        }
                        return objectList;
                    }
                });
    }

    /**
     * The more-items indicator is hidden whenever the base class would show it.
     */
    @Override
    protected void showLoadMore() {
        //没有更多隐藏。
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView view) {
        // Four columns, matching the row-start test in the decoration below.
        view.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Pixel sizes are computed once, when the decoration is created.
            int size = ScreenUtils.dpToPxInt(5);
            int size10 = ScreenUtils.dpToPxInt(10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Offsets are dp converted to pixels. Positions 0, 4, 8… start a row and get no left
                // gap. Every other item gets 5 dp on the left, and every item gets 10 dp on top.
                int left = parent.getChildAdapterPosition(view) % 4 == 0 ? 0 : size;
                int top = size10;
                int right = 0;
                int bottom = 0;
                outRect.set(left, top, right, bottom);
            }
        });
    }

    @Override
    public int getItemLayoutRes(int type) {
        return R.layout.module_message_item_activities;
    }

    @Override
    public AbsLoadMoreItemHolder<DetailInformationAppointmentVo> getItemHolder(View view, int type) {
        return new ViewItemHolder(view);
    }

    /**
     * 可以由外部控制请求状态
     *
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBtnDynamicText(String mBtnDynamicText) {
        this.mBtnDynamicText = mBtnDynamicText;
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Falls back to the base class only when the fragment has no arguments; with arguments, a
        // missing key reads as false.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }
        return super.isRequestFocusFirstItem();
    }

    /**
     * Captured once when the fragment is constructed; every bound item is compared against this
     * moment, not the time it is bound.
     */
    private long mNowDate = System.currentTimeMillis();

    public class ViewItemHolder extends AbsLoadMoreItemHolder<DetailInformationAppointmentVo> {

        private TextView tvContent;
        private ImageView ivImg;
        private TextView tvStatics;

        private TextView tvStartTime;
        private TextView tvEndTime;
        private TextView tvHumanLimit;
        private TextView tvRead;
        private TextView tvParticipate;

        private ImageView ivMark;

        public ViewItemHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) getView(R.id.iv_img);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvStatics = (TextView) itemView.findViewById(R.id.tv_activity_status);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            tvHumanLimit = (TextView) itemView.findViewById(R.id.tv_human_limit);
            tvRead = (TextView) itemView.findViewById(R.id.tv_read);
            tvParticipate = (TextView) itemView.findViewById(R.id.tv_participate);

            ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A record with a null or empty id shows a failure toast and returns before
                    // the position is recorded or the listener is called.
                    if (TextUtils.isEmpty(data.getId())) {
                        ToastUtil.show("获取活动详情失败，请稍后再试！");
                        LogUtils.e("activityId为空");
                        return;
                    }
                    // Records the clicked position with the base class before the listener runs.
                    setLastPosition(getAdapterPosition());
                    if (mMessageItemInterface != null) {

                        if (mActivityBaseVo == null) {
                            mActivityBaseVo = new ActivityBaseVo<>(data, mBtnDynamicText);
                        } else {
                            mActivityBaseVo.setActivityVo(data);
                            mActivityBaseVo.setBtnDynamicText(mBtnDynamicText);
                        }

                        // The listener gets the adapter position, the total from the last page,
                        // the title from setTitle and the shared wrapper.
                        mMessageItemInterface.onItemClick(getActivity(), getAdapterPosition(), totalCount, title, mActivityBaseVo);
                    }
                }
            });

        }

        @Override
        public void setData(DetailInformationAppointmentVo d) {
            super.setData(d);
            // The background is applied on each bind from the value chosen in onViewCreated.
            itemView.setBackgroundResource(itemBgRes);

            ImageLoader.build().loadUrl(itemView.getContext(), d.getPhoto()).into(ivImg);
            tvContent.setText(d.getTitle());
            // Times come from the nested appointment record and counts from the behavior record;
            // both must be non-null for binding to succeed.
            tvStartTime.setText(String.format("开始时间：%s", DateUtils.timestampToDateString(d.getAppointmentVo().getStartDate(), "yyyy-MM-dd HH:mm:ss")));
            tvEndTime.setText(String.format("结束时间：%s", DateUtils.timestampToDateString(d.getAppointmentVo().getEndDate(), "yyyy-MM-dd HH:mm:ss")));

            int num = d.getBehavior().getParticipationNum();
            tvParticipate.setText(String.format("已参与：%s人", num));

            // The people-limit field is always hidden in this list.
            tvHumanLimit.setVisibility(View.GONE);
            tvRead.setText(String.format("已%s人浏览", d.getBehavior().getReadNum()));

            // 1：未开始  2：未审核   3：已审核 4：已开始 5：已结束
            tvStatics.setVisibility(View.VISIBLE);
            // A record counts as ended when the whole filter string equals "5", or when the
            // creation-time mNowDate is after its parsed end time. With the default "4,5" filter
            // only the time test applies, so an item whose end time has passed shows 已结束 (ended)
            // even if its participation mark is "1".
            if("5".equals(status) || mNowDate > DateUtils.dateToTimestamp(d.getEndTime())){
                tvStatics.setText("已结束");
                tvStatics.setBackgroundColor(Color.parseColor("#b2b2b2"));
            } else {
                // Otherwise the participation mark picks the label: "1" shows participated, "0"
                // shows not participated, and any other value, including null, hides the label.
                String participationMark = d.getBehavior().getParticipationMark();
                if("1".equals(participationMark)){
                    tvStatics.setText("已参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#30ecb5"));
                } else if("0".equals(participationMark)){
                    tvStatics.setText("未参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#e56357"));
                } else {
                    tvStatics.setVisibility(View.GONE);
                }
            }

            // The mark icon follows the record's own status, not the filter, and is visible only
            // when that status is "5".
            ivMark.setVisibility("5".equals(d.getStatus()) ? View.VISIBLE : View.GONE);
        }
    }
}
