/*
 * Drives a paged message-details screen. requestData fetches pages of AfficheVo notices for the
 * cached user and family project, and loadFirstData and loadNextPageData pass each page to
 * notifyData for the view, collecting items in mDataList through addData. Clicking a row records
 * the read, fetches that notice's full content and shows it, while mSparseArray remembers each
 * item's web-view scroll so that returning to an item restores its place. Per-row focus and
 * selection flags live in mMessageFocusVoList, indexed by adapter position. The drawer state set
 * by onDrawerClick controls how every row lays out its time and border.
 */
package com.midelia.government.common.presenter;

import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.R;
import com.midelia.government.common.MessageDetailsActivityContract;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.government.common.bean.MessageFocusVo;
import com.midelia.government.partybuild.AfficheUtil;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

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

public class AllMessageDetailsActivityPresenter implements MessageDetailsActivityContract.Presenter<AfficheVo> {

    protected MessageDetailsData mMessageDetailsData;
    /**
     * Loaded items across all pages, in adapter order; positions passed to onItemClick,
     * onItemPraiseClick and uploadReadRecord index into this list.
     */
    protected List<Object> mDataList = new ArrayList<>();
    /**
     * Maps an item's list position to the web-view scrollY saved when the user left that item.
     */
    protected SparseArray<Integer> mSparseArray = new SparseArray<>();
    /**
     * Position of the item whose details are currently shown; onItemPraiseClick and the details
     * callback in uploadReadRecord read it.
     */
    protected int mPosition;
    private boolean mIsLastActivityChange;
    protected MessageDetailsActivityContract.View mView;
    /**
     * Starts as an estimate from the launch data and is replaced by the server's page count after
     * each successful non-empty response.
     */
    protected int mMaxPage;
    private int mCurrentPage;
    /**
     * Drawer open state; rows start unfolded, with the time shown and right-aligned.
     */
    private boolean mIsUnfold = true;
    protected int mTotalCount;
    /**
     * One focus/select flag holder per notice in mTotalCount, not per loaded item, so rows on
     * pages not yet fetched already have an entry.
     */
    protected List<MessageFocusVo> mMessageFocusVoList;

    public AllMessageDetailsActivityPresenter(MessageDetailsActivityContract.View view, @NonNull MessageDetailsData messageDetailsData) {
        mMessageDetailsData = messageDetailsData;
        mView = view;
        mCurrentPage = 1;
        // Rounds up so a partial last page counts, e.g. with a page size of 10, 25 notices give
        // ceil(2.5) = 3 pages; a total of 0 gives 0.
        mMaxPage = (int) Math.ceil(messageDetailsData.getTotalCount() * 1.0f / PAGE_SIZE);
        mMessageFocusVoList = new ArrayList<>();
        mTotalCount = mMessageDetailsData.getTotalCount();
        // Page 1 means a full rebuild, so the flag list matches the initial total before any
        // request is made.
        initMessageFocusVoList(1);
    }

