package com.telrinia.health.fragment;

import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;

import java.util.Comparator;
import java.util.Date;

/**
 * Sorts records oldest first by detect time.
 */
public class TimeComparator implements Comparator<HealthDetectDataVo> {
    @Override
    public int compare(HealthDetectDataVo o1, HealthDetectDataVo o2) {
        // If either time is empty, the pair compares as equal and keeps its order.
        if (TextUtils.isEmpty(o1.getDetectTime()) || TextUtils.isEmpty(o2.getDetectTime()))
            return 0;

        Date time1 = new Date(Long.valueOf(o1.getDetectTime()));
        Date time2 = new Date(Long.valueOf(o2.getDetectTime()));
        // Detect times are epoch milliseconds held as text. A later time sorts last.
        if (time1.after(time2)) {
            return 1;
        } else {
            return -1;
        }
    }
}
