/*
 * Shows the bookable time periods of one appointment item passed in the arguments, lets the user
 * pick one or several of them, and submits the choice. requestData reads the serialized detail
 * object, takes mInformationId and the "multiple_period" rule from it, loads the period list and
 * adds one MessageFocusVo per period to mMessageFocusVos, so each flag sits at the same index as
 * its period in mDataList. Item clicks change those flags and setData reads them back to draw the
 * mark. A TYPE_SUBMIT event on the EventBus collects the selected ids, posts them as JSON, and on
 * success opens the submit-success screen and finishes the host. More than four items switch the
 * list to a two-column grid.
 */
package com.midelia.government.activies;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.AppointmentFormSubmitVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.selrorel.lib.restapi.vo.oldpeople.ReserveCyclePeriodVo;
import com.selrorel.lib.restapi.vo.oldpeople.UpdateRuleVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.activies.event.ActivitiesRegistrationPeriodEvent;
import com.midelia.government.activies.widget.SubmitFailsFragmentDialog;
import com.midelia.government.common.bean.MessageFocusVo;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivitiesRegistrationPeriodFragment extends AbstractLoadMoreListFragment {

    public static final String TAG = "ActivitiesRegistrationPeriodFragment";

    /**
     * The detail object goes into the arguments under EXTRA_KEY_DATA; requestData reads it back
     * from there and returns an empty list if it is absent.
     */
    public static ActivitiesRegistrationPeriodFragment newInstance(DetailInformationAppointmentVo vo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY_DATA, vo);
        ActivitiesRegistrationPeriodFragment fragment = new ActivitiesRegistrationPeriodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String EXTRA_KEY_DATA = "extra_key_data";
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Selection flags, one per loaded period and index-aligned with mDataList; click handling,
     * binding and submit all look them up by the same position.
     */
    private List<MessageFocusVo> mMessageFocusVos = new ArrayList<>();

    /**
     * Set in requestData: true only when the "multiple_period" rule has value "1", otherwise
     * clicks keep at most one period selected.
     */
    private boolean mCanMultiplePeriod;
    /**
     * Filled from the detail object in requestData and sent as the informationId of the submitted
     * form; stays empty until data has been requested.
     */
    private String mInformationId = "";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so submit events are handled only
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only TYPE_SUBMIT is acted on; other event types posted on the bus pass through without
     * effect.
     */
    @Subscriber
    public void onEnterEvent(ActivitiesRegistrationPeriodEvent event) {
        if (ActivitiesRegistrationPeriodEvent.Type.TYPE_SUBMIT == event.getType()) {
            // Counts selected flags first; with none selected a toast is shown and no request is
            // made.
            int selectCount = 0;
            for (MessageFocusVo messageFocusVo : mMessageFocusVos) {
                if (messageFocusVo.isSelect()) {
                    selectCount = selectCount + 1;
                }
            }
            if (selectCount == 0) {
                showToast("请选择报名时间");
                return;
            }
            // The cached user supplies creator and custGlobalId, the cached family supplies org
            // and project codes.
            MyTvBoxUserVo userVo = AppCacheSettings.getUser();
            FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
            AppointmentFormSubmitVo appointmentFormSubmitVo = new AppointmentFormSubmitVo();
            appointmentFormSubmitVo.setCreator(userVo.getName());
            appointmentFormSubmitVo.setCustGlobalId(userVo.getCustGlobalId());
            appointmentFormSubmitVo.setInformationId(mInformationId);
            appointmentFormSubmitVo.setOrgCode(familyModel.getOrgProjectCode());
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the ids of selected periods in list order, each followed by a comma, e.g.
            // selected ids 7 and 9 give "7,9,".
            for (int index = 0; index < mMessageFocusVos.size(); index++) {
                if (mMessageFocusVos.get(index).isSelect()) {
                    // The cast relies on mDataList holding ReserveCyclePeriodVo items at the same
                    // index as their flag.
                    ReserveCyclePeriodVo reserveCyclePeriodVo = (ReserveCyclePeriodVo) mDataList.get(index);
                    stringBuilder.append(reserveCyclePeriodVo.getId());
                    stringBuilder.append(",");
                }
            }
            String periodIds = stringBuilder.toString();
            appointmentFormSubmitVo.setPeriodId(periodIds);
            appointmentFormSubmitVo.setProjectCode(familyModel.getProjectCode());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils.toJson(appointmentFormSubmitVo));
            // The request runs on the io scheduler and the result is observed on the main thread,
            // so the callbacks may touch UI, navigation and toasts.
            SelrorelFactory.getOldPeopleSinleton().userAppointmentFromAppointmentInformation(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(returnValue -> {
                        // On success the route of SubmitSuccessActivity is opened and the host
                        // screen is finished.
                        if (returnValue.isSuccess()) {
                            ARouter.getInstance()
                                    .build("/module_message/activity/submit_success")
                                    .navigation();
                            finish();
                        } else {
                            // service error
                            if (getFragmentManager() != null) {
                                // A service-side failure shows the failure dialog when a fragment
                                // manager is available, and falls back to a toast with the service
                                // description otherwise.
                                SubmitFailsFragmentDialog
                                        .newInstance(getFragmentManager());
                            } else {
                                ToastUtil.show(returnValue.getDesc());
                            }
                        }
                    }, throwable -> {
                        // system error
                        LogUtils.e(throwable);
                        // Exceptions from the call are logged and their message is shown as a
                        // toast.
                        ToastUtil.show(throwable.getMessage());
                    });
        }
    }

    /**
     * The page argument is not used; every call asks for the same list and adds to
     * mMessageFocusVos.
     */
    @Override
    protected Observable<List<Object>> requestData(int page) {
        List<Object> model = new ArrayList<>();
        if (getArguments() == null) {
            return Observable.just(model);
        }
        DetailInformationAppointmentVo vo = (DetailInformationAppointmentVo)
                getArguments().getSerializable(EXTRA_KEY_DATA);
        if (vo == null) {
            return Observable.just(model);
        }

        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        mInformationId = vo.getId();
        List<UpdateRuleVo> updateRuleVos = vo.getRuleVos();
        // Only the first rule with code "multiple_period" counts; if there is none,
        // mCanMultiplePeriod keeps its current value, false at first.
        for (UpdateRuleVo updateRuleVo : updateRuleVos) {
            if ("multiple_period".equals(updateRuleVo.getRuleCode())) {
                mCanMultiplePeriod = "1".equals(updateRuleVo.getRuleValue());
                break;
            }
        }
        // The string literals are passed to the service as they stand, together with the user's
        // name and id, the family's org project and oem codes and the information id.
        Observable<List<Object>> objectObservable =
                SelrorelFactory.getOldPeopleSinleton()
                        .selectAppointmentPeriodListFromAppointmentInformation(
                                "2",
                                "24",
                                "",
                                AppCacheSettings.getUser().getName(),
                                AppCacheSettings.getUser().getCustGlobalId(),
                                familyModel.getOrgProjectCode(),
                                familyModel.getOemCode(),
                                "1",
                                mInformationId,
                                "0",
                                "0")
                        .map(returnValue -> {
                                     // On success the items are added to the result together with
                                     // one unselected flag each, and mMaxPage is set to 1; on
                                     // failure the empty list is returned.
                                     if (returnValue.isSuccess()) {
                                         model.addAll(returnValue.getDataList());
                                         for (int index = 0; index < returnValue.getDataList().size(); index++) {
                                             MessageFocusVo messageFocusVo = new MessageFocusVo();
                                             mMessageFocusVos.add(messageFocusVo);
                                         }
                                         mMaxPage = 1;
                                     }
                                     return model;
                                 }
                        );
        return objectObservable;
    }

    /**
     * Posts a TYPE_UI event carrying the grid flag before choosing a two-column GridLayoutManager
     * or a vertical LinearLayoutManager.
     */
    @Override
    public void setLayoutManager(RequestFocusRecycleView xRecycleView) {
        EventBus.getDefault().post(new ActivitiesRegistrationPeriodEvent(ActivitiesRegistrationPeriodEvent.Type.TYPE_UI, isGridLayout()));
        if (isGridLayout()) {
            xRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            xRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL,
                    false));
        }
        // The decoration is added once only, so repeated calls through changeLayoutManager do not
        // stack offsets; it checks isGridLayout on each layout pass instead.
        if (mItemDecoration == null) {
            mItemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int itemPosition = parent.getChildAdapterPosition(view);
                    if (isGridLayout()) {
                        // Grid offsets: column 0 gets 32.5dp left and 10dp right, column 1 the
                        // reverse; positions 0 and 1 form the first row with 31.5dp top, later
                        // rows get 22dp, e.g. position 3 is column 1 with 22dp top.
                        int column = itemPosition % 2;
                        outRect.set(
                                DisplayHelper.dp2px(column == 0 ? 32.5f : 10f),
                                DisplayHelper.dp2px(itemPosition <= 1 ? 31.5f : 22f),
                                DisplayHelper.dp2px(column == 0 ? 10f : 32.5f),
                                0);

                    } else {
                        // List offsets: 39dp left, 50dp top for the first item and 20dp for the
                        // rest.
                        outRect.set(
                                DisplayHelper.dp2px(39),
                                DisplayHelper.dp2px(itemPosition == 0 ? 50 : 20),
                                0, 0);
                    }
                }
            };
            xRecycleView.addItemDecoration(mItemDecoration);
        }
    }

    /**
     * Lets the base class switch first and then applies this fragment's layout manager and
     * decoration again.
     */
    @Override
    public void changeLayoutManager(RequestFocusRecycleView xRecycleView) {
        super.changeLayoutManager(xRecycleView);
        setLayoutManager(xRecycleView);
    }

    /**
     * Five items or more give the grid, four or fewer the vertical list; getItemLayoutRes and the
     * decoration use the same check.
     */
    private boolean isGridLayout() {
        return getItemCount() > 4;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return isGridLayout() ? R.layout.module_message_item_activities_registratttion_period2
                : R.layout.module_message_item_activities_registratttion_period;
    }

    @Override
    public AbsLoadMoreItemHolder<ReserveCyclePeriodVo> getItemHolder(View itemView, int viewType) {
        return new ViewItemHolder(itemView);
    }

    private class ViewItemHolder extends AbsLoadMoreItemHolder<ReserveCyclePeriodVo> {

        private ImageView mIvMark;
        private TextView mTvContentText;
        private TextView mTvState;

        private ViewItemHolder(View itemView) {
            super(itemView);
            mIvMark = (ImageView) getView(R.id.iv_mark);
            mTvContentText = (TextView) getView(R.id.tv_content_text);
            mTvState = (TextView) getView(R.id.tv_state);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is allowed only when the period's current applicant status is "1";
                    // any other status clears the flag of the clicked row.
                    MessageFocusVo messageFocusVo = mMessageFocusVos.get(getAdapterPosition());
                    boolean enable = "1".equals(data.getCurrentApplicantStatus());
                    if (enable) {
                        // In single mode the row at getLastPosition is deselected and redrawn,
                        // then the clicked row is selected and remembered; if the last position is
                        // outside the list nothing is cleared.
                        if (!mCanMultiplePeriod) {
                            for (int index = 0; index < mMessageFocusVos.size(); index++) {
                                if (index == getLastPosition()) {
                                    mMessageFocusVos.get(index).setSelect(false);
                                    mAdapter.notifyItemChanged(index);
                                    break;
                                }
                            }
                            messageFocusVo.setSelect(true);
                            setLastPosition(getAdapterPosition());
                        } else {
                            // In multiple mode each click toggles the row's flag.
                            if (messageFocusVo.isSelect()) {
                                messageFocusVo.setSelect(false);
                            } else {
                                messageFocusVo.setSelect(true);
                            }
                        }
                    } else {
                        messageFocusVo.setSelect(false);
                    }
                    // Redraws the clicked row so setData shows the new mark.
                    mAdapter.notifyItemChanged(getAdapterPosition());
                }
            });
        }

        @Override
        public void setData(ReserveCyclePeriodVo data) {
            super.setData(data);
            // The background is rebuilt on every bind because it depends on the bound period's
            // applicant status.
            itemView.setBackground(getBgStateDrawable());
            // The flag is taken by adapter position, matching the index used by click handling and
            // submit.
            MessageFocusVo messageFocusVo = mMessageFocusVos.get(getAdapterPosition());
            if (messageFocusVo.isSelect()) {
                mIvMark.setImageResource(R.drawable.module_message_icon_activities_registration_periond_select);
                mIvMark.setBackground(
                        ShapeDrawableUtils.createGradientDrawable(
                                Color.parseColor("#d12d23"),
                                Color.parseColor("#999999"),
                                DisplayHelper.dp2px(4),
                                DisplayHelper.dp2px(1)));

            } else {
                mIvMark.setImageDrawable(null);
                mIvMark.setBackground(getMarkBgStateDrawable());
            }
            // Text is the date as yyyy-MM-dd, the weekday in full-width parentheses, a space, then
            // the cycle time.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DateUtils.timestampToDateString(data.getOperDate(), "yyyy-MM-dd"));
            stringBuilder.append('（');
            stringBuilder.append(DateUtils.dateToWeek(data.getOperDate()));
            stringBuilder.append('）');
            stringBuilder.append(' ');
            stringBuilder.append(data.getCycleTime());
            mTvContentText.setText(stringBuilder);
            int stateColor;
            String status;
            // Status "1", "2" and "4" show grey labels, "3" a red one; "0" and any other code show
            // no label in dark grey.
            switch (data.getStatus()) {
                case "0":
                    status = "";
                    stateColor = Color.parseColor("#333333");
                    break;
                case "1":
                    // 取消
                    status = "取消";
                    stateColor = Color.parseColor("#999999");
                    break;
                case "2":
                    // 完成
                    status = "完成";
                    stateColor = Color.parseColor("#999999");
                    break;
                case "3":
                    // 已满
                    status = "已满";
                    stateColor = Color.parseColor("#d12d23");
                    break;
                case "4":
                    //已报名
                    stateColor = Color.parseColor("#999999");
                    status = "已报";
                    break;
                default:
                    status = "";
                    stateColor = Color.parseColor("#333333");
                    break;
            }
            mTvState.setText(status);
            mTvState.setTextColor(stateColor);
        }

        /**
         * Three gradient drawables with 12dp corners and 1dp stroke go into the state list; status
         * "0" fills them grey, any other status white, and only the third has the red stroke.
         */
        private StateListDrawable getBgStateDrawable() {
            String currentApplicantStatus = data.getCurrentApplicantStatus();
            int drawableBgFillColor;
            int drawableBgFillColor2;
            int drawableStorkColor;
            switch (currentApplicantStatus) {
                case "0":
                    drawableBgFillColor = Color.parseColor("#eeeeee");
                    drawableBgFillColor2 = Color.parseColor("#eeeeee");
                    drawableStorkColor = Color.parseColor("#ffd12d23");
                    break;
                case "1":
                default:
                    drawableBgFillColor = Color.parseColor("#ffffff");
                    drawableBgFillColor2 = Color.parseColor("#ffffff");
                    drawableStorkColor = Color.parseColor("#ffd12d23");
            }
            return ShapeDrawableUtils.crateStateDrawable(
                    ShapeDrawableUtils
                            .createGradientDrawable(
                                    drawableBgFillColor,
                                    Color.parseColor("#eeeeee"),
                                    DisplayHelper.dp2px(12),
                                    DisplayHelper.dp2px(1)),
                    ShapeDrawableUtils
                            .createGradientDrawable(
                                    drawableBgFillColor2,
                                    Color.parseColor("#eeeeee"),
                                    DisplayHelper.dp2px(12),
                                    DisplayHelper.dp2px(1)),
                    ShapeDrawableUtils
                            .createGradientDrawable(
                                    drawableBgFillColor,
                                    drawableStorkColor,
                                    DisplayHelper.dp2px(12),
                                    DisplayHelper.dp2px(1)));
        }

        /**
         * Mark background for unselected rows, 4dp corners with grey stroke: status "0" fills all
         * three drawables grey, any other status uses white, red and white fills.
         */
        private StateListDrawable getMarkBgStateDrawable() {
            String currentApplicantStatus = data.getCurrentApplicantStatus();
            int drawableBgFillColor;
            int drawableBgFillColor2;
            int drawableStorkColor;
            switch (currentApplicantStatus) {
                case "0":
                    drawableBgFillColor = Color.parseColor("#dddddd");
                    drawableBgFillColor2 = Color.parseColor("#dddddd");
                    drawableStorkColor = Color.parseColor("#ffd12d23");
                    break;
                case "1":
                default:
                    drawableBgFillColor = Color.parseColor("#ffffff");
                    drawableBgFillColor2 = Color.parseColor("#d12d23");
                    drawableStorkColor = Color.parseColor("#ffffff");
            }
            return ShapeDrawableUtils.crateStateDrawable(
                    ShapeDrawableUtils
                            .createGradientDrawable(
                                    drawableBgFillColor,
                                    Color.parseColor("#999999"),
                                    DisplayHelper.dp2px(4),
                                    DisplayHelper.dp2px(1)),
                    ShapeDrawableUtils
                            .createGradientDrawable(
                                    drawableBgFillColor2,
                                    Color.parseColor("#999999"),
                                    DisplayHelper.dp2px(4),
                                    DisplayHelper.dp2px(1)),
                    ShapeDrawableUtils
                            .createGradientDrawable(
                                    drawableStorkColor,
                                    Color.parseColor("#999999"),
                                    DisplayHelper.dp2px(4),
                                    DisplayHelper.dp2px(1)));
        }

    }
}
