/*
 * Tracks the linkage-table query for one switch: it records how many table lines to expect,
 * collects each received line, and flags when the table is complete. setLinkageTableCount must run
 * before writeLinkageList, because completion is found by comparing the number of collected lines
 * with that count. findLinkageTableStart marks the query as in progress, and
 * writeLinkageTableComplete ends it.
 */
package com.selrorel.singleusb.dlna;

import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个开关的联动表信息处理
 */
public class LinkageTableProcess {
    private static final String TAG = LinkageTableProcess.class.getSimpleName();

    String mSomeMsg;//标识当前开关联动表的字段
    ArrayList<String> mList = new ArrayList<>();
    boolean gotoFindLinkageTable;//是否进入查询联动表的生命周期里面了
    boolean allLinkageTableIsWrite;//是否联动表记录完毕
    int breakCount = 0;//重试的次数
    private final int BREAKMAXCOUNT = 100;
    /**
     * Holds -1 until setLinkageTableCount runs; after that it holds twice the reported count.
     */
    private int mLinkageTableCount = -1;//联动的个数，负数表示还未获取到

    /**
     * Only the first count is accepted, and later calls are logged and ignored. The stored value
     * is the reported count shifted left by one, so a reported 3 becomes 6 expected lines. A
     * reported 0 marks the table complete at once.
     */
    public void setLinkageTableCount(int linkageCount) {
        if (mLinkageTableCount >= 0) {
            LogUtils.d(TAG, "linkageTableCount is find, count: " + mLinkageTableCount);
            return;
        }

        if (linkageCount == 0) {
            allLinkageTableIsWrite = true;
        }

        int realLinkageListCount = linkageCount << 1;
        mLinkageTableCount = realLinkageListCount;//写入真正的联动个数，即返回个数*2
    }

    public int getLinkageTableCount() {
        return mLinkageTableCount;
    }

    /**
     * 发送 查询联动表个数命令前路联动开始
     *
     * @param key
     */
    public void findLinkageTableStart(String key) {
        // The key is replaced on every call, even while a query is already in progress.
        mSomeMsg = key;
        if (gotoFindLinkageTable){
            return;
        }
        gotoFindLinkageTable = true;
    }

    /**
     * write linkage list
     * @param command origin result
     */
    public void writeLinkageList(String command) {
        // A zero count completes the table without storing the line.
        if (mLinkageTableCount == 0) {
            writeLinkageTableComplete();
            LogUtils.d(TAG, "联动表为0");
            return;
        }
        // Once the table is complete, further lines are not stored. While the count is still -1
        // the list size can never equal it, so the table then completes only through
        // writeLinkageTableComplete.
        if (!allLinkageTableIsWrite) {
            mList.add(command);
            LogUtils.d(TAG, "write key：" + mSomeMsg + ", command：" + command);
        }
        int writeCount = mList.size();
        if (writeCount == mLinkageTableCount) {
            writeLinkageTableComplete();
            LogUtils.d(TAG, "当前联动表记录完毕。");
        }
    }

    /**
     * Sets done and clears the in-progress flag together; LinkageTableQueue.canDoNext needs both
     * before it advances.
     */
    public void writeLinkageTableComplete() {
        this.allLinkageTableIsWrite = true;
        gotoFindLinkageTable = false;
    }

    /**
     * 是否找到所有的联动表
     *
     * @return true 全部找到
     */
    public boolean findLinkageTableIsDone() {
        return allLinkageTableIsWrite;
    }

    /**
     * 正在执行查询这个开关的联动表
     */
    public boolean isStartingFindLinkageTable() {
        return gotoFindLinkageTable;
    }

    public List<String> getTableList() {
        return mList;
    }

    /**公共处理入口**/
    private void handleLinkageList() {
        boolean result = false;
        handleResult(result);
    }

    private void handleResult(boolean result) {
        if (result) {
            //写入 boolean 写入成功
            handleLinkageListSuccess();
        } else {
            //重试
            if (breakCount == BREAKMAXCOUNT) {
                handleFailedAndExit();
            } else {
                handleFailedAndReFind();
            }
        }
    }

    private void handleLinkageListSuccess() {
        gotoFindLinkageTable = false;
        breakCount = 0;
    }

    private void handleFailedAndReFind() {
        gotoFindLinkageTable = false;
        breakCount++;
    }

    private void handleFailedAndExit() {
        gotoFindLinkageTable = false;
        breakCount = 0;
    }

    public boolean checkFindLinkageTable() {
        return gotoFindLinkageTable;
    }
}