    @Override
    public void setView(MessageDetailsActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getMaxPage() {
        return mMaxPage;
    }

    @Override
    public String getMessageTitle() {
        return mMessageDetailsData.getTitle();
    }

    @Override
    public int getMessageTitleBgRes() {
        return R.drawable.module_message_bg_title_line;
    }

    @Override
    public int getColumnBgRes() {
        return R.color.color_a0cdfa;
    }


    @Override
    public Observable<List<Object>> requestData(int currentPage) {
        if (mMessageDetailsData == null) {
            return Observable.just(new ArrayList<>());
        } else {
            String messageType = mMessageDetailsData.getType();
            String secondMessageType = mMessageDetailsData.getSubType();
            String status = mMessageDetailsData.getStatus();
            // User and family are read from the cache on every request, so a page always uses the
            // current cached values.
            FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
            String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
            String groupProjectId = familyInfo.getProjectId();
            return SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox("", "", "", messageType, secondMessageType, familyInfo.getProjectCode(), "", custGlobalId,
                    "", "", "", "", "", "", "", "", "", groupProjectId, "", status, "", currentPage, PAGE_SIZE).map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
                @Override
                public List<Object> call(DataPageValue<AfficheVo> data) {
                    List<Object> objects = new ArrayList<>();
                    // A failed, null or empty response yields an empty list and leaves mMaxPage,
                    // mTotalCount and the flag list unchanged.
                    if (data.isSuccess() && data.getDataList() != null && !data.getDataList().isEmpty()) {
                        objects.addAll(data.getDataList());
                        mMaxPage = data.getMaxPage();
                        mTotalCount = data.getMaxCount();
                        // Only a first-page response rebuilds the flags, using the server's count;
                        // later pages keep the existing entries and their select state.
                        initMessageFocusVoList(currentPage);
                    }
                    return objects;
                }
            });
        }
    }

    /**
     * For page 1 or lower, discards all flags and creates mTotalCount fresh ones, so earlier
     * selection and focus are lost; other pages do nothing.
     */
    public void initMessageFocusVoList(int currentPage) {
        if (currentPage <= 1) {
            mMessageFocusVoList.clear();
            for (int i = 0; i < mTotalCount; i++) {
                MessageFocusVo messageFocusVo = new MessageFocusVo();
                mMessageFocusVoList.add(messageFocusVo);
            }
        }
    }

    @Override
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }


    @Override
    public void onItemClick(int originalPosition, AfficheVo data) {
        String dataId = data.getId();
        String contentTitle = data.getTitle();
        String richText = data.getContent();
        int browseNum = data.getBrowseNum();
        int praiseNum = data.getPraiseNum();
        boolean isPersonPraised = data.getPersonPraiseNum() == 1;
        LogUtils.e("position==" + originalPosition + " id==" + dataId + " contentTitle==" + contentTitle + " richText==" + richText);
        mIsLastActivityChange = true;
        mView.addOnGlobalLayoutListener();

        // 记算出当前点击的页面的position
        int previousPosition = mPosition;
        // mPosition is updated before uploadReadRecord because that method captures mPosition as
        // the target for the fetched content.
        mPosition = originalPosition;
        uploadReadRecord(dataId);
        // The outgoing item's scroll is saved before the lookup, so clicking the item already
        // shown stores its current scroll and at once restores the same value.
        mSparseArray.put(previousPosition, mView.getWebViewScrollY());
        // A first visit has no saved scroll, so a loading view is shown until the details request
        // in uploadReadRecord fills the content at scroll 0.
        if (mSparseArray.get(originalPosition) == null) {
            mView.showLoadingView();
        } else {
            int scrollY = mSparseArray.get(originalPosition);
            mView.setMessageDetails(contentTitle, richText, scrollY);
        }
        mView.setMessagePraise(praiseNum, isPersonPraised);
        mView.setMessageVisitorVolume(browseNum);
        final boolean isNetView = true;
        mView.setLinkView(data.getCode(), data.getSource(), isNetView);

    }


    @Override
    public void onItemPraiseClick() {
        mIsLastActivityChange = true;
        // Works on the stored item at mPosition, so it acts on the item last opened by
        // onItemClick.
        if (mDataList.get(mPosition) instanceof AfficheVo) {
            AfficheVo afficheVo = (AfficheVo) mDataList.get(mPosition);
            // An item already praised by this person is skipped, so repeated taps send no
            // duplicate request.
            if (afficheVo == null || afficheVo.getPersonPraiseNum() == 1) {
                return;
            }

            // Same endpoint as uploadReadRecord; the calls differ only in the fourth argument, "1"
            // here and "0" there.
            SelrorelRetrofit.getInstance().getElderfingerApi()
                    .createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), afficheVo.getId(), "3", "1", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                    .compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ReturnValue>() {
                        @Override
                        public void call(ReturnValue value) {
                            LogUtils.e(value);
                            if (value.isSuccess()) {
                                ToastUtil.show("点赞成功");
                                // The count and the personal flag change only after a successful
                                // reply; setting the flag to 1 makes the guard above block later
                                // taps.
                                afficheVo.setPraiseNum(afficheVo.getPraiseNum() + 1);
                                mView.setMessagePraise(afficheVo.getPraiseNum(), true);
                                afficheVo.setPersonPraiseNum(1);
                            } else {
                                ToastUtil.show("点赞失败");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("点赞失败");
                        }
                    });
        }
    }

    @Override
    public void onItemMapClick() {

    }

    @Override
    public void onDrawerClick(boolean isOpen) {
        // Every row reads mIsUnfold in setDrawerEffects, so the whole list is redrawn rather than
        // one row.
        mIsUnfold = isOpen;
        mView.notifyDataSetChanged();
    }

    @Override
    public void uploadReadRecord(String dataId) {
        // The read record is sent without lifecycle binding and its result is only logged; the
        // details request below runs independently of it.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), dataId, "3", "0", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue value) {
                        LogUtils.e(value);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
        // Captured now because another click may change mPosition before the details reply
        // arrives.
        final int requestPosition = mPosition;
        AfficheUtil.getDataDetails(ApplicationUtils.getInstance().getCurrentActivity(), dataId, value -> {
            LogUtils.e("上报成功==" + value);
            LogUtils.e("mPosition==" + mPosition);
            // The response is written into the item at the position current when the request was
            // made, and shown only if that position is still the current one.
            if (mDataList.get(requestPosition) instanceof AfficheVo) {
                AfficheVo afficheVo = value.getData();
                ((AfficheVo) mDataList.get(requestPosition)).setContent(afficheVo.getContent());
                if (requestPosition == mPosition) {
                    mView.setMessageDetails(afficheVo.getTitle(), afficheVo.getContent(), 0);
                }
            }
        });
    }

    @Override
    public boolean isLastActivityChange() {
        return mIsLastActivityChange;
    }

    @Override
    public void addData(List<Object> data) {
        mDataList.addAll(data);
    }

    @Override
    public int getScrollToPosition() {
        final int selectPosition = mMessageDetailsData.getSelectPosition();
        // A negative select position means to locate the launch item by id, e.g. -1 with a
        // matching id at index 3 returns 3; if nothing matches, the negative value is returned
        // unchanged.
        if (selectPosition < 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i) instanceof AfficheVo) {
                    AfficheVo data = (AfficheVo) mDataList.get(i);
                    if (mMessageDetailsData.getId().equals(data.getId())) {
                        return i;
                    }
                }
            }
        }
        return selectPosition;
    }

    @Override
    public void loadFirstData(boolean isRefresh) {
        // Only a refresh shows the loading view; the first load relies on whatever the view
        // already shows.
        if (isRefresh) {
            mView.showLoadingView();
        }
        // Restarts paging so requestData also rebuilds the flag list for page 1.
        mCurrentPage = 1;
        requestData(mCurrentPage)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> data) {
                        // Old items are cleared only once the new page has arrived, so they stay
                        // visible while the request is pending.
                        if (isRefresh) {
                            mDataList.clear();
                        }
                        // A refresh selects position 0; the first load selects the position the
                        // screen was opened with, which may be negative and then is resolved
                        // through getScrollToPosition.
                        notifyData(mView, mCurrentPage, data, mTotalCount, true, isRefresh ? 0 : mMessageDetailsData.getSelectPosition());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.closeLoadingView();
                        // On a failed refresh the old items are dropped and the list is redrawn
                        // empty; a failed first load keeps what is there.
                        if (isRefresh) {
                            mDataList.clear();
                            mView.notifyDataSetChanged(-1);
                        }
                        mView.enableLoadMore(mCurrentPage, mMaxPage);
                    }
                });
    }

    /**
     * Every row uses the same view type, so getItemLayoutRes ignores its argument.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_message_details;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }

    @Override
    public Object getItemData(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void loadNextPageData(final int selectPosition) {
        // Fetches the page held in mCurrentPage, set beforehand through setCurrentPage.
        requestData(mCurrentPage)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> data) {
                        // A select position above -1 both enables selection and gives the
                        // position; -1 loads the page without selecting.
                        notifyData(mView, mCurrentPage, data, mTotalCount, selectPosition > -1, selectPosition);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.notifyDataSetChanged(-1);
                        mView.enableLoadMore(mCurrentPage, mMaxPage);
                    }
                });
    }

    public MessageFocusVo getMessageFocusVo(int layoutPosition) {
        LogUtils.e(" mMessageFocusVoList.size()==" + mMessageFocusVoList.size());
        LogUtils.e(" position==" + layoutPosition);
        // 由于界面重新加载, 会导致 position ＝ -1,故 0 处理
        final int index = layoutPosition == -1 || layoutPosition >= mMessageFocusVoList.size() ? 0 : layoutPosition;
        return mMessageFocusVoList.get(index);
    }

    /**
     * Binds one notice row and keeps a reference to that row's flag holder so focus changes and
     * clicks update the shared flag list.
     */
    private class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> implements View.OnClickListener {

        private TextView mTvMsgTitle;
        private TextView mTvMsgTime;
        private MessageFocusVo mMessageFocusVo;
        private View mMsgTitleParent;
        private ImageView mIvFocusedBorder;

        private ViewItemHolder(View itemView) {
            super(itemView);
            mTvMsgTitle = itemView.findViewById(R.id.tv_msg_title);
            mTvMsgTime = itemView.findViewById(R.id.tv_msg_time);
            mMsgTitleParent = (View) mTvMsgTitle.getParent();
            mIvFocusedBorder = itemView.findViewById(R.id.iv_focused_border);
            mMsgTitleParent.setOnClickListener(this);
            itemView.setOnClickListener(this);

            mMsgTitleParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, final boolean hasFocus) {
                    // The update is posted to the view's message queue, so the flag and background
                    // change after the focus callback returns.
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
        public void setData(AfficheVo data) {
            super.setData(data);
            // The holder is rebound to the flag at the current adapter position, since a recycled
            // holder may have served another row.
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());
            mTvMsgTitle.setText(data.getTitle());
            mTvMsgTime.setText(timeStampToString(data.getPublishTime()));
            LogUtils.e("data==" + mMessageFocusVo.isFocused());
            // A focused row gets the plain white time background; otherwise the selector
            // background is used and its state follows the selection flag.
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }
            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);

            // Must stay last: it sets the time's visibility and hides the border when folded.
            setDrawerEffects();
        }

        private void setDrawerEffects() {
            // Both branches set the rule explicitly because the layout params belong to a recycled
            // view and may carry the other state's rule.
            if (mIsUnfold) {
                ((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                ((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            // When the drawer is folded, the time and border are hidden and lose their right
            // alignment; unfolded, the border shows only for the selected item.
            mTvMsgTime.setVisibility(mIsUnfold ? View.VISIBLE : View.GONE);
            mIvFocusedBorder.setVisibility(mIsUnfold && mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v == mMsgTitleParent || v == itemView) {
                // A holder no longer bound to an adapter position reports a negative value and its
                // click is ignored.
                if (getAdapterPosition() < 0) {
                    return;
                }
                LogUtils.e(data);
                // The browse count is raised before onItemClick, which reads it, so the details
                // view shows the incremented value.
                data.setBrowseNum(data.getBrowseNum() + 1);
                onItemClick(getAdapterPosition(), data);
                // Clears every selection first, so after the click only this row's flag is
                // selected.
                for (Object obj : mMessageFocusVoList) {
                    if (obj instanceof MessageFocusVo) {
                        ((MessageFocusVo) obj).setSelect(false);
                    }
                }
                mMessageFocusVo.setSelect(true);
                // The full list is redrawn so the previously selected row also loses its selected
                // look and border.
                mView.notifyDataSetChanged();
            }
        }
    }

    /**
     * Treats the string as epoch milliseconds and formats it as month-day in the default time
     * zone; null gives an empty string, and a non-numeric string makes Long.parseLong throw
     * NumberFormatException.
     */
    public String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        long lt = Long.parseLong(timeStamp);
        return sdf.format(new Date(lt));
    }
}
