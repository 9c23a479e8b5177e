/*
 * Sends a trace record to the backend without waiting for it. The customer and box IDs are read
 * from the cached settings, a timestamp is taken, and busiId is turned into a long. The upload
 * then runs through rptDeviceBusiMark on the io scheduler. The outcome is only logged and nothing
 * is returned.
 */
package com.selrorel.singleusb.utils;

import android.text.TextUtils;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.schedulers.Schedulers;

public class TrackReportToService {

    private static final String TAG = TrackReportToService.class.getSimpleName();
    /**
     * Codes passed as the type argument of report.
     */
    public static String MQ = "01";
    public static String TV_BOX = "02";
    public static String TV_BOX_CONTROL = "03";
    public static String DEVICE_CALLBACK = "04";
    public static String FINGER = "00";
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);

    public static void report(String content, String busiId, String type) {
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String boxGlobalId = AppCacheSettings.getBoxDetail().getGlobalId();
        String time = sdf.format(new Date());
        LogUtils.i(TAG, "收到mqtt上报:" + time + ",cusId:" + custGlobalId + ",boxId:" + boxGlobalId);
        // A null or empty busiId is sent as 0.
        if (TextUtils.isEmpty(busiId)) busiId = "0";
        Long busiIdL = 0l;
        // An unparsable value such as "abc" is logged and leaves busiIdL at 0.
        try {
            busiIdL = Long.parseLong(busiId);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // No observeOn is set, so both callbacks run on the thread that emits the response, not
        // the caller's.
        SelrorelFactory.getTvBoxSinleton().rptDeviceBusiMark(busiIdL, type, content, time, custGlobalId, boxGlobalId, "", "")
                .subscribeOn(Schedulers.io())
                .subscribe(returnValue -> {
                    // Only a code of exactly the string "200" is treated as success.
                    if ("200".equals(returnValue.getCode()))
                        LogUtils.i(TAG, "上报痕迹成功-盒子收到MQTT");
                    else
                        LogUtils.i(TAG, "上报痕迹失败-盒子收到MQTT");

                }, throwable -> {
                    LogUtils.e(TAG, "onError: rptDeviceBusiMark:" + throwable.toString());
                });
    }
}
