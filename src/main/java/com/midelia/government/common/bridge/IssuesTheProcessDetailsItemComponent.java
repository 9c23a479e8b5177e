/*
 * Opens the issue progress screen for a clicked item with the affiche id, its browse and praise
 * counts as text, and a flag taken from its personal praise count.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.common.IssuesTheProcessActivity;
import com.midelia.government.common.bean.AfficheBaseVo;

/**
 * 介绍：议事进程列表项的点击处理类
 */

public class IssuesTheProcessDetailsItemComponent implements MessageItemInterface<AfficheBaseVo> {
    @Override
    public void onItemClick(Activity activity, int position, int keyId, String status, AfficheBaseVo obj) {
        AfficheVo vo = obj.getAfficheVo();
        // The flag is true only when getPersonPraiseNum() returns 0, and String.valueOf turns a
        // browse count of 12 into "12".
        IssuesTheProcessActivity.open(activity, vo.getId(), String.valueOf(vo.getBrowseNum()), String.valueOf(vo.getPraiseNum()), vo.getPersonPraiseNum
                () == 0);
    }
}
