/*
 * Loads the announcements for one project, type and subtype from the remote API and hands them to
 * the map view as overlays. The parameters come from a MapMessageVo parcelable stored under
 * "intent_key_data", and any other intent is ignored without showing loading. The call runs on the
 * IO scheduler, delivers on the main thread and is bound to the view's lifecycle. Both success and
 * error cancel the loading indicator, but only success calls showOverlay.
 */
package com.midelia.merchants.presenter;

import android.content.Intent;

import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.common.MapMessageVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllOverlayMapActivityPresenter implements OverlayMapActivityContract.Presenter {

    private OverlayMapActivityContract.View mView;

    public AllOverlayMapActivityPresenter(OverlayMapActivityContract.View view) {
        mView = view;
    }

    @Override
    public void request(Intent intent) {
        // The instanceof test also rejects a missing extra, because null is never an instance, so
        // mapMessage below cannot be null.
        if(intent.getParcelableExtra("intent_key_data") instanceof MapMessageVo){
            mView.showLoading();
            MapMessageVo mapMessage = intent.getParcelableExtra("intent_key_data");
            SelrorelFactory.getOldPeopleSinleton().findAllAfficheFromNoticeTvbox(mapMessage.getProjectId(),mapMessage.getType(),mapMessage.getSubType())
                    .compose(mView.bindLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<DataListValue<AfficheVo>>() {
                        @Override
                        public void call(DataListValue<AfficheVo> dataListValue) {
                            mView.cancelLoading();
                            mView.showOverlay(dataListValue.getDataList());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.e(throwable);
                            mView.cancelLoading();
                        }
                    });
        }
    }
}
