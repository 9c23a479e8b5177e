package com.selrorel.camera.remoteAccess.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velderel.commen.DeviceInfo;
import com.velderel.commen.MyCamera;
import com.velderel.commen.PushDemoReceiver;
import com.midelia.lib.base.utils.LogUtils;
import com.tutk.IOTC.Monitor;

public class RemotePushReceiver extends PushDemoReceiver {

    private Context ctx;
    public static final int CANCEL_TALK = 1;
    public static Boolean showLiveView = false;
    public static int whichLiveView = 0;
    public static final String AGREE = "0";//同意

    public static final String DISAGREE = "1";//拒绝
    public static final int UPDATE_AGREE = 0;
    public static Boolean isFree = true;
    public static String receivedUID = "";
    private String clientId = "";
    private WindowManager wm;
    private String talkId;
    private Monitor monitor = null;
    private Button closeDoorBtn, openDoorBtn;
    private RelativeLayout mAlertLayout;
    private LinearLayout mFloatLayout;
    private Button popwindowExitBtn;
    private MyCamera mCamera = null;
    private DeviceInfo mDevice = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("", "BroadcastReceiver" + intent.getAction());
        ctx = context;
        if ("control_float_window".equals(intent.getAction())) {//强制显示实时画面
            new WindowHelper(context).showWindowMonitor(context, "YOUR_DEVICE_UID");
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    protected void agree(AgreeBean bean) {
        Message msg = new Message();
        msg.what = UPDATE_AGREE;
    }

    @Override
    protected void unAgree(AgreeBean bean) {
        Message msg = new Message();
        msg.what = CANCEL_TALK;
    }

    @Override
    protected void openRequestPop(RequestBean bean) {
        new WindowHelper(ctx).receiveCameraTalk(bean.phone, bean.cameraname, bean.talkid, bean.clientid);
    }

    @Override
    protected void closeLiveView() {
    }
}
