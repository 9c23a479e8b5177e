/*
 * Shows one device's live camera picture. onViewCreated builds a JKCameraHelper for the device and
 * registers a JKVideoRequestFartory, made from this fragment, as its listener. It then connects,
 * sets up IO control, attaches the Monitor view and starts the camera, in that order. The
 * callbacks noNet, startVideo and failedConnect report state through a toast or the "connecting"
 * text. onDestroyView captures a snapshot before tearing the camera down. The device fields and
 * position survive recreation through onSaveInstanceState and onCreate.
 */
package com.selrorel.camera.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.selrorel.camera.MainActivity;
import com.selrorel.camera.R;
import com.selrorel.camera.fragment.helper.JKVideoRequestFartory;
import com.selrorel.camera.fragment.interfaces.IJkVideoRequestListener;
import com.tutk.IOTC.Monitor;
import com.velderel.commen.DeviceInfo;
import com.velderel.commen.JKCameraHelper;

import org.simple.eventbus.EventBus;

import java.io.ByteArrayOutputStream;

/**
 * 佳可(JK-CAMERA, TUTK)摄像头的实时画面. Connects the camera of the device when shown, shows its
 * picture in the Monitor, and hands a snapshot back to the list ("liveViewReturn") when closed.
 */
@SuppressLint("ValidFragment")
public class LiveViewFragment extends Fragment implements IJkVideoRequestListener {
    private static final String TAG = "LiveViewFragment";

    private DeviceInfo mDeviceInfo;
    /**
     * Index of this device in the list. It is compared with MainActivity.selectedIndex before a
     * snapshot is posted.
     */
    private int mPosition;
    private JKCameraHelper mJkCameraHelper;
    private JKVideoRequestFartory mRequestListener;
    private Monitor mMonitor;
    private TextView mConnectingText;

    /**
     * Used when the page is opened; a restore by the system goes through the no-argument
     * constructor instead.
     */
    public LiveViewFragment(DeviceInfo deviceInfo, int position) {
        mDeviceInfo = deviceInfo;
        mPosition = position;
    }

    /**
     * Used by the system to restore the fragment; onCreate takes the device back from the saved
     * state.
     */
    public LiveViewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields JKCameraHelper reads.
        if (savedInstanceState != null) {
            // Keys match those written in onSaveInstanceState. A fresh DeviceInfo is filled field
            // by field, so any field not saved keeps its default.
            mDeviceInfo = new DeviceInfo();
            mDeviceInfo.NickName = savedInstanceState.getString("dev_nickname");
            mDeviceInfo.UID = savedInstanceState.getString("dev_uid");
            mDeviceInfo.View_Account = savedInstanceState.getString("view_acc");
            mDeviceInfo.View_Password = savedInstanceState.getString("view_pwd");
            mDeviceInfo.ChannelIndex = savedInstanceState.getInt("camera_channel");
            mPosition = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mDeviceInfo is non-null only if it came from the two-argument constructor or was
        // restored in onCreate.
        outState.putString("dev_nickname", mDeviceInfo.NickName);
        outState.putString("dev_uid", mDeviceInfo.UID);
        outState.putString("view_acc", mDeviceInfo.View_Account);
        outState.putString("view_pwd", mDeviceInfo.View_Password);
        outState.putInt("camera_channel", mDeviceInfo.ChannelIndex);
        outState.putInt("position", mPosition);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMonitor = (Monitor) view.findViewById(R.id.monitor);
        mConnectingText = (TextView) view.findViewById(R.id.connectingCameraText);
        mMonitor.setMaxZoom(3.0f);

        mJkCameraHelper = new JKCameraHelper(mDeviceInfo);
        mRequestListener = new JKVideoRequestFartory(this);
        // The listener is set before connectCamera so it is already in place for any callback the
        // connection raises.
        mJkCameraHelper.setCameraListener(mRequestListener);
        mJkCameraHelper.connectCamera();
        mJkCameraHelper.setSendIOCtrl();
        mJkCameraHelper.attachCamera(mMonitor);
        mJkCameraHelper.startCamera();
    }

    @Override
    public void noNet() {
        ToastUtil.show("网络不可用");
    }

    @Override
    public void startVideo() {
        LogUtils.d(TAG, "first frame of " + mDeviceInfo.UID);
        mConnectingText.setVisibility(View.GONE);
    }

    @Override
    public void failedConnect(int code) {
        LogUtils.d(TAG, "connect failed: " + code);
        // TIMEOUT and UNKONWED resolve through IJkVideoRequestListener, since Fragment has no such
        // constants; any other code shows the generic failure text.
        mConnectingText.setText(code == TIMEOUT ? "连接超时" : code == UNKONWED ? "未知设备" : "连接失败");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Taken first, while the camera is still attached and connected; the listener is removed,
        // the view detached and the camera disconnected only afterwards.
        Bitmap snapshot = mJkCameraHelper.getCameraSnapshot();
        mJkCameraHelper.removeCameraListener(mRequestListener);
        mMonitor.deattachCamera();
        mJkCameraHelper.disConnectCamera();
        // Posted only when a frame was captured and the list still has this position selected; for
        // example, mPosition 2 with selectedIndex 3 posts nothing.
        if (snapshot != null && MainActivity.selectedIndex == mPosition) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            EventBus.getDefault().post(out.toByteArray(), MainActivity.TAG_STR.liveViewReturn);
        }
    }
}
