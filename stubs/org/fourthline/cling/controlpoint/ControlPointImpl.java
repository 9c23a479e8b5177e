/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. A search adds the devices on the network to the registry
 * and drops those gone; actions run on a worker thread.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.StandInNetwork;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ControlPointImpl implements ControlPoint {
    private final Registry registry;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ControlPointImpl(Registry registry) {
        this.registry = registry;
    }

    @Override
    public void search() {
        List<Device> found = StandInNetwork.getDevices();
        for (Device known : registry.getDevices()) {
            if (!found.contains(known)) {
                registry.removeDevice(known);
            }
        }
        for (Device device : found) {
            registry.addDevice(device);
        }
    }

    @Override
    public Future execute(ActionCallback callback) {
        return executor.submit(callback);
    }

    @Override
    public void execute(SubscriptionCallback callback) {
        callback.establish(new GENASubscription(callback.getService()));
        callback.getService().addSubscriber(callback);
    }
}
