/*
 * Row model for one door-opening log entry: operator name, formatted opening time and a readable
 * opening method. The no-argument constructor fills the fields with column titles instead of data.
 */
package com.midelia.government.record.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.propertytvbox.GuardOpenLogVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordDoorFragItemVM extends BaseObservable {
    @Bindable
    public ObservableField<String> userName = new ObservableField<>();
    @Bindable
    public ObservableField<String> Time = new ObservableField<>();
    @Bindable
    public ObservableField<String> status = new ObservableField<>();

    public RecordDoorFragItemVM() {
            userName.set("姓名");
            Time.set("开门时间");
            status.set("开门方式");
    }

    public RecordDoorFragItemVM(GuardOpenLogVo item) {
        userName.set(item.getOperUserName());
        Time.set(getFormatedDateTime(item.getOpenTime()));
        status.set(getopenType(item.getOpenType()));
    }

    //时间戳转化成时间
    private static String getFormatedDateTime(String timeStampString) {
        if (timeStampString == null) {
            return "";
        }
        // Same conversion as the car rows. The string is epoch milliseconds, shown as yyyy-MM-dd
        // HH:mm:ss in the device time zone. Null gives an empty string, and non-numeric text makes
        // Long.valueOf throw.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return (sdf.format(new Date(Long.valueOf(timeStampString))));
    }

    //开门方式判断
    private String getopenType(String item) {
        // Codes "0" to "6" map to fixed labels. Null and any other code, such as "7", fall back to
        // the same unknown-method label.
        if (item == null) {
            return "未知方式";
        } else {
            switch (item) {
                case "0":
                    return "一键开门";
                case "1":
                    return "密码";
                case "2":
                    return "刷卡";
                case "3":
                    return "二维码";
                case "4":
                    return "无线对讲";
                case "5":
                    return "管理员开门 ";
                case "6":
                    return "异常开门";
                default:
                    return "未知方式";
            }
        }
    }
}
