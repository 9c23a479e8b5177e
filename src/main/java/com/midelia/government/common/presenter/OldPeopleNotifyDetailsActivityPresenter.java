/*
 * Shows elderly-care notices in a paged list beside a detail pane for the selected notice.
 * requestData loads pages from the notice service for the cached family and user, and turns a
 * "500" reply into a NoPermissionException item. onItemClick fills the detail pane, records the
 * read and restores the pane's scroll offset per position through mSparseArray. onItemPraiseClick
 * sends a like for the item at mPosition. ViewItemHolder draws each row from the MessageFocusVo of
 * its position and marks itself as the only selected row on click.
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
import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.NoPermissionException;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description：OldPeopleNotifyDetailsActivityPresenter:养老通知详情
 */
public class OldPeopleNotifyDetailsActivityPresenter extends MessageDetailsActivityPresenter {



    public OldPeopleNotifyDetailsActivityPresenter(MessageDetailsActivityContract.View view, @NonNull MessageDetailsData messageDetailsData) {
        super(view, messageDetailsData);
    }



    /**
     * Each page comes back as a single-element stream of list items. It is empty when there are no
     * details or no cached family. It holds one NoPermissionException when the service answers
     * code "500". Otherwise it holds the page's NoticeVo objects.
     */
    @Override
    public Observable<List<Object>> requestData(int pageNo) {
        if (mMessageDetailsData == null) {
            return Observable.just(new ArrayList<>());
        }

        String type = mMessageDetailsData.getType();
        String subType = mMessageDetailsData.getSubType();
        FamilyModel currentFamily = AppCacheSettings.getFamilyInfo();
        if (currentFamily == null) {
            return Observable.just(new ArrayList<>());
        }
        // The user id comes from the app cache and, unlike the family, is not checked for null
        // here.
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String houseNum = currentFamily.getHouseNum();

        String projectCode = currentFamily.getProjectCode();

        return SelrorelFactory.getOldPeopleSinleton().getNoticeListFromNoticeTvbox(type, subType, houseNum, projectCode, "2", custGlobalId, pageNo, PAGE_SIZE)
                .map(new Func1<DataPageValue<NoticeVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<NoticeVo> noticeVoDataPageValue) {
                        List<Object> arrayList = new ArrayList<>();
                        // The code check ignores case, so only the exact text "500" leads to the
                        // permission item.
                        if ("500".equalsIgnoreCase(noticeVoDataPageValue.getCode())) {
                            arrayList.add(new NoPermissionException(noticeVoDataPageValue.getDesc()));
                        } else {
                            // A successful page also updates mMaxPage and mTotalCount and rebuilds
                            // the focus list for this page, so later paging and row styling see
                            // the new totals.
                            arrayList.addAll(noticeVoDataPageValue.getDataList());
                            mMaxPage = noticeVoDataPageValue.getMaxPage();
                            mTotalCount = noticeVoDataPageValue.getMaxCount();
                            initMessageFocusVoList(pageNo);
                        }
                        return arrayList;
                    }
                });
    }

    /**
     * 当item被点击时，加载webview内容及点赞、浏览量。
     */
    @Override
    public void onItemClick(int position, BaseValue bean) {
        // With no saved scroll for this position, the row's own title and content are shown at
        // offset 0. This happens before the branch below, which may still show the loading view.
        if (mSparseArray.get(position) == null) {
            if (mDataList.get(position) instanceof NoticeVo) {
                NoticeVo headerBean = (NoticeVo) mDataList.get(position);
                mView.setMessageDetails(headerBean.getTitle(), headerBean.getContent(), 0);
            }
        }

        if (bean instanceof NoticeVo) {
            NoticeVo noticeBean = (NoticeVo) bean;
            String id = noticeBean.getId();
            String title = noticeBean.getTitle();
            String richText = noticeBean.getContent();
            int amount = noticeBean.getAmount();

            int praise = noticeBean.getPraise();

            // Only the value 1 counts as "liked by this user". onItemPraiseClick uses the same
            // test to block a second like.
            boolean isLike = noticeBean.getPerSonPraise() == 1;
            LogUtils.e("position==" + position + " id==" + id + " contentTitle==" + title + " richText==" + richText);

            mIsLastActivityChange = true;
            mView.addOnGlobalLayoutListener();
            // The old position is kept because the scroll offset saved next belongs to it, not to
            // the new one.
            int prePosition = mPosition;
            // Example: the pane shows position 2 and the user clicks 5. The offset of 2 is stored
            // under key 2, and 5 has no entry, so the loading view is shown. Clicking 2 again
            // later finds its entry and restores that offset. Clicking the same position twice
            // stores its offset first, so it is restored at once.
            mPosition = position;
            mSparseArray.put(prePosition, mView.getWebViewScrollY());

            //上传阅读记录
            uploadReadRecord(id);

            if (mSparseArray.get(position) == null) {
                mView.showLoadingView();
            } else {
                int webViewScrollY = mSparseArray.get(position);
                mView.setMessageDetails(title, richText, webViewScrollY);
            }

            mView.setMessagePraise(praise, isLike);
            mView.setMessageVisitorVolume(amount);
            mView.setLinkView("", "", false);
        }
    }

    /**
     * 点赞
     */
    @Override
    public void onItemPraiseClick() {
        mIsLastActivityChange = true;
        // Works on the item at mPosition, the last one clicked, not on a position passed in.
        if (mDataList.get(mPosition) instanceof NoticeVo) {
            NoticeVo mSelectBean = (NoticeVo) mDataList.get(mPosition);
            if (mSelectBean != null && mSelectBean.getPerSonPraise() != 1) {
                SelrorelFactory.getOldPeopleSinleton().saveNoticePraiseFromNoticeTvbox(mSelectBean.getId(), AppCacheSettings.getUser().getCustGlobalId())
                        .compose(mView.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(returnValue -> {
                            // Only after the server accepts the like are the count and flag
                            // changed on the local bean. Setting the flag to 1 makes the next
                            // click skip the request.
                            if (returnValue.isSuccess()) {
                                ToastUtil.show("点赞成功");
                                mSelectBean.setPraise(mSelectBean.getPraise() + 1);
                                mView.setMessagePraise(mSelectBean.getPraise(), true);
                                mSelectBean.setPerSonPraise(1);

                            } else {
                                ToastUtil.show("点赞失败");
                            }
                        }, e -> ToastUtil.show("点赞失败"));
            }
        }
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View parent, int viewType) {
        // viewType is ignored, so every row uses the same holder.
        return new ViewItemHolder(parent);
    }

    @Override
    public int getScrollToPosition() {
        // A negative select position means "find the notice by id". The list is scanned for the
        // NoticeVo whose id matches the details id. Example: -1 with the match at index 3 returns
        // 3. With no match, the negative value itself is returned. getId() must not be null on
        // this path.
        int selectPosition = mMessageDetailsData.getSelectPosition();
        if (selectPosition < 0) {
            for (int index = 0; index < mDataList.size(); index++) {
                if (mDataList.get(index) instanceof NoticeVo) {
                    NoticeVo noticeVo = (NoticeVo) mDataList.get(index);
                    if (mMessageDetailsData.getId().equals(noticeVo.getId())) {
                        return index;
                    }
                }
            }
        }
        return selectPosition;
    }

    /**
     * 上传阅读记录
     */
    @Override
    public void uploadReadRecord(String noticeId) {
        // No read record is sent without a cached family, since the project id comes from it.
        FamilyModel currentFamily = AppCacheSettings.getFamilyInfo();
        if (currentFamily == null) {
            return;
        }
        SelrorelFactory.getOldPeopleSinleton().saveNoticeBrowseFromNoticeTvbox(AppCacheSettings.getUser().getCustGlobalId(), noticeId, currentFamily.getProjectId(), AppCacheSettings.getUser().getRole())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(returnValue -> {
                    // Failures are only logged, so a lost read record never reaches the UI.
                    if (!returnValue.isSuccess()) {
                        LogUtils.e(returnValue.getDesc());
                    }
                }, e -> LogUtils.e("readNotice: " + e.toString()));
    }

    /**
     * Binds one notice row: the title, the publish date as "MM-dd" and a focus border. The row's
     * focus and select state live in the MessageFocusVo of its adapter position rather than in the
     * holder, so the state survives view recycling.
     */
    private class ViewItemHolder extends AbsLoadMoreItemHolder<NoticeVo> implements View.OnClickListener {

        private TextView mTvMsgTitle;

        private TextView mTvMsgTime;

        private View mMsgTitleParent;

        private ImageView mIvFocusedBorder;

        private MessageFocusVo mMessageFocusVo;

        private ViewItemHolder(View itemView) {
            super(itemView);
            mTvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
            mTvMsgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            mMsgTitleParent = (View) mTvMsgTitle.getParent();
            mIvFocusedBorder = (ImageView) itemView.findViewById(R.id.iv_focused_border);
            mMsgTitleParent.setOnClickListener(this);
            itemView.setOnClickListener(this);

            mMsgTitleParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The update is posted, so it runs after the current focus pass. It writes the
                    // focus flag into whichever MessageFocusVo is bound at that time, so setData
                    // must have run before any focus change.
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
        public void setData(NoticeVo newData) {
            super.setData(newData);
            // mMessageFocusVo must be fetched first, because the styling below and the focus
            // listener both read it.
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());
            mTvMsgTitle.setText(newData.getTitle());
            mTvMsgTime.setText(DateUtils.timestampToDateString(newData.getPublishTime(), "MM-dd"));

            LogUtils.e("data==" + mMessageFocusVo.isFocused());
            // A focused row gets the plain time background and skips the selected state. Any other
            // row uses the selector background with its selected state taken from isSelect().
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }

            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
            // Runs last: it sets the time label's visibility and hides the border when folded.
            setDrawerEffects();
        }

        //设置侧滑效果
        private void setDrawerEffects() {
            // mIsUnfold comes from the parent presenter. When the list is unfolded, the time label
            // and border are pinned to the right edge. When folded, that rule is removed and the
            // time label is hidden.
            if (mIsUnfold) {
                ((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                ((RelativeLayout.LayoutParams) mTvMsgTime.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ((RelativeLayout.LayoutParams) mIvFocusedBorder.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            mTvMsgTime.setVisibility(mIsUnfold ? View.VISIBLE : View.GONE);
            // The border shows only when the list is unfolded and the row is selected. This
            // overrides the visibility set earlier in setData.
            mIvFocusedBorder.setVisibility(mIsUnfold && mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v == mMsgTitleParent || v == itemView) {
                // A negative adapter position means the holder is no longer bound to a list entry,
                // so the click is ignored.
                if (getAdapterPosition() >= 0) {
                    // The view count is raised on the bean before onItemClick reads it, so the
                    // pane shows the count including this click.
                    data.setAmount(data.getAmount() + 1);
                    onItemClick(getAdapterPosition(), data);

                    // Every row is deselected before this one is selected. The full refresh then
                    // rebinds all rows, so only one row shows as selected.
                    for (Object mMessageFocusVo : mMessageFocusVoList) {
                        if (mMessageFocusVo instanceof MessageFocusVo) {
                            ((MessageFocusVo) mMessageFocusVo).setSelect(false);
                        }
                    }
                    mMessageFocusVo.setSelect(true);
                    mView.notifyDataSetChanged();
                }
            }
        }
    }

}
