/*
 * Connects the USB transceiver through CP2110Manager when the activity opens and reports the
 * result locally and to the server. onCreate finishes at once unless TVActivityHelper2 allows the
 * window. Otherwise it builds the view, runs checkUsbStatus, stores the result in the helper's
 * static flag and in preferences, and on success posts a version event and starts the UDP service.
 * Each attempt becomes a UsbStatusModel, "0" when available and "1" otherwise, stamped with the
 * current time. The model is queued in USBSever.usbMap and uploaded, and successful uploads drain
 * the rest of the queue. A "USB_CHANG" event is posted last.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.app.Activity;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.singleusb.R;
import com.selrorel.singleusb.cmdbean.UsbStatusModel;
import com.selrorel.singleusb.mvp.bean.VersionUploadBean;
import com.selrorel.singleusb.mvp.presenter.UdpServiceManager;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 处理USB接入过程：连接USB收发器并上报其状态
 */
public class UsbPermissionActivity extends Activity {
    private static final String TAG = "UsbPermissionActivity";
    TextView tvUsbStatus;
    TextView tvUsbTips;
    /**
     * Assigned in checkUsbStatus, which must run before connectDev, setUsbNetId or startRecvDatas
     * can use it.
     */
    private CP2110Manager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing here, before setContentView, means no USB check, status save or report takes
        // place.
        if (!TVActivityHelper2.shouldShowOutsideWindow()) {
            finish();
            return;
        }
        initView();
        // checkUsbStatus writes into the text views, so initView has to run first.
        TVActivityHelper2.USB_433_AVALIBLE = checkUsbStatus();
        SharedPreferencesUtils.save("usb_status", TVActivityHelper2.USB_433_AVALIBLE);
        LogUtils.d(TAG, "available=" + TVActivityHelper2.USB_433_AVALIBLE);
        String status;
        if (TVActivityHelper2.USB_433_AVALIBLE) {
            status = "0";
            // When the device arrived in the intent, startToSendVersionEvent has already posted a
            // DEVICES_VERSION_UPDATA event, so this posts a second one.
            uploadUsbVersion();
            UdpServiceManager.getInstance().startUdpService(getApplication());
        } else {
            status = "1";
        }
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = sd.format(new Date());
        UsbStatusModel usbModel = new UsbStatusModel(status, time);

