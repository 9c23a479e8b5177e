/*
 * Row model for one smart-lock event: device name, a readable opening method and a formatted
 * creation time. The constructor fills all three fields from the record, using getWay for the
 * method and the epoch-millisecond formatter for the time.
 */
package com.midelia.government.record.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.tvbox.FingerprintLockBusiMarkVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordIntelligentLockItemVM extends BaseObservable {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> wayToOpenDoor = new ObservableField<>();
    public ObservableField<String> timeToOpenDoor = new ObservableField<>();

    public RecordIntelligentLockItemVM(FingerprintLockBusiMarkVo record) {
        name.set(record.getDeviceName());
        wayToOpenDoor.set(getWay(record.getBusiType(),record.getOpUserName()));
        timeToOpenDoor.set(getFormatedDateTime(record.getCreateTime()));
    }

    /**
     * busiType codes "0" to "9" map to labels, and other codes give the unknown label. "0" and "9"
     * produce the same remote-open label. "0", "8" and "9" append the operator name in parentheses
     * when it is non-empty; for example, "8" with opUserName "X" yields the remote-doorbell label
     * followed by "（X)". Switching on a String requires a non-null busiType.
     */
    private String getWay(String item, String opUserName) {
        String way = null;
        switch (item) {
            case "0":
                if(!TextUtils.isEmpty(opUserName)){
                    way ="远程开门（"+opUserName+")";
                }else {
                    way ="远程开门";
                }

                break;
            case "1":
                way = "指纹开门";
                break;
            case "2":
                way = "密码开门";
                break;
            case "3":
                way = "感应卡开门";
                break;
            case "4":
                way = "遥控器开门";
                break;
            case "5":
                way = "钥匙开门";
                break;
            case "6":
                way = "胁迫开门";
                break;
            case "7":
                way = "组合开门";
                break;
            case "8":
                if(!TextUtils.isEmpty(opUserName)){
                    way ="远程门铃开门（"+opUserName+")";
                }else {
                    way ="远程门铃开门";
                }
                break;
            case "9":
                if(!TextUtils.isEmpty(opUserName)){
                    way ="远程开门（"+opUserName+")";
                }else {
                    way ="远程开门";
                }
                break;
            default:
                way = "未知方式";
        }
        return way;
    }

    private static String getFormatedDateTime(String timeStampString) {
        if (timeStampString == null) {
            return "";
        }
        // An epoch-millisecond string such as "0" prints as "1970-01-01 08:00:00" on a UTC+8
        // device, and null yields an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return (sdf.format(new Date(Long.valueOf(timeStampString))));
    }
}
