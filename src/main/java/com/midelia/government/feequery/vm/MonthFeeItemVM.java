/*
 * Turns one fee item of a month into display fields for a bound row: the fee type as given, the
 * amount as a ￥-prefixed price string, and a paid or unpaid status with a matching flag.
 */
package com.midelia.government.feequery.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.sylavex.utils.PriceUtils;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeItemVo;

/** 月度缴费展开后的费用项 Item ViewModel
 */

public class MonthFeeItemVM extends BaseObservable {
    @Bindable
    public ObservableField<String> feeType = new ObservableField<>();//费用类型
    @Bindable
    public ObservableField<String> totalFee = new ObservableField<>();//金额
    @Bindable
    public ObservableField<String> status = new ObservableField<>();//缴费状态
    @Bindable
    public ObservableField<Boolean> isNotPay = new ObservableField<>();//是否未缴

    public MonthFeeItemVM(MothFeeItemVo mothFeeItemVo) {
        feeType.set(mothFeeItemVo.getFeeType());
        // A null amount is left null, so formatPrice is never called with it.
        totalFee.set(mothFeeItemVo.getTotalFee() == null ? null : "￥" + PriceUtils.formatPrice(mothFeeItemVo.getTotalFee()));
        // Unpaid only when amountNo is present and above zero; null or 0 gives 已缴.
        boolean notPay = mothFeeItemVo.getAmountNo() != null && mothFeeItemVo.getAmountNo() > 0D;
        isNotPay.set(notPay);
        status.set(notPay ? "未缴" : "已缴");
    }
}
