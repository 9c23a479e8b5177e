/*
 * Opens the chamber details screen in notice board mode for a clicked item, passing its affiche,
 * background color and status; position and keyId go unused.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.common.ChamberDetailsActivity;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.contract.ChamberDetailsActivityContract;

/**
 * 介绍：议事厅列表的公告栏处理类
 */

public class NoticeBoardDetailsItemComponent implements MessageItemInterface<AfficheBaseVo> {

    @Override
    public void onItemClick(Activity activity, int position, int keyId, String status, AfficheBaseVo obj) {
        AfficheVo vo = obj.getAfficheVo();
        // MODE_NOTICE_BOARD is 1, and this is the only difference from the chamber component,
        // which passes MODE_CHAMBER, 0.
        ChamberDetailsActivity.open(activity, vo, ChamberDetailsActivityContract.Mode.MODE_NOTICE_BOARD, obj.getBgColor(), status);
    }

}
