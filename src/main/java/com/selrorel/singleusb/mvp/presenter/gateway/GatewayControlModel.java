/*
 * Finds and then watches the gateway on top of GatewayConnectModel. startToFindGateway broadcasts
 * "qip" and starts a 500 ms timer whose ticks call searchAgain, which re-sends until MAX_FIND
 * retries are used; receiveData parses "rip" replies, keeps only those whose family id matches,
 * and on a reply of the expected kind records the sender, reports success and stops the timer.
 * startToCheckGateway probes the known address instead; when it runs out of retries it moves to a
 * fallback address or drops the gateway, while a failed find reports failure. startToCheck,
 * findCount and the timer are touched both from timer ticks and from the receive thread.
 */
package com.selrorel.singleusb.mvp.presenter.gateway;

import com.google.gson.reflect.TypeToken;
import com.selrorel.singleusb.cmdbean.QueryIPBean;
import com.selrorel.singleusb.cmdbean.UdpDataValue;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GatewayControlModel {

    private static final String TAG = GatewayControlModel.class.getSimpleName();
    /**
     * Gateway kinds: a BOX_GATEWAY is accepted only from a reply whose boxName is "box" with USB
     * status "0", a GATEWAY from any other boxName.
     */
    public static final int GATEWAY = 1;
    public static final int BOX_GATEWAY = 2;

    private final GatewayConnectModel connectModel;
    private final LoseConnectRecord loseConnectRecord;
    private int currentGatewayType;

    /**
     * Active retry timer, or null when stopped.
     */
    private Subscription timer;
    /**
     * True while probing a known gateway; false while broadcasting to find one.
     */
    private boolean startToCheck;
    private static final int MAX_FIND = 3;
    /**
     * Retries used in the current round, reset to 0 on success or when the round gives up.
     */
    private int findCount;

    /**
     * Passed through unchanged to the connect and disconnect callbacks.
     */
    private boolean isCallback;

    public GatewayControlModel(GatewayConnectModel connectModel) {
        this.connectModel = connectModel;
        this.loseConnectRecord = new LoseConnectRecord();
    }

    /**
     * Null address means the stored gateway; a send error is only logged, no retry happens here.
     */
    public void sendData(String cmdJson) {
        try {
            connectModel.sendData(cmdJson, null);
            LogUtils.d(TAG, "sendData: currentType:" + currentGatewayType + " address:" + connectModel.getGatewayInetaddress());
        } catch (IOException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Commands are recognised by substring in order, so a message containing "rip" is always
     * treated as an IP reply even if it also contains a later keyword; only that branch does
     * anything.
     */
    public void receiveData(String cmdJson, String ip) {
        //首先过滤是否是本家庭的反馈
        if (cmdJson.contains("rip")) {
            Type type = new TypeToken<UdpDataValue<QueryIPBean>>() {
            }.getType();
            UdpDataValue<QueryIPBean> ipValue = JsonUtils.fromJson(cmdJson, type);
            // A reply without data is ignored and does not stop the timer.
            if (ipValue.getData() == null) return;
            boolean is_connect = connectModel.filterGateway(ipValue.getData().getFamilyId());
            if (is_connect) {//说明是相同的网关
                String boxName = ipValue.getData().getBoxName();
                LogUtils.d(TAG, "currentType" + currentGatewayType + " isconnect:" + connectModel.isConnecGateway() + "\n startToCheck:" + startToCheck + " findcount:" + findCount);

                if (!startToCheck) {
                    // Once a gateway is connected, further matching replies are not adopted;
                    // senders with USB open are only remembered as fallbacks.
                    if (connectModel.isConnecGateway()) {
                        if ("0".equalsIgnoreCase(ipValue.getUsbStatus())) {//usb打开;记录其他ip
                            connectModel.addOtherAddress(ip);
                        }
                        return;
                    }
                    // A box reply with USB not open is ignored, so the timer keeps retrying.
                    if ("box".equalsIgnoreCase(boxName) && currentGatewayType == BOX_GATEWAY) {//板box,并且当前状态是机顶盒网关反馈
                        if ("0".equalsIgnoreCase(ipValue.getUsbStatus())) {//usb打开
                            loseConnectRecord.cleanStatus();//清理掉线状态
                            connectModel.gatewayConnectSuccess(BOX_GATEWAY, isCallback);//网关链接成功
                            connectModel.setGatewayInetaddress(ip);
                            stopTimer();//当成功后需要停止定时器
                            findCount = 0;
                        }
                    } else if (!"box".equalsIgnoreCase(boxName) && currentGatewayType == GATEWAY) {//网关反馈
                        loseConnectRecord.cleanStatus();
                        connectModel.gatewayConnectSuccess(GATEWAY, isCallback);
                        connectModel.setGatewayInetaddress(ip);
                        stopTimer();
                        findCount = 0;
                    }
                } else {//走到这里说明已经找到过网关
                    // In check mode any reply from the same family confirms the gateway; the
                    // stored address is left unchanged.
                    stopTimer();
                    findCount = 0;
                }
            }
        } else if (cmdJson.contains("qdev")) {//房间设备状态反馈

        } else if (cmdJson.contains("rcmd")) {

        } else if (cmdJson.contains("scene:")) {

        } else if (cmdJson.contains("xftxt")) {
        }
    }


    /**
     * 启动发现网关
     */
    public void startToFindGateway(int gateWayType, boolean isCallback) {
        // Clears the fallback list and broadcasts to 255.255.255.255. A send error retries at once
        // through searchAgain, which counts against MAX_FIND.
        try {
            this.isCallback = isCallback;
            currentGatewayType = gateWayType;
            connectModel.getOtherAddressList().clear();
            startToCheck = false;
            InetAddress inetAddress = InetAddress.getByName("255.255.255.255");
            connectModel.sendData("qip", inetAddress);
            findGatewayTimer();
        } catch (IOException e) {
            LogUtils.e(e);
            searchAgain();
        }
    }

    /**
     * 开始检测网关是否存在
     */
    public void startToCheckGateway() {
        // Probes only the stored gateway address.
        startToCheck = true;
        try {
            InetAddress inetAddress = InetAddress.getByName(connectModel.getGatewayInetaddress());
            connectModel.sendData("qip", inetAddress);
            findGatewayTimer();
        } catch (IOException e) {
            LogUtils.e(e);
            searchAgain();
        }
    }

    public <T> T analysisData(String data, Class<T> tClass) {
        return JsonUtils.fromJson(data, tClass);
    }

    /**
     * 定时查询网关，
     */
    private void findGatewayTimer() {
        // Creates the timer only when none is running, so repeated calls from searchAgain do not
        // stack timers. Ticks come from interval's default computation scheduler; subscribeOn does
        // not move them.
        if (timer == null || timer.isUnsubscribed()) {
            timer = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Long>() {
                                   @Override
                                   public void call(Long aLong) {
                                       searchAgain();
                                   }
                               });
        }
    }

    /**
     * 再次查询网关
     */
    private void searchAgain() {
        // Trace in find mode: the first query goes out at 0 ms, the ticks at 500, 1000 and 1500 ms
        // resend with findCount 1, 2 and 3, and the tick at 2000 ms finds findCount at 3 and gives
        // up.
        if (findCount < MAX_FIND) {
            findCount++;
            if (startToCheck) {
                startToCheckGateway();//重新开始检查网关
            } else {
                startToFindGateway(currentGatewayType, isCallback);//重新开始查找网关
            }
        } else {
            findCount = 0;
            stopTimer();
            LogUtils.e(TAG, "网关离线或者和网关不再同一个wifi currentGatewayType :" + currentGatewayType);
            if (startToCheck) {//正在检查是否是一个网关
                // Each fallback address gets a full fresh round of retries because findCount was
                // reset to 0 above.
                if (connectModel.getOtherAddressList().size() > 0) {//切换到其他的网关
                    String other = connectModel.getOtherAddressList().remove(0);//尝试换新的地址
                    connectModel.setGatewayInetaddress(other);
                    startToCheckGateway();
                } else {
                    // Only drops the gateway and switches to find mode; a new search starts on the
                    // next startToFindGateway call.
                    connectModel.disconnectGateway();//网关离线
                    startToCheck = false;//进入重新查找的流程
                }
            } else {
                // Find mode failed: the loss is recorded and the callback told for the requested
                // gateway type.
                loseConnectRecord.connectFail();
                connectModel.gatewayConnectFailed(currentGatewayType, isCallback);
            }
        }
    }

    /**
     * Nulling the field lets findGatewayTimer create a new timer next time.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.unsubscribe();
            timer = null;
        }
    }

    public int getCurrentGatewayType() {
        return currentGatewayType;
    }


    /**
     * Returns the lost-connection state kept by LoseConnectRecord, which a successful connection
     * resets through cleanStatus.
     */
    public int isClearLoseConnect() {
        return loseConnectRecord.isClearDisConnect();
    }

}
