/*
 * Keeps one prebuilt MyCompoundButton cell for each DeviceInfraredBean and hands those cells to an
 * adapter-backed grid or list. setList is the entry point: it replaces the data and rebuilds every
 * cell, setting its size, its text and a top icon chosen from the device type and name. getView
 * then only returns those cached views by position. addDevice appends a device and runs setList
 * again, so list and viewList stay parallel and getCount can read either one.
 */
package com.zennevo.floatwindow.floatwindownew.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.ScreenUtils;
import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.view.MyCompoundButton;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapeter extends BaseAdapter {

    private final Context context;
    /**
     * Data behind getCount. After setList this is the caller's own list object, not a copy, so
     * changes made through either reference are shared.
     */
    private List<DeviceInfraredBean> list = new ArrayList<>();
    /**
     * Cells built by setList, index-aligned with list. getView returns entries from here instead
     * of inflating new views.
     */
    private ArrayList<MyCompoundButton> viewList = new ArrayList<>();
    /**
     * When false, every cell gets the item_focu_peek background. When true, the background from
     * the layout is kept.
     */
    private final boolean isdevice;

    public DeviceAdapeter(Context context, boolean isdevice) {
        this.context = context;
        this.isdevice = isdevice;
    }

    /**
     * Rebuilds every cell from scratch, so each call inflates once per device. The list must not
     * be null, because the loop iterates it directly.
     */
    public void setList(List<DeviceInfraredBean> list) {
        this.list = list;
        // Clearing first keeps viewList the same length as the new list, instead of adding new
        // cells after the old ones.
        viewList.clear();

        for (DeviceInfraredBean device : list) {
            MyCompoundButton views = (MyCompoundButton) View.inflate(context, R.layout.item_device, null);
            views.setDevice(device);
            // Every cell is a 108 dp square, with the pixel value from ScreenUtils.dpToPx
            // truncated to int.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) ScreenUtils.dpToPx(108), (int) ScreenUtils.dpToPx(108));
            views.setLayoutParams(params);
            if (!isdevice) {
                views.setBackgroundResource(R.drawable.item_focu_peek);
            }

            // Types outside this light group, the socket group and the curtain group skip all
            // three branches, so the cell gets no icon from this method.
            if ("LAMP".equals(device.getType()) || "SWITCH".equals(device.getType())||
                    "SWITCH01".equals(device.getType()) || "SWITCH02".equals(device.getType())||
                    "SWITCH03".equals(device.getType())) {
                // The name keyword tests run in order and the first match wins. A name that holds
                // keywords for two branches gets the earlier icon. A light whose name matches no
                // test gets no icon set here.
                if (device.getDeviceName().contains("客厅")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light1, 0, 0);
                } else if (device.getDeviceName().contains("餐厅") && device.getDeviceName().contains("带")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light2, 0, 0);
                } else if (device.getDeviceName().contains("餐厅") && device.getDeviceName().contains("筒")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light3, 0, 0);
                } else if (device.getDeviceName().contains("主") && device.getDeviceName().contains("射")) {

                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light4, 0, 0);
                } else if (device.getDeviceName().contains("主") && device.getDeviceName().contains("带")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light5, 0, 0);
                } else if (device.getDeviceName().contains("次") && device.getDeviceName().contains("射")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light6, 0, 0);
                } else if (device.getDeviceName().contains("次") && device.getDeviceName().contains("带")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light7, 0, 0);
                } else if (device.getDeviceName().contains("厨房") && device.getDeviceName().contains("带")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light8, 0, 0);
                } else if (device.getDeviceName().contains("玄关")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.light9, 0, 0);
                } else if (device.getDeviceName().contains("壁")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_device_bideng, 0, 0);
                } else if (device.getDeviceName().contains("吊") && device.getDeviceName().contains("左")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_diaodeng_zuo, 0, 0);
                } else if (device.getDeviceName().contains("吊") && device.getDeviceName().contains("右")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_diaodeng_you, 0, 0);
                } else if (device.getDeviceName().contains("台") && device.getDeviceName().contains("右")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_taideng_you, 0, 0);
                } else if (device.getDeviceName().contains("台") && device.getDeviceName().contains("左")) {
                    views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_taideng_zuo, 0, 0);
                }
            } else if ("SOCKET".equals(device.getType())||
                    "SOCKET01".equals(device.getType()) || "SOCKET02".equals(device.getType())||
                    "SOCKET03".equals(device.getType())) {
                // All socket types share icon_device_bideng, the same drawable the light branch
                // above uses for one name keyword.
                views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_device_bideng, 0, 0);
            }else if ("CURTAIN".equals(device.getType())||"LITRE_FALL".equals(device.getType())||"LEAVES_SHADE".equals(device.getType())||
                    "WINDOW_PUSHING_DEIVCE".equalsIgnoreCase(device.getType())) {
                // Reached for the curtain-like types. Of these, only WINDOW_PUSHING_DEIVCE is
                // compared ignoring case; the others must match exactly.
                views.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_device_chuanglian, 0, 0);
            }
            // The label is the full device name, whichever branch chose the icon.
            views.setText(device.getDeviceName());
            viewList.add(views);
        }
    }
    /**
     * Appends to list and builds viewList again through setList, so the new cell gets the same
     * text, size, background and icon as the others and both lists stay the same length.
     */
    public void addDevice(DeviceInfraredBean device){
        // This adds to the same list object that setList last received, so a caller holding that
        // list also sees the new device.
        list.add(device);
        setList(list);
        // Needed so the attached view reads getCount again and asks for the new last cell.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Equals viewList's size, because setList builds exactly one cell per element.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Position 0 requests focus every time it is handed out, not only on the first layout
        // pass.
        if (position == 0) {
            viewList.get(position).requestFocus();
        }
        // convertView is ignored. The cached cell for the position is returned, so a position
        // always gets the same view instance.
        return viewList.get(position);
    }
}
