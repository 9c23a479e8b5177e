/*
 * Loads pages of event reports for the stored family's project within a time window and hands them
 * to a list view. When the user clicks a row, it shows that row's details. Both refresh and
 * loadMore go through request, whose mapping runs on the main thread and updates the paging
 * fields, the total count and the per-row focus list before the subscriber passes the page to the
 * view. The inner adapter and row holder read mDataList and mMessageFocusVoList by adapter
 * position. Clicks mark a single selected row and save the detail pane's scroll offset for each
 * row, so going back to a row restores it.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.base.list.AbsLoadMoreItemHolder;
import com.sylavex.base.list.ILoadMoreListAdapter;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.MyPreferensLoader;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.midelia.base.utils.LogUtils;
import com.midelia.government.R;
import com.midelia.government.common.bean.MessageFocusVo;
import com.midelia.government.common.contract.FeedbackActivityContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeedbackActivityPresenter implements FeedbackActivityContract.Presenter {
    /**
     * mCurrentPage is the next page to request and moves forward only after a successful non-empty
     * page; mMaxPage and mTotalCount come from the last such page; mPosition is the row whose
     * details are shown and starts at 0.
     */
    private int mCurrentPage, mMaxPage, mTotalCount, mPosition;
    private String mStartTime, mEndTime;
    /**
     * True while the server reports more pages than had been requested when the last non-empty
     * page arrived; it is passed to the view with each page.
     */
    private boolean mLoadMoreEnable;
    private List<EventReportVo> mDataList;
    /**
     * Holds one entry per row position across all pages, with focus and selection flags, and is
     * rebuilt when page 1 loads.
     */
    private List<MessageFocusVo> mMessageFocusVoList;
    private FeedbackActivityContract.View mView;
    private String mType;
    /**
     * Maps a row position to the detail pane's scroll offset, saved when the user moved away from
     * that row.
     */
    private SparseArray<Integer> mSparseArray;

    public FeedbackActivityPresenter(FeedbackActivityContract.View view) {
        // The window always begins at a fixed start time; only its end moves.
        mStartTime = "2017-01-01 00:00:00";
        // The end of the query window is set when the presenter is created and moved forward on
        // each refresh, so newly reported items are included.
        mEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        mDataList = new ArrayList<>();
        this.mType = "";
        this.mSparseArray = new SparseArray<>();
        this.mView = view;
        mMessageFocusVoList = new ArrayList<>();
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        // Falls back to a fixed default title when the extra is missing or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "互动空间" : intent.getStringExtra("title");
    }

    @Override
    public void refresh(@NonNull Intent intent) {
        // The type filter is read again on each refresh and sent with every later page request.
        mType = intent.getStringExtra("questionnaireType");
        mView.showLoading();
        // Paging starts at 1; loadMore continues from whatever value the first page's mapping
        // leaves here.
        mCurrentPage = 1;
        mEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        request(1)
                .compose(mView.bindLifecycle())
                .subscribe(new Action1<List<EventReportVo>>() {
                    @Override
                    public void call(List<EventReportVo> list) {
                        // mDataList is cleared only once the first page arrives, so the old rows
                        // stay in it until then; the view receives the now empty list together
                        // with the new page.
                        mDataList.clear();
                        mView.cancelLoading();
                        for (EventReportVo eventReportVo : list) {
                            LogUtils.e("EventReportVo==" + eventReportVo);
                        }
                        mView.scrollToPosition(0);
                        mView.notifyAdapter(mDataList, list, mLoadMoreEnable);
                        mView.setFooter(mDataList.size(), mTotalCount);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.cancelLoading();
                        mView.setFailStatus();
                    }
                });
    }

    @Override
    public void loadMore() {
        // There is no reset here: mCurrentPage already points one past the last page that returned
        // rows, and a failed or empty page leaves it unchanged, so the same page is requested
        // again next time.
        request(mCurrentPage).compose(mView.bindLifecycle())
                .subscribe(new Action1<List<EventReportVo>>() {
                    @Override
                    public void call(List<EventReportVo> list) {
                        // Unlike refresh, mDataList is not cleared, so the page is handed over on
                        // top of the rows already held.
                        mView.notifyAdapter(mDataList, list, mLoadMoreEnable);
                        mView.setFooter(mDataList.size(), mTotalCount);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.cancelLoading();
                        mView.setFailStatus();
                    }
                });
    }

    private Observable<List<EventReportVo>> request(final int page) {
        FamilyModel familyModel = MyPreferensLoader.getFamilyInfo();
        // Without stored family info there is no project to query, so a check_family_members event
        // is posted and an empty list is emitted; refresh then clears the current rows just as it
        // would for an empty page.
        if (familyModel == null) {
            EventBus.getDefault().post("", "check_family_members");
            LogUtils.e("request: familyInfo is null!");
            mView.cancelLoading();
            return Observable.<List<EventReportVo>>just(new ArrayList<EventReportVo>());
        }
        // The query sends an empty user id, level 0 and a fixed event type; only the project, the
        // time window, mType and the page vary.
        String userId = "";
        String projectId = familyModel.getProjectId();
        String type = "zjsm_oldpeople";
        String level = "0";
        LogUtils.e("mType==" + mType);
        return SelrorelFactory.getOldPeopleSinleton().getEventByDateList(projectId, userId, level, type, mStartTime, mEndTime, mType, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<DataPageValue<EventReportVo>, List<EventReportVo>>() {
                    @Override
                    public List<EventReportVo> call(DataPageValue<EventReportVo> dataPageValue) {
                        LogUtils.e("request: " + (dataPageValue.getDataList() == null ? 0 : dataPageValue.getDataList().size()));
                        List<EventReportVo> dataPageValues = new ArrayList<EventReportVo>();
                        // Fields change only for a successful non-empty page. For example, page 1
                        // with a max page of 3 sets mLoadMoreEnable to 3 > 1 = true and moves
                        // mCurrentPage to 2; at page 3 the test is 3 > 3 = false and mCurrentPage
                        // becomes 4.
                        if (dataPageValue.isSuccess() && dataPageValue.getDataList() != null && !dataPageValue.getDataList().isEmpty()) {
                            dataPageValues = dataPageValue.getDataList();
                            mTotalCount = dataPageValue.getMaxCount();
                            // mTotalCount is set just before this call because the focus list is
                            // sized from it.
                            initMessageFocusVoList(page);
                            mMaxPage = dataPageValue.getMaxPage();
                            mLoadMoreEnable = mMaxPage > mCurrentPage;
                            mCurrentPage++;
                        } else {
                            // A failed or empty later page produces no status; only the first page
                            // shows the empty state with the server's description. The paging
                            // fields keep their values in both cases.
                            if (page == 1) {
                                mView.setEmptyStatus(dataPageValue.getDesc());
                            }
                        }
                        return dataPageValues;
                    }
                });
    }

    @Override
    public ILoadMoreListAdapter getFeedbackListAdapter() {
        // A new adapter is built on each call, but every one reads the presenter's shared
        // mDataList.
        return new FeedbackListAdapter();
    }

    @Override
    public int getMaxPage() {
        // Comes from the last successful non-empty page and stays 0 until one arrives.
        return mMaxPage;
    }

    @Override
    public int getColumnBgRes() {
        return R.color.color_30b9cf;
    }

    @Override
    public void setCurrentPage(int mCurrentPage) {
        // Sets the page that the next loadMore requests; request also increments this field after
        // each non-empty page.
        this.mCurrentPage = mCurrentPage;
    }

    private class FeedbackListAdapter implements ILoadMoreListAdapter {

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemLayoutRes(int viewType) {
            return R.layout.module_message_item_feedback_columns;
        }

        @Override
        public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
            return new FeedbackItemViewHolder(itemView);
        }

        @Override
        public Object getItemData(int position) {
            // Rows are read straight from mDataList by position, so the view's positions must
            // match this list.
            return mDataList.get(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.isEmpty() ? 0 : mDataList.size();
        }
    }

    private void initMessageFocusVoList(int page) {
        // Only the first page rebuilds the list, with one entry per server total, so rows on later
        // pages already have an entry at their position and keep their flags.
        if (page <= 1) {
            mMessageFocusVoList.clear();
            for (int i = 0; i < mTotalCount; i++) {
                mMessageFocusVoList.add(new MessageFocusVo());
            }
        }
    }

    private class FeedbackItemViewHolder extends AbsLoadMoreItemHolder<EventReportVo> implements View.OnClickListener {

        private MessageFocusVo mMessageFocusVo;
        private TextView mTvMsgTitle, mTvMsgTime;
        private View mMsgTitleParent;
        private ImageView mIvFocusedBorder;

        private FeedbackItemViewHolder(View itemView) {
            super(itemView);
            mTvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
            mTvMsgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            mMsgTitleParent = (View) mTvMsgTitle.getParent();
            mIvFocusedBorder = (ImageView) itemView.findViewById(R.id.iv_focused_border);
            mMsgTitleParent.setOnClickListener(this);
            itemView.setOnClickListener(this);
            mMsgTitleParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, final boolean hasFocus) {
                    // The update is posted to run after the focus change, and storing the focus
                    // flag lets a later rebind choose the same time background.
                    mMsgTitleParent.post(new Runnable() {
                        @Override
                        public void run() {
                            mMessageFocusVo.setFocused(hasFocus);
                            if (hasFocus) {
                                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
                            } else {
                                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void setData(EventReportVo data) {
            super.setData(data);
            // getMessageFocusVo maps position -1 to entry 0.
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());
            mTvMsgTitle.setText(data.getTitle());
            mTvMsgTime.setText(timeStampToString(data.getAcceptTime()));
            LogUtils.e("data==" + mMessageFocusVo.isFocused());
            // A focused row gets the plain shape on its time label; otherwise the label uses the
            // selector background and follows the row's selection flag.
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }
            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
            // The selection flag drives both the title background and the border image, so after a
            // click only the clicked row shows them.
            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is negative while the row has no settled position, and clicks in
            // that state are ignored.
            if ((view == mMsgTitleParent || view == itemView) && getAdapterPosition() >= 0) {
                LogUtils.e(data);
                onItemClick(getAdapterPosition(), data);
                // Selection is single: every entry is cleared, this row's entry is set, and the
                // whole list is redrawn so the row selected before loses its highlight.
                for (Object object : mMessageFocusVoList) {
                    if (object instanceof MessageFocusVo) {
                        ((MessageFocusVo) object).setSelect(false);
                    }
                }
                mMessageFocusVo.setSelect(true);
                mView.notifyDataSetChanged();
            }
        }
    }

    private void onItemClick(int position, EventReportVo data) {
        LogUtils.e("position==" + position + " data==" + data);
        mView.addOnGlobalLayoutListener();
        int previousPosition = mPosition;
        mPosition = position;
        // A row with no saved offset shows loading and opens at the top, while a row seen before
        // reopens at its saved offset. For example, while row 0 is shown, clicking row 2 opens at
        // 0 and then saves the current scroll under row 0.
        if (mSparseArray.get(mPosition) == null) {
            mView.showLoading();
            mView.setFeedbackDetails(data, 0);
        } else {
            int scrollY = mSparseArray.get(mPosition);
            mView.setFeedbackDetails(data, scrollY);
        }
        // The offset is stored under the row shown before this click, read after the new details
        // have been set.
        mSparseArray.put(previousPosition, mView.getScrollScrollY());
    }

    private MessageFocusVo getMessageFocusVo(int adapterPosition) {
        LogUtils.e("mMessageFocusVoList.size()==" + mMessageFocusVoList.size());
        LogUtils.e("position==" + adapterPosition);
        // Other positions must be below the server total that sized the list.
        return mMessageFocusVoList.get(adapterPosition == -1 ? 0 : adapterPosition);
    }

    private String timeStampToString(String timestamp) {
        // A missing time shows as an empty label.
        if (timestamp == null) {
            return "";
        }
        // The string is read as epoch milliseconds and shown as month and day only; text that is
        // not a whole number makes parseLong throw NumberFormatException.
        long time = Long.parseLong(timestamp);
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
    }
}
