/*
 * Renders device beans from StandardAdapter as SimpleRelativeLayout rows, handing each row the
 * adapter's setting flag before its device.
 */
package com.telrinia.smart_control.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.sylavex.mybean.DeviceInfraredBean;
import com.telrinia.smart_control.view.SimpleRelativeLayout;

public class SimpleAdapter extends StandardAdapter {
    private boolean setting;

    /**
     * Rows pick up the flag only when next bound, so a change needs the list to be refreshed.
     */
    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleRelativeLayout simpleRelativeLayout = (SimpleRelativeLayout) (convertView == null ? new SimpleRelativeLayout(parent.getContext()) : convertView);
        DeviceInfraredBean bean = (DeviceInfraredBean) getItem(position);
        simpleRelativeLayout.setSetting(setting);
        simpleRelativeLayout.setDevice(bean);

        return simpleRelativeLayout;
    }
}
