/*
 * Holds the image URL, title and id of one project notice for a grid cell, together with the tab
 * title its creator passes in. The id and tab title are read again only when propertyDetail opens
 * the details screen.
 */
package com.midelia.government.community.vm;

import android.databinding.ObservableField;
import android.view.View;

import com.selrorel.lib.restapi.vo.propertytvbox.ProjectNoticeVo;
import com.midelia.government.common.MessageDetailsActivity;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.lib.base.utils.ApplicationUtils;

public class CommunityItemVM {

    private static final String TAG = "CommunityItemVM";

    public ObservableField<String> imgUrl = new ObservableField<>();

    public ObservableField<String> desc = new ObservableField<>();

    private ObservableField<String> id = new ObservableField<>();

    private String titleTabStr;

    public CommunityItemVM(ProjectNoticeVo projectNoticeVo,String titleTabStr) {

        this.titleTabStr = titleTabStr;

        imgUrl.set(projectNoticeVo.getImageUrl());
        desc.set(projectNoticeVo.getTitle());
        id.set(projectNoticeVo.getId());
    }

    /**
     * Opens the details on the app's current activity rather than on the clicked view's context.
     * It passes the tab title and notice id, with empty strings, zeros and a fixed 3 for the other
     * arguments.
     */
    public void propertyDetail(View view){
        MessageDetailsActivity.open(ApplicationUtils.getInstance().getCurrentActivity(),
                new MessageDetailsData("","",0,0,
                        titleTabStr,"",id.get(), 3));
    }
}
