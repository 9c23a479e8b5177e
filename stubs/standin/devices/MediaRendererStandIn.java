/*
 * Device stand-in for a DLNA media renderer (a TV or speaker on the LAN) for the Cling stand-in:
 * its AVTransport service acknowledges SetAVTransportURI, Play, Pause and Stop, keeps the transport
 * state they set and events it as LastChange. It plays nothing. A test or the runner puts it on
 * the network with StandInNetwork.plugIn(renderer.getDevice()).
 */
package standin.devices;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;

import java.util.ArrayList;
import java.util.List;

public class MediaRendererStandIn implements Service.ActionExecutor {
    private final Service avTransport = new Service(new UDAServiceType("AVTransport"), this);
    private final Device device;
    private final List<String> actions = new ArrayList<>();
    private String currentUri;
    private String transportState = "NO_MEDIA_PRESENT";

    public MediaRendererStandIn(String friendlyName) {
        device = new Device("uuid:" + friendlyName, new UDADeviceType("MediaRenderer", 1),
                new DeviceDetails(friendlyName), avTransport);
    }

    public Device getDevice() {
        return device;
    }

    public synchronized String getCurrentUri() {
        return currentUri;
    }

    public synchronized String getTransportState() {
        return transportState;
    }

    /** The names of the actions received, in order. */
    public synchronized List<String> getActions() {
        return new ArrayList<>(actions);
    }

    @Override
    public void execute(ActionInvocation invocation) {
        String name = invocation.getAction().getName();
        String state;
        synchronized (this) {
            actions.add(name);
            switch (name) {
                case "SetAVTransportURI":
                    currentUri = (String) invocation.getInput("CurrentURI");
                    state = "STOPPED";
                    break;
                case "Play":
                case "Pause":
                case "Stop":
                    if (currentUri == null) {
                        invocation.setFailure(new UpnpResponse(701, "Transition not available"));
                        return;
                    }
                    state = "Play".equals(name) ? "PLAYING" : "Pause".equals(name) ? "PAUSED_PLAYBACK" : "STOPPED";
                    break;
                default:
                    invocation.setFailure(new UpnpResponse(401, "Invalid Action"));
                    return;
            }
            transportState = state;
        }
        avTransport.fireEvent("LastChange", "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">"
                + "<TransportState val=\"" + state + "\"/></InstanceID></Event>");
    }
}
