/*
 * Shows project notices as a list beside a detail pane. requestData loads one page for the cached
 * family's project and user, records paging totals and prepares per-page focus state. A click in
 * ViewItemHolder goes to onItemClick, which stores the outgoing item's scroll offset in
 * mSparseArray, moves mPosition, fetches full content through uploadReadRecord and posts a browse
 * record. The praise path posts a like for the item at mPosition. mDataList, mPosition,
 * mSparseArray, mMessageFocusVoList and mIsUnfold come from MessageDetailsActivityPresenter and
 * are shared by the holder, the click path and the async callbacks.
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
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectNoticeVo;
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
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommunityDetailsActivityPresenter extends MessageDetailsActivityPresenter {

    public CommunityDetailsActivityPresenter(MessageDetailsActivityContract.View view, @NonNull MessageDetailsData messageDetailsData) {
        super(view, messageDetailsData);
    }

    @Override
    public Observable<List<Object>> requestData(int page) {
        // With no details data or no cached family, the page comes back empty instead of sending a
        // request.
        if (mMessageDetailsData == null) {
            return Observable.just(new ArrayList<>());
        }
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        if (familyModel == null) {
            return Observable.just(new ArrayList<>());
        }
        // A missing project code is sent as an empty string, not null.
        String projectCode = familyModel.getProjectCode() == null ? "" : familyModel.getProjectCode();
        return SelrorelFactory.getPropertyTvBoxSinleton().getProjectNoticeListByProjectCodeAndCustGlobalId(
                projectCode, page, PAGE_SIZE, AppCacheSettings.getUser().getCustGlobalId())
                .map(new Func1<DataPageValue<ProjectNoticeVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<ProjectNoticeVo> dataPageValue) {
                        List<Object> list = new ArrayList<>();
                        // A failed code or a zero count yields an empty list, and leaves mMaxPage,
                        // mTotalCount and the focus list for that page untouched.
                        if (DataValue.SUCCESS.equals(dataPageValue.getCode()) && dataPageValue.getMaxCount() > 0) {
                            list.addAll(dataPageValue.getDataList());
                            mMaxPage = dataPageValue.getMaxPage();
                            mTotalCount = dataPageValue.getMaxCount();

                            // Focus state for this page is prepared before its items are handed
                            // back, because holders look it up by adapter position.
                            initMessageFocusVoList(page);
                        }
                        return list;
                    }
                });
    }

    @Override
    public void onItemClick(int position, BaseValue baseValue) {
        // When an offset is stored for this position, the content is applied further down together
        // with that offset instead of from here at the top.
        if (mSparseArray.get(position) == null && mDataList.get(position) instanceof ProjectNoticeVo) { // 如果有滚动距离，则不在此显示内容
            ProjectNoticeVo tempData = (ProjectNoticeVo) mDataList.get(position);
            mView.setMessageDetails(tempData.getTitle(), tempData.getContent(), 0);
        }

        if (baseValue instanceof ProjectNoticeVo) {
            ProjectNoticeVo projectNoticeVo = (ProjectNoticeVo) baseValue;
            String id = projectNoticeVo.getId();
            String detailsTitle = projectNoticeVo.getTitle();
            String detailsContent = projectNoticeVo.getContent();
            int visitorVolume = projectNoticeVo.getBrowseNum();
            int praiseNum = projectNoticeVo.getPraiseNum();
            boolean isPersonPraised = projectNoticeVo.getPersonPraiseNum() == 1;

            LogUtils.e("position==" + position + " id==" + id + " contentTitle==" + detailsTitle + " richText==" + detailsContent);
            // The order matters. The outgoing item's scroll is stored under the old mPosition
            // before mPosition changes. For example, viewing item 2 scrolled to 340 and then
            // clicking item 5 stores 340 under key 2 and sets mPosition to 5.
            mIsLastActivityChange = true;
            mView.addOnGlobalLayoutListener();
            int previousPosition = mPosition;
            mPosition = position;
            mSparseArray.put(previousPosition, mView.getWebViewScrollY());

            // uploadReadRecord captures mPosition, so it must run after mPosition has been
            // updated.
            uploadReadRecord(id);
            // On a first visit the loading view stays up until the fetched content arrives. On a
            // revisit the saved offset is restored straight away.
            if (mSparseArray.get(position) == null) {
                mView.showLoadingView();
            } else {
                int scrollY = mSparseArray.get(position);
                mView.setMessageDetails(detailsTitle, detailsContent, scrollY);
            }

            mView.setMessagePraise(praiseNum, isPersonPraised);
            mView.setMessageVisitorVolume(visitorVolume);
            // Notices carry no link, so the link view is cleared.
            mView.setLinkView("","",false);
        }
    }

    @Override
    public void onItemPraiseClick() {
        mIsLastActivityChange = true;

        // No request is sent when the current item is not a notice or this user has already
        // praised it (personPraiseNum 1), so one user cannot praise an item twice.
        if (getProjectNoticeVo() == null || getProjectNoticeVo().getPersonPraiseNum() == 1) {
            return;
        }
        // Type "0" is sent for a praise, while uploadReadRecord sends "1" for a browse.
        upload("0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            ToastUtil.show("点赞成功");
                            // The local count changes only on success, for example 7 becomes 8.
                            // Setting personPraiseNum to 1 makes a later tap return early at the
                            // check above.
                            getProjectNoticeVo().setPraiseNum(getProjectNoticeVo().getPraiseNum() + 1);
                            mView.setMessagePraise(getProjectNoticeVo().getPraiseNum(), true);
                            getProjectNoticeVo().setPersonPraiseNum(1);
                        } else {
                            ToastUtil.show("点赞失败");
                        }
                    }
                }, e -> ToastUtil.show("点赞失败"));
    }

    /**
     * With no notice at mPosition, a default ReturnValue is emitted instead of calling the
     * service.
     */
    private Observable<ReturnValue> upload(String type) {
        ProjectNoticeVo projectNoticeVo = getProjectNoticeVo();
        if (projectNoticeVo != null) {
            return SelrorelFactory.getPropertyTvBoxSinleton()
                    .savePorjectNoticeBrowse(projectNoticeVo.getId(), type, AppCacheSettings.getUser().getCustGlobalId());
        }
        return Observable.just(new ReturnValue());
    }

    /**
     * Returns the item at mPosition, or null when that entry is not a ProjectNoticeVo.
     */
    private ProjectNoticeVo getProjectNoticeVo() {
        ProjectNoticeVo projectNoticeVo = null;
        if (mDataList.get(mPosition) instanceof ProjectNoticeVo) {
            projectNoticeVo = (ProjectNoticeVo) mDataList.get(mPosition);
        }
        return projectNoticeVo;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int id) {
        // The same holder type is created for every id.
        return new ViewItemHolder(view);
    }

    private class ViewItemHolder extends AbsLoadMoreItemHolder<ProjectNoticeVo> implements View.OnClickListener {
        private TextView mTvMsgTitle;
        private TextView mTvMsgTime;
        private View mMsgTitleParent;
        private ImageView mIvFocusedBorder;
        private MessageFocusVo mMessageFocusVo;

        private ViewItemHolder(View itemView) {
            super(itemView);
            mTvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
            mTvMsgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            // The title's parent view is the row that takes clicks and focus.
            mMsgTitleParent = (View) mTvMsgTitle.getParent();
            mIvFocusedBorder = (ImageView) itemView.findViewById(R.id.iv_focused_border);
            mMsgTitleParent.setOnClickListener(this);
            itemView.setOnClickListener(this);
            mMsgTitleParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The focus flag is stored in mMessageFocusVo so that a later setData restores
                    // the matching time background. Because the update is posted, the flag lands
                    // on whichever item the holder is bound to when the runnable runs.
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
        public void setData(ProjectNoticeVo data) {
            super.setData(data);
            // Focus and selection state is kept per adapter position, outside the holder, so it
            // survives view recycling.
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());

            mTvMsgTitle.setText(data.getTitle());
            mTvMsgTime.setText(DateUtils.timestampToDateString(data.getCreateTime(), "MM-dd"));
            LogUtils.e("data==" + mMessageFocusVo.isFocused());
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }

            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);

            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            // setDrawerEffects recomputes this visibility and also requires mIsUnfold.
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);

            setDrawerEffects();
        }

        private void setDrawerEffects() {
            // Rules are both added and removed so that a recycled holder does not keep the
            // alignment from its previous bind. When folded, the time and the border are hidden.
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
        public void onClick(View v) {
            // A negative adapter position means the holder has no current position, so the click
            // is ignored.
            if ((v == mMsgTitleParent || v == itemView) && getAdapterPosition() >= 0) {
                // The browse count is raised before onItemClick reads it, so the pane shows the
                // new value, for example 12 becomes 13.
                data.setBrowseNum(data.getBrowseNum() + 1);
                onItemClick(getAdapterPosition(), data);

                // Selection is single: every focus entry is cleared, then this one is set, and the
                // full rebind redraws the borders.
                for (Object object : mMessageFocusVoList) {
                    if (object instanceof MessageFocusVo) {
                        MessageFocusVo mfv = (MessageFocusVo) object;
                        mfv.setSelect(false);
                    }
                }
                mMessageFocusVo.setSelect(true);
                mView.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void uploadReadRecord(String noticeId) {
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        if (familyModel == null) {
            return;
        }
        // The position is captured at request time. If the user clicks item 3 and then item 4
        // quickly, the reply for 3 still stores its content on item 3, but the pane is redrawn
        // only if item 3 is still current.
        int requestPosition = mPosition;
        SelrorelFactory.getPropertyTvBoxSinleton().getProjectNotice(noticeId)
                .map(new Func1<DataValue<ProjectNoticeVo>, String>() {
                    @Override
                    public String call(DataValue<ProjectNoticeVo> projectNoticeVoDataValue) {
                        return projectNoticeVoDataValue.getData().getContent();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // The loading view is closed on both completion and error, so it cannot
                        // stay up after the stream ends.
                        mView.closeLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.toString());
                        mView.closeLoadingView();
                    }

                    @Override
                    public void onNext(String s) {
                        if (mDataList.get(requestPosition) instanceof ProjectNoticeVo) {
                            ProjectNoticeVo tempData = (ProjectNoticeVo) mDataList.get(requestPosition);
                            tempData.setContent(s);
                            if (requestPosition == mPosition) {
                                mView.setMessageDetails(tempData.getTitle(), tempData.getContent(), 0);
                            }
                        }
                    }
                });
        // The browse record is posted independently of the content fetch, and its outcome is only
        // logged.
        upload("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e("上传浏览记录");
                    }
                }, e -> LogUtils.e("上传浏览记录失败"));
    }

    @Override
    public int getScrollToPosition() {
        // A negative select position means the item is found by id instead. If id "abc" sits at
        // index 4, the result is 4. With no match, the original negative value is returned.
        int position = mMessageDetailsData.getSelectPosition();
        if (position < 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i) instanceof ProjectNoticeVo) {
                    ProjectNoticeVo projectNoticeVo = (ProjectNoticeVo) mDataList.get(i);
                    if (mMessageDetailsData.getId().equals(projectNoticeVo.getId())) {
                        return i;
                    }
                }
            }
        }
        return position;
    }
}
