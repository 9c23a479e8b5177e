/*
 * Implements the fee provider against the property TV box API, unpacking each request object into
 * the separate parameters the API expects. Each method schedules the request on the IO scheduler
 * and delivers results on the Android main thread. The getters run when the method is called, so a
 * null request object throws a NullPointerException at once rather than through the returned
 * observable.
 */
package com.midelia.government.provider.impl;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.propertytvbox.Charge;
import com.selrorel.lib.restapi.vo.propertytvbox.CurrNumVo;
import com.selrorel.lib.restapi.vo.propertytvbox.FeeNotPayVo;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeItemVo;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeVo;
import com.midelia.government.provider.IFeeProvider;
import com.midelia.government.provider.ro.MonthFeeItemListRO;
import com.midelia.government.provider.ro.ParamsRo;
import com.midelia.government.provider.ro.PaymentRo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeeProviderimpl implements IFeeProvider {
    @Override
    public Observable<DataValue<FeeNotPayVo>> getBalanceAndNotPay(ParamsRo ro) {
        // The balance and unpaid amount are queried by project id, house number and meter type.
        return SelrorelRetrofit.getInstance().getPropertyTvboxApi()
                .getBalanceAndNotPay(ro.getProjectId(), ro.getHouseNum(), ro.getMeteType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataListValue<CurrNumVo>> getCurrNumList(ParamsRo ro) {
        return SelrorelRetrofit.getInstance().getPropertyTvboxApi().getCurrNumList(ro.getProjectId(), ro.getHouseNum(), ro.getMeteType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataListValue<MothFeeItemVo>> getMonthFeeItemList(MonthFeeItemListRO ro) {
        // Uses the month from getYearofmonth instead of the meter type as the third filter.
        return SelrorelRetrofit.getInstance().getPropertyTvboxApi().getMonthFeeItemList(ro.getProjectId(), ro.getHouseNum(), ro.getYearofmonth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataListValue<MothFeeVo>> getMonthFeeSumList(ParamsRo ro) {
        // Unlike the other ParamsRo queries, this one identifies the project by its code, not its
        // id, so the caller must fill in the project code.
        return SelrorelRetrofit.getInstance().getPropertyTvboxApi().getMonthFeeSumListByProjectCode(ro.getProjectCode(), ro.getHouseNum(), ro.getMeteType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<Charge>> obtainPaymentCredentials(PaymentRo ro) {
        // All twelve payment fields are forwarded in this fixed positional order; swapping two of
        // them here would still compile when their types match, but would send values to the wrong
        // API parameters.
        return SelrorelRetrofit.getInstance().getPropertyTvboxApi()
                .obtainPaymentCredentials(ro.getChannel(), ro.getOrderNo(), ro.getAmount(), ro.getGoodsTitle(), ro.getGoodsDescribe(),
                        ro.getClientIp(), ro.getProductId(), ro.getProjectId(), ro.getHouseNum(),
                        ro.getYearofmonth(), ro.getCustGlobalId(), ro.getBoxGlobalId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
