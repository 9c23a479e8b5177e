/*
 * Wraps one CurrNumVo reading for a list row. It copies the water, electric and gas values into
 * bindable fields and turns the year-month string into a display label and a current-month flag.
 */
package com.midelia.government.feequery.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.propertytvbox.CurrNumVo;

import java.util.Calendar;

/** Listview里面的Item ViewModel
 */

public class CurrnumItemVM extends BaseObservable {
    @Bindable
    private ObservableField<Integer> Year = new ObservableField<>();
    @Bindable
    private ObservableField<Integer> Month = new ObservableField<>();
    @Bindable
    public ObservableField<String> YearofMonth = new ObservableField<>();//2018年3月
    @Bindable
    public ObservableField<Double> WaterMeter = new ObservableField<>();//水表
    @Bindable
    public ObservableField<Double> ElectricMeter = new ObservableField<>();//电表
    @Bindable
    public ObservableField<Double> GasMeter = new ObservableField<>();//燃气表
    @Bindable
    public ObservableField<Boolean> IsThisMonth = new ObservableField<>();//是否是当前月份

    private CurrNumVo cvurrNumVo;

    public CurrNumVo getCurrNumVo() {
        return cvurrNumVo;
    }

    public CurrnumItemVM(CurrNumVo cvurrNumVo) {
        this.cvurrNumVo = cvurrNumVo;
        ChangeFormat(cvurrNumVo.getYearofmonth());
        WaterMeter.set(cvurrNumVo.getWater());//水表
        ElectricMeter.set(cvurrNumVo.getElectric());//电表
        GasMeter.set(cvurrNumVo.getGas());//燃气表

    }

    //格式转换
    private void ChangeFormat(String yearMonth) {
        // Expects four year digits followed by the month. For example, "201803" gives Year 2018,
        // Month 3 and the label "2018年03月", because Integer.valueOf drops the leading zero while
        // the label keeps it. A null or shorter string throws.
        Year.set(Integer.valueOf(yearMonth.substring(0,4)));
        Month.set(Integer.valueOf(yearMonth.substring(4)));
        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1 to compare against the parsed month.
        int nowMonth = cal.get(Calendar.MONTH)+1;
        if (Year.get().intValue() == nowYear && Month.get().intValue() == nowMonth) {
            IsThisMonth.set(true);
        } else {
            IsThisMonth.set(false);
        }
        YearofMonth.set(yearMonth.substring(0,4)+"年"+yearMonth.substring(4)+"月");
    }


}
