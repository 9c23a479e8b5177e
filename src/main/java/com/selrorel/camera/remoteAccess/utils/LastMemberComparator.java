package com.selrorel.camera.remoteAccess.utils;

import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.tvbox.FamilyVideoVo;

import java.util.Comparator;
import java.util.Date;

public class LastMemberComparator implements Comparator<FamilyVideoVo> {

    @Override
    public int compare(FamilyVideoVo lhs, FamilyVideoVo rhs) {
        if (TextUtils.isEmpty(lhs.getGmtCreate()) || TextUtils.isEmpty(rhs.getGmtCreate()))
            return 0;
        Date date1 = new Date(lhs.getGmtCreate());
        Date date2 = new Date(rhs.getGmtCreate());
        if (date1.after(date2)) {
            return 1;
        }
        return -1;
    }

}
