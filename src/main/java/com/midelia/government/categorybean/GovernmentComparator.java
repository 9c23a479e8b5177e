package com.midelia.government.categorybean;

import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;

import java.util.Comparator;

/**
 * Puts the notices in priority order: "11" (urgent and important) first, then "10", "01" and
 * "00"; a notice without priority goes last. Equal priorities keep their order.
 */
public class GovernmentComparator implements Comparator<NoticeVo> {

    @Override
    public int compare(NoticeVo o1, NoticeVo o2) {
        String p1 = o1.getPriority() == null ? "" : o1.getPriority();
        String p2 = o2.getPriority() == null ? "" : o2.getPriority();
        return p2.compareTo(p1);
    }
}
