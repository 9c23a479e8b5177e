/*
 * Drives a notice detail screen that shows a vote tally above a paged list of comments.
 * loadFirstData zips three requests (the notice itself, its vote options and comment page 1) into
 * one list with ballot rows placed at the front, then hands the notice text and that list to the
 * view; it also sends a separate browse record. loadNextPageData fetches further comment pages
 * through requestData and passes them to the view. Both paths update mCurrentPage and mMaxPage,
 * which feed enableLoadMore. The adapter methods read from mDataList, mapping ballot rows to view
 * type 0 and every other row to the comment layout.
 */
package com.midelia.government.common.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.MsgBrowseUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.MsgBrowseVoteVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.R;
import com.midelia.government.common.BallotItemHolder;
import com.midelia.government.common.bean.MsgBrowseVoteSubVo;
import com.midelia.government.common.contract.ChamberDetailsActivityContract;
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
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class NoticeBoardDetailsActivityPresenter implements ChamberDetailsActivityContract.Presenter {
    /**
     * Comment page size sent with every requestData call: six comments per page.
     */
    private static final int PAGE_SIZE = 6;
    private AfficheVo mAfficheVo;
    /**
     * 1-based page index; loadFirstData resets it to 1, it advances only after a next page
     * arrives, and setCurrentPage can also set it from outside.
     */
    private int mCurrentPage = 1;
    /**
     * Page count from the last successful, non-empty comment page; an empty or failed page leaves
     * the previous value, which enableLoadMore still receives.
     */
    private int mMaxPage;
    /**
     * Sum of every vote option's count, recomputed on each first load and copied into each ballot
     * row; e.g. option counts 3, 5 and 2 give 10.
     */
    private int mTotalCount;
    private ChamberDetailsActivityContract.View mView;
    /**
     * Backing list for the adapter methods below; getDataList returns this same instance rather
     * than a copy, and this class itself only ever clears it.
     */
    private List<Object> mDataList = new ArrayList<>();
    /**
     * Row the ballot area last focused or clicked, or the user's voted option after a first load;
     * the view reads it through getFocusPosition.
     */
    private int mFocusPosition;

    /**
     * Given to every BallotItemHolder: a click only records the row, while gaining focus records
     * it and also scrolls the list to that row.
     */
    private BallotItemHolder.OnClickCallBack mOnClickCallBack = new BallotItemHolder.OnClickCallBack() {
        @Override
        public void onClick(MsgBrowseVoteSubVo data, int position) {
            mFocusPosition = position;
        }

        @Override
        public void onFocusChange(boolean hasFocus, int position) {
            if (hasFocus) {
                mFocusPosition = position;
                mView.scrollToPosition(position);
            }
        }
    };

    public NoticeBoardDetailsActivityPresenter(ChamberDetailsActivityContract.View view, AfficheVo data) {
        mView = view;
        mAfficheVo = data;
    }

    @Override
    public List<Object> getDataList() {
        return mDataList;
    }

    /**
     * Fetches one comment page for this notice and flattens it to a plain list. A failed or empty
     * response yields an empty list rather than an error, so callers show the empty status instead
     * of the failure one.
     */
    @Override
    public Observable<List<Object>> requestData(int pageNumber) {
        return SelrorelRetrofit.getInstance().getElderfingerApi().queryMsgBrowseUserFromBrowseFinger("3", mAfficheVo.getId(), "5", "", pageNumber, PAGE_SIZE)
                .map(new Func1<DataPageValue<MsgBrowseUserVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<MsgBrowseUserVo> commentVoDataPageValue) {
                        List<Object> msgBrowseUserVos = new ArrayList<>();
                        // All three checks must pass before rows are taken, and only then is
                        // mMaxPage refreshed.
                        if (commentVoDataPageValue.isSuccess() && commentVoDataPageValue.getDataList() != null && !commentVoDataPageValue.getDataList().isEmpty()) {
                            msgBrowseUserVos.addAll(commentVoDataPageValue.getDataList());
                            mMaxPage = commentVoDataPageValue.getMaxPage();
                        }
                        return msgBrowseUserVos;
                    }
                });
    }

    /**
     * Loads the notice, its vote options and comment page 1 together. zip waits for all three, so
     * if any one fails, the whole load goes to the error handler and none of the data is shown.
     */
    @Override
    public void loadFirstData(boolean isRefresh) {
        if (isRefresh) {
            mView.showLoading();
        }
        mCurrentPage = 1;
        // Read once and used by both zipped requests, so they query with the same user id.
        final String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        Observable.zip(SelrorelFactory.getOldPeopleSinleton().getAfficheByIdFromNoticeTvbox(mAfficheVo.getId(), custGlobalId, AppCacheSettings.getFamilyInfo().getProjectCode()), SelrorelFactory.getOldPeopleSinleton().getUserVotesByBusiCodeFromBrowseTvbox("3", mAfficheVo.getId(), "2", "6", custGlobalId, mAfficheVo.getAfficheCode()), requestData(1), new Func3<DataValue<AfficheVo>, DataListValue<MsgBrowseVoteVo>, List<Object>, List<Object>>() {
            @Override
            public List<Object> call(DataValue<AfficheVo> data, DataListValue<MsgBrowseVoteVo> msgBrowseVoteVos, List<Object> objects) {
                // Replaces the constructor's notice before the vote loop reads it, so
                // setContentText in the subscriber shows the fresh server data.
                mAfficheVo = data.getData();
                // Without vote options the comment rows are returned alone, and mTotalCount and
                // mFocusPosition keep their old values.
                if (msgBrowseVoteVos.getDataList() == null) return objects;
                mTotalCount = 0;
                int votedPosition = -1;
                // First pass: total the counts and find the option whose key equals the user's
                // recorded result (only when getPersonVote is 1 and a result is present); if
                // several keys match, the last one wins.
                for (int i = 0; i < msgBrowseVoteVos.getDataList().size(); i++) {
                    MsgBrowseVoteVo vo = msgBrowseVoteVos.getDataList().get(i);
                    // 判断当前用户是否已投票
                    if (data.getData().getPersonVote() == 1 && !TextUtils.isEmpty(data.getData().getResult()) && vo.getKey().equals(data.getData().getResult())) {
                        mFocusPosition = i;
                        votedPosition = i;
                    }
                    mTotalCount = mTotalCount + vo.getCount();
                }
                // Second pass builds ballot rows; inserting at index i keeps server order ahead of
                // the comments, e.g. three options land at 0 to 2 and the first comment at 3.
                // Every row gets setCanChecked(false), and only the voted one is checked.
                for (int i = 0; i < msgBrowseVoteVos.getDataList().size(); i++) {
                    MsgBrowseVoteVo vo = msgBrowseVoteVos.getDataList().get(i);
                    MsgBrowseVoteSubVo subVo = new MsgBrowseVoteSubVo();
                    subVo.setCount(vo.getCount());
                    subVo.setKey(vo.getKey());
                    subVo.setDesc(vo.getDesc());
                    subVo.setTotalCount(mTotalCount);
                    if (i == votedPosition) {
                        subVo.setChecked(true);
                    }
                    subVo.setCanChecked(false);
                    objects.add(i, subVo);
                }
                return objects;
            }
        }).compose(mView.<List<Object>>bindLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> objectDataList) {
                        mView.cancelLoading();
                        // On refresh the old rows are dropped before the new batch is handed to
                        // the view; without refresh they are kept.
                        if (isRefresh) mDataList.clear();
                        mView.setContentText(mAfficheVo.getTitle(), mAfficheVo.getContent(), mAfficheVo.getStartTime(), mAfficheVo.getEndTime());
                        notifyData(objectDataList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.cancelLoading();
                        // On a failed refresh the list is emptied and redrawn, so old rows do not
                        // stay under the failure status.
                        if (isRefresh) {
                            mDataList.clear();
                            mView.notifyDataSetChanged();
                        }
                        mView.setCommentStatus("加载失败", true);
                        mView.enableLoadMore(mCurrentPage, mMaxPage);
                    }
                });
        // Browse record sent separately from the zipped load and not bound to the view lifecycle;
        // its result and any error are only logged, so it never changes the screen.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), mAfficheVo.getId(), "3", "0", "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * Requests the page at mCurrentPage and advances the counter only after that page arrives, so
     * after a failure the same page is asked for again next time.
     */
    @Override
    public void loadNextPageData() {
        requestData(mCurrentPage).compose(mView.<List<Object>>bindLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> msgBrowseUserVos) {
                        mCurrentPage++;
                        notifyData(msgBrowseUserVos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.notifyDataSetChanged();
                        mView.enableLoadMore(mCurrentPage, mMaxPage);
                    }
                });
    }

    /**
     * Shared by both loads: non-empty rows go to the view, and an empty batch sets the empty-data
     * status instead; either way, load-more is re-enabled with the current and max page.
     */
    private void notifyData(List<Object> data) {
        if (!data.isEmpty()) {
            mView.notifyDataSetChange(data);
        } else {
            mView.setCommentStatus("数据为空", false);
        }
        mView.enableLoadMore(mCurrentPage, mMaxPage);
    }

    @Override
    public void setCurrentPage(int pageNumber) {
        mCurrentPage = pageNumber;
    }

    @Override
    public int getFocusPosition() {
        return mFocusPosition;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = mDataList.get(position);
        // Ballot rows are recognized by class, not by index, so they map to type 0 wherever they
        // sit.
        if (data instanceof MsgBrowseVoteSubVo) {
            return 0;
        }
        // Every non-ballot row gets its own position plus one as its view type (a comment at
        // position 0 must not get the ballot type). The two methods below map any type other than
        // 0 to the entry layout and ItemHolder.
        return position + 1;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        int res;
        switch (viewType) {
            case 0:
                res = R.layout.module_message_item_ballot_result;
                break;
            default:
                res = R.layout.module_message_item_chamber_details;
                break;
        }
        return res;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int itemViewType) {
        AbsLoadMoreItemHolder holder;
        switch (itemViewType) {
            case 0:
                holder = new BallotItemHolder(view, mOnClickCallBack);
                break;
            default:
                holder = new ItemHolder(view);
                break;
        }
        return holder;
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
     * Binds one comment row: user name, formatted creation time, and the comment text taken from
     * getResult.
     */
    private class ItemHolder extends AbsLoadMoreItemHolder<MsgBrowseUserVo> {
        private TextView mTvCommentContent;
        private TextView mTvCommentName;
        private TextView mTvCommentTime;

        private ItemHolder(View itemView) {
            super(itemView);
            mTvCommentName = getView(R.id.tv_comment_name);
            mTvCommentTime = getView(R.id.tv_comment_time);
            mTvCommentContent = getView(R.id.tv_comment_content);
        }

        @Override
        public void setData(MsgBrowseUserVo msgBrowseUserVo) {
            super.setData(msgBrowseUserVo);
            mTvCommentName.setText(msgBrowseUserVo.getUserName());
            mTvCommentTime.setText(timeStampToString(msgBrowseUserVo.getCreateTime()));
            mTvCommentContent.setText(msgBrowseUserVo.getResult());
        }

        /**
         * Turns a timestamp string into a full date-time in the device's default time zone; null
         * gives an empty string, while an empty or non-numeric string makes parseLong throw
         * NumberFormatException.
         */
        public String timeStampToString(String unixTimestamp) {
            if (unixTimestamp == null) {
                return "";
            }
            // The parsed value goes straight to Date(long), so it is read as milliseconds since
            // the epoch.
            long timestamp = Long.parseLong(unixTimestamp);
            // "HH" gives hours 00-23.
            return new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
        }
    }
}
