/*
 * Turns one DeviceAlarmVo into three bindable strings for a list row: device name, warning message
 * and formatted alarm time. The constructor stores the warning type first and then fills the
 * fields. Only the intelligent-lock and multifunction-gateway types fill them; every other type
 * leaves all three fields unset. The message comes from a fixed map of alarm codes to Chinese
 * labels, and the time is parsed as epoch milliseconds.
 */
package com.midelia.government.earlywarningrecord.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.tvbox.DeviceAlarmVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 接警管理列表item的ViewModel
 */

public class TemplateEarlyWarningItemVM extends BaseObservable {
    public ObservableField<String> name= new ObservableField<>();
    public ObservableField<String> earlyWraningMsg= new ObservableField<>();
    public ObservableField<String> earlyWraningTime= new ObservableField<>();
    /**
     * bindData branches on this value, which is why the constructor assigns it before calling
     * bindData.
     */
    private String TYPE;

    public TemplateEarlyWarningItemVM(String teType,DeviceAlarmVo deviceVo) {
            TYPE=teType;
            bindData(deviceVo);
    }

    private void bindData(DeviceAlarmVo deviceVo) {
        // For the infrared and magnetic-door branches, and for any unrecognised type, no field is
        // set, so the row binds null values.
        if (TemplateEarlyWarningVM.WARNING_TYPES.INTELLIGENT_LOCK.equals(TYPE)
                || TemplateEarlyWarningVM.WARNING_TYPES.MULTIFUNCTION_GATEWAY.equals(TYPE)) {
            name.set(deviceVo.getDeviceName());
            earlyWraningMsg.set(getWraning(deviceVo.getAlarmType()));
            earlyWraningTime.set(getFormatedDateTime(deviceVo.getAlarmTime()));
        } else if (TemplateEarlyWarningVM.WARNING_TYPES.INFRARED_INDUCTION.equals(TYPE)) {

        } else if (TemplateEarlyWarningVM.WARNING_TYPES.WIRELESS_MAGNETIC_DOOR.equals(TYPE)) {

        }
    }

    private String getWraning(String alarmType) {
        // This default label is returned for any code the switch does not list.
        String type = "未知预警";
        // Cases match exact, case-sensitive strings, so "smoke" falls through to the default
        // label.
        switch (alarmType) {
            case "SMOKE":
                type = "收到一条烟雾预警！";
                break;
            case "TEMPERATURE":
                type = "收到一条温度预警！";
                break;
            case "DOORBELL":
                type = "门铃";
                break;
            case "COERCION_ALARM":
                type = "胁迫报警";
                break;
            case "KEY_OPERATION":
                type = "钥匙操作";
                break;
            case "LOCK_TILT":
                type = "门锁倾舌";
                break;
            case "LOW_BATTERY":
                type = "电量低";
                break;
            case "PSW_ERROR":
                type = "密码错误";
                break;
            case "VANDALISM":
                type = "恶意破坏";
                break;
            case "UNLOCK":
                type = "解锁上报";
                break;
        }
        return type;
    }


    /**
     * longTime must be a decimal epoch-millisecond string; null yields "", and non-numeric text
     * makes Long.valueOf throw NumberFormatException.
     */
    private static String getFormatedDateTime(String longTime) {
        if (longTime == null) {
            return "";
        } else {
            // Locale.CHINA sets only the locale; the time zone is the device default, so "0"
            // formats as "1970-01-01 08:00:00" on a UTC+8 device.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
            return sDateFormat.format(new Date(Long.valueOf(longTime)));

        }
    }
}
