/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. Subscribes to a service's events; the device calls
 * eventReceived each time an evented value changes.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.message.UpnpResponse;

public abstract class SubscriptionCallback {
    protected final Service service;
    private GENASubscription subscription;

    protected SubscriptionCallback(Service service) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }

    public GENASubscription getSubscription() {
        return subscription;
    }

    void establish(GENASubscription subscription) {
        this.subscription = subscription;
        established(subscription);
    }

    protected abstract void established(GENASubscription subscription);

    protected abstract void ended(GENASubscription subscription, Object reason, UpnpResponse responseStatus);

    protected abstract void eventReceived(GENASubscription subscription);

    protected abstract void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);

    protected abstract void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg);

    /** Stops the events and tells the callback that its subscription ended. */
    public void end() {
        service.removeSubscriber(this);
        ended(subscription, null, null);
    }

    /** Called by the device with the values of a new event. */
    public void event() {
        eventReceived(subscription);
    }
}
