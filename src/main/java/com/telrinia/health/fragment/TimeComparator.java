/*
 * Orders health detection records oldest first by reading each detect time as a count of
 * milliseconds since the epoch.
 */
package com.telrinia.health.fragment;

import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;

import java.util.Comparator;
import java.util.Date;

public class TimeComparator implements Comparator<HealthDetectDataVo> {
    @Override
    public int compare(HealthDetectDataVo o1, HealthDetectDataVo o2) {
        // Records with an empty time sort first; two empty times compare as equal.
        boolean empty1 = TextUtils.isEmpty(o1.getDetectTime());
        boolean empty2 = TextUtils.isEmpty(o2.getDetectTime());
        if (empty1 || empty2)
            return empty1 == empty2 ? 0 : (empty1 ? -1 : 1);

        // Text that is not a whole number makes Long.valueOf throw NumberFormatException.
        Date time1 = new Date(Long.valueOf(o1.getDetectTime()));
        Date time2 = new Date(Long.valueOf(o2.getDetectTime()));
        // An earlier time gives a negative result: comparing 1000 with 2000 puts the 1000 record
        // first.
        return time1.compareTo(time2);
    }
}
