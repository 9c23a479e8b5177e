/*
 * Sends play, pause, stop and "set URI then play" actions to one chosen UPnP media renderer
 * through the Cling control point, and watches its transport state. setAndroidUpnpService must be
 * called before addListener, removeListener or searchDevice, because these use the service without
 * a null check; callers can test this first with isNull. setDevice picks the renderer. Every
 * action and the subscription look up its AVTransport service again, so a change of device takes
 * effect on the next call. Action results go back through ControlCallback, and transport-state
 * changes go through ControlResultListener.
 */
package com.selrorel.singleusb.dlna;

import com.midelia.lib.base.utils.LogUtils;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.RegistryListener;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;

/**
 * 投屏控制: holds the bound Cling service and the chosen media renderer, and sends it the
 * AVTransport actions. Without a renderer every action reports disConnect().
 */
public class UpnpHelper {
    private static final String TAG = UpnpHelper.class.getSimpleName();
    /**
     * UPnP MediaRenderer device type, version 1, made public for code outside this class.
     */
    public static final DeviceType DMR_DEVICE_TYPE = new UDADeviceType("MediaRenderer", 1);
    /**
     * Looked up on mDevice for every action and for the event subscription.
     */
    private static final ServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");

    private AndroidUpnpService mAndroidUpnpService;
    private Device mDevice;
    /**
     * The live event subscription. It lets registerAVTransport skip a repeated request for the
     * same service and end the old subscription when the service changes. Its own callbacks set it
     * back to null when it ends or fails.
     */
    private SubscriptionCallback mAVTransportSubscription;

    /**
     * Static so that it can accept a null helper. It also returns true when the helper exists but
     * has no service set yet.
     */
    public static boolean isNull(UpnpHelper upnpHelper) {
        return upnpHelper == null || upnpHelper.mAndroidUpnpService == null;
    }

    public void setAndroidUpnpService(AndroidUpnpService androidUpnpService) {
        mAndroidUpnpService = androidUpnpService;
    }

    /**
     * Throws NullPointerException if it is called before setAndroidUpnpService.
     */
    public void addListener(RegistryListener listener) {
        mAndroidUpnpService.getRegistry().addListener(listener);
    }

    public void removeListener(RegistryListener listener) {
        mAndroidUpnpService.getRegistry().removeListener(listener);
    }

    /**
     * Starts a network search; devices that are found reach the registry listeners added through
     * addListener.
     */
    public void searchDevice() {
        mAndroidUpnpService.getControlPoint().search();
    }

    /**
     * Only stores the device, with no action or subscription. Null is allowed, and after it every
     * action reports disConnect().
     */
    public void setDevice(Device device) {
        mDevice = device;
    }

    /**
     * Returns null both when no device is set and when the device has no AVTransport service, so
     * callers handle the two cases the same way.
     */
    private Service getAVTransportService() {
        if (mDevice == null) return null;
        return mDevice.findService(AV_TRANSPORT_SERVICE);
    }

    /**
     * execute runs the action asynchronously, so success or failure arrives later from the control
     * point. disConnect, by contrast, is called at once on the caller's thread.
     */
    public void doPlay(final ControlCallback callback) {
        Service service = getAVTransportService();
        if (service == null) {
            callback.disConnect();
            return;
        }
        mAndroidUpnpService.getControlPoint().execute(new Play(service) {
            @Override
            public void success(ActionInvocation invocation) {
                callback.success(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.failure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Same flow as doPlay, with the Pause action.
     */
    public void doPause(final ControlCallback callback) {
        Service service = getAVTransportService();
        if (service == null) {
            callback.disConnect();
            return;
        }
        mAndroidUpnpService.getControlPoint().execute(new Pause(service) {
            @Override
            public void success(ActionInvocation invocation) {
                callback.success(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.failure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Same flow as doPlay, with the Stop action.
     */
    public void doStop(final ControlCallback callback) {
        Service service = getAVTransportService();
        if (service == null) {
            callback.disConnect();
            return;
        }
        mAndroidUpnpService.getControlPoint().execute(new Stop(service) {
            @Override
            public void success(ActionInvocation invocation) {
                callback.success(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.failure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Sets the url as the renderer's media, then plays it; callback hears of the play.
     */
    public void doPlayNew(String url, final ControlCallback callback) {
        final Service service = getAVTransportService();
        if (service == null) {
            callback.disConnect();
            return;
        }
        // The empty string is passed as the metadata. Play is sent only from this call's success,
        // so the renderer never plays before it has the new url. A failure here goes to the
        // callback and no play is tried. On success the callback hears only the outcome of the
        // play.
        mAndroidUpnpService.getControlPoint().execute(new SetAVTransportURI(service, url, "") {
            @Override
            public void success(ActionInvocation invocation) {
                LogUtils.d(TAG, "SetAVTransportURI success");
                doPlay(callback);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.failure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Subscribes once to the renderer's AVTransport events and turns each TransportState of
     * LastChange into a listener call.
     */
    public void registerAVTransport(final ControlResultListener listener) {
        Service service = getAVTransportService();
        // && binds tighter than ||, so this returns when there is no service, or when the current
        // subscription already watches this same service object (compared with ==). Example: if a
        // subscription exists on device a's service and setDevice(b) is called, the services
        // differ, so the old subscription is ended and a new one is made.
        if (service == null || mAVTransportSubscription != null && mAVTransportSubscription.getService() == service) {
            return;
        }
        if (mAVTransportSubscription != null) {
            mAVTransportSubscription.end();
        }
        mAVTransportSubscription = new SubscriptionCallback(service) {
            @Override
            protected void established(GENASubscription subscription) {
                LogUtils.d(TAG, "registerAVTransport: established");
            }

            @Override
            protected void ended(GENASubscription subscription, Object reason, UpnpResponse responseStatus) {
                // Clears the field only while it still points to this subscription. An old one
                // that ends after being replaced therefore leaves the new one in place.
                if (mAVTransportSubscription == this) mAVTransportSubscription = null;
            }

            @Override
            protected void eventReceived(GENASubscription subscription) {
                // LastChange is the AVTransport event XML. The state is found by searching the
                // text for quoted values, in the order PLAYING, PAUSED_PLAYBACK, STOPPED,
                // TRANSITIONING. Only the first match calls the listener. Any other state, such as
                // NO_MEDIA_PRESENT, calls nothing.
                StateVariableValue lastChange = subscription.getCurrentValues().get("LastChange");
                if (lastChange == null) return;
                String value = lastChange.toString();
                if (value.contains("\"PLAYING\"")) {
                    listener.onPlay();
                } else if (value.contains("\"PAUSED_PLAYBACK\"")) {
                    listener.onPause();
                } else if (value.contains("\"STOPPED\"")) {
                    listener.onStop();
                } else if (value.contains("\"TRANSITIONING\"")) {
                    listener.onTransitioning();
                }
            }

            // Missed events are dropped without telling the listener.
            @Override
            protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
            }

            @Override
            protected void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg) {
                LogUtils.e(TAG, "registerAVTransport failed: " + defaultMsg);
                // Clearing the field on failure lets a later call try to subscribe again.
                if (mAVTransportSubscription == this) mAVTransportSubscription = null;
            }
        };
        // Starts the subscription. established, eventReceived and the other callbacks come later
        // from Cling's threads, so the listener is not called on the main thread by this class.
        mAndroidUpnpService.getControlPoint().execute(mAVTransportSubscription);
    }
}
