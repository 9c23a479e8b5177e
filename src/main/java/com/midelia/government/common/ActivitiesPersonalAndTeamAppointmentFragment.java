/*
 * Shows the current user's activities as a paged four-column grid, with each cell opening that
 * activity's details when clicked. Each page comes from requestData: it queries the activity list
 * by the type argument, the tenant and user from AppCacheSettings, and the status filter, and
 * keeps the page count and total count from the reply. The boolean resource item_bg_is_change
 * controls two things together: the cell background chosen in onViewCreated and which holder class
 * getItemHolder creates. Both holders bind an ActivityMsgVo and send clicks to the
 * MessageItemInterface listener. The setters for listener, status, title and button text change
 * only later requests, binds and clicks.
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

public class ActivitiesPersonalAndTeamAppointmentFragment extends AbstractLoadMoreListFragment {

    private String type;
    private String title;
    /**
     * Receives item clicks. While it is null, a click only records the last position.
     */
    private MessageItemInterface<ActivityBaseVo> mMessageItemInterface;
    /**
     * Created on the first click, then reused. Each later click overwrites its activity and button
     * text, so a listener that keeps the reference sees it change.
     */
    private ActivityBaseVo<ActivityMsgVo> mActivityBaseVo;
    private String mBtnDynamicText;
    /**
     * Goes through convertPageSize before it is sent with each request.
     */
    private final int PAGE_SIZE = 8;
    /**
     * Default cell background. onViewCreated replaces it before any cell binds.
     */
    private int itemBgRes = R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe;
    /**
     * Taken once, when the fragment is constructed. NewViewItemHolder compares end dates with this
     * fixed instant, not the current clock.
     */
    private long  mNowDate = System.currentTimeMillis();
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    private static final String KEY_TYPE = "key_type";

    /**
     * Passes no background, so onViewCreated falls back to the field default unless the resource
     * flag is set.
     */
    public static ActivitiesPersonalAndTeamAppointmentFragment newInstance(String type) {
        ActivitiesPersonalAndTeamAppointmentFragment fragment = new ActivitiesPersonalAndTeamAppointmentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static ActivitiesPersonalAndTeamAppointmentFragment newInstance(String type,@DrawableRes int itemBgRes) {
        ActivitiesPersonalAndTeamAppointmentFragment fragment = new ActivitiesPersonalAndTeamAppointmentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putInt(KEY_ITEM_BG_RES,itemBgRes);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that lets the caller turn off focusing the first item.
     */
    public static ActivitiesPersonalAndTeamAppointmentFragment newInstance(String type, @DrawableRes int itemBgRes, boolean needRequestFocusFirstItem) {
        ActivitiesPersonalAndTeamAppointmentFragment fragment = new ActivitiesPersonalAndTeamAppointmentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putInt(KEY_ITEM_BG_RES,itemBgRes);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, needRequestFocusFirstItem);
        fragment.setArguments(args);
        return fragment;
    }


    public void setMessageItemInterface(MessageItemInterface<ActivityBaseVo> messageItemInterface) {
        mMessageItemInterface = messageItemInterface;
    }

    /**
     * Comma-separated filter sent with each request. NewViewItemHolder also compares the whole
     * string to "5", so the default "4,5" never marks items ended by itself.
     */
    private String status = "4,5";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the flag is true, the fixed drawable wins over any argument. When it is false, the
        // argument is used, or the field default if the key is absent.
        itemBgRes = getResources().getBoolean(R.bool.item_bg_is_change) ? R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10 : getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);

    }

    @Override
    protected Observable<List<Object>> requestData(final int pageNum) {
        // Read from the arguments again on every page request instead of being cached.
        type = getArguments().getString(KEY_TYPE);
        String tenantId = AppCacheSettings.getFamilyInfo().getProjectCode();
        return SelrorelRetrofit.getInstance().getOldPeople().queryActivityListFromMsgTvbox(type, "", "", "", "", tenantId, AppCacheSettings.getUser().getCustGlobalId(),status, "", "", 0, pageNum, convertPageSize(PAGE_SIZE))
                .map(new Func1<DataPageValue<ActivityMsgVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<ActivityMsgVo> vo) {
                        List<Object> list = new ArrayList<>();
                        // A failed or empty page gives an empty list and leaves mMaxPage and
                        // totalCount as the previous page set them.
                        if (vo.isSuccess() && vo.getDataList() != null && vo.getDataList().size() > 0) {
                            list.addAll(vo.getDataList());
                            mMaxPage = vo.getMaxPage();
                            totalCount = vo.getMaxCount();
                        }
                        return list;
                    }
                });
    }


    /**
     * Total activity count from the latest successful page, passed to the listener on click. It
     * stays 0 until a page with data arrives.
     */
    private int totalCount;


    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_activities;
    }


    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
        // Uses the same flag as onViewCreated, so NewViewItemHolder always pairs with the flag's
        // fixed background.
        return getResources().getBoolean(R.bool.item_bg_is_change) ? new NewViewItemHolder(itemView) : new ViewItemHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    protected void showLoadMore() {
        // Keeps the "has more" indicator hidden instead of showing it.
        mIvHasMore.setVisibility(View.GONE);
    }


    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int size = ScreenUtils.dpToPxInt(5);
            int size10 = ScreenUtils.dpToPxInt(10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10dp above every cell and 5dp to the left of every cell except the first
                // column. For example, position 8 gives 8 % 4 = 0 (no left gap), and position 5
                // gives 1 (5dp).
                outRect.set(parent.getChildAdapterPosition(view) % 4 == 0 ? 0 : size, size10, 0, 0);
            }
        });
    }

    /**
     * Affects the next request and the "ended" check in NewViewItemHolder binds.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Passed unchanged to the listener with each click.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Copied into the shared wrapper at click time, not at bind time.
     */
    public void setBtnDynamicText(String btnDynamicText) {
        mBtnDynamicText = btnDynamicText;
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Without arguments it defers to the base class. A missing key reads as false, but every
        // factory here writes it.
        return getArguments() != null ? getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM) : super.isRequestFocusFirstItem();
    }

    /**
     * Holder used when the resource flag is false. It scales the cell up while focused and back
     * down when focus leaves.
     */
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

        public ViewItemHolder(View itemView) {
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
                    // data is the item this holder last bound. An empty id shows a toast and
                    // returns before the last position is recorded.
                    if (TextUtils.isEmpty(data.getId())) {
                        ToastUtil.show("获取活动详情失败，请稍后再试！");
                        LogUtils.e("activityId为空");
                        return;
                    }
                    // Recorded even when no listener is set.
                    setLastPosition(getAdapterPosition());
                    if (mMessageItemInterface != null) {
                        if (mActivityBaseVo == null) {
                            mActivityBaseVo = new ActivityBaseVo<>(data, mBtnDynamicText);
                        } else {
                            mActivityBaseVo.setActivityVo(data);
                            mActivityBaseVo.setBtnDynamicText(mBtnDynamicText);
                        }
                        mMessageItemInterface.onItemClick(getActivity(), getAdapterPosition(), totalCount, title, mActivityBaseVo);
                    }
                }
            });
        }

        public void setData(final ActivityMsgVo data) {
            super.setData(data);
            tvTitle.setText(data.getTitle());
            tvStartTime.setText(timeStampToString(data.getStartDate()));
            tvEndTime.setText(timeStampToString(data.getEndDate()));
            tvLocation.setText(data.getDetailedAddress());
            tvHumanLimit.setText(data.getPeopleNumber() + "人");
            itemView.setBackgroundResource(itemBgRes);
            tvRead.setText("阅读：" + data.getReadTatol());
            tvParticipate.setText("参与：" + data.getActivityUserNum());
            // A null status is checked first, so the numeric comparisons below never unbox null.
            // Null and 1 both show "in progress", 2 shows "participated", and any other value,
            // such as 3, shows "not participated".
            if (data.getPersonStaus()==null) {
                tvStatics.setText("参与中");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_attending);
            }else if (data.getPersonStaus()==1){
                tvStatics.setText("参与中");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_attending);
            }else if (data.getPersonStaus()==2){
                tvStatics.setText("已参与");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_finish);
            }else{
                tvStatics.setText("未参与");
                tvStatics.setBackgroundResource(R.drawable.module_message_icon_mark_not_attend);
            }
            // Uses the item's own status, unlike NewViewItemHolder's ended check, which uses the
            // fragment's filter string.
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
    }

        /**
         * Turns an epoch-millisecond string into a yyyy-MM-dd date in the device's default time
         * zone. Null gives an empty string, and a non-numeric value throws NumberFormatException.
         */
        private String timeStampToString(String timeStamp) {
            if (timeStamp == null) {
                return "";
            }
            long ms = Long.parseLong(timeStamp);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return format.format(new Date(ms));
        }
    }
    /**
     * Holder used when the resource flag is true. It has no focus listener, so cells do not scale,
     * and it loads an image for each item.
     */
    public class NewViewItemHolder extends AbsLoadMoreItemHolder<ActivityMsgVo> {
        /**
         * Field initializers run after super(itemView) returns, so getView can already find the
         * view here.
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

        public NewViewItemHolder(View itemView) {
            super(itemView);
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
                    if (TextUtils.isEmpty(data.getId())) {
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
                        mMessageItemInterface.onItemClick(getActivity(), getAdapterPosition(), totalCount, title, mActivityBaseVo);
                    }
                }
            });
        }

        public void setData(final ActivityMsgVo data) {
            super.setData(data);
            itemView.setBackgroundResource(itemBgRes);
            // Starts a fresh load from the item's image URL on every bind, so a recycled cell
            // shows the new item's image.
            ImageLoader.build().loadUrl(itemView.getContext(), data.getImg()).into(ivImg);
            tvContent.setText(data.getTitle());
            tvStartTime.setText("开始时间：" + timeStampToString(data.getStartDate()));
            tvEndTime.setText("结束时间：" + timeStampToString(data.getEndDate()));
            tvParticipate.setText("已参与：" + data.getActivityUserNum() + "人");
            tvHumanLimit.setText("人数限制：" + data.getPeopleNumber() + "人");
            // The read count is inserted as text. For example, 12 becomes "已12人浏览".
            tvRead.setText(String.format("已%s人浏览", data.getReadTatol()));
            // Shown as ended when the list is filtered to status "5" or the end date has passed
            if ("5".equals(status) || (data.getEndDate() != null && mNowDate > Double.parseDouble(data.getEndDate()))) {
                // The end date is parsed as a double and compared with the fragment's creation
                // time. For example, an end of 1000 with mNowDate 2000 gives "ended", whatever the
                // participation status.
                tvStatics.setText("已结束");
                tvStatics.setBackgroundColor(Color.parseColor("#b2b2b2"));
            } else {
                // Same participation rules as ViewItemHolder, but shown with solid background
                // colours instead of drawables.
                if (data.getPersonStaus() == null) {
                    tvStatics.setText("参与中");
                    tvStatics.setBackgroundColor(Color.parseColor("#eba936"));
                } else if (data.getPersonStaus() == 1) {
                    tvStatics.setText("参与中");
                    tvStatics.setBackgroundColor(Color.parseColor("#eba936"));
                } else if (data.getPersonStaus() == 2) {
                    tvStatics.setText("已参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#30ecb5"));
                } else {
                    tvStatics.setText("未参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#e56357"));
                }
            }
            // The mark depends only on the item's status, even when the label above says the
            // activity has not ended.
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);

        }

        /**
         * Same millisecond conversion and null handling as ViewItemHolder, but with dots as
         * separators (yyyy.MM.dd) to match this cell's labels.
         */
        private String timeStampToString(String timeStamp) {
            if (timeStamp == null) {
                return "";
            }
            long ms = Long.parseLong(timeStamp);
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            return format.format(new Date(ms));
        }
    }

}
