/*
 * Opens the chamber details screen in chamber mode for a clicked list item, and passes on the
 * item's affiche, its background color and the given status.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.common.ChamberDetailsActivity;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.contract.ChamberDetailsActivityContract;

/**
 * 介绍：议事厅列表详情页，列表页的处理类
 */

public class ChamberDetailsItemComponent implements MessageItemInterface<AfficheBaseVo> {

    @Override
    public void onItemClick(Activity activity, int position, int keyId, String status, AfficheBaseVo obj) {
        AfficheVo vo = obj.getAfficheVo();
        // position and keyId are not used here, and obj must not be null because it is
        // dereferenced before the screen opens.
        ChamberDetailsActivity.open(activity, vo, ChamberDetailsActivityContract.Mode.MODE_CHAMBER, obj
                .getBgColor(), status);
    }
}
