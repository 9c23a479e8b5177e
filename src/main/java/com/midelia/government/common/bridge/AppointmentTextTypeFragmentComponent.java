/*
 * Supplies the text-only layout and one of two view holders for the appointment list, chosen by a
 * boolean resource. Both holders bind a Questionnaire4AppVo the same way and open the appointment
 * details screen on click, storing the clicked position for getLastPosition. The variant used when
 * item_bg_is_change is true also resizes each item to a third of the usable screen width and
 * rescales text, margins and padding from a reference design size. Resources come from the
 * application, so the component needs no Context of its own.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.vo.oldpeople.Questionnaire4AppVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.government.R;
import com.midelia.lib.base.utils.ApplicationUtils;

public class AppointmentTextTypeFragmentComponent implements AppointmentTypeFragmentComponentInterface {


    /**
     * Background drawable set on each item during binding.
     */
    private int mItemBgRes;
    /**
     * Used to refresh the clicked row; init must be called before items are tapped.
     */
    private LoadMoreListAdapter mAdapter;
    /**
     * Adapter position of the last tapped item, zero before any tap.
     */
    private int mLastPostion;
    /**
     * Label passed to the details screen under the sub-data key.
     */
    private String mBtnDynamicText;

    @Override
    public void setBtnDynamicText(String btnDynamicText) {
        mBtnDynamicText = btnDynamicText;
    }

    @Override
    public void init(LoadMoreListAdapter adapter, int itemBgRes) {
        mAdapter = adapter;
        mItemBgRes = itemBgRes;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_questionnaire_type;
    }

    /**
     * item_bg_is_change picks the sized holder when true and the plain holder otherwise; viewType
     * does not affect the choice.
     */
    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return getResources().getBoolean(R.bool.item_bg_is_change) ?
                new NewViewItemHolder(view) : new ViewItemHolder(view);
    }

    @Override
    public int getLastPosition() {
        return mLastPostion;
    }


    public class ViewItemHolder extends AbsLoadMoreItemHolder<Questionnaire4AppVo> {

        private TextView tvTitle;
        private TextView tvStatics;
        private TextView tvIssueTime;
        private TextView tvMsgPriority;
        private TextView tvViews;
        private ImageView ivMark;

        public ViewItemHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) getView(R.id.tv_title);
            tvStatics = (TextView) getView(R.id.tv_statics);
            tvIssueTime = (TextView) getView(R.id.tv_issue_time);
            tvMsgPriority = (TextView) getView(R.id.tv_msg_priority);
            tvViews = (TextView) getView(R.id.tv_views);
            ivMark = (ImageView) getView(R.id.iv_mark);
            // Gives the plain holder a scale animation on focus change; the sized holder does not
            // set one.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        AnimatorUtils.scaleUp(v);
                    else
                        AnimatorUtils.scaleDown(v);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the row and remembers where it was before navigation, so the host
                    // can restore focus or refresh it on return.
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    mLastPostion = getAdapterPosition();
                    // Opened for a result with request code 100; data is the bound vo, which must
                    // be set before a click.
                    ARouter.getInstance().
                            build("/module_message/activity/appointment_type_details")
                            .withString("extra_key_data", data.getQuestionnaireId())
                            .withString("extra_key_sub_data", mBtnDynamicText)
                            .withString("extra_key_model", "model_appointment")
                            .navigation((Activity) itemView.getContext(), 100);
                }
            });

        }

        @Override
        public void setData(Questionnaire4AppVo vo) {
            super.setData(vo);

            tvTitle.setText(vo.getTitle());
            // A personRead value of "0" shows the title in the lighter 666666 color; any other
            // value, null included, shows it in the darker 333333.
            tvTitle.setTextColor(getResources().getColor("0".equals(vo.getPersonRead()) ? R.color.color_666666 : R.color.color_333333));

            tvIssueTime.setText(DateUtils.timestampToDateString(vo.getStartDate(), "yyyy-MM-dd"));
            itemView.setBackgroundResource(mItemBgRes);
            // Fills the appointment count and read count labels from the vo's totals.
            tvStatics.setText(String.format("已%s人预约", vo.getQuestionnaireUserNum()));
            tvViews.setText(String.format("已%s人阅读", vo.getReadNumTotal()));
            // The priority label is always hidden in this list.
            tvMsgPriority.setVisibility(View.GONE);
            // The mark shows only for status code "4".
            ivMark.setVisibility("4".equals(vo.getTvStatus()) ? View.VISIBLE : View.GONE);

        }
    }

    private class NewViewItemHolder extends AbsLoadMoreItemHolder<Questionnaire4AppVo> {

        private TextView tvTitle;
        private TextView tvStatics;
        private TextView tvIssueTime;
        private TextView tvMsgPriority;
        private TextView tvViews;
        private ImageView ivMark;

        /**
         * Ratios between the computed item size and the reference size the layout was designed at,
         * used to scale fonts, margins and padding.
         */
        private final float scaleX;
        private final float scaleY;

        private final int width;
        private final int height;

        private NewViewItemHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) getView(R.id.tv_title);
            tvStatics = (TextView) getView(R.id.tv_statics);
            tvIssueTime = (TextView) getView(R.id.tv_issue_time);
            tvMsgPriority = (TextView) getView(R.id.tv_msg_priority);
            tvViews = (TextView) getView(R.id.tv_views);
            ivMark = (ImageView) getView(R.id.iv_mark);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    mLastPostion = getAdapterPosition();
                    ARouter.getInstance().
                            build("/module_message/activity/appointment_type_details")
                            .withString("extra_key_data", data.getQuestionnaireId())
                            .withString("extra_key_sub_data", mBtnDynamicText)
                            .withString("extra_key_model", "model_appointment")
                            .navigation((Activity) itemView.getContext(), 100);
                }
            });

            // Three items share a row after removing dp_60 of spacing; with a 1920 px screen and
            // 60 px spacing the width is 620 px and the height 620 / 3.08, about 201 px.
            width = (int) ((ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_60)) / 3f);
            height = (int) (width / 3.08f);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // A newly inflated view may not have layout params yet, so fresh ones are created in
            // that case instead of editing existing ones.
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(width, height);
            } else {
                layoutParams.width = width;
                layoutParams.height = height;
            }
            itemView.setLayoutParams(layoutParams);
            // With dp_300 at 300 px, a 620 px width gives scaleX about 2.07; scaleY compares the
            // height to the dp_97d5 reference the same way.
            scaleX = width * 1f / getResources().getDimension(R.dimen.dp_300);
            scaleY = height * 1f / getResources().getDimension(R.dimen.dp_97d5);
            // Text is scaled by the vertical ratio only; since this runs once per holder, a
            // recycled holder is not scaled again.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize() * scaleY);
            tvStatics.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvStatics.getTextSize() * scaleY);
            tvIssueTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvIssueTime.getTextSize() * scaleY);
            tvViews.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvViews.getTextSize() * scaleY);
            scale(tvTitle);
            scale(tvStatics);
            scale(tvIssueTime);
            scale(tvViews);
        }

        /**
         * Multiplies margins horizontally by scaleX and vertically by scaleY, and padding too
         * except for the priority label; values are truncated to whole pixels.
         */
        private void scale(View view) {
            // Assumes the view's params support margins; other param types would fail this cast.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(
                    (int) (layoutParams.leftMargin * scaleX),
                    (int) (layoutParams.topMargin * scaleY),
                    (int) (layoutParams.rightMargin * scaleX),
                    (int) (layoutParams.bottomMargin * scaleY));
            if (view != tvMsgPriority)
                view.setPadding(
                        (int) (view.getPaddingLeft() * scaleX),
                        (int) (view.getPaddingTop() * scaleY),
                        (int) (view.getPaddingRight() * scaleX),
                        (int) (view.getPaddingBottom() * scaleY));
        }

        @Override
        public void setData(Questionnaire4AppVo vo) {
            super.setData(vo);

            tvTitle.setText(vo.getTitle());
            // Same read-state coloring as the plain holder: "0" gives 666666, anything else
            // 333333.
            tvTitle.setTextColor(getResources().getColor("0".equals(vo.getPersonRead()) ? R.color.color_666666 : R.color.color_333333));

            tvIssueTime.setText(DateUtils.timestampToDateString(vo.getStartDate(), "yyyy-MM-dd"));
            // Reapplied on every bind so recycled views get the configured background.
            itemView.setBackgroundResource(mItemBgRes);
            tvStatics.setText(String.format("已%s人预约", vo.getQuestionnaireUserNum()));
            tvViews.setText(String.format("已%s人阅读", vo.getReadNumTotal()));
            // Priority is always hidden; the mark shows only when the status code is "4".
            tvMsgPriority.setVisibility(View.GONE);
            ivMark.setVisibility("4".equals(vo.getTvStatus()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads resources through the application object, so resources and sizes do not depend on any
     * activity.
     */
    private Resources getResources() {
        return ApplicationUtils.getApplication().getResources();
    }
}
