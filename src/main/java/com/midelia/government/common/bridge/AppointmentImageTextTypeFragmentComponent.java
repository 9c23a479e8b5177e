/*
 * Supplies the image-and-text layout and view holder for the appointment list. The host calls init
 * with the adapter and background, then asks for layouts and holders; each holder binds a
 * Questionnaire4AppVo and routes taps to the appointment details screen. The last tapped adapter
 * position is kept for the host to read back through getLastPosition.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.vo.oldpeople.Questionnaire4AppVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

public class AppointmentImageTextTypeFragmentComponent implements AppointmentTypeFragmentComponentInterface {

    /**
     * Drawable resource applied to every item background in setData.
     */
    private int mItemBgRes;
    /**
     * Needed by the click handlers to refresh the tapped row, so init must run before any item is
     * clicked.
     */
    private LoadMoreListAdapter mAdapter;
    /**
     * Forwarded to the details screen as the button label; null until setBtnDynamicText is called.
     */
    private String mBtnDynamicText;
    /**
     * Zero until the first click, so it cannot tell "never clicked" from "first row clicked".
     */
    private int mLastPosition;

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
        return R.layout.module_message_item_message_image_text;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }

    @Override
    public int getLastPosition() {
        return mLastPosition;
    }

    public class ViewItemHolder extends AbsLoadMoreItemHolder<Questionnaire4AppVo> {

        private TextView tvTime;
        private TextView tvViews;
        private TextView tvIntro;
        private TextView tvRead;
        private ImageView ivImg;
        private ImageView ivMark;


        public ViewItemHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) getView(R.id.tv_time);
            tvViews = (TextView) getView(R.id.tv_views);
            tvIntro = (TextView) getView(R.id.tv_intro);
            // Looked up through itemView directly rather than getView, but it still resolves
            // within this item's view.
            tvRead = (TextView) itemView.findViewById(R.id.tv_read);
            ivImg = (ImageView) getView(R.id.iv_img);
            ivMark = (ImageView) getView(R.id.iv_mark);
            // Scales the item up on focus and back down on blur, giving a visual cue for
            // focus-based navigation.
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
                    // Refreshes the tapped row and records its position before leaving, so the
                    // host can find it when the result comes back.
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    mLastPosition = getAdapterPosition();
                    // Starts the details screen for a result with request code 100; data is the
                    // item bound in setData, so a click before binding would fail.
                    ARouter.getInstance().
                            build("/module_message/activity/appointment_type_details")
                            .withString("extra_key_data", data.getQuestionnaireId())
                            .withString("extra_key_sub_data", mBtnDynamicText)
                            .withString("extra_key_model", "model_appointment")
                            .navigation((Activity) itemView.getContext(), 100);
                }
            });


            tvIntro.setVisibility(View.VISIBLE);
            //控制文本显示的最大行数
            tvIntro.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("tvIntro.getHeight==" + tvIntro.getHeight());
                    tvIntro.setLines((int) Math.floor(tvIntro.getHeight() / tvIntro.getTextSize()));
                }
            });
        }

        @Override
        public void setData(Questionnaire4AppVo vo) {
            super.setData(vo);
            // Set on every bind because recycled views may carry another background.
            itemView.setBackgroundResource(mItemBgRes);
            ImageLoader.build().loadUrl(itemView.getContext(), vo.getPhoto(), ivImg);
            tvIntro.setText(vo.getTitle());
            // Start date is shown as year-month-day after the publish-time label.
            tvTime.setText(String.format("发布时间: %s", DateUtils.timestampToDateString(vo.getStartDate(), "yyyy-MM-dd")));
            tvViews.setText(String.format("已%s人预约", vo.getQuestionnaireUserNum()));
            // Titles of items with status "未参与" get the darker 333333 color; all other statuses
            // use the lighter 666666.
            if ("未参与".equals(vo.getStatus()))
                tvIntro.setTextColor(itemView.getResources().getColor(R.color.color_333333));
            else
                tvIntro.setTextColor(itemView.getResources().getColor(R.color.color_666666));

            tvRead.setText(String.format("已%s人浏览", vo.getReadNumTotal()));
            // The mark icon shows only when the status code is exactly "4"; any other value, null
            // included, hides it.
            ivMark.setVisibility("4".equals(vo.getTvStatus()) ? View.VISIBLE : View.GONE);

        }
    }
}
