/*
 * Shows a paged grid of activities, four per row, for the cached family project and user, filtered
 * by a type and a comma-separated status list. The base load-more list calls requestData for each
 * page and binds the items through holders. The item_bg_is_change boolean resource picks both the
 * holder class and the item background. Factory methods put type, background and first-item focus
 * into arguments that onViewCreated, requestData and isRequestFocusFirstItem read back. On click,
 * a holder fills one shared ActivityBaseVo with its item and the button text and passes it, with
 * totalCount and title, to the MessageItemInterface the host sets.
 */
package com.midelia.government.common;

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

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityMsgVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.bean.ActivityBaseVo;
import com.midelia.government.common.bridge.MessageItemInterface;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

public class ActivitiesFragment extends AbstractLoadMoreListFragment  {

    /**
     * Argument keys written by the factory methods and read back in onViewCreated, requestData and
     * isRequestFocusFirstItem.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";

    private MessageItemInterface<ActivityBaseVo> mMessageItemInterface;

    private String type;
    /**
     * Total item count from the last successful page, passed on each item click; a failed or empty
     * page leaves the previous value in place.
     */
    private int totalCount;
    /**
     * Page size for each request; it goes through convertPageSize before it is sent.
     */
    private final int PAGE_SIZE = 8;
    /**
     * Default item background. onViewCreated replaces it either with the changed-style drawable or
     * with the KEY_ITEM_BG_RES argument, and that lookup falls back to this value when the key is
     * absent.
     */
    private int itemBgRes = R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe;
    private String title;
    // 活动状态筛选，以逗号分隔
    private String status = "4,5";

    /**
     * One instance shared by every holder and reused on each click, so a listener that keeps the
     * reference sees its contents replaced on the next click.
     */
    private ActivityBaseVo<ActivityMsgVo> mActivityBaseVo;
    private String mBtnDynamicText;//底部按钮文字

    // 当前时间
    private long mNowDate = System.currentTimeMillis();

    /**
     * Stores no background, so the default itemBgRes stays unless item_bg_is_change is set;
     * first-item focus is requested.
     */
    public static ActivitiesFragment newInstance(String type) {

        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static ActivitiesFragment newInstance(String type, @DrawableRes int bgRes) {

        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putInt(KEY_ITEM_BG_RES, bgRes);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static ActivitiesFragment newInstance(String type, @DrawableRes int bgRes, boolean requestFocusFirstItem) {

        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putInt(KEY_ITEM_BG_RES, bgRes);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, requestFocusFirstItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional; while it is null, a click still records the last position but opens nothing.
     */
    public void setMessageItemInterface(MessageItemInterface<ActivityBaseVo> messageItemInterface) {

        this.mMessageItemInterface = messageItemInterface;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // getItemHolder reads the same boolean resource, so the background and the holder class
        // switch together. Arguments are only read when the resource is false, and getInt keeps
        // the current itemBgRes if the one-argument factory stored no background.
        itemBgRes = getResources().getBoolean(R.bool.item_bg_is_change) ?
                R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10 :
                getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
    }

    @Override
    protected Observable<List<Object>> requestData(int pageIndex) {

        // The type is read from the arguments on every page request. The project code and customer
        // id come from the app cache at the time of the request.
        type = getArguments().getString(KEY_TYPE);
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();

        // Empty strings and 0 are sent for the other query parameters; status carries the list
        // from setStatus, which defaults to "4,5", and pageIndex comes from the base list.
        return SelrorelRetrofit.getInstance().getOldPeople().queryActivityListFromMsgTvbox(type,
                "", "", "", "", projectCode,
                AppCacheSettings.getUser().getCustGlobalId(), status, "", "", 0, pageIndex, convertPageSize(PAGE_SIZE))
                .map(new Func1<DataPageValue<ActivityMsgVo>, List<Object>>() {
            @Override
            public List<Object> call(DataPageValue<ActivityMsgVo> activityMsgVoDataPageValue) {

                List<Object> objectList = new ArrayList<>();

                // Only a successful, non-empty page adds items and updates mMaxPage and
                // totalCount. Otherwise an empty list is emitted and both keep their values from
                // the previous page.
                if (activityMsgVoDataPageValue.isSuccess() && activityMsgVoDataPageValue.getDataList() != null
                        && activityMsgVoDataPageValue.getDataList().size() > 0) {
                    objectList.addAll(activityMsgVoDataPageValue.getDataList());
                    mMaxPage = activityMsgVoDataPageValue.getMaxPage();
                    totalCount = activityMsgVoDataPageValue.getMaxCount();
                }
                return objectList;
            }
        });
    }

    @Override
    protected void showLoadMore() {

        // Hides the more indicator whenever the base list would show it.
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView requestFocusRecycleView) {

        // Four columns; the item decoration below depends on the same count.
        requestFocusRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        requestFocusRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {

            int size = ScreenUtils.dpToPxInt(5f);
            int size10 = ScreenUtils.dpToPxInt(10f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);
                // The column is the adapter position modulo 4. Positions 0, 4 and 8 get no left
                // gap; any other position gets a 5 dp left gap, for example position 5 is in
                // column 1 and gets 5 dp. Every item gets a 10 dp top gap and no right or bottom
                // gap.
                outRect.set(parent.getChildAdapterPosition(view) % 4 == 0 ? 0 : size, size10, 0, 0);
            }
        });
    }

    /**
     * Takes effect on the next requestData call. NewViewItemHolder also compares this value with
     * "5" to show every item as ended.
     */
    public void setStatus(String status) {

        this.status = status;
    }

    /**
     * Passed unchanged to the click listener with each item.
     */
    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * 设置底部按钮文字
     */
    public void setBtnDynamicText(String btnDynamicText) {

        this.mBtnDynamicText = btnDynamicText;
    }

    @Override
    public boolean isRequestFocusFirstItem() {

        // The factories always store the flag, so the false default of getBoolean only matters for
        // arguments built elsewhere; without arguments the base class decides.
        return getArguments() != null ? getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM) :
                super.isRequestFocusFirstItem();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position. getItemLayoutRes ignores the type and returns one layout.
        return position;
    }

