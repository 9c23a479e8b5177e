/*
 * Drives a paged list of event issues and a details pane for a feedback screen. refresh resets to
 * page one and loadMore requests the page held in mCurrentPage; both go through request, whose
 * mapping step runs on the main thread and updates the paging counters and empty state before the
 * view receives the page. The adapter and item holders read the shared mDataList and
 * mMessageFocusVoList, where each row's focus and selection flags live by adapter position.
 * Clicking an item marks it as the only selected one, shows its details and records how far the
 * previously shown details were scrolled.
 */
package com.midelia.government.feedback.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.EventIssuePageAppVo;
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

public class FeedbackActivityPresenter2 implements FeedbackActivityContract.Presenter {

    private FeedbackActivityContract.View mView;

    /**
     * Next page to request; request advances it only after a successful, non-empty page.
     */
    private int mCurrentPage;
    private int mMaxPage;
    /**
     * Adapter position of the item whose details are currently shown; starts at 0.
     */
    private int mPosition;
    private int mTotalCount;
    /**
     * True while the server reports more pages than the last one fetched; passed to the view with
     * each page.
     */
    private boolean mLoadMoreEnable;

    private List<Object> mDataList = new ArrayList<>();
    /**
     * One focus/selection record per item in the whole result set, sized from the total count on
     * the first page and indexed by adapter position.
     */
    private List<MessageFocusVo> mMessageFocusVoList;
    private String mType = "";
    // Scroll offset of the details view, keyed by item position
    private SparseArray<Integer> mSparseArray = new SparseArray<>();

    public FeedbackActivityPresenter2(FeedbackActivityContract.View view) {
        this.mView = view;
        this.mMessageFocusVoList = new ArrayList<>();
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        // Falls back to a fixed default title when the extra is missing or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "互动空间" : intent.getStringExtra("title");
    }

