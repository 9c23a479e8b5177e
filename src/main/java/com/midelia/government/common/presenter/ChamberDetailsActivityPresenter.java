/*
 * Drives a paged comment list for one notice. loadFirstData zips the notice details with page 1 of
 * comments and fills the header text through the view, loadNextPageData fetches further pages, and
 * requestData is the shared page fetch that keeps mMaxPage current. notifyData passes each
 * non-empty page to the view and reports the current and max page so the view can decide whether
 * to keep loading. The nested ItemHolder binds each comment row and records the focused row in
 * mFocusPosition, and this class itself only clears mDataList, which it exposes through
 * getDataList.
 */
package com.midelia.government.common.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.MsgBrowseUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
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
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ChamberDetailsActivityPresenter implements ChamberDetailsActivityContract.Presenter {

    /**
     * Number of comments requested per page.
     */
    private static final int PAGE_SIZE = 6;

    private ChamberDetailsActivityContract.View mView;

    private List<Object> mDataList = new ArrayList<>();

    /**
     * Page number that loadNextPageData requests next; loadFirstData sets it to 1, and after that
     * only a successful loadNextPageData or setCurrentPage changes it.
     */
    private int mCurrentPage = 1;
    /**
     * Page count reported by the server; zero until a non-empty page arrives, then kept from the
     * last non-empty page.
     */
    private int mMaxPage;
    private AfficheVo mAfficheVo;
    private int mFocusPosition;

    public ChamberDetailsActivityPresenter(ChamberDetailsActivityContract.View view, AfficheVo afficheVo) {
        mView = view;
        mAfficheVo = afficheVo;
    }

    @Override
    public List<Object> getDataList() {
        return mDataList;
    }

    @Override
    public Observable<List<Object>> requestData(int currentPage) {
        // The caller subscribes and chooses schedulers and lifecycle binding.
        return
                SelrorelRetrofit.getInstance().getElderfingerApi().queryMsgBrowseUserFromBrowseFinger("3",mAfficheVo.getId(),"5","",currentPage, PAGE_SIZE)
                        .map(new Func1<DataPageValue<MsgBrowseUserVo>, List<Object>>() {
                            @Override
                            public List<Object> call(DataPageValue<MsgBrowseUserVo> dataPageValue) {

                                List<Object> tempList = new ArrayList<>();

                                // A failed response, a null list or an empty list all map to an
                                // empty list rather than an error, and mMaxPage then keeps its
                                // previous value; only errors raised by the call itself reach a
                                // subscriber's error handler.
                                if(dataPageValue.isSuccess() && dataPageValue.getDataList() != null && !dataPageValue.getDataList().isEmpty()){
                                    tempList.addAll(dataPageValue.getDataList());
                                    mMaxPage = dataPageValue.getMaxPage();
                                }

                                return tempList;
                            }
                        });
    }

    @Override
    public void loadFirstData(final boolean isRefresh) {

        // With isRefresh false no indicator is shown and mDataList is not cleared, so page 1 is
        // handed to the view on top of what is already there.
        if(isRefresh){
            mView.showLoading();
        }

        // Reset before the request so that enableLoadMore in either handler reports page 1.
        mCurrentPage = 1;

        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();


        // Both requests must succeed; the combiner only swaps in the server's notice and passes
        // the comment page through unchanged.
        Observable.zip(SelrorelFactory.getOldPeopleSinleton()
                        .getAfficheByIdFromNoticeTvbox(mAfficheVo.getId(),custGlobalId, AppCacheSettings.getFamilyInfo().getProjectCode()),requestData(1),
                new Func2<DataValue<AfficheVo>, List<Object>, List<Object>>() {
                    @Override
                    public List<Object> call(DataValue<AfficheVo> afficheVoDataValue, List<Object> objects) {
                        mAfficheVo = afficheVoDataValue.getData();


                            return objects;

                    }
                })
                .compose(mView.<List<Object>>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> objectList) {
                        mView.cancelLoading();
                        if(isRefresh){
                            mDataList.clear();
                        }

                        // The header text is set before notifyData so it shows even when the
                        // comment list is empty.
                        mView.setContentText(mAfficheVo.getTitle(),mAfficheVo.getContent(),mAfficheVo.getStartTime(),mAfficheVo.getEndTime());

                        notifyData(objectList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.cancelLoading();
                        // On a failed refresh the list is emptied and redrawn so earlier comments
                        // do not stay on screen.
                        if(isRefresh){
                            mDataList.clear();
                            mView.notifyDataSetChanged();
                        }
                        mView.setCommentStatus("加载失败", true);
                        // Paging state is still reported, with the page reset to 1 above.
                        mView.enableLoadMore(mCurrentPage,mMaxPage);


                    }
                });

        // Separate record that the notice was viewed; it is only logged, is not bound to the
        // lifecycle, and its outcome does not affect the list.
        SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(
                AppCacheSettings.getUser().getCustGlobalId(),
                mAfficheVo.getId(),"3","0","1",
                AppCacheSettings.getFamilyInfo().getProjectCode(),
                "","","","","","","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue dataListValue) {
                        LogUtils.e(dataListValue);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });

    }

    @Override
    public void loadNextPageData() {
        // Requests the page held in mCurrentPage and increments it only on success, so a failure
        // leaves the same number for the next try. Example: after setCurrentPage(2), a success
        // loads page 2 and moves mCurrentPage to 3.
        requestData(mCurrentPage)
                .compose(mView.<List<Object>>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> objectList) {
                        mCurrentPage++;

                        notifyData(objectList);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.notifyDataSetChanged();
                        mView.enableLoadMore(mCurrentPage,mMaxPage);
                    }
                });

    }

    private void notifyData(List<Object> objectList) {
        // Empty pages are not sent to the view, but enableLoadMore still runs so the view can stop
        // paging.
        if(!objectList.isEmpty()){
            mView.notifyDataSetChange(objectList);
        }

        mView.enableLoadMore(mCurrentPage,mMaxPage);

        // mDataList is read after the view has been given the page, so the empty status shows only
        // when the list is still empty at that point.
        if(mDataList.isEmpty()){
            mView.setCommentStatus("数据为空", false);
        }
    }

    @Override
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    @Override
    public int getFocusPosition() {
        return mFocusPosition;
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        return com.midelia.government.R.layout.module_message_item_chamber_details;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int itemType) {
        return new ItemHolder(itemView);
    }

    @Override
    public Object getItemData(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, matching the one layout and holder below.
        return 0;
    }

    private class ItemHolder extends AbsLoadMoreItemHolder<MsgBrowseUserVo> {

        private TextView mTvCommentTitle;
        private TextView mTvCommentName;
        private TextView mTvCommentTime;
        private TextView mTvCommentContent;
        private ViewGroup mViewGroupComment;

        private ItemHolder(View itemView) {
            super(itemView);
            mTvCommentTitle = (TextView) getView(com.midelia.government.R.id.tv_comment_title);
            mTvCommentName = (TextView) getView(com.midelia.government.R.id.tv_comment_name);
            mTvCommentTime = (TextView) getView(com.midelia.government.R.id.tv_comment_time);
            mTvCommentContent = (TextView) getView(com.midelia.government.R.id.tv_comment_content);
            mViewGroupComment = (ViewGroup) getView(com.midelia.government.R.id.rl_comment);

            mViewGroupComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        // getAdapterPosition is read when focus arrives, so the value matches the
                        // row's current place even after rows shift.
                        mFocusPosition = getAdapterPosition();
                    }
                }
            });
        }

        @Override
        public void setData(MsgBrowseUserVo msgBrowseUserVo) {
            super.setData(msgBrowseUserVo);

            mTvCommentTitle.setText("评论区");
            // The title is visible only on the first row, so it acts as a single header above the
            // comments.
            mTvCommentTitle.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            mTvCommentName.setText(msgBrowseUserVo.getUserName());
            mTvCommentTime.setText(timeStampToString(msgBrowseUserVo.getCreateTime()));
            mTvCommentContent.setText(msgBrowseUserVo.getResult());
        }

        public String timeStampToString(String createTime) {

            // A missing time shows as empty text.
            if(createTime == null){
                return "";
            }

            // The string must be whole milliseconds since the epoch, and a non-numeric value makes
            // Long.parseLong throw NumberFormatException. Example: "1000" is one second after the
            // epoch, printed in the device's default time zone. A new SimpleDateFormat is made per
            // call because that class is not thread-safe to share.
            long createTimeMillis = Long.parseLong(createTime);

            // "HH" is the 24-hour field, so 13:05 and 01:05 print differently.
            SimpleDateFormat format =  new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.CHINA);

            return format.format(new Date(createTimeMillis));


        }

    }

}