    @Override
    public int getItemLayoutRes(int viewType) {

        return R.layout.module_message_item_activities;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {

        // When the resource is true, the image holder NewViewItemHolder is used; otherwise
        // ViewItemHolder is used. Both bind ActivityMsgVo.
        return getResources().getBoolean(R.bool.item_bg_is_change) ? new NewViewItemHolder(itemView) :
                new ViewItemHolder(itemView);
    }

    public class ViewItemHolder extends AbsLoadMoreItemHolder<ActivityMsgVo> {

        private TextView tvTitle;
        private TextView tvStatics;
        private TextView tvStartTime;
        private TextView tvEndTime;
        private TextView tvLocation;
        private TextView tvHumanLimit;
        private TextView tvRead;
        private TextView tvParticipate;
        private ImageView ivMark;

        public ViewItemHolder(final View itemView) {

            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_introduction);
            tvStatics = (TextView) itemView.findViewById(R.id.tv_activity_status);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            tvHumanLimit = (TextView) itemView.findViewById(R.id.tv_human_limit);
            tvRead = (TextView) itemView.findViewById(R.id.tv_read);
            tvParticipate = (TextView) itemView.findViewById(R.id.tv_participate);
            ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);

            // Focus scales the item up, and losing focus scales it back down.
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
                    // An item with an empty id shows a toast and returns before the position is
                    // recorded or the listener is called.
                    if (TextUtils.isEmpty(data.getId())){
                        ToastUtil.show("获取活动详情失败，请稍后再试！");
                        LogUtils.e("activityId为空");
                        return;
                    }
                    // Recorded before the listener check, so it happens even when no listener is
                    // set.
                    setLastPosition(getAdapterPosition());
                    if (mMessageItemInterface != null) {

                        // Created on the first click, then reused and overwritten on later clicks.
                        if (mActivityBaseVo == null) {
                            mActivityBaseVo = new ActivityBaseVo<>(data, mBtnDynamicText);
                        } else {
                            mActivityBaseVo.setActivityVo(data);
                            mActivityBaseVo.setBtnDynamicText(mBtnDynamicText);
                        }
                        mMessageItemInterface.onItemClick(getActivity(), getAdapterPosition(), totalCount, title,
                                mActivityBaseVo);
                    }
                }
            });
        }

        @Override
        public void setData(ActivityMsgVo data) {

            super.setData(data);
            tvTitle.setText(data.getTitle());
            tvStartTime.setText(timeStampToString(data.getStartDate()));
            tvEndTime.setText(timeStampToString(data.getEndDate()));
            tvLocation.setText(data.getDetailedAddress());
            tvHumanLimit.setText(data.getPeopleNumber() + "人");
            // The background is set on every bind from itemBgRes, as chosen in onViewCreated.
            itemView.setBackgroundResource(itemBgRes);
            tvRead.setText("阅读：" + data.getReadTatol());
            tvParticipate.setText("参与：" + data.getAppointmentNum());

            // 根据personStatus(null/1/2/其他) 分别显示为参与中/参与中/已参与/未参与
            if (data.getPersonStaus()==null) {
                tvStatics.setText("参与中");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_attending);
            } else if (data.getPersonStaus() == 1) {
                tvStatics.setText("参与中");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_attending);
            } else if (data.getPersonStaus() == 2) {
                tvStatics.setText("已参与");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_finish);
            } else {
                tvStatics.setText("未参与");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_not_attend);
            }
            // The mark shows only when the item's own status is exactly "5".
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);

        }

        /**
         * Parses the string as epoch milliseconds and formats it as yyyy-MM-dd in the device's
         * default time zone, with a new formatter on each call. Null gives an empty string, and
         * non-numeric text throws NumberFormatException.
         */
        private String timeStampToString(String timeStamp) {

            if (timeStamp == null) {
                return "";
            }
            long time = Long.parseLong(timeStamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return simpleDateFormat.format(new Date(time));
        }
    }

    public class NewViewItemHolder extends AbsLoadMoreItemHolder<ActivityMsgVo> {

        /**
         * Looked up through the base holder's getView while the fields are initialised, which runs
         * after the super constructor; the other views are found in the constructor body.
         */
        private ImageView ivImg = (ImageView) getView(R.id.iv_img);
        private TextView tvContent;
        private TextView tvStatics;
        private TextView tvStartTime;
        private TextView tvEndTime;
        private TextView tvHumanLimit;
        private TextView tvRead;
        private TextView tvParticipate;
        private ImageView ivMark;

        public NewViewItemHolder(final View itemView) {

            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvStatics = (TextView) itemView.findViewById(R.id.tv_activity_status);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            tvHumanLimit = (TextView) itemView.findViewById(R.id.tv_human_limit);
            tvRead = (TextView) itemView.findViewById(R.id.tv_read);
            tvParticipate = (TextView) itemView.findViewById(R.id.tv_participate);
            ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);

            // Same click handling as ViewItemHolder and the same shared ActivityBaseVo; this
            // holder adds no focus animation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(data.getId())){
                        ToastUtil.show("获取活动详情失败，请稍后再试！");
                        LogUtils.e("activityId为空");
                        return;
                    }
                    setLastPosition(getAdapterPosition());
                    if (mMessageItemInterface != null) {

                        if (mActivityBaseVo == null) {
                            mActivityBaseVo = new ActivityBaseVo<>(data, mBtnDynamicText);
                        } else {
                            mActivityBaseVo.setActivityVo(data);
                            mActivityBaseVo.setBtnDynamicText(mBtnDynamicText);
                        }
                        mMessageItemInterface.onItemClick(getActivity(), getAdapterPosition(), totalCount, title,
                                mActivityBaseVo);
                    }
                }
            });
        }

        @Override
        public void setData(ActivityMsgVo data) {

            super.setData(data);
            itemView.setBackgroundResource(itemBgRes);


            //加载图片
            ImageLoader.build().loadUrl(itemView.getContext(), data.getImg()).into(ivImg);

            tvContent.setText(data.getTitle());
            tvStartTime.setText(new StringBuilder("开始时间：").append(timeStampToString(data.getStartDate())));
            tvEndTime.setText(new StringBuilder("结束时间：").append(timeStampToString(data.getEndDate())));
            // Group code "0" or "1" shows the appointment count, and any other code shows the
            // activity user count. getGroupCode must not be null, because a switch on a null
            // String throws NullPointerException.
            int number = 0;
            switch (data.getGroupCode()){
                case "0":
                    number = data.getAppointmentNum();
                    break;
                case "1":
                    number = data.getAppointmentNum();
                    break;
                default:
                    number = data.getActivityUserNum();
                    break;
            }
            // %s formats the int count, so 3 gives 已参与：3人.
            tvParticipate.setText(String.format("已参与：%s人",number));

            tvHumanLimit.setText(String.format("人数限制：%s人",data.getPeopleNumber()));

            tvRead.setText(String.format("已%s人浏览", data.getReadTatol()));

            /**
             * 由status判断是已结束还是进行中/待开始的
             * 若已结束,图标显示为已结束
             * 若进行中/待开始，则根据personStatus(null/2/0/1) 分别为隐藏/已参与/未参与/参与中
             */
            tvStatics.setVisibility(View.VISIBLE);
            // status is the fragment's filter, not the item's. With the default "4,5" it never
            // equals "5", so every item shows as ended only after setStatus("5"). Otherwise the
            // end date, parsed as a number, is compared with mNowDate, which is taken once when
            // the fragment is created. An item whose end passes while the list stays open keeps
            // its earlier badge.
            if ("5".equals(status) || (data.getEndDate() != null && mNowDate > Double.parseDouble(data.getEndDate()))) {
                tvStatics.setText("已结束"); // 5 已结束 或者 当前时间大于结束时间
                tvStatics.setBackgroundColor(Color.parseColor("#b2b2b2"));
            } else {
                // 进行中/待开始
                if (data.getPersonStaus() == null) {
                    // The visibility was reset to VISIBLE just above, so a recycled holder hidden
                    // here shows the badge again for items that have one; a status other than 0, 1
                    // or 2 also hides it.
                    tvStatics.setVisibility(View.GONE);
                } else if (data.getPersonStaus() == 2) {
                    tvStatics.setText("已参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#30ecb5"));
                } else if (data.getPersonStaus() == 0) {
                    tvStatics.setText("未参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#e56357"));
                } else if (data.getPersonStaus() == 1) {
                    tvStatics.setText("参与中");
                    tvStatics.setBackgroundColor(Color.parseColor("#eba936"));
                } else {
                    tvStatics.setVisibility(View.GONE);
                }
            }

            // Independent of the badge: shown only when the item's own status is "5".
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);

        }

        /**
         * Same parsing and edge cases as the ViewItemHolder version, but with the dotted
         * yyyy.MM.dd pattern.
         */
        private String timeStampToString(String timeStamp) {

            if (timeStamp == null) {
                return "";
            }
            long time = Long.parseLong(timeStamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            return simpleDateFormat.format(new Date(time));
        }
    }
}
