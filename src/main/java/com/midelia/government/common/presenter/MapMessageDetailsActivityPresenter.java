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

/**
 * 地图公告详情 Presenter
 */
public class MapMessageDetailsActivityPresenter implements MessageDetailsActivityContract.Presenter<AfficheVo> {
    protected MessageDetailsData mMessageDetailsData;
    protected List<Object> mDataList = new ArrayList<>();
    protected List<MessageFocusVo> mMessageFocusVoList;
    protected MessageDetailsActivityContract.View mView;
    protected int mMaxPage;
    protected int mTotalCount;
    protected int mPosition;
    protected SparseArray<Integer> mSparseArray = new SparseArray<>();

    private int mCurrentPage;
    private boolean mIsLastActivityChange;
    private boolean mIsUnfold = true;

    public MapMessageDetailsActivityPresenter(MessageDetailsActivityContract.View view, @NonNull MessageDetailsData messageDetailsData) {
        mMessageDetailsData = messageDetailsData;
        mView = view;
        mCurrentPage = 1;
        mMaxPage = (int) Math.ceil(messageDetailsData.getTotalCount() * 1.0f / 6.0f);
        mMessageFocusVoList = new ArrayList<>();
        mTotalCount = mMessageDetailsData.getTotalCount();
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
    public Observable<List<Object>> requestData(final int page) {
        if (mMessageDetailsData == null) {
            List<Object> list = new ArrayList<>();
            return Observable.just(list);
        }
        String type = mMessageDetailsData.getType();
        String subType = mMessageDetailsData.getSubType();
        String status = mMessageDetailsData.getStatus();
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String projectId = familyInfo.getProjectId();
        return SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox("", type, subType, "", "", familyInfo.getProjectCode(), "", custGlobalId, "", "", "", "", "", "", "", "", "", projectId, "", status, "", page, PAGE_SIZE)
                .map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<AfficheVo> afficheVoDataPageValue) {
                        List<Object> list = new ArrayList<>();
                        if (afficheVoDataPageValue.isSuccess() && afficheVoDataPageValue.getDataList() != null && !afficheVoDataPageValue.getDataList().isEmpty()) {
                            list.addAll(afficheVoDataPageValue.getDataList());
                            mMaxPage = afficheVoDataPageValue.getMaxPage();
                            mTotalCount = afficheVoDataPageValue.getMaxCount();
                            initMessageFocusVoList(page);
                        }
                        return list;
                    }
                });
    }

    public void initMessageFocusVoList(int page) {
        if (page <= 1) {
            mMessageFocusVoList.clear();
            for (int i = 0; i < mTotalCount; i++) {
                mMessageFocusVoList.add(new MessageFocusVo());
            }
        }
    }

    @Override
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    @Override
    public void onItemClick(int mPosition, AfficheVo affichesVo) {
        String id = affichesVo.getId();
        String title = affichesVo.getTitle();
        String content = affichesVo.getContent();
        int browseNum = affichesVo.getBrowseNum();
        int praiseNum = affichesVo.getPraiseNum();
        boolean isPersonPraised = affichesVo.getPersonPraiseNum().intValue() == 1;
        LogUtils.e("position==" + mPosition + " id==" + id + " contentTitle==" + title + " richText==" + content);
        mIsLastActivityChange = true;
        mView.addOnGlobalLayoutListener();
        int position = this.mPosition;
        this.mPosition = mPosition;
        mSparseArray.put(position, mView.getWebViewScrollY());
        uploadReadRecord(id);
        if (mSparseArray.get(mPosition) == null) {
            mView.showLoadingView();
        } else {
            int scrollY = mSparseArray.get(mPosition);
            mView.setMessageDetails(title, content, scrollY);
        }
        mView.setMessagePraise(praiseNum, isPersonPraised);
        mView.setMessageVisitorVolume(browseNum);
        mView.setMapView();
        mView.setLinkView(affichesVo.getCode(), affichesVo.getSource(), true);
    }

    @Override
    public void onItemPraiseClick() {
        mIsLastActivityChange = true;
        if (mDataList.get(mPosition) instanceof AfficheVo) {
            final AfficheVo affiches = (AfficheVo) mDataList.get(mPosition);
            if (affiches != null && affiches.getPersonPraiseNum().intValue() != 1) {
                SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), affiches.getId(), "3", "1", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ReturnValue>() {
                            @Override
                            public void call(ReturnValue value) {
                                LogUtils.e(value);
                                if (value.isSuccess()) {
                                    ToastUtil.show("点赞成功");
                                    affiches.setPraiseNum(affiches.getPraiseNum() + 1);
                                    mView.setMessagePraise(affiches.getPraiseNum(), true);
                                    affiches.setPersonPraiseNum(1);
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
    }

    @Override
    public void onItemMapClick() {
        if (mDataList.get(mPosition) instanceof AfficheVo) {
            AfficheVo affiches = (AfficheVo) mDataList.get(mPosition);
            mView.goMap(affiches.getLongitude(), affiches.getLatitude(), affiches.getTitle());
        }
    }

    @Override
    public void onDrawerClick(boolean isUnfold) {
        mIsUnfold = isUnfold;
        mView.notifyDataSetChanged();
    }

    @Override
    public void uploadReadRecord(String id) {
        SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), id, "3", "0", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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

        AfficheUtil.getDataDetails(ApplicationUtils.getInstance().getCurrentActivity(), id, value -> {
            LogUtils.e("上报成功==" + value);
            LogUtils.e("mPosition==" + mPosition);
            if (mDataList.get(mPosition) instanceof AfficheVo && id.equals(((AfficheVo) mDataList.get(mPosition)).getId())) {
                AfficheVo data = value.getData();
                ((AfficheVo) mDataList.get(mPosition)).setContent(data.getContent());
                mView.setMessageDetails(data.getTitle(), data.getContent(), 0);
            }
        });
    }

    @Override
    public boolean isLastActivityChange() {
        return mIsLastActivityChange;
    }

    @Override
    public void loadFirstData(final boolean isRefresh) {
        if (isRefresh) {
            mView.showLoadingView();
        }
        mCurrentPage = 1;
        requestData(mCurrentPage)
                .compose(mView.<List<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> list) {
                        if (isRefresh) {
                            mDataList.clear();
                        }
                        notifyData(mView, mCurrentPage, list, mTotalCount, true, isRefresh ? 0 : mMessageDetailsData.getSelectPosition());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.closeLoadingView();
                        if (isRefresh) {
                            mDataList.clear();
                            mView.notifyDataSetChanged(-1);
                        }
                        mView.enableLoadMore(mCurrentPage, mMaxPage);
                    }
                });
    }

    @Override
    public void loadNextPageData(final int selectPosition) {
        requestData(mCurrentPage).compose(mView.<List<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> list) {
                        notifyData(mView, mCurrentPage, list, mTotalCount, selectPosition > -1, selectPosition);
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

    @Override
    public void addData(List<Object> result) {
        mDataList.addAll(result);
    }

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
    public int getScrollToPosition() {
        int position = mMessageDetailsData.getSelectPosition();
        if (position < 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                Object object = mDataList.get(i);
                if (object instanceof AfficheVo) {
                    AfficheVo affiches = (AfficheVo) object;
                    if (mMessageDetailsData.getId().equals(affiches.getId())) {
                        return i;
                    }
                }
            }
        }
        return position;
    }

    public MessageFocusVo getMessageFocusVo(int position) {
        LogUtils.e(" mMessageFocusVoList.size()==" + mMessageFocusVoList.size());
        LogUtils.e(" position==" + position);
        return mMessageFocusVoList.get((position == -1 || position >= mMessageFocusVoList.size()) ? 0 : position);
    }

    private class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> implements View.OnClickListener {
        private View mMsgTitleParent;
        private ImageView mIvFocusedBorder;
        private TextView mTvMsgTitle;
        private TextView mTvMsgTime;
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
        public void setData(AfficheVo data) {
            super.setData(data);
            mMessageFocusVo = getMessageFocusVo(getAdapterPosition());
            mTvMsgTitle.setText(data.getTitle());
            mTvMsgTime.setText(timeStampToString(data.getPublishTime()));
            LogUtils.e("data==" + mMessageFocusVo.isFocused());
            if (mMessageFocusVo.isFocused()) {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_shape_bg_ffffff_corners_dp11d5);
            } else {
                mTvMsgTime.setBackgroundResource(R.drawable.module_message_selector_normal_bg_d5e8fb_other_bg_ffffff_corners_dp11d5);
                mTvMsgTime.setSelected(mMessageFocusVo.isSelect());
            }
            mMsgTitleParent.setBackgroundResource(R.drawable.module_message_selector_normal_bg_1a3586c5_focused_bg_993586c5_selected_bg_663586c5_corners_dp5);
            mMsgTitleParent.setSelected(mMessageFocusVo.isSelect());
            mIvFocusedBorder.setVisibility(mMessageFocusVo.isSelect() ? View.VISIBLE : View.GONE);
            setDrawerEffects();
        }

        //根据抽屉展开状态调整时间和焦点边框的位置与可见性
        private void setDrawerEffects() {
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
            if (v == mMsgTitleParent || v == itemView) {
                if (getAdapterPosition() >= 0) {
                    LogUtils.e(data);
                    data.setBrowseNum(data.getBrowseNum() + 1);
                    MapMessageDetailsActivityPresenter.this.onItemClick(getAdapterPosition(), data);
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
    }

    public String timeStampToString(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        long time = Long.parseLong(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return sdf.format(new Date(time));
    }
}
