/*
 * Groups linkage-table lines by host line over several recordList calls, then uploads each group
 * to the server once the expected number of calls is reached. setCount sets that expected number.
 * Each call walks its list: a line is a host when the character after its first comma is not s, q,
 * p, y or a comma, and any other line is appended to the current host's buffer, joined by "_".
 * When the count is reached, each group is sent after a staggered delay for every cached top-level
 * device that the id derived from the host matches.
 */
package com.selrorel.singleusb.mvp.presenter.linkage;

import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.mybean.DeviceInfraredBean;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.singleusb.utils.CommandByteToStringUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LinkageTableCmdRecord {

    /**
     * This is the expected number of recordList calls. With the default of 0, the first call
     * already counts as finished and nothing is recorded.
     */
    private int count;
    private int doneCount;
    private final String TAG = LinkageTableCmdRecord.class.getSimpleName();

    /**
     * 指令
     */
    private Map<String, StringBuffer> recordMad = new HashMap<>();

    public void setCount(int count) {
        this.count = count;
    }


    public void recordList(final List<String> linkageTableList) {
        // doneCount is never reset here, so once the target is reached every later call returns at
        // once.
        if (doneCount >= count) {
            LogUtils.d(TAG, "\u4e0a\u62a5\u5df2\u7ecf\u5b8c\u6210 done count:" + doneCount + " count :" + count);
            return;
        }
        if (linkageTableList == null || linkageTableList.isEmpty()) {
            return;
        }

        // Lines that come before any host line in a call are grouped under the empty key.
        String hostDevice = "";
        for (int i = 0; i < linkageTableList.size(); i++) {
            String cmd = linkageTableList.get(i);
            // Takes the single character after the first comma. For "x,s,1" it is "s", so the line
            // joins the current host, and for "x,3,1" it is "3", so the line becomes the new host.
            // With no comma the first character is used, and the check is case-sensitive.
            String opType = cmd.substring(cmd.indexOf(",") + 1, cmd.indexOf(",") + 2);
            if (!",s,q,p,y".contains(opType)) {
                hostDevice = cmd;
                continue;
            }
            StringBuffer subDeviceCmdList;
            // A host's first line starts its buffer. Later lines under the same host string,
            // including lines from later calls, are joined with "_".
            if (!recordMad.containsKey(hostDevice)) {
                subDeviceCmdList = new StringBuffer();
                recordMad.put(hostDevice, subDeviceCmdList);
            } else {
                subDeviceCmdList = recordMad.get(hostDevice);
                subDeviceCmdList.append("_");
            }
            subDeviceCmdList.append(cmd);

        }
        // The call is counted whether or not it added anything.
        doneCount++;
        if (doneCount == count) {
            //写完了
            LogUtils.d(TAG, "\u5199\u5b8c\u4e86,\u5f00\u59cb\u4e0a\u62a5\u8054\u52a8\u8868");
            if (recordMad.isEmpty()) {
                LogUtils.d(TAG, "\u6ca1\u6709\u4fe1\u606f\u4e0a\u62a5");
                return;
            }
            // Each group waits one second longer than the previous one: 1 s, 2 s, 3 s and so on.
            // HashMap iteration order decides which group gets which delay.
            int timer = 0;
            for (final Map.Entry<String, StringBuffer> entry : recordMad.entrySet()) {
                // The key sent to the server is the host text between its first comma and its
                // first "#", upper-cased. For "R,ab#" it is "AB".
                String actionCmd = entry.getKey().substring(entry.getKey().indexOf(",") + 1, entry.getKey().indexOf("#"));
                String key;
                if (TextUtils.isEmpty(actionCmd)) {
                    key = "";
                } else {
                    key = actionCmd.toUpperCase();
                }
                final String deviceID = CommandByteToStringUtils.getInstance().deviceIDFrom433String(entry.getKey());

                final StringBuffer value = entry.getValue();
                LogUtils.d(TAG, "key :" + key + " value:" + value.toString());
                final String finalKey = key;
                // stagger the uploads one second apart
                Observable.timer(timer + 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<Long, Observable<DeviceInfraredBean>>() {
                            @Override
                            public Observable<DeviceInfraredBean> call(Long aLong) {
                                // The device cache is read when the delay ends, not when the
                                // upload is scheduled.
                                return Observable.from(DeviceCacheImpl.getInstance().getAllDeviceListCache());
                            }
                        }).filter(new Func1<DeviceInfraredBean, Boolean>() {
                    @Override
                    public Boolean call(DeviceInfraredBean deviceInfraredBean) {
                        // Only devices whose parent global id is "-1" and whose isMyCMD accepts
                        // the derived id are reported. If none match, no request is made.
                        return "-1".equals(deviceInfraredBean.getParentGlobalId()) && deviceInfraredBean.isMyCMD(deviceID);
                    }
                }).flatMap(new Func1<DeviceInfraredBean, Observable<ReturnValue>>() {
                    @Override
                    public Observable<ReturnValue> call(DeviceInfraredBean deviceInfraredBean) {
                        // Sends one report per matching device, carrying its global id, the key
                        // and the whole group upper-cased.
                        return SelrorelFactory.getTvBoxSinleton().deviceLinkageRpt(
                                deviceInfraredBean.getDeviceGlobalId(),
                                finalKey,
                                value.toString().toUpperCase())
                                .subscribeOn(Schedulers.io());
                    }
                }).subscribe(new Observer<ReturnValue>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // After an error the group's upload ends with this log and is not
                                // retried.
                                if (e instanceof UnknownHostException) {
                                    LogUtils.e(TAG, "\u7f51\u7edc\u65ad\u5f00\u4e86");
                                }
                                LogUtils.e(TAG, e);
                            }

                            @Override
                            public void onNext(ReturnValue returnValue) {
                                // A reply whose isSuccess is false is logged with its code and
                                // description and is not retried.
                                if (returnValue.isSuccess()) {
                                    LogUtils.d(TAG, "\u8054\u52a8\u8868\u4e0a\u62a5\u6210\u529f" + returnValue.getDesc());
                                } else {
                                    LogUtils.e(TAG + "\u8054\u52a8\u8868\u4e0a\u62a5\u5931\u8d25\uff0ccode:" + returnValue.getCode() + " desc:" + returnValue.getDesc());
                                }
                            }
                        }

                );
                timer++;
            }
        }
    }
}
