/*
 * Shows a paged, four-column grid of questionnaire items and passes item clicks to a callback. The
 * load-more base class calls requestData with a page number. The request filters by the status
 * string, the type argument and cached family and user details. The mapped page fills the list and
 * updates mMaxPage and totalCount. ViewItemHolder binds each item and, on click, hands the item,
 * title, button text and totalCount to the MessageItemInterface. Values given to the setters are
 * read only when a page is requested or an item is bound or clicked, so they take effect from the
 * next such call.
 */
package com.midelia.government.questionnaire.v2;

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

/**
 * Describe:问卷列表fragment
 */

public class QuestionnaireFragment extends AbstractLoadMoreListFragment {

    /**
     * Argument keys, read back in requestData, onViewCreated and isRequestFocusFirstItem.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    /**
     * Requested page size, passed through the base class's convertPageSize before it reaches the
     * API.
     */
    private final int PAGE_SIZE = 8;
    /**
     * Default item background, kept when the arguments hold no background and the
     * item_bg_is_change resource is false.
     */
    private int itemBgRes = R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_3393dd_border_66bcfe;
    /**
     * Total item count from the last successful non-empty page, handed to the click callback; an
     * empty or failed page does not reset it.
     */
    private int totalCount;
    /**
     * Status filter sent with each page request. During binding, a value of exactly "5" marks
     * every item as ended.
     */
    private String status = "4,5";
    private String title;
    private String mBtnDynamicText;
    /**
     * One instance is reused for every click, and each click overwrites its item and button text,
     * so a receiver that keeps the reference sees the values of later clicks.
     */
    private ActivityBaseVo<DetailInformationAppointmentVo> mActivityBaseVo;
    private MessageItemInterface<ActivityBaseVo> mMessageItemInterface;

    /**
     * Captured once at construction, so an item whose end time passes while the fragment stays
     * open keeps its earlier label until a new fragment is created.
     */
    private long mNowDate;

    public QuestionnaireFragment() {
        mNowDate = System.currentTimeMillis();
    }

