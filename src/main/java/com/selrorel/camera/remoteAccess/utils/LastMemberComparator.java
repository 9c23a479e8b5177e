package com.selrorel.camera.remoteAccess.utils;

import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.tvbox.FamilyVideoVo;

import java.util.Comparator;
import java.util.Date;

public class LastMemberComparator implements Comparator<FamilyVideoVo> {

    @Override
    public int compare(FamilyVideoVo lhs, FamilyVideoVo rhs) {
        boolean lhsEmpty = TextUtils.isEmpty(lhs.getGmtCreate());
        boolean rhsEmpty = TextUtils.isEmpty(rhs.getGmtCreate());
        if (lhsEmpty || rhsEmpty)
            return lhsEmpty == rhsEmpty ? 0 : (lhsEmpty ? -1 : 1);
        Date date1 = new Date(lhs.getGmtCreate());
        Date date2 = new Date(rhs.getGmtCreate());
        return date1.compareTo(date2);
    }

}
