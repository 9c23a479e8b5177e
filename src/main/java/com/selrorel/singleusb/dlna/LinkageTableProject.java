/*
 * Coordinates linkage-table collection for a list of switch device ids. It keeps one
 * LinkageTableProcess per id, posts count queries on the SEND_TO_USB_433 event-bus tag, and parses
 * the count replies into those processes. Resends reach only the ids that
 * checkAllLinkageCountIsRequest has put in the not-found map, and removeNotFindItemFromWrapperList
 * then drops ids that never answered. sendFindLinkageTableCommand hands the same id list and map
 * to a LinkageTableQueue. That queue fetches each table one device at a time as replies arrive
 * through writeCommandInLinkageTable.
 */
package com.selrorel.singleusb.dlna;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class LinkageTableProject {

    private static final String TAG = LinkageTableProject.class.getSimpleName();
    //keep all device id to Send msg to query linkage table count
    List<String> mList = new ArrayList<>();

    //wapper linkage table count，跟设备id对应上的。这个总的list初始化的时候就要赋值。不能再半道添加，所以linkageTable也要跟这个一一对应。
    Map<String, LinkageTableProcess> mWapperLinkageCountMap = new HashMap<>();

    //not find linkage count device id map
    HashMap<String, LinkageTableProcess> mNotFindLinkageCountMap = new HashMap<>();

    /**
     * matches() requires the whole text to be ASCII digits, so "12" passes while "" or "1a" fail.
     */
    Pattern mPattern = Pattern.compile("[0-9]+");
    /**
     * Set when a check finds any id without a count, and cleared only when the not-found map
     * becomes empty.
     */
    boolean isfindNotLinkageCount;
    /**
     * Counts resends since the last fresh send or complete check; continueResend bounds it.
     */
    private int mResendCount;

    /**
     * The given list object itself is kept, so the removals in removeNotFindItemFromWrapperList
     * also change the caller's list. A repeated id ends up with one map entry, the last one put,
     * but stays twice in the list. Calling this again adds to the map without clearing it.
     */
    public void wrapperLinkageList(List<String> deviceIdList) {
        mList = deviceIdList;
        for (String key : deviceIdList) {
            mWapperLinkageCountMap.put(key, new LinkageTableProcess());
        }
    }

    public void sendFindLinkageCountCommand(boolean isResend) {
        // A resend posts only to ids in the not-found map, which stays empty until
        // checkAllLinkageCountIsRequest has run. A fresh send resets the counter and queries every
        // wrapped id.
        if (isResend) {
            mResendCount += 1;
            for (Map.Entry<String, LinkageTableProcess> linkageEntry : mNotFindLinkageCountMap.entrySet()) {
                String deviceId = linkageEntry.getKey();
                String command = splitCommond(deviceId);
                LogUtils.d(TAG, "resend complete command: " + command);
                EventBus.getDefault().post(command,"SEND_TO_USB_433");
            }
        } else {
            mResendCount = 0;
            for (Map.Entry<String, LinkageTableProcess> linkageEntry : mWapperLinkageCountMap.entrySet()) {
                String deviceId = linkageEntry.getKey();
                String command = splitCommond(deviceId);
                LogUtils.d(TAG, "send command: " + command);
                EventBus.getDefault().post(command,"SEND_TO_USB_433");
            }
        }
    }

    /**
     * The counter rises once per resend, so this is true for up to three resends and false after
     * the fourth (4 <= 3 is false).
     */
    public boolean continueResend() {
        return mResendCount <= 3;
    }

    /**
     * For the id 123456789 this builds =123456789,UN#, the count query; the table queue sends the
     * same form ending in UY#.
     */
    private String splitCommond(String deviceId) {
        return "=" + deviceId + ",UN#";
    }

    public int getAllLinkageListSize() {
        return mWapperLinkageCountMap.size();
    }

    public Map<String, LinkageTableProcess> getWapperLinkageCountMap() {
        return mWapperLinkageCountMap;
    }

    public int getNotCheckLinkageListSize() {
        return mNotFindLinkageCountMap.size();
    }

    /**
     * 校验是否所有的联动表个数都已经返回
     *
     * @return true 都返回了个数。 false不是都返回了个数
     */
    public boolean checkAllLinkageCountIsRequest() {
        // Each id whose process still holds -1 is copied into the not-found map, and each id that
        // now has a count is taken out. Repeated checks therefore shrink the map as replies
        // arrive.
        for (Map.Entry<String, LinkageTableProcess> linkageEntry : mWapperLinkageCountMap.entrySet()) {
            LinkageTableProcess table = linkageEntry.getValue();
            int tableCount = table.getLinkageTableCount();
            if (tableCount < 0) {
                mNotFindLinkageCountMap.put(linkageEntry.getKey(), linkageEntry.getValue());
                isfindNotLinkageCount = true;
                LogUtils.d(TAG, "add notFindMap, key: " + linkageEntry.getKey());
            } else {
                if (!mNotFindLinkageCountMap.isEmpty() && mNotFindLinkageCountMap.containsKey(linkageEntry.getKey())) {
                    mNotFindLinkageCountMap.remove(linkageEntry.getKey());
                    LogUtils.d(TAG, "remove notFindMap list ," + "key: " + linkageEntry.getKey());
                }
            }
        }

        // Only an empty not-found map clears the flag and the resend counter. The result is
        // therefore true exactly when every wrapped id has a count, and also true for an empty
        // wrap.
        if (mNotFindLinkageCountMap.isEmpty()) {
            isfindNotLinkageCount = false;
            mResendCount = 0;
            LogUtils.d(TAG, " all linkage table count is find");
        }
        //not find => false, find complete => true
        return !isfindNotLinkageCount;
    }

    /**
     * 从总表中移除没有返回联动表个数的设备
     */
    public void removeNotFindItemFromWrapperList() {
        if (mNotFindLinkageCountMap.isEmpty()) {
            return;
        }

        // Each unanswered id is dropped from both the map and the id list, so neither the table
        // queue nor later checks see it. The entries stay in the not-found map itself.
        for (Map.Entry<String, LinkageTableProcess> item : mNotFindLinkageCountMap.entrySet()) {
            if (mWapperLinkageCountMap.containsKey(item.getKey())) {
                mWapperLinkageCountMap.remove(item.getKey());
                mList.remove(item.getKey());
            }
        }
    }

    public void removeNotFindItem(String result) {
        subDeviceId(result);

    }

    @NonNull
    private String subDeviceId(String result) {
        return result.substring(1, 10);
    }

    public void writeLinkageCountInLinkageTable(String result) {
        if (TextUtils.isEmpty(result)) {
            LogUtils.d(TAG, "write command is null ");
            return;
        }

        // Replies shorter than 10 characters are dropped, as are those whose first '#' lies before
        // the character after the first 'u'. A '#' right after 'u' passes here and gives an empty
        // count, which the digit check rejects.
        if (result.length() < 10 || result.indexOf('#') < result.indexOf('u') + 1) {
            LogUtils.d(TAG, "result linkage count command is malformed: " + result);
            return;
        }

        String substringeEndStr = subDeviceId(result);

        //得到联动开关的个数。
        String substring = result.substring(result.indexOf('u') + 1, result.indexOf('#'));
        // The count sits between the first 'u' and the first '#'. With no 'u' the text starts at
        // index 0 and fails the digit check; with no '#' the reply is dropped before this point.
        boolean isNumber = mPattern.matcher(substring).matches();
        if (!isNumber) {
            LogUtils.d(TAG, "result linkage table count is not matches, cout: " + substring);
            return;
        }

        int linkageTableCount = Integer.parseInt(substring);

        LogUtils.d(TAG, "substring command: " + substringeEndStr + ", linkageCount:" + substring);
        if (mWapperLinkageCountMap.isEmpty()) {
            LogUtils.d(TAG, "wapperLinkageCountMap is empty ");
            return;
        }

        // Ids that were not wrapped are only logged, and setLinkageTableCount ignores a second
        // count for the same id, so duplicate replies change nothing. For X123456789u3#, the
        // process for 123456789 then expects 6 table lines.
        if (mWapperLinkageCountMap.containsKey(substringeEndStr)) {
            LinkageTableProcess linkageTableProcess = mWapperLinkageCountMap.get(substringeEndStr);
            linkageTableProcess.setLinkageTableCount(linkageTableCount);
            LogUtils.d(TAG, "write count in wrapperLinkageCount :" + substringeEndStr);
        } else {
            LogUtils.d(TAG, "wapperLinkageCoutMap not find key: " + substringeEndStr);
        }
    }

    /**
     * 回到这个公寓  某个开关的联动表，进行计算
     * @param key 这个开关的特征值 。type + key, address
     */
    public LinkageTableProcess getLinkageTableProcess(String key) {
        // Returns null for an unknown key, so callers must check the result before use.
        if (mWapperLinkageCountMap.containsKey(key)) {
            LinkageTableProcess linkageTableProcess = mWapperLinkageCountMap.get(key);
            LogUtils.d(TAG, "find key: " + key);
            return linkageTableProcess;
        } else {
            LogUtils.d(TAG, "not key from wapperLinkageTableMap, key: " + key);
        }

        return null;
    }

    private LinkageTableQueue mLinkageTableQueue;

    /**
     * 发送查询联动表的开始按钮
     */
    public void sendFindLinkageTableCommand() {
        // Each call builds a new queue over the same list and map objects, so ids removed earlier
        // are skipped and the run starts from the first remaining id.
        mLinkageTableQueue = new LinkageTableQueue(mList,mWapperLinkageCountMap);
        mLinkageTableQueue.doExecute();
    }

    private boolean mIsLinkageTableNotComplete;

    public void writeCommandInLinkageTable(String result) {
        // Requires sendFindLinkageTableCommand to have run first, or the queue is null. After the
        // line is stored, the queue moves on only when the current device is marked done and is no
        // longer in progress.
        mLinkageTableQueue.writeCommand(result);
        boolean canDoNext = mLinkageTableQueue.canDoNext();
        if (canDoNext) {
            mLinkageTableQueue.doNext();
        }
    }

    /**
     * 校验查询所有开关的联动表
     *
     * @return true 都已经完成； false 没有完成
     */
    public boolean checkAllLinkageTableIsComplete() {
        // Checks every process; the result is true only if all are done, and true for an empty
        // map.
        mIsLinkageTableNotComplete = false;
        for (Map.Entry<String, LinkageTableProcess> itemMaps : mWapperLinkageCountMap.entrySet()) {
            LinkageTableProcess linkageTableProcess = itemMaps.getValue();
            boolean linkageTableIsDone = linkageTableProcess.findLinkageTableIsDone();
            if (!linkageTableIsDone) {
                LogUtils.d(TAG, "checkAllLinkageTableIsComplete: is null done key:" + itemMaps.getKey());
                mIsLinkageTableNotComplete = true;
            }
        }
        boolean complete = !mIsLinkageTableNotComplete;
        return complete;
    }

    /**
     * 是否正在查询所有的联动表
     */
    public boolean isStartFinding() {
        // Returns false before any table run has been built; after that it follows the current
        // queue's running flag.
        if (mLinkageTableQueue == null) {
            return false;
        }
        return mLinkageTableQueue.isExecuting();
    }

    public void logAllLinkageTable() {
        // Writes one log line per device, listing its stored table lines joined by semicolons.
        for (Map.Entry<String, LinkageTableProcess> linkageProcess : mWapperLinkageCountMap.entrySet()) {
            LinkageTableProcess value = linkageProcess.getValue();
            String key = linkageProcess.getKey();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("key: ").append(key).append(",value:");
            List<String> tableList = value.getTableList();
            for (String command : tableList) {
                stringBuilder.append(command).append(";");
            }
            LogUtils.d(TAG, stringBuilder.toString() + "\n");
        }
    }
}
