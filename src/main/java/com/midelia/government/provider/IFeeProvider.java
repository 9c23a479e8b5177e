package com.midelia.government.provider;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.propertytvbox.Charge;
import com.selrorel.lib.restapi.vo.propertytvbox.CurrNumVo;
import com.selrorel.lib.restapi.vo.propertytvbox.FeeNotPayVo;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeItemVo;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeVo;
import com.midelia.government.provider.ro.MonthFeeItemListRO;
import com.midelia.government.provider.ro.ParamsRo;
import com.midelia.government.provider.ro.PaymentRo;

import rx.Observable;

/**
 * 描述：缴费相关接口类
 * <p>
 */

public interface IFeeProvider {

    /**
     * 房屋信息-余额和未缴费
     *
     * @param ro
     * @return
     */
    Observable<DataValue<FeeNotPayVo>> getBalanceAndNotPay(ParamsRo ro);


    /**
     * @param ro
     * @return
     */
    Observable<DataListValue<CurrNumVo>> getCurrNumList(ParamsRo ro);

    /**
     * 房屋信息-月缴费按项目显示总额
     *
     * @param ro
     * @return
     */
    Observable<DataListValue<MothFeeItemVo>> getMonthFeeItemList(MonthFeeItemListRO ro);


    /**
     * 房屋信息-月度缴费总额
     *
     * @param ro
     * @return
     */
    Observable<DataListValue<MothFeeVo>> getMonthFeeSumList(ParamsRo ro);

    /**
     * 获取支付的凭证信息
     *
     * @param ro
     * @return
     */
    Observable<DataValue<Charge>> obtainPaymentCredentials(PaymentRo ro);
}
