/*
 * Click handler that opens the ballot box detail screen with the clicked announcement, its
 * background color and the list title.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import com.midelia.government.common.BallotBoxDetailsActivity;
import com.midelia.government.common.bean.AfficheBaseVo;

public class BallotBoxDetailsItemComponent implements MessageItemInterface<AfficheBaseVo> {

    @Override
    public void onItemClick(Activity context, int basePosition, int position, String titleName, AfficheBaseVo vo) {
        // Positions are ignored here; only the wrapped record, its color and the title are passed
        // on.
        BallotBoxDetailsActivity.open(context, vo.getAfficheVo(), vo.getBgColor(), titleName);
    }
}
