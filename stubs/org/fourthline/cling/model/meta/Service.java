/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. A service of a device. The device that offers it carries
 * out its actions through the ActionExecutor it was made with, and tells its subscribers when its
 * evented values change.
 */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.ServiceType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Service {
    /** What a device does when one of its service's actions is invoked. */
    public interface ActionExecutor {
        void execute(ActionInvocation invocation);
    }

    private final ServiceType serviceType;
    private final ActionExecutor executor;
    private final List<SubscriptionCallback> subscribers = new CopyOnWriteArrayList<>();
    private Device device;

    public Service(ServiceType serviceType, ActionExecutor executor) {
        this.serviceType = serviceType;
        this.executor = executor;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    public Action getAction(String name) {
        return new Action(name, this);
    }

    public ActionExecutor getExecutor() {
        return executor;
    }

    public void addSubscriber(SubscriptionCallback callback) {
        subscribers.add(callback);
    }

    public void removeSubscriber(SubscriptionCallback callback) {
        subscribers.remove(callback);
    }

    /** Sends an evented value to every subscriber, as the device does when its state changes. */
    public void fireEvent(String name, Object value) {
        for (SubscriptionCallback callback : subscribers) {
            callback.getSubscription().getCurrentValues().put(name, new StateVariableValue(name, value));
            callback.event();
        }
    }
}
