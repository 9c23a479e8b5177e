/*
 * Specialises the shared message-details presenter for notices: requestData loads notice pages,
 * clicks on list rows switch the detail pane, and praise and read records are posted to the
 * server. onItemClick is the hub. A row click from ViewItemHolder raises the visit count, saves
 * the web view's scroll for the row being left, sends the read record, and then either shows a
 * loading view or restores a saved scroll. Selection and focus state live in the inherited
 * mMessageFocusVoList, which requestData sets up per page through initMessageFocusVoList and each
 * holder reads on bind. That is why notifyDataSetChanged after a click redraws every row with only
 * the clicked one selected.
 */
package com.midelia.government.common.presenter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.BaseValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.propertytvbox.NoticeVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.R;
import com.midelia.government.common.MessageDetailsActivityContract;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.government.common.bean.MessageFocusVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotifyDetailsActivityPresenter extends MessageDetailsActivityPresenter {

    /**
     * @param view 视图
     */
    public NotifyDetailsActivityPresenter(MessageDetailsActivityContract.View view, @NonNull MessageDetailsData data) {
        super(view, data);
    }

    /**
     * Returns an empty list without any request when there is no details data or no cached family
     * info; otherwise asks for one notice page filtered by the details data's sub-type and by
     * project, house and user.
     */
    @Override
    public Observable<List<Object>> requestData(final int pageNumber) {
        if (mMessageDetailsData == null) return Observable.just(new ArrayList<>());
        mMessageDetailsData.getType();
        String subType = mMessageDetailsData.getSubType();
        FamilyModel infoModel = AppCacheSettings.getFamilyInfo();
        if (infoModel == null) return Observable.just(new ArrayList<>());
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String projectCode = infoModel.getProjectCode();
        Observable<DataPageValue<NoticeVo>> messageList = SelrorelFactory.getPropertyTvBoxSinleton().getNoticeList(subType
                , projectCode, infoModel.getHouseNum(), custGlobalId, pageNumber, PAGE_SIZE);
        return messageList.map(new Func1<DataPageValue<NoticeVo>, List<Object>>() {
            @Override
            public List<Object> call(DataPageValue<NoticeVo> noticeVoDataPageValue) {
                LogUtils.e("requestData=noticeVoDataPageValue.getDataList()=" + noticeVoDataPageValue.getDataList().size());
                LogUtils.e("requestData=noticeVoDataPageValue.getMaxCount()=" + noticeVoDataPageValue.getMaxCount());
                List<Object> data = new ArrayList<>();
                // Rows are taken only for a success code with a positive total; then page and
                // total counters are updated and focus state for this page is set up, so a failed
                // page leaves earlier counters and focus state as they were.
                if (DataValue.SUCCESS.equals(noticeVoDataPageValue.getCode()) && noticeVoDataPageValue.getMaxCount() > 0) {
                    data.addAll(noticeVoDataPageValue.getDataList());
                    mMaxPage = noticeVoDataPageValue.getMaxPage();
                    mTotalCount = noticeVoDataPageValue.getMaxCount();
                    initMessageFocusVoList(pageNumber);
                }
                return data;
            }
        });
    }


    /**
     * Praises the notice currently shown, the one at mPosition. mIsLastActivityChange is set
     * before the checks, so it becomes true even when nothing is sent; a notice this user already
     * praised is skipped.
     */
    @Override
    public void onItemPraiseClick() {
        mIsLastActivityChange = true;

        if (!(mDataList.get(mPosition) instanceof NoticeVo)) return;
        final NoticeVo vo = (NoticeVo) mDataList.get(mPosition);
        if (vo == null || vo.getPerSonPraise() == 1) return;

        SelrorelFactory.getPropertyTvBoxSinleton().saveNoticePraise(vo.getId(), AppCacheSettings.getUser().getCustGlobalId())
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        // The count is raised locally instead of being reloaded (e.g. 4 praises
                        // become 5), and the notice is marked praised so a second click returns
                        // early.
                        if (returnValue.isSuccess()) {
                            ToastUtil.show("点赞成功");

                            vo.setPraise(vo.getPraise() + 1);
                            mView.setMessagePraise(vo.getPraise(), true);
                            vo.setPerSonPraise(1);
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

    /**
     * Every view type gets a ViewItemHolder, so itemViewType is not used here.
     */
    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int itemViewType) {
        return new ViewItemHolder(view);
    }

    /**
     * A non-negative selectPosition from the details data is used as is; otherwise the first
     * NoticeVo whose id equals the details data's id is searched for, and if none matches, the
     * original negative value is returned.
     */
    @Override
    public int getScrollToPosition() {
        int selectPosition = mMessageDetailsData.getSelectPosition();

        if (selectPosition < 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (!(mDataList.get(i) instanceof NoticeVo)) continue;
                NoticeVo vo = (NoticeVo) mDataList.get(i);
                if (!mMessageDetailsData.getId().equals(vo.getId())) continue;
                selectPosition = i;
                break;
            }
        }
        return selectPosition;
    }

    /**
     * Switches the detail pane to the clicked row. The first block shows a never-visited NoticeVo
     * row's title and content at scroll 0 straight away, reading the list item at position rather
     * than vo.
     */
    @Override
    public void onItemClick(int position, BaseValue vo) {
        if (mSparseArray.get(position) == null && (mDataList.get(position) instanceof NoticeVo)) {
            NoticeVo item = (NoticeVo) mDataList.get(position);
            mView.setMessageDetails(item.getTitle(), item.getContent(), 0);
        }

        if (!(vo instanceof NoticeVo)) return;

        final NoticeVo item = (NoticeVo) vo;

        final String id = item.getId();
        String contentTitle = item.getTitle();
        String richText = item.getContent();
        int praise = item.getPraise();
        int amount = item.getAmount();
        boolean personPraise = item.getPerSonPraise() == 1;
        LogUtils.e("position==" + position + " id==" + id + " contentTitle==" + contentTitle + " richText==" + richText);
        mIsLastActivityChange = true;
        mView.addOnGlobalLayoutListener();
        // The scroll of the row being left is saved under its old position before mPosition moves
        // on; e.g. leaving row 2 at scrollY 300 and later clicking it again restores 300.
        int previousPosition = mPosition;
        mPosition = position;
        mSparseArray.put(previousPosition, mView.getWebViewScrollY());
        uploadReadRecord(id);
        // On a first visit the loading view is shown. On a return visit the value saved when it
        // was left is passed as scrollY.
        if (mSparseArray.get(position) == null) {
            mView.showLoadingView();
        } else {
            int scrollY = mSparseArray.get(position);
            mView.setMessageDetails(contentTitle, richText, scrollY);
        }

        // Praise state, visitor count and an empty link view with the flag false are set on every
        // click, whichever branch above ran.
        mView.setMessagePraise(praise, personPraise);
        mView.setMessageVisitorVolume(amount);
        mView.setLinkView("", "", false);
    }

    /**
     * Posts a read record for a notice and only logs the outcome; it is skipped when no family
     * info is cached and is not bound to the view lifecycle.
     */
    @Override
    public void uploadReadRecord(String id) {
        FamilyModel infoModel = AppCacheSettings.getFamilyInfo();
        if (infoModel == null) {
            return;
        }
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelFactory.getPropertyTvBoxSinleton().saveNoticeBrowse(custGlobalId, id, AppCacheSettings.getUser().getRole(), infoModel.getProjectId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(returnValue -> {
                    if (!DataValue.SUCCESS.equals(returnValue.getCode())) {
                        LogUtils.e(returnValue.getDesc());
                    }
                }, throwable -> {
                    LogUtils.e("readNotice: " + throwable.toString());
                });
    }


    /**
     * Notice row holder whose focus and selection look come from the MessageFocusVo for its
     * adapter position, not from the view, so recycled views are redrawn correctly on each bind.
     */
    private class ViewItemHolder extends AbsLoadMoreItemHolder<NoticeVo> implements View.OnClickListener {
        private TextView mTvMsgTitle;
        private TextView mTvMsgTime;
        private View mMsgTitleParent;
        private ImageView mIvFocusedBorder;
        private MessageFocusVo mMessageFocusVo;

        private ViewItemHolder(View itemView) {
            super(itemView);

            mTvMsgTitle = itemView.findViewById(R.id.tv_msg_title);
            mTvMsgTime = itemView.findViewById(R.id.tv_msg_time);
            mMsgTitleParent = (View) mTvMsgTitle.getParent();
            mIvFocusedBorder = itemView.findViewById(R.id.iv_focused_border);

            mMsgTitleParent.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // The update is posted to run after the current focus dispatch; it stores the focus in
            // the shared state so a later rebind keeps it, and it swaps the time badge background.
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
        public void setData(NoticeVo data) {
            super.setData(data);
            // Fetched again on every bind because a recycled holder may now sit at another
            // position; the focus listener and onClick both use this reference.
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());

            mTvMsgTitle.setText(data.getTitle());
            mTvMsgTime.setText(DateUtils.timestampToDateString(data.getPublishTime(), "MM-dd"));
            LogUtils.e("data==" + mMessageFocusVo.isFocused());
            // A focused row gets the plain white badge; otherwise the selector background is used,
            // with its selected state following the row's selection.
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }

            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            // setDrawerEffects sets this visibility again just below, and there it also requires
            // the list to be unfolded.
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
            setDrawerEffects();
        }

        /**
         * 设置抽屉特效
         */
        private void setDrawerEffects() {
            // When unfolded, the time and border are aligned right; the time is shown, and the
            // border only for the selected item. When folded, both are hidden.
            if (mIsUnfold) {
                ((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                ((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            mTvMsgTime.setVisibility(mIsUnfold ? View.VISIBLE : View.GONE);
            mIvFocusedBorder.setVisibility(mIsUnfold && mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is negative (NO_POSITION) while the holder has no bound position,
            // so such clicks are ignored.
            if ((view == mMsgTitleParent || view == itemView) && getAdapterPosition() >= 0) {
                // The visit count is raised before onItemClick reads it, so the pane shows a count
                // that includes this visit, e.g. 9 becomes 10.
                data.setAmount(data.getAmount() + 1);

                NotifyDetailsActivityPresenter.this.onItemClick(getAdapterPosition(), data);

                // Clearing every entry and then selecting this one leaves a single selected row;
                // notifyDataSetChanged rebinds all rows so each picks up the new flags.
                for (Object o : mMessageFocusVoList) {
                    if (!(o instanceof MessageFocusVo)) continue;
                    ((MessageFocusVo) o).setSelect(false);
                }
                mMessageFocusVo.setSelect(true);
                mView.notifyDataSetChanged();
            }
        }
    }
}
