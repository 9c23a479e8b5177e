/*
 * Loads the stage records of one issue, shows the newest record's title and content, and turns the
 * records into six fixed progress rows that the view's list reads through getItemCount,
 * getItemData and getItemHolder. request must run first: it stores the id that onLikeClick reuses,
 * and its response fills mDataList and mAfficheVo. A browse record sent from request and a
 * successful like both set mIsLastActivityChange, which the view reads back through
 * isLastActivityChange. Tapping a row's action text opens a detail screen chosen by the row's
 * position.
 */
package com.midelia.government.common.presenter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheTypeVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.government.R;
import com.midelia.government.common.BallotBoxDetailsActivity;
import com.midelia.government.common.ChamberDetailsActivity;
import com.midelia.government.common.MessageDetailsActivity;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.government.common.contract.ChamberDetailsActivityContract;
import com.midelia.government.common.contract.IssuesTheProcessActivityActivityContract;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IssuesTheProcessActivityPresenter implements IssuesTheProcessActivityActivityContract.Presenter {
    private IssuesTheProcessActivityActivityContract.View mView;
    /**
     * Row models, one ProcessVo per stage, appended by the response in request and read by
     * position in the adapter methods below.
     */
    private List<Object> mDataList = new ArrayList<>();
    /**
     * Issue id from the last request call; onLikeClick sends it with its like record.
     */
    private String mId;
    /**
     * The newest stage record, which is last in the response list; its content fills the text area
     * and onLikeClick marks it as praised.
     */
    private AfficheVo mAfficheVo;
    /**
     * Becomes true once a browse record gets any response or a like succeeds, and is never reset
     * here.
     */
    private boolean mIsLastActivityChange;

    public IssuesTheProcessActivityPresenter(IssuesTheProcessActivityActivityContract.View view) {
        this.mView = view;
    }

    @Override
    public void request(String id) {
        // Stored before loading so that onLikeClick and the browse record both use this id.
        this.mId = id;
        mView.showLoading();
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // No browse is recorded on this early return.
        if (familyInfo == null) {
            LogUtils.e("getNetworkData: familyInfo is null!");
            mView.cancelLoading();
            return;
        }
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        String projectCode = familyInfo.getProjectCode();
        // Runs the stage query on the IO scheduler and handles results on the main thread,
        // composed with the view's bindLifecycle transformer.
        SelrorelFactory.getOldPeopleSinleton().getAfficheTypesFromNoticeTvbox(id, custId, projectCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new Action1<DataValue<AfficheTypeVo>>() {
                    @Override
                    public void call(DataValue<AfficheTypeVo> dataValue) {
                        final List<AfficheVo> afficheVoList = dataValue.getData().getDataList();
                        // The code treats list index i as stage i, so the last record is the
                        // newest stage reached; with three records, mAfficheVo is the third and
                        // the header title is actionTitle[2].
                        mAfficheVo = afficheVoList.get(afficheVoList.size() - 1);
                        mView.setContentText(mAfficheVo.getTitle(), mAfficheVo.getContent());
                        String[] actionTitle = new String[]{"议题确定", "议事讨论", "议事投票", "议事公告", "执行情况", "监督反馈"};
                        // Action labels line up with actionTitle by index; the first stage has an
                        // empty one, and its row hides the action text.
                        String[] actions = new String[]{"", "查看议事讨论情况", "查看议事投票情况", "查看议事公告情况", "查看议事执行情况", "查看议事监督反馈"};
                        mView.setTitle(actionTitle[afficheVoList.size() - 1], "查看议题进度情况");
                        // Always builds six rows whatever the record count. With three records,
                        // rows 0 to 2 are finished and hold records 0 to 2; finishNextDot (size -
                        // i > 1) is true for rows 0 and 1 and false from row 2 on, so the line
                        // below row 2 stays grey; rows 3 to 5 get no AfficheVo.
                        for (int i = 0; i < actionTitle.length; i++) {
                            final ProcessVo Vo = new ProcessVo(actionTitle[i]);
                            Vo.setAction(actions[i]);
                            Vo.setFinish(afficheVoList.size() > i);
                            Vo.setFinishNextDot(afficheVoList.size() - i > 1);
                            if (i < afficheVoList.size()) {
                                // Only reached with four or more records; the id is changed on the
                                // shared record object, so with exactly four records mAfficheVo
                                // carries the copied id too.
                                if (i == 3) {
                                    //公告项沿用上一项的 id
                                    afficheVoList.get(i).setId(afficheVoList.get(i - 1).getId());
                                }
                                Vo.setAfficheVo(afficheVoList.get(i));
                            }
                            mDataList.add(Vo);
                        }
                        // The view is told to refresh only after all six rows are added.
                        mView.notifyDataSetChanged();
                        mView.cancelLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        mView.cancelLoading();
                    }
                });
        // Sent right after the stage query is subscribed, without waiting for its result; it
        // matches the like record in onLikeClick except for browse type "0" instead of "1".
        createBrowseFromBrowseFinger(mId, "3", "0");
    }

    /**
     * Posts a browse record for the cached user and family project; the trailing empty strings
     * fill the endpoint's remaining parameters.
     */
    private void createBrowseFromBrowseFinger(String id, String infomationType, final String browseType) {
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), id, infomationType,
                        browseType, "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(),
                        "","",
                        "", "",
                        "",
                        "","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                        // Set on any response, whether or not returnValue reports success.
                        mIsLastActivityChange = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * Sends the same record as request's browse call but with browse type "1", and on success
     * updates the count locally instead of reloading: with initLikeNum 7 the view shows "8".
     * Relies on request's response having arrived, since mAfficheVo is set there.
     */
    @Override
    public void onLikeClick(final int initLikeNum) {
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), mId, "3",
                        "1", "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(),
                        "","",
                        "", "",
                        "",
                        "","")
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<com.selrorel.lib.restapi.vo.core.ReturnValue>() {
                    @Override
                    public void call(com.selrorel.lib.restapi.vo.core.ReturnValue value) {
                        LogUtils.e(value);
                        if (value.isSuccess()) {
                            ToastUtil.show("点赞成功");
                            mView.setLikes(false, String.valueOf(initLikeNum + 1));
                            //更新数据
                            mAfficheVo.setPersonPraiseNum(1);
                            mIsLastActivityChange = true;
                        } else {
                            ToastUtil.show("点赞失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error shows the same failure toast as an unsuccessful
                        // response.
                        ToastUtil.show("点赞失败");
                    }
                });
    }

    /**
     * Returns a vertical linear manager with vertical scrolling switched off, so the rows never
     * scroll inside the list itself.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mView.getBaseActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    public boolean isLastActivityChange() {
        return mIsLastActivityChange;
    }

    /**
     * Every row uses one layout, matching the single view type 0 from getItemViewType.
     */
    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_identify_issues;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public Object getItemData(int position) {
        return mDataList.get(position);
    }

    /**
     * Zero until the first response fills mDataList.
     */
    @Override
    public int getItemCount() {
        return mDataList.isEmpty() ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Binds one ProcessVo row: a numbered dot, lines above and below it coloured by progress, the
     * stage title and a tappable action.
     */
    private class ItemViewHolder extends AbsLoadMoreItemHolder<ProcessVo> {
        private TextView tvPosition, tvTitle, tvAction;
        private View viewLineTop, viewLineBottom;

        private ItemViewHolder(final View itemView) {
            super(itemView);
            this.tvPosition = (TextView) getView(R.id.tv_position);
            this.viewLineTop = getView(R.id.view_line_top);
            this.viewLineBottom = getView(R.id.view_line_bottom);
            this.tvTitle = (TextView) getView(R.id.tv_item_title);
            this.tvAction = (TextView) getView(R.id.tv_item_action);
            // The listener is set once per holder and reads the holder's data at click time, so it
            // acts on whatever row the holder is bound to when tapped.
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position picks the screen: 1 and 5 open chamber mode, 2 the ballot box, 3
                    // notice-board mode, 4 a message detail built from the record's type, subtype,
                    // status and id. The action text is visible only on finished rows, which are
                    // exactly the rows given an AfficheVo.
                    switch (getAdapterPosition()) {
                        case 1:
                            //议事讨论
                            ChamberDetailsActivity.open(itemView.getContext(),
                                    data.getAfficheVo(),
                                    ChamberDetailsActivityContract.Mode.MODE_CHAMBER,
                                    Color.parseColor("#ffffff"),
                                    data.getTitle());
                            break;

                        case 2:
                            //议事投票
                            BallotBoxDetailsActivity.open(itemView.getContext(),
                                    data.getAfficheVo(),
                                    Color.parseColor("#ffffff"),
                                    data.getTitle());
                            break;

                        case 3:
                            //议事公告
                            ChamberDetailsActivity.open(itemView.getContext(),
                                    data.getAfficheVo(),
                                    ChamberDetailsActivityContract.Mode.MODE_NOTICE_BOARD,
                                    Color.parseColor("#ffffff"),
                                    data.getTitle());
                            break;

                        case 4:
                            //执行情况
                            MessageDetailsActivity.open(mView.getBaseActivity(),
                                    new MessageDetailsData(data.getAfficheVo().getType(), data.getAfficheVo().getSubtype(), -1,
                                            0, data.getTitle(), data.getAfficheVo().getStatus(), data.getAfficheVo().getId(),MessageDetailsData.MODE_DEFAULT));
                            break;
                        case 5:
                            //监督反馈
                            ChamberDetailsActivity.open(itemView.getContext(),
                                    data.getAfficheVo(),
                                    ChamberDetailsActivityContract.Mode.MODE_CHAMBER,
                                    Color.parseColor("#ffffff"),
                                    data.getTitle());
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void setData(ProcessVo data) {
            super.setData(data);
            // The first row is shorter, has no line above it and no action, and pins its title to
            // the top.
            if (getAdapterPosition() == 0) {
                itemView.getLayoutParams().height = ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_49d5);
                ((RelativeLayout.LayoutParams) tvTitle.getLayoutParams()).removeRule(RelativeLayout.ALIGN_BASELINE);
                ((RelativeLayout.LayoutParams) tvTitle.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
                viewLineTop.setVisibility(View.GONE);
                tvAction.setVisibility(View.GONE);
            } else {
                itemView.getLayoutParams().height = ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_73);
                // Red (#d1000f) marks a reached stage and grey (#eeeeee) one not yet reached; the
                // same pair colours the title, dot and lower line.
                viewLineTop.setBackgroundColor(Color.parseColor(data.isFinish() ?
                        "#d1000f" : "#eeeeee"));
                ((RelativeLayout.LayoutParams) tvTitle.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                ((RelativeLayout.LayoutParams) tvTitle.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
                tvAction.setVisibility(data.isFinish() ? View.VISIBLE : View.INVISIBLE);
                tvTitle.setTextColor(Color.parseColor(data.isFinish() ?
                        "#d1000f" : "#eeeeee"));
            }
            // The last row has nothing below it, so its lower line is hidden; on other rows that
            // line is red only when the next stage is also reached.
            if (getAdapterPosition() == getItemCount() - 1) {
                viewLineBottom.setVisibility(View.INVISIBLE);
            } else {
                viewLineBottom.setBackgroundColor(Color.parseColor(data.isFinishNextDot() ?
                        "#d1000f" : "#eeeeee"));
            }
            // Numbering is one-based: the row at position 2 shows "3".
            tvPosition.setText(String.valueOf(getAdapterPosition() + 1));
            tvPosition.setBackgroundResource(data.isFinish() ?
                    R.drawable.module_common_shape_circle_bg_d1000f :
                    R.drawable.module_common_shape_circle_bg_eeeeee);
            tvTitle.setText(data.getTitle());
            tvAction.setText(data.getAction());
        }
    }

    /**
     * Row model for one stage: its fixed title and action label, whether this stage and the next
     * are reached, and its record when reached.
     */
    private class ProcessVo {
        private String title, action;
        private boolean isFinish, isFinishNextDot;
        private AfficheVo afficheVo;

        private ProcessVo(String title) {
            this.title = title;
        }

        public String getTitle() {
            // Null or empty titles are replaced by, and stored as, an empty string, so callers
            // never get null.
            if (TextUtils.isEmpty(title)) title = "";
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAction() {
            // Same empty-string rule as getTitle.
            if (TextUtils.isEmpty(action)) action = "";
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public boolean isFinishNextDot() {
            return isFinishNextDot;
        }

        public void setFinishNextDot(boolean finishNextDot) {
            isFinishNextDot = finishNextDot;
        }

        public AfficheVo getAfficheVo() {
            return afficheVo;
        }

        public void setAfficheVo(AfficheVo afficheVo) {
            this.afficheVo = afficheVo;
        }
    }
}
