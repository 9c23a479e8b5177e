/*
 * Shows a titled vertical list of links with a data-source caption beneath it, filling the list
 * from a remote call. The view itself is the list adapter's data provider over mDataList, so
 * setData updating that list and calling notifyDataSetChanged is what refreshes the rows. setData
 * also hides the title and list when nothing comes back, sizes the list for one or more entries
 * and adjusts the caption margins. onMeasure then sizes the whole view from those children,
 * limited to a 139 dp default when wrapping. Each row's click opens a screen chosen by the entry's
 * business type.
 */
package com.midelia.government.view.share;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.oldpeople.MsgDataConfigVo;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.government.R;
import com.midelia.government.common.MessageDetailsActivity;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 底部链接
 */

public class LinkView extends RelativeLayout implements ILoadMoreListAdapter {

    /**
     * Business type codes compared against each entry's child type when a row is clicked; per the
     * notes they mean activities, information and service venues.
     */
    private static final String BUSITYPE_ACTIVITIES = "1";//活动
    private static final String BUSITYPE_INFORMATION = "2";//资讯
    private static final String BUSITYPE_SERVICE = "3";//服务场所

    private TextView mTvBottomLink;
    private RequestFocusRecycleView mRvBottomLink;
    private TextView mTvBottomSource;

    /**
     * Backing list for the adapter; setData replaces its contents in place so the adapter, which
     * reads through this view, sees the new entries.
     */
    private List<Object> mDataList = new ArrayList<>();

    public LinkView(Context context) {
        this(context, null);
    }

