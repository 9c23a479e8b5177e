/*
 * Loads event reports page by page for a feedback list and drives a focusable TV-style list of
 * them. refresh() and loadMore() both go through request(), whose map step updates the paging
 * state (current page, total count, load-more flag) before the View merges the items into
 * mDataList. On the first page, one MessageFocusVo per reported item is created. Each item holder
 * binds to the entry at its adapter position, so focus and selection survive rebinding. Clicking
 * an item opens its details and records detail scroll offsets per position.
 */
package com.midelia.government.feedback.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.midelia.government.R;
import com.midelia.government.common.bean.MessageFocusVo;
import com.midelia.government.feedback.contract.FeedbackActivityContract;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeedbackActivityPresenter implements FeedbackActivityContract.Presenter {
    private FeedbackActivityContract.View mView;
    /**
     * Page count reported by the last successful response.
     */
    private int mMaxPage;
    /**
     * Next page to request. request() increments it after each non-empty success, so after the
     * first page it holds 2.
     */
    private int mCurrentPage;
    /**
     * Total item count from the server; it also sizes mMessageFocusVoList.
     */
    private int mTotalCount;
    private boolean mLoadMoreEnable;
    /**
     * Fixed start of the query window; the end is the time this presenter was created, in
     * DATA_FORMAT.
     */
    private String mStartTime = "2017-01-01 00:00:00";
    private String mEndTime = new SimpleDateFormat(FeedbackActivityPresenter.DATA_FORMAT, Locale.CHINA).format(new Date(System.currentTimeMillis()));

    /**
     * Backing list shared with FeedbackListAdapter; it is filled through the View's notifyAdapter.
     */
    private List<Object> mDataList = new ArrayList<>();
    private String mType = "";
    /**
     * Maps a list position to the detail scroll offset stored when the user left that item.
     */
    private SparseArray<Integer> mSparseArray = new SparseArray<>();
    /**
     * Position of the item whose details were opened last.
     */
    private int mPosition;
    /**
     * One focus/selection record per item, indexed by adapter position.
     */
    private List<MessageFocusVo> mMessageFocusVoList;

    public FeedbackActivityPresenter(FeedbackActivityContract.View view) {
        mView = view;
        mMessageFocusVoList = new ArrayList<>();
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        // Falls back to a fixed default title when the extra is missing or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "互动空间" : intent.getStringExtra("title");
    }


    @Override
    public void refresh(@NonNull Intent intent) {
        // The type filter is taken from the intent, so every later loadMore() uses the same
        // filter.
        mType = intent.getStringExtra("questionnaireType");
        mView.showLoading();
        // Saved so a failed refresh can restore the paging position.
        final int previousPage = mCurrentPage;
        // Must be 1 before request(1) runs, because the map step compares the max page with
        // mCurrentPage and then increments it.
        mCurrentPage = 1;
        request(1)
                .compose(mView.bindLifecycle())
                .subscribe(new Action1<List<EventReportVo>>() {
                    @Override
                    public void call(List<EventReportVo> data) {
                        // Cleared first so the View rebuilds the list from this page alone.
                        mDataList.clear();
                        mView.cancelLoading();
                        mView.scrollToPosition(0);
                        mView.notifyAdapter(mDataList, new ArrayList<Object>(data), mLoadMoreEnable);
                        mView.setFooter(mDataList.size(), mTotalCount);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mCurrentPage = previousPage;
                        mView.cancelLoading();
                        mView.setFailStatus();
                    }
                });
    }

    @Override
    public void loadMore() {
        // Requests mCurrentPage, which the previous success has already moved past the last loaded
        // page.
        request(mCurrentPage)
                .compose(mView.bindLifecycle())
                .subscribe(new Action1<List<EventReportVo>>() {
                    @Override
                    public void call(List<EventReportVo> data) {
                        mView.notifyAdapter(mDataList, new ArrayList<Object>(data), mLoadMoreEnable);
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

    /**
     * Runs the network call on the IO scheduler. The map runs on the main thread, because
     * observeOn comes before it, so it can touch the View directly. It always returns a list,
     * empty when nothing usable came back.
     */
    private Observable<List<EventReportVo>> request(final int page) {
        String projectId = AppCacheSettings.getFamilyInfo().getProjectId();
        LogUtils.e("mType==" + mType);
        return SelrorelFactory.getOldPeopleSinleton().getEventByDateListFromEventTvbox(
                 projectId, "", "0", "zjsm_oldpeople",
                mStartTime, mEndTime, mType,
                page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<DataPageValue<EventReportVo>, List<EventReportVo>>() {
                    @Override
                    public List<EventReportVo> call(DataPageValue<EventReportVo> value) {

                        LogUtils.e("request: " + (value.getDataList() == null ? 0 : value.getDataList().size()));
                        List<EventReportVo> list = new ArrayList<>();
                        if (!value.isSuccess() || value.getDataList() == null || value.getDataList().isEmpty()) {

                            // An empty or failed first page resets the list state and shows the
                            // server's description. A later empty page returns an empty list and
                            // leaves the paging state as it was.
                            if (page == 1) {
                                mLoadMoreEnable = false;
                                mTotalCount = 0;
                                mView.setEmptyStatus(value.getDesc());
                            }
                        } else if (value.isSuccess() && value.getDataList() != null && !value.getDataList().isEmpty()) {
                            list = value.getDataList();
                            mTotalCount = value.getMaxCount();

                            initMessageFocusVoList(page);

                            mMaxPage = value.getMaxPage();
                            // Compared before incrementing. With max page 3 and page 1 loaded, 3 >
                            // 1 enables load-more. After page 3 is loaded, 3 > 3 disables it.
                            mLoadMoreEnable = mMaxPage > mCurrentPage;
                            mCurrentPage++;
                        }
                        return list;
                    }
                });
    }

    @Override
    public ILoadMoreListAdapter getFeedbackListAdapter() {
        return new FeedbackListAdapter();
    }

    @Override
    public int getMaxPage() {
        return mMaxPage;
    }

    @Override
    public int getColumnBgRes() {
        return R.color.color_30b9cf;
    }

    @Override
    public void setCurrentPage(int columnPage) {
        mCurrentPage = columnPage;
    }

    private void initMessageFocusVoList(int page) {
        // Only the first page rebuilds the records, so a later page does not wipe the focus or
        // selection state of earlier items.
        if (page > 1) {
            return;
        }
        mMessageFocusVoList.clear();
        for (int i = 0; i < mTotalCount; i++) {
            mMessageFocusVoList.add(new MessageFocusVo());
        }
    }

    /**
     * Saves the detail scroll offset under the previously opened position, then opens this item. A
     * position seen before gets its stored offset back; a new one starts at 0 with a loading
     * indicator.
     */
    private void onItemClick(int position, EventReportVo o) {
        LogUtils.e("position==" + position + " data==" + o);
        mView.addOnGlobalLayoutListener();
        int lastPosition = mPosition;
        mPosition = position;
        if (mSparseArray.get(position) == null) {
            mView.showLoading();
            mView.setFeedbackDetails(o, 0);
        } else {
            int scrollY = mSparseArray.get(position);
            mView.setFeedbackDetails(o, scrollY);
        }
        // Reads the View's current scroll value after setFeedbackDetails and files it under the
        // position opened before this one.
        mSparseArray.put(lastPosition, mView.getScrollScrollY());
    }

    @NonNull
    private MessageFocusVo getMessageFocusVo(int index) {
        LogUtils.e("mMessageFocusVoList.size()==" + mMessageFocusVoList.size());
        LogUtils.e("position==" + index);
        // getAdapterPosition() returns -1 when the holder has no position. Such holders are mapped
        // to the first record.
        index = index == -1 ? 0 : index;
        return mMessageFocusVoList.get(index);
    }

    private String timeStampToString(String timestamp) {
        long time;
        String regex;
        if (timestamp == null) {
            return "";
        }
        // The value is epoch milliseconds as text, shown as month-day in the device time zone.
        // Non-numeric text makes parseLong throw NumberFormatException.
        time = Long.parseLong(timestamp);
        regex = "MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(regex, Locale.CHINA);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * Items are read from mDataList, and every row uses the same layout and view type 0.
     */
    private class FeedbackListAdapter implements ILoadMoreListAdapter {

        @Override
        public int getItemLayoutRes(int viewType) {
            return R.layout.module_message_item_feedback_columns;
        }

        @Override
        public AbsLoadMoreItemHolder<EventReportVo> getItemHolder(View view, int viewType) {
            return new FeedbackItemViewHolder(view);
        }

        @Override
        public Object getItemData(int position) {
            return mDataList.get(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.isEmpty() ? 0 : mDataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    /**
     * Holds one row. The title's parent view is the focusable, clickable target, and the row's
     * look comes from the MessageFocusVo bound in setData.
     */
    private class FeedbackItemViewHolder extends AbsLoadMoreItemHolder<EventReportVo> implements View.OnClickListener {
        private TextView mTvMsgTitle;
        private TextView mTvMsgTime;
        private View mMsgTitleParent;
        private ImageView mIvFocusedBorder;
        private MessageFocusVo mMessageFocusVo;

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
                public void onFocusChange(final View v, final boolean hasFocus) {
                    // Posted so the change runs after the focus event. It writes the state into
                    // the shared record so a later rebind shows the same time background.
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
            // Rebinds the record on every setData, because holders are reused for different
            // positions.
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());
            mTvMsgTitle.setText(data.getTitle());
            mTvMsgTime.setText(timeStampToString(data.getAcceptTime()));
            LogUtils.e("data==" + mMessageFocusVo.isFocused());

            // A focused row gets the plain time background. Otherwise the selector background is
            // used with the row's selected state.
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }
            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            // The border is shown only on the selected row.
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks from other views and clicks on holders that no longer have an adapter
            // position.
            if (!(v == mMsgTitleParent || v == itemView) || getAdapterPosition() < 0) {
                return;
            }
            LogUtils.e(data);
            onItemClick(getAdapterPosition(), data);

            // Clears every selection so only the clicked row stays selected. notifyDataSetChanged
            // then rebinds all rows so setData shows the new state.
            for (Object o : mMessageFocusVoList) {
                if (!(o instanceof MessageFocusVo)) {
                    continue;
                }
                MessageFocusVo messageFocusVo = (MessageFocusVo) o;
                messageFocusVo.setSelect(false);
            }

            mMessageFocusVo.setSelect(true);
            mView.notifyDataSetChanged();
        }
    }

}
