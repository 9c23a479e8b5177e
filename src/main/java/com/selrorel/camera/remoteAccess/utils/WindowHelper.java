package com.selrorel.camera.remoteAccess.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.commen.CameraService;
import com.velderel.commen.MyCamera;
import com.selrorel.camera.R;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Monitor;

public class WindowHelper {
    public static final String AGREE = "0";//同意
    public static final String DISAGREE = "1";//拒绝
    public static Boolean isFree = true;
    private Context ctx;
    private WindowManager wm;
    private LayoutInflater inflater;
    private RelativeLayout mAlertLayout;
    private Monitor monitor = null;
    private Button openDoorBtn;
    private MyCamera mCamera = null;
    private boolean isTempCamera = false;

    WindowHelper(Context context) {
        ctx = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        inflater = LayoutInflater.from(context);

    }

    public void receiveCameraTalk(String phone, String cameraName, final String id, final String requestClientid) {
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        wmParams.gravity = Gravity.CENTER;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = 549;
        wmParams.height = 352;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        mAlertLayout = (RelativeLayout) inflater.inflate(R.layout.my_alert_dialog, null);
        wm.addView(mAlertLayout, wmParams);
        ImageView dialogImg = (ImageView) mAlertLayout
                .findViewById(R.id.dialogImg);
        TextView dialogMsg1 = (TextView) mAlertLayout
                .findViewById(R.id.dialogMsg1);
        TextView dialogMsg2 = (TextView) mAlertLayout
                .findViewById(R.id.dialogMsg2);
        Button dialogBtn1 = (Button) mAlertLayout.findViewById(R.id.dialogBtn1);
        Button dialogBtn2 = (Button) mAlertLayout.findViewById(R.id.dialogBtn2);
        dialogImg.setBackgroundResource(R.drawable.dialog_note);
        dialogMsg1.setText("来自" + phone + "探视请求");
        dialogMsg2.setText(cameraName);
        dialogBtn1.setText("同意");
        dialogBtn2.setText("拒绝");
        dialogBtn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                isFree = true;
                wm.removeView(mAlertLayout);
                updateAgree(AGREE, requestClientid, id);
            }
        });
        dialogBtn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                isFree = true;
                updateAgree(DISAGREE, requestClientid, id);
                wm.removeView(mAlertLayout);
            }
        });
    }

    private void updateAgree(String command, String clientid, String talkid) {
    }


    public void showWindowMonitor(Context context, String uid) {
        isFree = false;
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        wmParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        wmParams.x = 0;
        wmParams.y = 0;

        wmParams.width = WindowManager.LayoutParams.FILL_PARENT;
        wmParams.height = WindowManager.LayoutParams.FILL_PARENT;

        final RelativeLayout mFloatLayout = (RelativeLayout) inflater.inflate(R.layout.popwindow2, null);
        wm.addView(mFloatLayout, wmParams);

        openDoorBtn = (Button) mFloatLayout.findViewById(R.id.openDoorBtn);
        openDoorBtn.setOnClickListener(new View.OnClickListener() {//开锁

            @Override
            public void onClick(View arg0) {
                byte[] doorMode = AVIOCTRLDEFs.SMsgAVIoctrlSetDoorModeReq.parseContent(0, 0);
                mCamera.sendIOCtrl(0, 0x0518, doorMode);
                byte[] statsByte = AVIOCTRLDEFs.SMsgAVIoctrlSetDoorStatusReq.parseContent(0, 1, 0, "");
                mCamera.sendIOCtrl(0, 0x0514, statsByte);
            }
        });
        Button popwindowExitBtn = (Button) mFloatLayout.findViewById(R.id.popwindowExitBtn);
        popwindowExitBtn.setOnClickListener(new View.OnClickListener() {//关闭视频窗口逻辑

            @Override
            public void onClick(View arg0) {
                if (monitor != null) {
                    monitor.deattachCamera();
                }
                wm.removeView(mFloatLayout);
                if (mCamera != null) {
                    byte[] doorMode = AVIOCTRLDEFs.SMsgAVIoctrlSetDoorModeReq.parseContent(0, 0);
                    mCamera.sendIOCtrl(0, 0x0518, doorMode);
                    byte[] statsByte = AVIOCTRLDEFs.SMsgAVIoctrlSetDoorStatusReq.parseContent(0, 0, 0, "");
                    mCamera.sendIOCtrl(0, 0x0514, statsByte);
                    mCamera.stopSpeaking(0);
                    mCamera.stopListening(0);
                    mCamera.stopShow(0);
                    if (isTempCamera) {
                        mCamera.disconnect();
                    }
                }
                System.out.println("kill process");
                isFree = true;//视频已经停止了
            }
        });

        boolean found = false;
        for (MyCamera cam : CameraService.list) {
            if (cam.getUID().equals(uid)) {
                mCamera = cam;
                found = true;
                break;
            }
        }
        if (!found) {
            mCamera = new MyCamera("x", uid, "admin", "123456");
        }
        isTempCamera = !found;
        if (monitor != null) {
            monitor.deattachCamera();
        }
        monitor = null;
        monitor = (Monitor) mFloatLayout.findViewById(R.id.miniMonitor);//手机监控视频显示对象
        monitor.setMaxZoom(3.0f);
        monitor.attachCamera(mCamera, 0);
        if (mCamera != null) {
            if (!mCamera.isSessionConnected()) {
                mCamera.connect(uid);
                mCamera.start(0, "admin", "123456");
                mCamera.sendIOCtrl(0, AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GETSUPPORTSTREAM_REQ,
                        AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());
                mCamera.sendIOCtrl(0, AVIOCTRLDEFs.IOTYPE_USER_IPCAM_DEVINFO_REQ,
                        AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
                mCamera.sendIOCtrl(0,
                        AVIOCTRLDEFs.IOTYPE_USER_IPCAM_GET_AUDIOOUTFORMAT_REQ,
                        AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());
                mCamera.LastAudioMode = 1;
            }
            mCamera.startShow(0);
            mCamera.startListening(0);
            mCamera.startSpeaking(0);
        }
    }
}
