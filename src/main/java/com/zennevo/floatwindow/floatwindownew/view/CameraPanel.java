/*
 * Builds a vertical list of camera tiles, one for each entry in CameraService.DeviceList as it
 * stands at construction. Each tile shows the device nickname, a snapshot when the device already
 * holds one, and a background bitmap read from shared preferences under the device UID. Focusing a
 * tile's front view swaps between a highlight and a pause icon. Clicking it dismisses the attached
 * float window, if any, and opens a viewer window chosen by the device's brand id. The adapter
 * hands back the prebuilt views by position, so rows are never recycled and the list is fixed once
 * the constructor ends.
 */
package com.zennevo.floatwindow.floatwindownew.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.velderel.commen.MyCamera;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.FloatWindow;
import com.zennevo.floatwindow.floatwindownew.WindowHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CameraPanel extends ListView {
    /**
     * Filled only in the constructor, in device-list order, so position i matches DeviceList entry
     * i.
     */
    private List<View> viewlist = new ArrayList<>();
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return viewlist.get(position);
        }

        // getItem and getItemId carry no data, so getItemAtPosition gives null and every item id
        // is 0.
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            return viewlist.size();
        }
    };
    /**
     * Window to dismiss before a viewer opens; it stays null after the one-argument constructor
     * until setFloatWindow is called.
     */
    private FloatWindow windows;
    private MyCamera lastCamera;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public CameraPanel(final Context context) {
        super(context);
        // Lets child views inside rows take focus, which the front view's focus listener needs for
        // its highlight to ever change.
        setItemsCanFocus(true);
        for (int i = 0; i < CameraService.DeviceList.size(); i++) {
            final DeviceInfo deviceInfo = CameraService.DeviceList.get(i);
            LogUtils.i("camera", "UID is " + deviceInfo.UID);
            RelativeLayout inflate = (RelativeLayout) View.inflate(getContext(), R.layout.item_pop_camera, null);
            // The snapshot view is shown only when the device already has a bitmap; otherwise the
            // layout's default visibility stays.
            if (deviceInfo.Snapshot != null) {
                ImageView Snapshot = (ImageView) inflate.findViewById(R.id.Snapshot);
                Snapshot.setVisibility(View.VISIBLE);
                Snapshot.setImageBitmap(deviceInfo.Snapshot);
            }
            inflate.findViewById(R.id.front_view).setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // v is the front view itself, and findViewById checks the view's own id first,
                    // so this returns v.
                    ImageView iv = (ImageView) v.findViewById(R.id.front_view);
                    if (hasFocus) {
                        // Focused shows the highlight background with a transparent image;
                        // unfocused clears the background and shows the pause icon.
                        iv.setBackgroundResource(R.drawable.camera_focu);
                        iv.setImageResource(android.R.color.transparent);
                    } else {
                        iv.setBackgroundResource(0);
                        iv.setImageResource(R.drawable.play_pause);
                    }
                }
            });
            inflate.findViewById(R.id.front_view).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (windows != null) {
                        windows.dismiss();
                    }

                    //判断设备类型
                    if ("FHSJ-CAMERA".equals(deviceInfo.brandId)){
                        LogUtils.d("matches","FHSJ-CAMERA");
                        WindowHelper.getInstance(context).showFHSJWindow("监控",deviceInfo.UID);
                    }else if ("YINGSHI_CAMERA".equals(deviceInfo.brandId)){
                        WindowHelper.getInstance(context).showEzVideo("监控",deviceInfo.UID,deviceInfo.serviceId);
                    }else{
                        LogUtils.d("matches","JK-CAMERA");
                        WindowHelper.getInstance(context).showWindowMonitor("监控",deviceInfo.UID);
                    }
                }
            });
            ((TextView) inflate.findViewById(R.id.monitor_name)).setText(deviceInfo.NickName);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.monitor);
            // viewlist.size() equals i at this point because one view is added per pass, so on the
            // third pass it is 2 and reads the same device's UID.
            Drawable obj = new BitmapDrawable(SharedPreferencesUtils.getObject(CameraService.DeviceList.get(viewlist.size()).UID, Bitmap.class));
            imageView.setBackground(obj);
            viewlist.add(inflate);
        }
        setAdapter(adapter);
        // 150 dp wide and full parent height, with a 20-pixel top margin; the FrameLayout params
        // assume the parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ScreenUtils.dpToPx(150), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 20, 0, 0);
        setLayoutParams(layoutParams);

        if (AppCacheSettings.isLogin()) {
            return;
        }
    }

    /**
     * Runs the full one-argument setup first, then attaches the window that a tile click
     * dismisses.
     */
    public CameraPanel(Context context, FloatWindow window) {
        this(context);
        this.windows = window;
    }

    public void setFloatWindow(FloatWindow windows) {
        this.windows = windows;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (int i = 0; i < viewlist.size(); i++) {
        }
    }

    /**
     * True only when the whole UID is one or more ASCII digits; an empty string gives false and a
     * null UID throws.
     */
    public boolean matches(String UID) {
        String regx = "[0-9]+";
        Pattern p = Pattern.compile(regx);
        return p.matcher(UID).matches();
    }

}
