/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. The devices that answer a search on this machine's
 * network: empty until a test or the runner puts a device stand-in on it (a device answers only
 * for itself; the control point computes nothing for it).
 */
package org.fourthline.cling;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInNetwork {
    private static final List<Device> DEVICES = new CopyOnWriteArrayList<>();

    public static void plugIn(Device device) {
        DEVICES.add(device);
    }

    public static void unplug(Device device) {
        DEVICES.remove(device);
    }

    public static List<Device> getDevices() {
        return new ArrayList<>(DEVICES);
    }
}