    @Override
    public void refresh(@NonNull Intent intent) {
        mType = intent.getStringExtra("questionnaireType");
        mView.showLoading();
        // Kept so a failed refresh can put paging back where it was instead of leaving it at page
        // 1.
        final int previousPage = mCurrentPage;
        mCurrentPage = 1;
        request(mCurrentPage)
                .compose(mView.<List<EventIssuePageAppVo>>bindLifecycle())
                .subscribe(new Action1<List<EventIssuePageAppVo>>() {
                    @Override
                    public void call(List<EventIssuePageAppVo> eventIssuePageAppVos) {
                        // The list is cleared and the view scrolled to the top, so the view gets
                        // an empty current list plus the new page; an empty first page still
                        // reaches here after request has shown the empty status.
                        mDataList.clear();
                        mView.cancelLoading();
                        mView.scrollToPosition(0);
                        mView.notifyAdapter(mDataList, new ArrayList<>(eventIssuePageAppVos), mLoadMoreEnable);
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
        // Reuses mCurrentPage, which request already moved past the last loaded page; on failure
        // the counter is left unchanged, so a retry asks for the same page.
        request(mCurrentPage)
                .compose(mView.<List<EventIssuePageAppVo>>bindLifecycle())
                .subscribe(new Action1<List<EventIssuePageAppVo>>() {
                    @Override
                    public void call(List<EventIssuePageAppVo> eventIssuePageAppVos) {
                        mView.notifyAdapter(mDataList, new ArrayList<>(eventIssuePageAppVos), mLoadMoreEnable);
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
     * Builds the page query from the cached family's codes and the current user's id; the returned
     * observable emits only the item list, which is empty when the page had no data.
     */
    private Observable<List<EventIssuePageAppVo>> request(final int pn) {
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        familyInfo.getProjectId();
        LogUtils.e("mType==" + mType);
        String oemCode = familyInfo.getOemCode();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        // subscribeOn and observeOn are applied before map, so the mapping function and every
        // field write inside it run on the main thread.
        return SelrorelFactory.getOldPeopleSinleton().queryEventPageFromEventIssueTvbox(oemCode, custGlobalId, familyInfo.getOrgProjectCode(), "0", pn, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<DataPageValue<EventIssuePageAppVo>, List<EventIssuePageAppVo>>() {
                    @Override
                    public List<EventIssuePageAppVo> call(DataPageValue<EventIssuePageAppVo> value) {
                        LogUtils.e("request: " + (value.getDataList() == null ? 0 : value.getDataList().size()));
                        List<EventIssuePageAppVo> list = new ArrayList<>();
                        if (value.isSuccess() && value.getDataList() != null && !value.getDataList().isEmpty()) {
                            list = value.getDataList();
                            mTotalCount = value.getMaxCount();
                            // Depends on mTotalCount being set just above, because it sizes the
                            // focus list from it.
                            initMessageFocusVoList(pn);
                            mMaxPage = value.getMaxPage();
                            // Compared before the increment: on page 1 with maxPage 3, 3 > 1 gives
                            // true and mCurrentPage becomes 2; on page 3 of 3 it gives false and
                            // the counter becomes 4.
                            mLoadMoreEnable = mMaxPage > mCurrentPage;
                            mCurrentPage++;
                        } else if (pn == 1) {
                            mLoadMoreEnable = false;
                            mTotalCount = 0;
                            mView.setEmptyStatus(value.getDesc());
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
    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    private void initMessageFocusVoList(int pn) {
        // Only the first page rebuilds the list, with one fresh record for each of mTotalCount
        // items; later pages use the records already created.
        if (pn <= 1) {
            mMessageFocusVoList.clear();
            for (int i = 0; i < mTotalCount; i++) {
                mMessageFocusVoList.add(new MessageFocusVo());
            }
        }
    }

    /**
     * Exposes mDataList to the list widget with a single layout and a single view type.
     */
    private class FeedbackListAdapter implements ILoadMoreListAdapter {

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
     * Binds one issue row and keeps its look in step with the shared focus/selection record for
     * its position.
     */
    private class FeedbackItemViewHolder extends AbsLoadMoreItemHolder<EventIssuePageAppVo>
            implements View.OnClickListener {

        private TextView mTvMsgTitle;
        private TextView mTvMsgTime;
        private View mMsgTitleParent;
        private ImageView mIvFocusedBorder;
        private MessageFocusVo mMessageFocusVo;

        private FeedbackItemViewHolder(View itemView) {
            super(itemView);
            mTvMsgTitle = itemView.findViewById(R.id.tv_msg_title);
            mTvMsgTime = itemView.findViewById(R.id.tv_msg_time);
            mMsgTitleParent = (View) mTvMsgTitle.getParent();
            mIvFocusedBorder = itemView.findViewById(R.id.iv_focused_border);

            mMsgTitleParent.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // The update is posted to the view's queue, so it runs after the focus callback
            // returns; it writes the focus flag into the record bound by setData and swaps the
            // time label's background.
            mMsgTitleParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, final boolean hasFocus) {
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
        public void setData(EventIssuePageAppVo data) {
            super.setData(data);
            // Binds this holder to the shared record for its position, so focus and selection
            // survive rebinding; a position of -1 falls back to record 0.
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());
            mTvMsgTitle.setText(data.getContent());
            mTvMsgTime.setText(timeStampToString(data.getGmtCreate()));

            LogUtils.e("data==" + mMessageFocusVo.isFocused());
            // Focus takes precedence: the time label's selected state is only updated when the row
            // is not focused.
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }

            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v == mMsgTitleParent || v == itemView) {
                // A negative position means the holder is no longer tied to an adapter row, so the
                // click is ignored.
                if (getAdapterPosition() < 0) {
                    return;
                }
                LogUtils.e(data);
                onItemClick(getAdapterPosition(), data);

                // Clearing every record, then marking this one and rebinding everything, leaves
                // exactly one row drawn as selected with its border visible.
                for (Object o : mMessageFocusVoList) {
                    if (o instanceof MessageFocusVo) {
                        ((MessageFocusVo) o).setSelect(false);
                    }
                }

                mMessageFocusVo.setSelect(true);
                mView.notifyDataSetChanged();
            }
        }
    }

    private void onItemClick(int position, EventIssuePageAppVo data) {
        LogUtils.e("position==" + position + " data==" + data);
        mView.addOnGlobalLayoutListener();

        // Captured before mPosition is replaced, so the offset read at the end is filed under the
        // item that was shown before this click.
        int oldPosition = mPosition;
        mPosition = position;

        // No saved offset means this item's details were never shown: show loading and start at
        // the top; otherwise restore its saved offset.
        if (mSparseArray.get(position) == null) {
            mView.showLoading();
            mView.setFeedbackDetails(data, 0);
        } else {
            int y = mSparseArray.get(position);
            mView.setFeedbackDetails(data, y);
        }
        // Remember where the previously shown item was scrolled to
        mSparseArray.put(oldPosition, mView.getScrollScrollY());
    }

    private MessageFocusVo getMessageFocusVo(int position) {
        LogUtils.e("mMessageFocusVoList.size()==" + mMessageFocusVoList.size());
        LogUtils.e("position==" + position);
        // Maps -1 to the first record; any other position must be below the size set by
        // initMessageFocusVoList.
        return mMessageFocusVoList.get(position == -1 ? 0 : position);
    }

    /**
     * Parses the string as epoch milliseconds and formats it as month-day in the device's default
     * time zone; null yields an empty string, and a non-numeric string makes Long.parseLong throw
     * NumberFormatException.
     */
    private String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        long timestampLong = Long.parseLong(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Date d = new Date(timestampLong);
        return sdf.format(d);
    }

}
