/*
 * Drives a vote screen for one notice. requestData loads the notice and its vote options in
 * parallel, turns each option into a MsgBrowseVoteSubVo carrying its count, the overall total and
 * checked and can-check flags, and hands the list to the view, while a separate request records
 * that the notice was viewed. Item clicks through mOnClickCallBack move the selection into
 * mCurrentMsgBrowseVoteSubVo, and onEnterClick submits that option's key and then updates counts
 * and locks every item locally without reloading. The load's combiner writes mIsCanChecked,
 * mFocusPosition and the selection on the io scheduler before the main-thread subscriber and the
 * click and submit handlers read them.
 */
package com.midelia.government.common.presenter;

import android.text.TextUtils;
import android.view.View;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.MsgBrowseVoteVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.common.BallotItemHolder;
import com.midelia.government.common.bean.MsgBrowseVoteSubVo;
import com.midelia.government.common.contract.BallotBoxDetailsActivityContract;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class BallotBoxDetailsActivityPresenter implements BallotBoxDetailsActivityContract.Presenter {

    private BallotBoxDetailsActivityContract.View mView;

    /**
     * Backing list for the adapter methods below. It is replaced wholesale only after a successful
     * load, so items keep the flags set by clicks and votes until the next requestData.
     */
    private List<Object> mDataList = new ArrayList<>();

    /**
     * Starts as the notice passed in and is overwritten with the server's copy inside the load
     * combiner; its id is used by every request in this class.
     */
    private AfficheVo mAfficheVo;


    /**
     * Starts true and is cleared once a load finds the user's recorded result among the options;
     * nothing in this class sets it back to true, so every later load also marks all items as not
     * checkable.
     */
    private boolean mIsCanChecked = true;

    /**
     * Sum of every option's count. It is recomputed on each load and copied into every item as its
     * total.
     */
    private int mTotalCount;

    /**
     * The option that onEnterClick submits; it stays null until a load or a click picks an item
     * that can still be checked.
     */
    private MsgBrowseVoteSubVo mCurrentMsgBrowseVoteSubVo;

    /**
     * Index of the item marked checked by a load, and afterwards of the last clicked or focused
     * row; the view reads it through getFocusPosition.
     */
    private int mFocusPosition;




    public BallotBoxDetailsActivityPresenter(BallotBoxDetailsActivityContract.View view, AfficheVo afficheVo) {
        mView = view;
        mAfficheVo = afficheVo;
    }

    @Override
    public List<Object> getDataList() {
        return mDataList;
    }

    @Override
    public void requestData() {
        // The loading indicator is cancelled in both the success and the error handler below.
        mView.showLoading();

        // The cached user id is read once and passed to both zipped requests.
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();

        // Both requests must succeed before the combiner runs, and either failure goes to the
        // error handler. The combiner runs on the io scheduler, so a new list is built off the
        // main thread and copied into mDataList on the main thread before the view is notified.
        Observable.zip(SelrorelFactory.getOldPeopleSinleton()
                        .getAfficheByIdFromNoticeTvbox(mAfficheVo.getId(),custGlobalId, AppCacheSettings.getFamilyInfo().getProjectCode()),
                SelrorelFactory.getOldPeopleSinleton().getUserVotesByBusiCodeFromBrowseTvbox("3",mAfficheVo.getId(),"2","6",custGlobalId,mAfficheVo.getCode()),
                new Func2<DataValue<AfficheVo>, DataListValue<MsgBrowseVoteVo>, List<Object>>() {

                    @Override
                    public List<Object> call(DataValue<AfficheVo> afficheVoDataValue, DataListValue<MsgBrowseVoteVo> msgBrowseVoteVoDataListValue) {
                        // Replaced before the loop so that the subscriber's setContentText shows
                        // the server's title and times.
                        mAfficheVo = afficheVoDataValue.getData();

                        final List<Object> dataList = new ArrayList<>();
                        // Reset so that a reload does not add to the sum from the previous load.
                        mTotalCount = 0;

                        // Sum all votes and find the option the user has already voted for
                        for (int i = 0; i < msgBrowseVoteVoDataListValue.getDataList().size(); i++) {
                            MsgBrowseVoteVo msgBrowseVoteVo = msgBrowseVoteVoDataListValue.getDataList().get(i);

                            // A match needs personVote equal to 1, a non-empty result, and an
                            // option key equal to that result; only then is the list locked and
                            // the focus moved to that option.
                            if(afficheVoDataValue.getData().getPersonVote() == 1 && !TextUtils.isEmpty(afficheVoDataValue.getData().getResult()) && msgBrowseVoteVo.getKey().equals(afficheVoDataValue.getData().getResult())){
                                mIsCanChecked = false;
                                mFocusPosition = i;
                            }

                            // Example: counts 3, 5 and 2 give mTotalCount 10, and if the user's
                            // result is the key at index 1, mIsCanChecked becomes false and
                            // mFocusPosition becomes 1.
                            mTotalCount = mTotalCount + msgBrowseVoteVo.getCount();

                        }



                        // A second pass is needed because every item must carry the finished
                        // total, which is only known after the first loop.
                        for (int i = 0; i < msgBrowseVoteVoDataListValue.getDataList().size(); i++) {
                            MsgBrowseVoteVo msgBrowseVoteVo = msgBrowseVoteVoDataListValue.getDataList().get(i);

                            MsgBrowseVoteSubVo msgBrowseVoteSubVo = new MsgBrowseVoteSubVo();
                            msgBrowseVoteSubVo.setCount(msgBrowseVoteVo.getCount());
                            msgBrowseVoteSubVo.setKey(msgBrowseVoteVo.getKey());
                            msgBrowseVoteSubVo.setDesc(msgBrowseVoteVo.getDesc());

                            msgBrowseVoteSubVo.setTotalCount(mTotalCount);

                            // If no match was found, mFocusPosition keeps its previous value (0 on
                            // the first load), so that item is checked and, because mIsCanChecked
                            // is still true, becomes the selection onEnterClick would submit. In
                            // the matched example, index 1 is checked but the selection stays
                            // unset because the items are locked.
                            if(i == mFocusPosition){
                                msgBrowseVoteSubVo.setChecked(true);
                                if(mIsCanChecked){
                                    mCurrentMsgBrowseVoteSubVo = msgBrowseVoteSubVo;
                                }
                            }

                            // The same flag goes on every item, so either all options can be
                            // picked or none can.
                            msgBrowseVoteSubVo.setCanChecked(mIsCanChecked);

                            dataList.add(msgBrowseVoteSubVo);
                        }


                        // The subscriber copies this list into mDataList on the main thread and
                        // tells the view to redraw.
                        return dataList;
                    }
                })
                .compose(mView.<List<Object>>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> objectList) {
                        // Clearing and refilling keeps the same list instance that getDataList has
                        // already handed out.
                        mDataList.clear();
                        mDataList.addAll(objectList);
                        mView.cancelLoading();
                        // The submit control is hidden when the user's vote was found.
                        mView.setSubmitVisibility(mIsCanChecked);
                        mView.setContentText(mAfficheVo.getTitle(),mAfficheVo.getContent(),mAfficheVo.getStartTime(),mAfficheVo.getEndTime());
                        mView.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        // On failure the submit control is shown and mDataList is left as it was;
                        // onEnterClick still refuses to submit without a selection.
                        mView.setSubmitVisibility(true);
                        mView.setCommentStatus("加载失败", true);
                        mView.cancelLoading();

                    }
                });


        // Records that the notice was viewed. It uses the id of mAfficheVo as it is when
        // requestData runs, before the zip combiner replaces it. The call is not bound to the view
        // lifecycle and only logs its outcome, so it never affects the list.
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
    public void onEnterClick() {
        // mCurrentMsgBrowseVoteSubVo is set by clicking an item that can still be checked, or by a
        // load that marks such an item checked.
        if(mCurrentMsgBrowseVoteSubVo == null){
            mView.showToast("请选择投票选项！！！");
            return;
        }

        // The loading indicator is cancelled in both handlers below.
        mView.showLoading();

        ballot(mCurrentMsgBrowseVoteSubVo.getKey())
                .compose(mView.<ReturnValue>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        mView.cancelLoading();
                        // After a successful submit the list is updated locally: every item's
                        // total grows by one and all items are locked. Example: counts 3, 5 and 2
                        // with total 10; voting for index 0 makes that count 4 and every total 11.
                        for (int i = 0; i <mDataList.size() ; i++) {
                            if(mDataList.get(i) instanceof  MsgBrowseVoteSubVo){
                                MsgBrowseVoteSubVo msgBrowseVoteSubVo = (MsgBrowseVoteSubVo) mDataList.get(i);
                                msgBrowseVoteSubVo.setTotalCount(msgBrowseVoteSubVo.getTotalCount() + 1);
                                msgBrowseVoteSubVo.setCanChecked(false);
                            }
                        }

                        // When the selection was set by a load it is one of the objects in
                        // mDataList, so its new count shows after notifyDataSetChanged.
                        mCurrentMsgBrowseVoteSubVo.setCount(mCurrentMsgBrowseVoteSubVo.getCount() + 1);
                        mView.setSubmitVisibility(false);

                        mView.notifyDataSetChanged();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the indicator is cancelled; items and selection are
                        // unchanged, so the user can submit again.
                        LogUtils.e(throwable);
                        mView.cancelLoading();
                    }
                });

    }

    @Override
    public int getFocusPosition() {
        return mFocusPosition;
    }

    /**
     * Builds the request but does not subscribe; the caller adds lifecycle binding and schedulers.
     * It uses the same endpoint as the view record in requestData, with a different fourth
     * argument and the chosen option key in seventh position.
     */
    private Observable<ReturnValue> ballot(final String key) {
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();


        return SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(
                custGlobalId,
                mAfficheVo.getId(),"3","6","1",
                AppCacheSettings.getFamilyInfo().getProjectCode(),
                key,
                "","","","","","");
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        // Every item type gets this one layout.
        return com.midelia.government.R.layout.module_message_item_ballot_result;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int itemType) {
        return new BallotItemHolder(itemView,mOnClickCallBack);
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
        // Each position is reported as its own type, but getItemLayoutRes and getItemHolder ignore
        // the type, so all rows share one layout and holder class.
        return position;
    }

    private BallotItemHolder.OnClickCallBack mOnClickCallBack = new BallotItemHolder.OnClickCallBack() {
        @Override
        public void onClick(MsgBrowseVoteSubVo msgBrowseVoteSubVo,int position) {
            // The focus position follows the click even when the item is locked.
            mFocusPosition = position;

            if(msgBrowseVoteSubVo.isCanChecked()){
                // All items are unchecked first so only one can be checked; when the clicked
                // object is one of mDataList's items, the toggle below therefore always leaves it
                // checked.
                for (int i = 0; i < mDataList.size(); i++) {
                    if(mDataList.get(i) instanceof MsgBrowseVoteSubVo){
                        ((MsgBrowseVoteSubVo) mDataList.get(i)).setChecked(false);
                    }
                }

                msgBrowseVoteSubVo.setChecked(!msgBrowseVoteSubVo.isChecked());
                mCurrentMsgBrowseVoteSubVo = msgBrowseVoteSubVo;
                mView.notifyDataSetChanged();
            }else {
                mView.showToast("你已经投票了！！！");
            }
        }

        @Override
        public void onFocusChange(boolean hasFocus,int position) {
            // Only gaining focus updates the position, so it holds the last focused row when focus
            // leaves the list.
            if(hasFocus){
                mFocusPosition = position;
                mView.scrollToPosition(position);

            }
        }
    };

}
