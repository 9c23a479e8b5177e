/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. What the bound UPnP service hands its clients.
 */
package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface AndroidUpnpService {
    Registry getRegistry();

    ControlPoint getControlPoint();
}
