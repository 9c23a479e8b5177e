/*
 * Row model for one car access record, holding display strings for entry time, plate, exit time
 * and user name. The no-argument constructor fills the fields with fixed column titles. The record
 * constructor converts epoch-millisecond strings into readable times.
 */
package com.midelia.government.record.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.parkinglot.CarAccessRecordVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordCarFragItemVM extends BaseObservable {

    @Bindable
    public ObservableField<String> intoTime = new ObservableField<>();
    @Bindable
    public ObservableField<String> license = new ObservableField<>();
    @Bindable
    public ObservableField<String> outTime = new ObservableField<>();
    @Bindable
    public ObservableField<String> userName = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> IsFirst = new ObservableField<>();


    public RecordCarFragItemVM() {
        intoTime.set("进入时间");
        license.set("车牌号");
        outTime.set("离开时间");
        userName.set("姓名");
    }

    public RecordCarFragItemVM(CarAccessRecordVo item) {
        intoTime.set(getFormatedDateTime(item.getIntoTime()));
        license.set(item.getLicense());
        outTime.set(getFormatedDateTime(item.getOutTime()));
        userName.set(item.getUserName());
    }

    //时间戳转化成时间
    private static String getFormatedDateTime(String timeStampString) {
        if (timeStampString == null) {
            return "";
        }
        // The string is parsed as milliseconds since the epoch and printed in the device time
        // zone. For example, "0" on a UTC+8 device gives "1970-01-01 08:00:00". Text that is not a
        // number makes Long.valueOf throw.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return (sdf.format(new Date(Long.valueOf(timeStampString))));
    }
}