    public LinkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.module_message_view_link, this);

        mTvBottomLink = (TextView) findViewById(R.id.tv_bottom_link);
        mRvBottomLink = (RequestFocusRecycleView) findViewById(R.id.rv_bottom_link);
        mTvBottomSource = (TextView) findViewById(R.id.tv_bottom_source);
        // The adapter is given this view, so item count, data, layouts and holders all come from
        // the ILoadMoreListAdapter methods below.
        mRvBottomLink.setAdapter(new LoadMoreListAdapter(this));
        mRvBottomLink.setLayoutManager(new LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false));
    }

    /**
     * super.onMeasure runs first so the children already have measured sizes for the width and
     * height helpers to read.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 139 dp is the size used when the spec is unspecified and the upper limit on content size
        // when wrapping.
        int width = getMeasureWidth(DisplayHelper.dp2px(139), widthMeasureSpec);
        int height = getMeasureHeight(DisplayHelper.dp2px(139), heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        LogUtils.e("height==" + height);
        // With no children the view takes no space at all.
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    /**
     * Exact specs give the spec size, and unspecified keeps the default. At-most uses title width
     * plus list width when that fits within the default, otherwise the default. With the 139 dp
     * default, 60 dp plus 70 dp gives 130 dp, while 100 dp plus 80 dp keeps 139 dp. The at-most
     * result is not limited to the spec size.
     */
    private int getMeasureWidth(int width, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                width = specSize;
                break;
            case MeasureSpec.AT_MOST:
                int contentWidth = mTvBottomLink.getMeasuredWidth() + mRvBottomLink.getMeasuredWidth();
                if (contentWidth <= width) {//内容宽度不超过默认宽度时使用内容宽度
                    width = contentWidth;
                }
            default:
                break;
        }
        return width;
    }

    /**
     * Same modes as the width helper, except that the wrap case depends on whether the list
     * currently has item views.
     */
    private int getMeasureHeight(int height, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                height = specSize;
                break;
            case MeasureSpec.AT_MOST:
                LogUtils.e("MeasureSpec.AT_MOST");
                MarginLayoutParams bottomSourceLayoutParams =
                    (MarginLayoutParams) mTvBottomSource.getLayoutParams();
                // With rows present, the height is list plus caption plus both sets of vertical
                // margins, used only when within the default. Say a 116 dp list, a 20 dp caption
                // and a 3 dp caption bottom margin give 139 dp, which fits.
                if (mRvBottomLink.getChildCount() > 0) {
                    MarginLayoutParams bottomLayoutParams =
                        (MarginLayoutParams) mRvBottomLink.getLayoutParams();
                    int margins = bottomLayoutParams.topMargin + bottomLayoutParams.bottomMargin
                        + bottomSourceLayoutParams.topMargin
                        + bottomSourceLayoutParams.bottomMargin;
                    int contentHeight = mRvBottomLink.getMeasuredHeight() + mTvBottomSource.getMeasuredHeight()
                        + margins;
                    if (contentHeight <= height) {//内容高度不超过默认高度时使用内容高度
                        height = contentHeight;
                    }
                    LogUtils.e("MeasureSpec.AT_MOST 1==" + height);
                    LogUtils.e("MeasureSpec.AT_MOST 1 mRvBottomLink.getMeasuredHeight()=="
                        + mRvBottomLink.getMeasuredHeight());
                    LogUtils.e("MeasureSpec.AT_MOST mTvBottomSource.getMeasuredHeight()=="
                        + mTvBottomSource.getMeasuredHeight());
                } else {
                    int margins = bottomSourceLayoutParams.topMargin
                        + bottomSourceLayoutParams.bottomMargin;
                    // Without rows only the caption and its margins count, and this value is used
                    // even if it exceeds the default. With the empty-state margins from setData,
                    // that is the caption height plus 32 dp.
                    height = mTvBottomSource.getMeasuredHeight() + margins;
                    LogUtils.e("MeasureSpec.AT_MOST 2==" + height);
                    //若无数据只显示数据来源
                }
            default:
                break;
        }
        return height;
    }

    /**
     * Builds the load chain for the given tenant and code; the mapping step runs only when the
     * caller subscribes. After observeOn it runs on the main thread, so it can touch views
     * directly. Each successful response emits true, and errors reach the caller's subscriber.
     */
    public Observable<Boolean> setData(String tenantId, String code, final String source) {
        return SelrorelFactory.getOldPeopleSinleton()
            .findbuildtypelistFromSymsgdatconfigTvbox(tenantId, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(new Func1<DataListValue<MsgDataConfigVo>, Boolean>() {
                @Override
                public Boolean call(DataListValue<MsgDataConfigVo> msgDataConfigVoDataListValue) {
                    LogUtils.e(msgDataConfigVoDataListValue.getDataList().size());
                    // Clearing and then adding keeps the same list instance the adapter reads
                    // through.
                    mDataList.clear();
                    mDataList.addAll(msgDataConfigVoDataListValue.getDataList());
                    // Empty result: hide the title and list, zero the list height and give the
                    // caption its own top and bottom margins so it stands alone.
                    if (mDataList.size() <= 0) {
                        //若无数据只显示数据来源
                        mTvBottomLink.setVisibility(GONE);
                        mRvBottomLink.setVisibility(GONE);
                        mRvBottomLink.getLayoutParams().height = 0;
                        MarginLayoutParams bottomSourceLayoutParams =
                            (MarginLayoutParams) mTvBottomSource.getLayoutParams();
                        bottomSourceLayoutParams.setMargins(DisplayHelper.dp2px(23),
                            DisplayHelper.dp2px(19), 0, DisplayHelper.dp2px(13));
                    } else {
                        mTvBottomLink.setVisibility(VISIBLE);
                        mRvBottomLink.setVisibility(VISIBLE);
                        // One entry gets 58 dp of list height and any larger count gets 116 dp.
                        // The caption's top margin drops to 0 so it sits directly under the list.
                        mRvBottomLink.getLayoutParams().height =
                            DisplayHelper.dp2px(mDataList.size() == 1 ? 58 : 116);
                        MarginLayoutParams bottomSourceLayoutParams =
                            (MarginLayoutParams) mTvBottomSource.getLayoutParams();
                        bottomSourceLayoutParams.setMargins(DisplayHelper.dp2px(23), 0, 0,
                            DisplayHelper.dp2px(3));
                    }
                    // Rows refresh only after the list contents and sizes are in place, and the
                    // caption text is rewritten on every load.
                    mRvBottomLink.getAdapter().notifyDataSetChanged();
                    mTvBottomSource.setText("来源：" + source);
                    return true;
                }
            });
    }

    public void setKeyUpInterceptor(RequestFocusRecycleView.KeyUpInterceptor keyUpInterceptor) {
        mRvBottomLink.setInterceptor(keyUpInterceptor);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_link;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public Object getItemData(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Every row uses the same layout and holder, so a single view type of 0 suffices.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private class ItemViewHolder extends AbsLoadMoreItemHolder<MsgDataConfigVo> {

        private TextView tvItemLink;

        private ItemViewHolder(View itemView) {
            super(itemView);
            tvItemLink = (TextView) getView(R.id.tv_item_link);

            itemView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focused rows drop their 5 dp left padding and show the highlighted
                    // background; unfocused rows get the padding back on a transparent background.
                    itemView.setPadding(hasFocus ? 0 : DisplayHelper.dp2px(5), 0, 0, 0);
                    itemView.setBackgroundResource(hasFocus
                        ? R.drawable.module_message_icon_item_link_focused
                        : R.color.transparent);
                }
            });

            // The click reads the holder's bound data at click time, so a recycled row routes by
            // its current entry. The view's context is cast to Activity, so the list must be
            // hosted in an Activity.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转至具体位置
                    if (BUSITYPE_ACTIVITIES.equals(data.getChildBusiType())) {//活动
                        // Activities and service venues open the same route with the entry code,
                        // differing only in the model extra; both start for a result with request
                        // code 100.
                        ARouter.getInstance()
                            .build("/module_message/activity/appointment_type_details")
                            .withString("extra_key_data", data.getChildCode())
                            .withString("extra_key_model",
                                "model_activity_link")
                            .navigation((Activity) itemView.getContext(),
                                100);
                    } else if (BUSITYPE_INFORMATION.equals(data.getChildBusiType())) {//资讯
                        // Information entries open the message details screen in link mode with
                        // the entry's title and code.
                        MessageDetailsActivity.open((Activity) itemView.getContext(),
                            new MessageDetailsData(data.getChildTitle(), data.getChildCode(),
                                MessageDetailsData.MODE_LINK));
                    } else if (BUSITYPE_SERVICE.equals(data.getChildBusiType())) {//服务场所
                        ARouter.getInstance()
                            .build("/module_message/activity/appointment_type_details")
                            .withString("extra_key_data", data.getChildCode())
                            .withString("extra_key_model",
                                "model_appointment_link")
                            .navigation((Activity) itemView.getContext(),
                                100);
                    } else {
                        // Any other or missing type only shows a notice.
                        ToastUtil.show("暂不支持跳转");
                    }
                }
            });
        }

        @Override
        public void setData(MsgDataConfigVo data) {
            super.setData(data);
            LogUtils.e(data);
            tvItemLink.setText(data.getChildTitle());
            // Resets to the unfocused padding because a recycled row may still carry the focused
            // layout.
            itemView.setPadding(DisplayHelper.dp2px(5), 0, 0, 0);
        }
    }
}