        // The model is queued before reporting, so a failed upload leaves it in the shared queue
        // until a later successful report retries it.
        USBSever.usbMap.add(usbModel);
        rptUsbStatus(usbModel);
        EventBus.getDefault().post("1", "USB_CHANG");
    }

    private void uploadUsbVersion() {
        VersionUploadBean versionUploadBean = new VersionUploadBean("999999999", "");
        EventBus.getDefault().post(versionUploadBean,
                "DEVICES_VERSION_UPDATA");
    }

    private void initView() {
        setContentView(R.layout.activity_usb_permission);
        tvUsbStatus = findViewById(R.id.tv_usb_status);
        tvUsbTips = findViewById(R.id.tv_usb_tips);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsbPermissionActivity.this.finish();
            }
        });
    }


    /**
     * Uploads one status to the device run log on an io thread. On success it removes that model
     * from the shared queue and calls itself for each entry still queued. On error it only logs,
     * leaving the entry queued.
     */
    private void rptUsbStatus(UsbStatusModel usbModel) {

            LogUtils.i("rptUsbStatus", "rptUsbStatus: time: " + usbModel.getTime());
            SelrorelFactory.getTvBoxSinleton()
                    .saveDeviceRunLog(AppCacheSettings.getBoxDetail().getGlobalId(), "USB", usbModel.getStatus(), usbModel.getTime())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            returnValue -> {
                                LogUtils.i("rptUsbStatus", "usbChange: " + returnValue.getDesc() + ",status: " + usbModel.getStatus());
                                USBSever.usbMap.remove(usbModel);
                                if (!USBSever.usbMap.isEmpty()) {
                                    for (UsbStatusModel usbStatusModel : USBSever.usbMap) {
                                        rptUsbStatus(usbStatusModel);
                                    }
                                }
                            },
                            throwable -> {
                                LogUtils.e("rptUsbStatus", "usbChange: " + throwable.toString() + ",usbMap.size: " + USBSever.usbMap.size());
                            }
                    );


    }

    /**
     * 根据插入时传的USB参数连接设备，否则主动查找并连接设备
     */
    private boolean checkUsbStatus() {
        // If the intent carries a device that opens, setup finishes there and true is returned. If
        // it does not open, the no-permission text is shown and the code falls through to an
        // active search.
        manager = CP2110Manager.getInstant(getApplication());
        //通过系统广播传递过来的参数连接
        UsbDevice dev = getIntent().getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (dev != null) {
            boolean connectSuc = connectDev(dev);
            if (connectSuc) {
                setUsbNetId();
                manager.startRecvDatas();
                connectedSuc();
                startToSendVersionEvent();
                return true;
            } else {
                noPermission();
            }
        }
        //主动去连接
        boolean deviceFound = manager.findDevices();
        // On the search path, finding no device shows "not connected" and failing to open shows
        // "no permission"; both return false.
        if (!deviceFound) {
            LogUtils.d(TAG, "checkUsbStatus: usb device not find");
            disConnected();
            return false;
        }
        boolean permissionOpend = manager.openDevice();
        if (!permissionOpend) {
            LogUtils.d(TAG, "checkUsbStatus: usb has no permission ");
            noPermission();
            return false;
        }
        LogUtils.d(TAG, "checkUsbStatus: connect usb successfully");
        // Same setup order as the intent path (net id before starting to receive, then the success
        // UI), but without the version event carrying the box global id.
        setUsbNetId();
        manager.startRecvDatas();
        connectedSuc();
        return true;
    }

    private void startToSendVersionEvent() {
        // Device id "999999999" is always set; the box global id is added only when it is
        // non-empty.
        VersionUploadBean versionUploadBean = new VersionUploadBean("", "");
        versionUploadBean.setDeviceID("999999999");
        String id = AppCacheSettings.getBoxDetail().getGlobalId();
        if (!TextUtils.isEmpty(id)) {
            versionUploadBean.setDeviceGlobalID(id);
        }
        EventBus.getDefault().post(versionUploadBean, "DEVICES_VERSION_UPDATA");
    }

    private boolean connectDev(UsbDevice dev) {
        if (dev == null)
            return false;
        manager.setHidUsbDevice(dev);
        return manager.openDevice();
    }

    private void setUsbNetId() {
        // The net id is set with an empty first argument and the zero-padded channel from
        // getChannel.
        manager.setUniqueNetID("", getChannel());
    }

    /**
     * Example: channel "7" becomes "007" and "12" becomes "012". A non-numeric channel logs the
     * exception and returns null. Missing family info or an empty channel returns "".
     */
    private String getChannel() {
        if (AppCacheSettings.getFamilyInfo() != null) {
            String channel = AppCacheSettings.getFamilyInfo().getChannel();
            if (!TextUtils.isEmpty(channel)) {
                String tempStr = null;
                try {
                    DecimalFormat df = new DecimalFormat("000");
                    tempStr = df.format(Integer.parseInt(channel));
                    LogUtils.i(TAG, "信道：" + tempStr);
                } catch (NumberFormatException e) {
                    LogUtils.e(e);
                }
                return tempStr;
            } else {
                LogUtils.e(TAG, "channel is empty!");
            }
        }
        return "";
    }

    private void connectedSuc() {
        tvUsbTips.setVisibility(View.GONE);
        tvUsbStatus.setText((String.valueOf("USB收发器连接成功！")));
        // Closes the activity two seconds after a successful connection, with no user action
        // needed.
        Observable.timer(2, TimeUnit.SECONDS).subscribe((o) -> finish());
    }

    private void disConnected() {
        // Shown when no transceiver is found; the tip asks the user to unplug and re-plug it.
        tvUsbStatus.setText((String.valueOf("USB收发器未连接")));
        tvUsbTips.setText((String.valueOf("请重新拔插USB收发器")));
    }

    private void noPermission() {
        // Shown when a device exists but cannot be opened; it carries the same re-plug tip as
        // disConnected.
        tvUsbStatus.setText((String.valueOf("USB收发器未授权")));
        tvUsbTips.setText((String.valueOf("请重新拔插USB收发器")));
    }
}
