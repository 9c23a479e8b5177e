/*
 * Hosts the camera screens in one fragment container: the device list and a brand-specific live
 * view for a device in CameraService.DeviceList. onCreate registers with EventBus, reads the
 * launch extras and starts CameraService. onResume, when the fragment back stack is empty, opens
 * either the live view for the device index passed in the intent or the list. Events tagged
 * gotoLiveView and VIDEO_CHANGE_SPEECH switch the live view, and a live view's returned snapshot
 * is stored on the selected device. selectedIndex and APP_REMOTE are static, so every instance
 * shares them and they outlive it.
 */
package com.selrorel.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velderel.commen.CameraService;
import com.velderel.commen.DatabaseManager;
import com.velderel.commen.DeviceInfo;
import com.velderel.factory.VideoSDKInit;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseActivity;
import com.selrorel.camera.fragment.LiveViewEzFragment;
import com.selrorel.camera.fragment.LiveViewFHSJFragment;
import com.selrorel.camera.fragment.LiveViewFragment;
import com.selrorel.camera.fragment.LiveXlinkFragment;
import com.selrorel.camera.fragment.MainFragment;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 初始化设备列表
 */
@Route(path = "/module_camera/activity/main")
public class MainActivity extends BaseActivity {
    public static final int CAMERA_MAX_LIMITS = 10;
    private static final int CTX_MENU_ITEM_EDIT_CAM = 2;
    private static final int CTX_MENU_ITEM_RECONNECT = 1;
    private static final int CTX_MENU_ITEM_REMOVE_CAM = 5;
    private static final int CTX_MENU_ITEM_VIEW_EVENT = 3;
    private static final int CTX_MENU_ITEM_VIEW_SNAPSHOT = 4;
    public static final int REQUEST_CODE_CAMERA_EDIT = 2;
    public ImageButton msgBtn, returnhome;
    private final int CONTEXT_MENU_ID = 1;
    /**
     * True when the launch intent carried an "index" extra other than -1; it makes onResume open
     * that device's live view instead of the list.
     */
    private boolean isSpeechVideo;
    private int speechDeviceIndex;
    /**
     * The "type" extra, read only to decide the "help" flag in changeToNewFragment.
     */
    private String postType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        TVActivityHelper2.IS_IN_VIDEO_MONITOR_ACTIVITY = true;
        // Static, so every reader sees the value from the most recently created instance; false
        // when the extra is absent.
        APP_REMOTE = getIntent().getBooleanExtra(APP_REMOTE_INTENT, false);
        initData();
        initService();
        setupView();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            speechDeviceIndex = intent.getIntExtra("index", -1);
            postType = intent.getStringExtra("type");
            isSpeechVideo = speechDeviceIndex != -1;
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.r_my_main);
    }

    private void initService() {
        Intent i = new Intent(this, CameraService.class);
        startService(i);
    }

    private void setupView() {
        msgBtn = (ImageButton) findViewById(R.id.msgBtn);
        returnhome = (ImageButton) findViewById(R.id.returnHomeBtn);
    }

    private void initCameraList() {
        fragmentInit();
    }


    private static final String APP_REMOTE_INTENT = "APP_REMOTE_INTENT";
    public static boolean APP_REMOTE = false;

    @Override
    public void onResume() {
        super.onResume();

        setupView();
        // Only transactions added with addToBackStack count. The list from fragmentInit and the
        // intent-driven live view (addToBackStack false) leave the count at 0, so they are rebuilt
        // on every resume. A live view opened through the gotoLiveView event makes the count 1 and
        // is kept.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {//如果栈里没有fragment则初始化
            if (isSpeechVideo) {
                gotoLiveView(speechDeviceIndex, false);
            } else {
                initCameraList();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both keys only broadcast and then fall through to the default handling; key 8 sends the
        // first device's UID and sends nothing when the list is empty.
        if (keyCode == KeyEvent.KEYCODE_9) {
            Intent intent = new Intent("dhec shortcut");
            sendBroadcast(intent);
        } else if (keyCode == KeyEvent.KEYCODE_8) {
            Intent intent = new Intent("control_float_window");
            if (!CameraService.DeviceList.isEmpty()) {
                intent.putExtra("uid", CameraService.DeviceList.get(0).UID);
                sendBroadcast(intent);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 监听切换视频
     */
    @Subscriber(tag = "VIDEO_CHANGE_SPEECH")
    public void chageVideoSpeech(Integer index) {
        // Shows the toast only when the same device is asked for and the container holds something
        // other than the list, that is, its live view is open. Example: selectedIndex 3 and event
        // 3 with a live view shown gives the toast; event 3 with MainFragment shown, or event 4,
        // opens the live view without a back stack entry.
        if (selectedIndex == index
                && !(getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment)) {
            ToastUtil.show("视频已打开");
        } else {
            gotoLiveView(index, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TVActivityHelper2.IS_IN_VIDEO_MONITOR_ACTIVITY = false;

    }

    public static class TAG_STR {
        public static final String initContextMenu = "initContextMenu";
        public static final String liveViewReturn = "liveViewReturn";
        public static final String gotoLiveView = "gotoLiveView";
    }

    /**
     * Shared selection: selectedIndex is -1 until gotoLiveView sets it, and chageVideoSpeech and
     * liveViewReturn read it.
     */
    public static DeviceInfo selectedDevice = null;
    public static int selectedIndex = -1;

    /**
     * 初始化contextmenu
     */
    @Subscriber(tag = TAG_STR.initContextMenu)
    public void initContextMenu(String action) {
        android.content.res.Resources resources = getResources();
    }

    /**
     * 改变当前fragment为新的fragment
     *
     * @param addToBackStack 是否加入栈管理，便于返回
     */
    public void changeToNewFragment(Fragment newFragment, boolean addToBackStack) {
        Bundle bundle = new Bundle();
        // setArguments replaces any bundle the fragment already had; "help" is true only when
        // postType is non-empty, so an intent without "type" gives false.
        bundle.putBoolean("help", !TextUtils.isEmpty(postType));
        newFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.right_out, R.anim.left_in, R.anim.left_out);
        fragmentTransaction.replace(R.id.container, newFragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        // A plain commit throws IllegalStateException once the activity state has been saved,
        // unlike the commitAllowingStateLoss used by fragmentInit.
        fragmentTransaction.commit();
    }

    public MainFragment monitorMainFragment;

    /**
     * 初始化fragment
     */
    private void fragmentInit() {
        // Not added to the back stack, so the count that onResume checks stays 0.
        monitorMainFragment = MainFragment.newInstance("0");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, monitorMainFragment).commitAllowingStateLoss();
    }

    /**
     * 跳转到liveview页面
     */
    @Subscriber(tag = TAG_STR.gotoLiveView)
    public void gotoLiveView(Integer pos) {
        gotoLiveView(pos, true);
    }

    public void gotoLiveView(Integer pos, boolean addToBackStack) {
        Bundle bundle = new Bundle();
        // pos must index CameraService.DeviceList; an out-of-range value makes get throw before
        // selectedIndex changes.
        DeviceInfo camera = CameraService.DeviceList.get(pos);
        bundle.putString("dev_uid", camera.UID);
        bundle.putString("dev_uuid", camera.UUID);
        bundle.putString("dev_nickname", camera.NickName);
        bundle.putString("conn_status", camera.Status);
        bundle.putString("view_acc", camera.View_Account);
        bundle.putString("view_pwd", camera.View_Password);
        bundle.putInt("camera_channel", camera.ChannelIndex);
        // Set before the SDK check, so a device whose brand is rejected still becomes the
        // selection that liveViewReturn writes to.
        selectedIndex = pos;
        String brandId = camera.brandId;
        if (!checkSdkCanUse(brandId)) {
            ToastUtil.show("硬件暂不支持该摄像头");
            return;
        }

        // The literal comes first in equals, so a null brandId, like any unmatched brand, falls
        // through to LiveViewFragment.
        if ("FHSJ-CAMERA".equals(brandId)) {
            changeToNewFragment(new LiveViewFHSJFragment(camera), addToBackStack);
        } else if ("YINGSHI_CAMERA".equals(brandId)) {
            changeToNewFragment(new LiveViewEzFragment(camera, pos), addToBackStack);
        } else if ("YZY_CAMERA".equals(brandId)) {
            changeToNewFragment(new LiveXlinkFragment(camera, pos), addToBackStack);
        } else {
            changeToNewFragment(new LiveViewFragment(camera, pos), addToBackStack);
        }
    }

    private boolean checkSdkCanUse(String brandId) {
        return VideoSDKInit.isSdkInitSuccess(brandId);
    }

    /**
     * liveview返回的之后传入的参数
     */
    @Subscriber(tag = TAG_STR.liveViewReturn)
    public void liveViewReturn(byte[] sbArgs) {
        Bitmap bmp = null;
        // A null or empty array leaves bmp null, and null is then stored as the selected device's
        // snapshot and saved under its UID.
        if (sbArgs != null && sbArgs.length > 0) {
            bmp = DatabaseManager.getBitmapFromByteArray(sbArgs);
        }
        CameraService.DeviceList.get(selectedIndex).Snapshot = bmp;
        SharedPreferencesUtils.save(CameraService.DeviceList.get(selectedIndex).UID, bmp);
    }

    public void deleteCamera(String s) {
    }

}