    /**
     * Same as the three-argument form, with focus on the first item requested.
     */
    public static QuestionnaireFragment newInstance(String type, @DrawableRes int bgRes) {
        QuestionnaireFragment fragment = new QuestionnaireFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM,true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * All three values go into the arguments, which Android restores when it recreates the
     * fragment; fields set through the setters are not restored.
     */
    public static QuestionnaireFragment newInstance(String type, @DrawableRes int bgRes,boolean isRequestFocusFirstItem) {
        QuestionnaireFragment fragment = new QuestionnaireFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_ITEM_BG_RES, bgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM,isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setMessageItemInterface(MessageItemInterface<ActivityBaseVo> messageItemInterface) {
        this.mMessageItemInterface = messageItemInterface;
    }

    @Override
    protected Observable<List<Object>> requestData(int pageNum) {
        String type = getArguments().getString(KEY_TYPE);
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        // Most filter arguments are fixed. Only status, type, the cached family codes, the user id
        // and the page number vary between calls.
        return SelrorelRetrofit.getInstance().getOldPeople().queryDataPageApiFromInformationTvbox(status, type, "", "", "", "", "", familyInfo.getOrgProjectCode(), familyInfo.getOemCode(), custGlobalId, "2", "25", "", "", "1", "", "", "", "", pageNum, convertPageSize(PAGE_SIZE)).map(new Func1<DataPageValue<DetailInformationAppointmentVo>, List<Object>>() {
            @Override
            public List<Object> call(DataPageValue<DetailInformationAppointmentVo> value) {
                List<Object> datas = new ArrayList<>();
                // A failed response, a null list or an empty list yields an empty page and leaves
                // mMaxPage and totalCount as they were.
                if (value.isSuccess() && value.getDataList() != null && value.getDataList().size() > 0) {
                    datas.addAll(value.getDataList());
                    mMaxPage = value.getMaxPage();
                    totalCount = value.getMaxCount();
                }
                return datas;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the item_bg_is_change resource is true, this fixed drawable overrides any
        // background passed in the arguments.
        itemBgRes = getResources().getBoolean(R.bool.item_bg_is_change) ? R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10 : getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
    }

    @Override
    protected void showLoadMore() {
        // Keeps the more-items indicator hidden whenever the base class asks to show it.
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView mRecyclerView) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int size = ScreenUtils.dpToPxInt(5);
            int size10 = ScreenUtils.dpToPxInt(10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Items in column 0 (position % 4 == 0) get no left offset, the others get 5;
                // every item gets a top offset of 10. These are the literal pixel values 5 and 10.
                // Example: adapter position 6 is in column 2, so its rect is left 5, top 10.
                super.getItemOffsets(outRect, view, parent, state);
                /*从左到右 从上到下*/
                outRect.set(parent.getChildAdapterPosition(view) % 4 == 0 ? 0 : 5, 10, 0, 0);
            }
        });
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBtnDynamicText(String btnDynamicText) {
        mBtnDynamicText = btnDynamicText;
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Without arguments, as with the bare constructor, the base class decides.
        if (getArguments()!=null){
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }
        return super.isRequestFocusFirstItem();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_activities;
    }

    @Override
    public AbsLoadMoreItemHolder<DetailInformationAppointmentVo> getItemHolder(View itemView, int viewType) {
        return new ViewItemHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each adapter position reports its own view type; getItemLayoutRes ignores the type and
        // returns one layout for all.
        return position;
    }

    public class ViewItemHolder extends AbsLoadMoreItemHolder<DetailInformationAppointmentVo> {

        private TextView tvContent;
        private TextView tvStatics;
        private TextView tvStartTime;
        private TextView tvEndTime;
        private TextView tvHumanLimit;
        private TextView tvRead;
        private TextView tvParticipate;
        /**
         * Runs as a field initializer, after the super constructor and before the rest of this
         * constructor's body.
         */
        private ImageView ivImg = (ImageView) getView(R.id.iv_img);
        private ImageView ivMark;

        public ViewItemHolder(View itemView) {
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
                    // An item without an id shows a toast and a log, and updates neither the last
                    // position nor the callback.
                    if (TextUtils.isEmpty(data.getId())) {
                        ToastUtil.show("获取活动详情失败，请稍后再试！");
                        LogUtils.e("activityId为空");
                        return;
                    }
                    // Recorded even when no click callback is set.
                    setLastPosition(getAdapterPosition());
                    if (mMessageItemInterface != null) {
                        if (mActivityBaseVo == null)
                            mActivityBaseVo = new ActivityBaseVo<>(data, mBtnDynamicText);
                        else {
                            mActivityBaseVo.setActivityVo(data);
                            mActivityBaseVo.setBtnDynamicText(mBtnDynamicText);
                        }
                        mMessageItemInterface.onItemClick(getActivity(), getAdapterPosition(), totalCount, title, mActivityBaseVo);
                    }
                }
            });
        }

        @Override
        public void setData(DetailInformationAppointmentVo data) {
            super.setData(data);
            // Reapplied on every bind because holders are recycled.
            itemView.setBackgroundResource(itemBgRes);
            ImageLoader.build().loadUrl(itemView.getContext(), data.getPhoto()).into(ivImg);
            tvContent.setText(data.getTitle());
            // A read mark of "1" gives the lighter grey title; any other value, including null,
            // gives the darker one.
            tvContent.setTextColor(getResources().getColor("1".equals(data.getBehavior().getReadMark()) ? R.color.color_666666 : R.color.color_333333));
            tvStartTime.setText(String.format("开始时间：%s", data.getStartTime()));
            tvEndTime.setText(String.format("结束时间：%s", data.getEndTime()));
            int participationNum = data.getBehavior().getParticipationNum();
            tvParticipate.setText(String.format("已参与：%s人", participationNum));
            tvHumanLimit.setVisibility(View.GONE);
            tvRead.setText(String.format("已%s人浏览", data.getBehavior().getReadNum()));
            tvStatics.setVisibility(View.VISIBLE);
            // The ended case wins over the participation mark. Example: with status "4,5" and an
            // end time before mNowDate, the grey ended label shows whatever the mark is.
            if (("5".equals(status) || (mNowDate > DateUtils.dateToTimestamp(data.getEndTime())))) {
                tvStatics.setText("已结束");
                tvStatics.setBackgroundColor(Color.parseColor("#b2b2b2"));
            } else {
                if ("1".equals(data.getBehavior().getParticipationMark())) {
                    tvStatics.setText("已参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#30ecb5"));
                } else if ("0".equals(data.getBehavior().getParticipationMark())) {
                    tvStatics.setText("未参与");
                    tvStatics.setBackgroundColor(Color.parseColor("#e56357"));
                } else {
                    // Any participation mark other than "1" or "0" hides the label; it is shown
                    // again at the start of each bind.
                    tvStatics.setVisibility(View.GONE);
                }
            }
            // Driven by the item's own status, independent of the fragment's status filter and of
            // the label above.
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
        }

    }

}
