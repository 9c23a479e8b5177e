/*
 * Click handler for all-messages list items: it opens the message detail screen with the stored
 * type filters, the clicked positions and the item's status list and id.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import com.midelia.government.common.MessageDetailsActivity;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.government.common.bean.AfficheBaseVo;

public class AllMessageDetailsItemComponent implements MessageItemInterface<AfficheBaseVo> {

    private String mTypes;
    private String mSubTypes;

    public AllMessageDetailsItemComponent(String types, String subTypes) {
        mTypes = types;
        mSubTypes = subTypes;
    }

    @Override
    public void onItemClick(Activity context, int basePosition, int position, String titleName, AfficheBaseVo vo) {
        // MODE_ALL tells the detail screen to page through every message; vo and its announcement
        // must be non-null, or this throws.
        MessageDetailsActivity.open(context, new MessageDetailsData(mTypes, mSubTypes, basePosition, position, titleName, vo.getStatusList(), vo.getAfficheVo().getId(), MessageDetailsData.MODE_ALL));
    }


}
