/*
 * Shows a floating, centered window through WindowManager that announces an incoming video request
 * and lets the user accept or refuse it. One shared instance inflates the layout once and keeps
 * the same views. showWindow resets them to the button state and attaches the root view, and
 * dismissWindow detaches it. Accepting reports an empty DeviceInfo at once, or, after
 * setCanShowCameraSelect(true), swaps the buttons for a grid of CameraService.DeviceList and
 * reports the chosen camera. The OnItemClickListener must be set before any button is pressed.
 */
package com.velderel.commen;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.velderel.R;
import com.velderel.constant.VideoContant;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 视频请求弹出框
 */
public class VideoRequestWindowHelper {
    private static final String TAG = "VideoWindowHelper";
    private WindowManager wm;
    private VideoLinearLayout rootView;
    private WindowManager.LayoutParams windowParam;
    private Context context;
    private LinearLayout contentContainer;
    private LinearLayout btnContainer;
    private TextView requestName;
    private TextView agreeRequest;
    private TextView refuseRequest;
    private boolean isShow;
    public OnItemClickListener onClickListener;
    /**
     * Single shared instance; the Context given on the first getInstance call is kept for its
     * lifetime, and later arguments are ignored.
     */
    private static VideoRequestWindowHelper vrwh;
    private boolean mShowCamera;
    private LinearLayout mLlRootView;

    private VideoRequestWindowHelper(Context context) {
        this.context = context;
        initWindow();
    }

    public static VideoRequestWindowHelper getInstance(Context context) {
        if (vrwh == null) {
            vrwh = new VideoRequestWindowHelper(context);
        }
        return vrwh;
    }

    /**
     * 动态设置背景图片
     */
    public void setBackgroundPic() {
        // The background changes only when VIDEO_VIEW_TAG is non-empty; otherwise the layout's own
        // background stays.
        if (!TextUtils.isEmpty(VideoContant.VIDEO_VIEW_TAG)) {
            boolean isFamilyView = VideoContant.isFamilyFragmentView();
            if (isFamilyView) {
                mLlRootView.setBackgroundResource(R.drawable.layout_family_bg);
            } else {
                mLlRootView.setBackgroundResource(R.drawable.health_bg);
            }
        }
    }

    /**
     * 初始化弹出框控件
     */
    public void initWindow() {
        // wm and rootView are created only once, so calling initWindow again re-finds the child
        // views and re-sets the listeners on the same inflated view.
        if (wm == null)
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowParam = new WindowManager.LayoutParams();
        windowParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // TYPE_PHONE is a system-level window type, so the window is not tied to an activity, and
        // Android requires the overlay permission to add it.
        windowParam.type = WindowManager.LayoutParams.TYPE_PHONE;
        windowParam.format = PixelFormat.RGBA_8888;
        windowParam.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        windowParam.gravity = Gravity.CENTER;
        if (rootView == null) {
            rootView = (VideoLinearLayout) View.inflate(context, R.layout.video_request_window, null);
            rootView.setWindowManager(this);
        }
        contentContainer = (LinearLayout) rootView.findViewById(R.id.content_container);

        btnContainer = (LinearLayout) rootView.findViewById(R.id.btn_container);
        requestName = (TextView) rootView.findViewById(R.id.request_name);
        agreeRequest = (TextView) rootView.findViewById(R.id.agree_request);
        refuseRequest = (TextView) rootView.findViewById(R.id.refuse_request);
        mLlRootView = (LinearLayout) rootView.findViewById(R.id.ll_root_view);
        setBackgroundPic();
        agreeRequest.setOnClickListener(v -> {
            if (mShowCamera) {
                btnContainer.setVisibility(View.GONE);
                contentContainer.setVisibility(View.VISIBLE);
                requestName.setText("请选择摄像头");
                showSelectCamera();
            } else {
                // Without camera selection an empty DeviceInfo is reported, so the listener must
                // not rely on its fields in this case.
                onClickListener.onClick(new DeviceInfo());
            }
        });
        refuseRequest.setOnClickListener(v -> onClickListener.onRefuse());
    }

    /**
     * 设定摄像头选择
     */
    public void setCanShowCameraSelect(boolean showCamera) {
        mShowCamera = showCamera;
    }

    /**
     * 选择摄像头
     */
    public void showSelectCamera() {

        GridView view = (GridView) View.inflate(context, R.layout.pop_camera_gridview, null);
        // The grid is added before the empty check, so with no cameras the container holds an
        // empty grid while the toast shows.
        contentContainer.addView(view);
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        ArrayList<DeviceInfo> cameras = new ArrayList<>();
        if (CameraService.DeviceList == null || CameraService.DeviceList.isEmpty()) {
            ToastUtil.showLong("你还未绑定摄像头");
            return;
        }

        for (DeviceInfo deviceinfo : CameraService.DeviceList) {
            LogUtils.d(TAG, "name:" + deviceinfo.NickName);
            //添加条目信息
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ItemText", deviceinfo.NickName);

            //键和条目中对应布局中id名称相同

            list.add(hashMap);
            cameras.add(deviceinfo);
        }
        // The "ItemText" key binds each NickName to R.id.text in the item layout.
        SimpleAdapter adapter = new SimpleAdapter(context, list, R.layout.pop_video_dialog_item, new String[]{"ItemText"}, new int[]{R.id.text});
        view.setAdapter(adapter);
        view.setSelector(R.drawable.video_dialog_item_select);
        view.setOnItemClickListener((parent, view1, position, id) -> {
            if (cameras == null || cameras.isEmpty()) return;
            // cameras is filled in the same order as list, so the clicked position maps straight
            // to its DeviceInfo; for example, position 1 is the second DeviceList entry.
            DeviceInfo camera = cameras.get(position);
            if (camera == null) return;
            onClickListener.onClick(camera);
        });
    }

    /**
     * 判断弹出框是否正在显示
     */
    public boolean isShowing() {
        return isShow;
    }

    /**
     * 显示弹出框
     */
    public void showWindow(String requestName) {
        // Returns early if the root view is already attached, so a second request while the window
        // is showing keeps the first name.
        if (rootView.getParent() != null) return;
        agreeRequest.requestFocus();

        // Clearing the container removes any camera grid left from the previous request, so each
        // show starts with only the buttons.
        contentContainer.removeAllViews();
        contentContainer.setVisibility(View.GONE);
        btnContainer.setVisibility(View.VISIBLE);
        isShow = true;
        // The given name gets a fixed suffix, so name "A" is shown as "A发起视频请求".
        this.requestName.setText(requestName + "发起视频请求");
        wm.addView(rootView, windowParam);
    }

    /**
     * 隐藏弹出框
     */
    public void dismissWindow() {
        // Returns if the view is not attached, so repeated dismiss calls do nothing.
        if (rootView.getParent() == null) return;
        wm.removeView(rootView);
        isShow = false;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnItemClickListener {

        void onClick(DeviceInfo camera);

        void onRefuse();
    }


}
