/*
 * Turns a clicked list item into a MessageDetailsData bundle and opens the message details screen
 * with it. The bundle joins the type pair fixed at construction with the click's position, keyId
 * and status, and with the item's status list and affiche id.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.common.MessageDetailsActivity;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.government.common.bean.AfficheBaseVo;

public class MessageDetailsItemComponent implements MessageItemInterface<AfficheBaseVo> {

    /**
     * Set once in the constructor, so every item clicked through this instance carries the same
     * type and subtype.
     */
    private String mType;
    private String mSubType;

    public MessageDetailsItemComponent(String type, String subType) {
        mType = type;
        mSubType = subType;
    }

    @Override
    public void onItemClick(Activity activity, int position, int keyId, String status, AfficheBaseVo obj) {
        AfficheVo afficheVo = obj.getAfficheVo();
        // The mode is always MODE_DEFAULT here; only the affiche id comes from the clicked item.
        MessageDetailsActivity.open(activity, new MessageDetailsData(mType, mSubType, position, keyId, status, obj.getStatusList(), afficheVo.getId(),
                MessageDetailsData.MODE_DEFAULT));
    }

}
