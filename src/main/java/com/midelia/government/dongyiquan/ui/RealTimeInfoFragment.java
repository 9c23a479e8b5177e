/*
 * Shows a device's live status (online, in bed, heart rate, breath rate) and drives the two wave
 * views in the bound layout. requestData polls the server every 5 seconds with the device MAC.
 * Each successful reply is stored in mMedicalCircleContentVo and starts a 1-second ticker, and a
 * filter keyed on mDrawUiCount passes roughly one tick per second on to redraw the view-model. Any
 * error ends the poll, and polling resumes only when requestData is called again.
 */
package com.midelia.government.dongyiquan.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DongyiquanValue;
import com.selrorel.lib.restapi.vo.core.MedicalCircleContentVo;
import com.midelia.government.R;
import com.midelia.government.databinding.FragmentRealTimeInfoBinding;
import com.midelia.government.dongyiquan.vm.RealTimeInfoVM;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RealTimeInfoFragment extends AbstractBaseFragment {

    /**
     * Number of redraws since the last reset, which the filter compares with each tick's index. It
     * is atomic because the filter reads it on the tickers' background thread while the subscriber
     * increments it on the main thread.
     */
    private AtomicLong mDrawUiCount = new AtomicLong();
    private Subscription mRootSubscription;
    private FragmentRealTimeInfoBinding mBinding;
    private RealTimeInfoVM mRealTimeInfoVM;
    private MedicalCircleContentVo mMedicalCircleContentVo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_real_time_info, container, false);
        mRealTimeInfoVM = new RealTimeInfoVM();
        // Start in the offline, out-of-bed, zero-rate state; the no-data error path restores these
        // same four values.
        mRealTimeInfoVM.onLine.set("离线");
        mRealTimeInfoVM.onBed.set("离床");
        mRealTimeInfoVM.heartNum.set("0");
        mRealTimeInfoVM.breathNum.set("0");
        mBinding.setRealTimeInfoVM(mRealTimeInfoVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Zeroing the counter lets the first tick (index 0) of a new poll match it and pass the
     * filter.
     */
    private void unsubscribeRoot() {
        if (mRootSubscription != null && !mRootSubscription.isUnsubscribed()) {
            mRootSubscription.unsubscribe();
        }
        mDrawUiCount.set(0);
    }

    /**
     * Must run after onCreateView, since the chain writes to mBinding and mRealTimeInfoVM.
     */
    public void requestData(String currentMac) {
        unsubscribeRoot();
        //5s请求一次数据
        mRootSubscription = Observable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<DongyiquanValue<MedicalCircleContentVo>>>() {
                    @Override
                    public Observable<DongyiquanValue<MedicalCircleContentVo>> call(Long aLong) {
                        LogUtils.e("重新获得设备数据 long: " + aLong);
                        // The request body is {"mac": currentMac}; if put fails, the error is
                        // logged and an empty object is sent.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("mac", currentMac);
                        } catch (JSONException e) {
                            LogUtils.e(e);
                        }
                        String jsonStr = jsonObject.toString();
                        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                        return SelrorelRetrofit.getInstance().getDongyiquanApi().getInfo(body);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<DongyiquanValue<MedicalCircleContentVo>, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(DongyiquanValue<MedicalCircleContentVo> dyqValue) {
                        // flatMap merges inner streams, so each 5-second reply adds a new endless
                        // ticker (0, 1, 2, ... once a second) while older tickers keep running. A
                        // failed reply becomes an error that terminates the whole chain.
                        if (dyqValue.isSuccess()) {
                            mMedicalCircleContentVo = dyqValue.getData();
                            return Observable.interval(1000, TimeUnit.MILLISECONDS);
                        } else {
                            return Observable.error(new DeviceNoDataException(dyqValue.getMsg()));
                        }
                    }
                })
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        LogUtils.e("第2个间隔：mDrawUiCount：" + mDrawUiCount.get() + " long: " + aLong);
                        // Worked example: a reply at 0 s starts ticker A, whose ticks 0..4 each
                        // match the counter and raise it to 5. The next reply starts ticker B,
                        // whose tick 0 finds the counter above 0, resets it and passes. From then
                        // on B's ticks match the counter, while A's indexes stay ahead of it and
                        // are dropped.
                        if (mDrawUiCount.get() == aLong) {
                            return true;
                        } else if (mDrawUiCount.get() > aLong && aLong == 0) {
                            mDrawUiCount.set(0);
                            return true;
                        } else if (mDrawUiCount.get() < aLong) {
                            return false;
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The tickers emit off the main thread, which is why the chain switches to
                        // the main thread again before this subscriber touches views.
                        LogUtils.e("重新绘制 long:" + aLong);
                        // The filter now waits for the next tick index.
                        mDrawUiCount.getAndIncrement();
                        // A flag equal to 1 means in bed or online; any other value shows the
                        // opposite state.
                        mRealTimeInfoVM.onBed.set(mMedicalCircleContentVo.getInbed() == 1 ? "在床" : "离床");
                        mRealTimeInfoVM.onLine.set(mMedicalCircleContentVo.getOnline() == 1 ? "在线" : "离线");
                        mRealTimeInfoVM.heartNum.set(String.valueOf(mMedicalCircleContentVo.getHeartRate()));
                        // A zero or negative rate flattens the wave. open() is called on every
                        // redraw, and each call clears the view's queued redraws first.
                        if (mMedicalCircleContentVo.getHeartRate() > 0) {
                            mBinding.hrHeartRate.open();
                        } else {
                            mBinding.hrHeartRate.close();
                        }
                        mRealTimeInfoVM.breathNum.set(String.valueOf(mMedicalCircleContentVo.getRespiratoryRate()));
                        if (mMedicalCircleContentVo.getRespiratoryRate() > 0) {
                            mBinding.hrBreathRate.open();
                        } else {
                            mBinding.hrBreathRate.close();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors come either from an unsuccessful reply, as a
                        // DeviceNoDataException carrying the server message, or from the request
                        // itself; both show their message.
                        LogUtils.e(throwable);
                        ToastUtil.show(throwable.getMessage());
                        if (!(throwable instanceof DeviceNoDataException)) {
                            //水波请求失败 释放
                            stopWaveChart();
                        } else {
                            // Only a no-data reply resets the displayed values; a request failure
                            // leaves the last values on screen.
                            mRealTimeInfoVM.onLine.set("离线");
                            mRealTimeInfoVM.onBed.set("离床");
                            mRealTimeInfoVM.heartNum.set("0");
                            mRealTimeInfoVM.breathNum.set("0");
                            stopWaveChart();
                        }
                        // Resets the counter so that the next requestData call starts from tick 0.
                        unsubscribeRoot();
                    }
                });
    }

    private void stopWaveChart() {
        mBinding.hrBreathRate.close();
        mBinding.hrHeartRate.close();
    }

    /**
     * Its type lets the error handler tell an unsuccessful reply apart from a failed request.
     */
    private static class DeviceNoDataException extends Throwable {
        public DeviceNoDataException(String detailMessage) {
            super(detailMessage);
        }
    }
}
