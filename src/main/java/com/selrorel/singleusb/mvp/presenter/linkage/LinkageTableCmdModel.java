/*
 * Collects the linkage-table replies for one device in arrival order until the list reaches a
 * target size. The target is twice the table count taken from the LinkageInfoBean. The first reply
 * is always stored. Later replies are appended until the list holds the target number, and after
 * that addCmd ignores input. isWriteComplete reports when the target is met.
 */
package com.selrorel.singleusb.mvp.presenter.linkage;

import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 收集 每一个设备的联动表信息
 * </p>
 */

public class LinkageTableCmdModel {

    private List<String> linkageTableList = new ArrayList<>();
    private String TAG = LinkageTableCmdModel.class.getSimpleName();
    private LinkageInfoBean subDevcie;
    private boolean isHostCmd;
    private int linkageCount;

    public LinkageTableCmdModel(LinkageInfoBean linkageInfoBean) {
        this.subDevcie = linkageInfoBean;
        //需要有主设备和子设备
        linkageCount = linkageInfoBean.getTableCount() * 2;
        LogUtils.d(TAG, "linkage count :" + linkageCount);
    }

    /**
     * 收集联动表
     * #R,3,1#s,3,1(信号数),p(持续时间),y,1,y,1,000#y,2,y,0,000#Q,3,1#y,1,y,1,001#
     *
     * @param receiveData
     */
    public void addCmd(String receiveData) {
        // The first entry is stored before the size check and sets isHostCmd.
        if (linkageTableList.isEmpty()) {
            linkageTableList.add(receiveData);
            isHostCmd = true;
            return;
        }
        if (linkageTableList.size() == linkageCount) {
            LogUtils.d(TAG, "\u67e5\u8be2\u7ed3\u675f");
            return;
        }
        // Entries with or without ",y" are appended the same way, so every entry after the first
        // is stored until the limit.
        if (receiveData.contains(",y")) {
            linkageTableList.add(receiveData);
            return;
        }
        linkageTableList.add(receiveData);
    }

    public boolean isWriteComplete() {
        return linkageTableList.size() == linkageCount;
    }

    public void clear() {
        linkageTableList.clear();
    }

    /**
     * Returns the live list, so later additions and clear() show up in what callers hold.
     */
    public List<String> getLinkageTableList() {
        return linkageTableList;
    }

}
