/*
 * Shows the progress of a device registration. The launching intent's extras become a
 * RegisterDeviceBean for RegisterDevicePresenter, and EventBus delivers USB state changes and
 * REGISTER_DEVICE byte frames to that presenter. The presenter reports back through showStatus and
 * showToast. When a status marks the end, a focused back button appears and the screen also
 * finishes itself after 8 seconds. While alive the activity is published in
 * USBSever.registerActivity; onDestroy clears it together with the bus registration and pending
 * callbacks.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sylavex.helper.TVActivityHelper2;
import com.selrorel.singleusb.R;
import com.selrorel.singleusb.mvp.bean.RegisterDeviceBean;
import com.selrorel.singleusb.mvp.contract.RegisterDeviceViewInterface;
import com.selrorel.singleusb.mvp.presenter.RegisterDevicePresenter;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 设备注册页面
 */

public class RegisterDeviceActivity extends Activity implements RegisterDeviceViewInterface {
    public static final String TAG = "registerdevice";
    private final int LENGTH_CMD_FINISH_REGISTER = 14;
    private final int LENGTH_CMD_VERSION_CODE = 15;
    private TextView regStatus;
    private TextView titleText;
    private Button backBtn;
    private boolean otherCmd;
    private boolean isTest = false;

    private RegisterDevicePresenter devicePresenter;
    private String deviceId = "";
    private StringBuilder versionCodeSb = new StringBuilder();

    /**
     * 433串口打开连接
     */
    private CP2110Manager manager;
    private String deviceGlobalId = "";
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_device);
        // Views are bound first because showStatus writes into them.
        initView();
        RegisterDeviceBean intentExtra = getIntentExtra();
        EventBus.getDefault().register(this);
        devicePresenter = new RegisterDevicePresenter(this);
        devicePresenter.onCreate(intentExtra);
        USBSever.registerActivity = this;
    }

    @Override
    public void showStatus(Object title, Object status, boolean isFinish) {
        // A null title or status leaves the texts unchanged, but isFinish still shows the back
        // button.
        setTitleAndStatusText(title, status);
        if (isFinish) {
            showBackBtn();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    private void showStatus(Object title, Object status) {
        // Always treats the status as final.
        showStatus(title, status, true);
    }

    private void setTitleAndStatusText(Object title, Object status) {
        String titleResult = "";
        String statusResult = "";
        // Each argument may be a String or an Integer resource id; any other type shows an empty
        // string, so a title of R.string.x with a status of 3L shows the resource text and an
        // empty status.
        if (title == null || status == null) {
            return;
        }

        if (title instanceof String) {
            titleResult = (String) title;
        } else if (title instanceof Integer) {
            titleResult = (String) getResources().getText((Integer) title);
        }
        if (status instanceof String) {
            statusResult = (String) status;
        } else if (status instanceof Integer) {
            statusResult = (String) getResources().getText((Integer) status);
        }

        titleText.setText(titleResult);
        regStatus.setText(statusResult);
    }


    private RegisterDeviceBean getIntentExtra() {
        RegisterDeviceBean deviceBean = new RegisterDeviceBean();
        // Absent extras leave the matching bean fields null; fromType is read from the key
        // "formType".
        deviceBean.setGlobalId(getIntent().getStringExtra("globalId"));
        deviceBean.setDeviceType(getIntent().getStringExtra("deviceType"));
        deviceBean.setmTest(getIntent().getStringExtra("test"));
        deviceBean.setFromType(getIntent().getStringExtra("formType"));
        deviceBean.setSendUserId(getIntent().getStringExtra("sendUserId"));
        return deviceBean;
    }


    private void initView() {
        regStatus = findViewById(R.id.reg_status);
        titleText = findViewById(R.id.title_text);
        backBtn = findViewById(R.id.back_btn);
    }

    private void showBackBtn() {
        backBtn.setVisibility(View.VISIBLE);
        // Focus moves to the button so a key press can activate it without navigating.
        backBtn.requestFocus();
        backBtn.setOnClickListener(v -> finish());
        // Each call queues another delayed finish; onDestroy removes any still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 8000);
    }


    @Subscriber(tag = "USB_CHANG")
    private void usbChange(String str) {
        // The string payload is ignored; only the global 433 availability flag decides whether the
        // presenter hears of a lost connection.
        if (!TVActivityHelper2.USB_433_AVALIBLE) {
            devicePresenter.usbNotConn();
        }
    }

    @Subscriber(tag = "REGISTER_DEVICE")
    private void getByte(byte[] bytes) {
        // Frames go to the presenter unparsed.
        devicePresenter.handleCommand(bytes);
    }

    /**
     * The tag includes a trailing space, and tags are matched as exact strings.
     */
    @Subscriber(tag = "SEND_COUNT ")
    private void otherCmdSend(String str) {
        LogUtils.d(TAG, "otherCmdSend: 收到发送的其他命令");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        devicePresenter.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        USBSever.registerActivity = null;
    }
}
