/*
 * Loads one feedback event by id and hands it to the view, and picks the screen title from the
 * launching intent. refresh shows the loading view, fetches on the io scheduler and delivers the
 * result on the main thread through the view's lifecycle transformer. On success it cancels
 * loading and passes the event data to setInfo. On failure it logs the error, cancels loading and
 * switches the view to its failure state.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.midelia.government.feedback.contract.FeedbackActivityDetailsContract;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FeedbackActivityDetailsPresenter implements FeedbackActivityDetailsContract.Presenter {
    private FeedbackActivityDetailsContract.View mView;

    public FeedbackActivityDetailsPresenter(FeedbackActivityDetailsContract.View view) {
        super();
        this.mView = view;
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        // A missing or empty "title" extra falls back to the fixed default title.
        return TextUtils.isEmpty(intent.getStringExtra("title"))
                ? "互动空间" : intent.getStringExtra("title");
    }

    @Override
    public void refresh(String eventId) {
        mView.showLoading();
        // The loading view is shown before the request so that both the success and the failure
        // paths can cancel it.
        SelrorelFactory.getOldPeopleSinleton().getEventByIdFromEventTvbox(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(
                        new Action1<DataValue<EventReportVo>>() {
                            @Override
                            public void call(final DataValue<EventReportVo> eventReportVoDataValue) {
                                mView.cancelLoading();
                                mView.setInfo(eventReportVoDataValue.getData());
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The error is logged and then only reported through
                                // setFailStatus, so no partial data reaches the view.
                                LogUtils.e(throwable);
                                mView.cancelLoading();
                                mView.setFailStatus();
                            }
                        });
    }
}
