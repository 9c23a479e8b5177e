/*
 * Submits a vote for the cached current user: the request runs on an IO thread and its result is
 * delivered on the Android main thread, composed with the activity's bindToLifecycle transformer.
 * Subclasses build the vote id and item id string, call handle(activity, voteId, voteItemId), and
 * receive success through notifyResult; a failed response or an error shows a toast instead.
 */
package com.midelia.government.vote;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.midelia.government.util.auth.RealNameAuthStrategyInterface;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class AbstractVoteRealNameAuthStrategy implements RealNameAuthStrategyInterface {
    public void handle(AbstractBaseActivity activity, String voteId, String voteItemId) {
        String userId = AppCacheSettings.getUser().getCustGlobalId();
        String loginId = AppCacheSettings.getUser().getName();
        String projectCode = AppCacheSettings.getFamilyInfo().getOrgProjectCode();
        // User id, login name and project code are read from AppCacheSettings at call time, so the
        // vote goes out under whoever is cached when the button is pressed.
        SelrorelFactory.getOldPeopleSinleton().userVoteFromComponentVoteTvbox(
                voteId, voteItemId.toString(), userId, projectCode, loginId, NetworkUtil.getLocIpAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        notifyResult();
                    } else {
                        ToastUtil.show(value.getDesc());
                    }
                }, e -> {
                    LogUtils.e(e);
                    ToastUtil.show(e.getMessage());
                });
    }

    /**
     * Runs on the main thread, only after a response whose isSuccess() is true.
     */
    public abstract void notifyResult();
}
