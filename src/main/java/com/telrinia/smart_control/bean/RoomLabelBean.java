package com.telrinia.smart_control.bean;

import com.sylavex.mybean.DeviceInfraredBean;

import java.util.List;

/**
 * One room page of the smart home: the room's label key, the name shown on its tab and its
 * devices.
 */
public class RoomLabelBean {
    private String roomLabel;
    private String roomName;
    private List<DeviceInfraredBean> devices;

    public String getRoomLabel() {
        return roomLabel;
    }

    public void setRoomLabel(String roomLabel) {
        this.roomLabel = roomLabel;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public List<DeviceInfraredBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceInfraredBean> devices) {
        this.devices = devices;
    }
}
