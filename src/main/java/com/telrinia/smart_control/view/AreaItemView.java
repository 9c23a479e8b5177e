/*
 * Builds one room's row of device controls from a RoomLabelBean. setData clears both rows, walks
 * the room's devices and, by the first matching type check, creates one control view per device.
 * Plain devices go into the simple row and every other handled type into the complex row. The
 * setting flag is shared with every child view it creates and also picks which devices are listed,
 * so setSetting must be called before setData to take effect. After filling, the scroll containers
 * and the devices/no-devices panels are shown or hidden according to how many children each row
 * got.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sylavex.mybean.DeviceConstants;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.ScreenUtils;
import com.telrinia.R;
import com.telrinia.smart_control.bean.RoomLabelBean;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

public class AreaItemView extends LinearLayout {
    private LinearLayout simpleControl;
    private LinearLayout complexControl;
    private LinearLayout areaDevices;
    private LinearLayout areaNoDevices;
    private View complexHsv;
    private View simplexHsv;
    //设置
    private boolean setting;
    /**
     * Horizontal margin in pixels applied to both sides of every child control, so two neighbours
     * sit 6dp + 6dp = 12dp apart.
     */
    private int size;

    public AreaItemView(Context context) {
        super(context);
        init(context);
    }

    public AreaItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AreaItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LinearLayout getSimpleControl() {
        return simpleControl;
    }

    private void init(Context context) {
        size = (int) ScreenUtils.dpToPx(6);
        LayoutInflater.from(context).inflate(R.layout.view_area_item, this, true);
        simpleControl = (LinearLayout) findViewById(R.id.simple_control);
        complexControl = (LinearLayout) findViewById(R.id.complex_control);
        areaDevices = (LinearLayout) findViewById(R.id.area_devices);
        areaNoDevices = (LinearLayout) findViewById(R.id.area_no_device);
        complexHsv = findViewById(R.id.complex_control_hsv);
        simplexHsv = findViewById(R.id.simple_control_hsv);

        // Runs after inflation, since the simple row only exists once the layout has been inflated
        // into this view.
        simpleControl.requestFocus();
    }

    /**
     * Read by setData and handed to each child it creates, so changing it later has no effect on
     * controls already built until setData runs again.
     */
    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public void setData(RoomLabelBean roomLabelBean) {
        if (roomLabelBean == null) {
            LogUtils.d("roomLabelBean is null");
            return;
        }
        // Clearing first makes setData a full rebuild, so calling it twice with the same room does
        // not duplicate controls.
        simpleControl.removeAllViews();
        complexControl.removeAllViews();
        List<DeviceInfraredBean> devices = roomLabelBean.getDevices();
        // In setting mode every device is listed, even one with no action commands, so it can
        // still be configured; the final fallback accepts generic and health devices.
        if(setting){
            for (DeviceInfraredBean device : devices) {
                String type = device.getType();
                // The checks run in order and only the first match adds a view, so a type passing
                // several checks is shown once, by the earliest branch; a type matching none is
                // skipped.
                if (DeviceConstants.isTVDevice(type)) {
                    addTVView(device);
                } else if (DeviceConstants.isAirConditioner(type)) {
                    addAiriew(device);
                } else if (DeviceConstants.isCurtain(type)) {
                    addCurtainView(device);
                } else if (DeviceConstants.isIFCutom(type)) {
                    addCustomDeviceView(device);
                } else if (DeviceConstants.isIfCutomFan(type)){
                    addFanView(device);
                } else if (DeviceConstants.isRangeHood(type)) {
                    addRangeHoodView(device);
                } else if (DeviceConstants.isDevice(type) || DeviceConstants.isHealthDevice(type)) {
                    addSimpleView(device);
                }
            }
        }else{
            for (DeviceInfraredBean device : devices) {
                // Outside setting mode a device without action commands has nothing to send, so it
                // is left out.
                if (device.getActionCmds() == null || device.getActionCmds().isEmpty()) {
                    continue;
                }
                String type = device.getType();
                if (DeviceConstants.isTVDevice(type)) {
                    addTVView(device);
                } else if (DeviceConstants.isAirConditioner(type)) {
                    addAiriew(device);
                } else if (DeviceConstants.isCurtain(type)) {
                    addCurtainView(device);
                } else if (DeviceConstants.isIFCutom(type)) {
                    addCustomDeviceView(device);
                } else if (DeviceConstants.isIfCutomFan(type)){
                    addFanView(device);
                } else if (DeviceConstants.isRangeHood(type)) {
                    addRangeHoodView(device);
                } else if (DeviceConstants.isControlDevice(type)) {
                    addSimpleView(device);
                }
            }
        }

        // Each scroll container is hidden when its row is empty; for example, a room with only a
        // TV shows the complex row and hides the simple one.
        simplexHsv.setVisibility(simpleControl.getChildCount() == 0 ? GONE : VISIBLE);
        complexHsv.setVisibility(complexControl.getChildCount() == 0 ? GONE : VISIBLE);

        // Only when both rows are empty is the device area swapped for the no-device panel.
        if(simpleControl.getChildCount()==0&&complexControl.getChildCount()==0){
            areaDevices.setVisibility(GONE);
            areaNoDevices.setVisibility(VISIBLE);
        }else{
            areaDevices.setVisibility(VISIBLE);
            areaNoDevices.setVisibility(GONE);
        }
    }

    /**
     * Each add method follows the same steps: create the child, pass setting before the device
     * (CustomDeviceLayout needs this order because it reads the flag while binding), then add the
     * child at wrap-content size with the shared side margins.
     */
    private void addRangeHoodView(DeviceInfraredBean device) {
        LogUtils.d("range_hood","add device");
        RangeHoodLayout rangeHoodLayout = new RangeHoodLayout(getContext());
        rangeHoodLayout.setSetting(setting);
        rangeHoodLayout.setDevices(device);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(size,0,size,0);
        complexControl.addView(rangeHoodLayout,params);
    }

    private void addFanView(DeviceInfraredBean device) {

        LogUtils.d("device==" + device );
        FanLayout fanLayout = new FanLayout(getContext());
        fanLayout.setSetting(setting);
        fanLayout.setDevice(device);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(size,0,size,0);
        complexControl.addView(fanLayout,params);
    }

    private void addCustomDeviceView(DeviceInfraredBean device) {
        LogUtils.d("device==" + device );
        CustomDeviceLayout customDeviceLayout = new CustomDeviceLayout(getContext());
        customDeviceLayout.setSetting(setting);
        customDeviceLayout.setDevice(device);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(size,0,size,0);
        complexControl.addView(customDeviceLayout,params);
    }

    /**
     * This is the only add method that targets the simple row; all the others add to the complex
     * row.
     */
    private void addSimpleView(DeviceInfraredBean device) {
        LogUtils.d("device==" + device );
        SimpleRelativeLayout simpleRelativeLayout = new SimpleRelativeLayout(getContext());
        simpleRelativeLayout.setSetting(setting);
        simpleRelativeLayout.setDevice(device);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(size,0,size,0);
        simpleControl.addView(simpleRelativeLayout,params);
    }

    private void addCurtainView(DeviceInfraredBean device) {
        LogUtils.d("device==" + device);
        CurtainLayout curtainLayout = new CurtainLayout(getContext());
        curtainLayout.setSetting(setting);
        curtainLayout.setDevices(device);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(size,0,size,0);
        complexControl.addView(curtainLayout,lp);
    }

    private void addTVView(DeviceInfraredBean device) {
        LogUtils.d("device==" + device);
        TVLayout tvLayout = new TVLayout(getContext());
        tvLayout.setSetting(setting);
        tvLayout.setDevices(device);

        LinearLayout.LayoutParams lps=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.setMargins(size,0,size,0);
        complexControl.addView(tvLayout,lps);
    }

    private void addAiriew(DeviceInfraredBean device) {
        LogUtils.d("device==" + device );
        AirconditionLayout airconditionLayout = new AirconditionLayout(getContext());
        airconditionLayout.setSetting(setting);
        airconditionLayout.setDevices(device);
        LinearLayout.LayoutParams lps=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.setMargins(size,0,size,0);
        complexControl.addView(airconditionLayout,lps);
    }
}
