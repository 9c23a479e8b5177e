/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. Searches the network and runs actions and subscriptions.
 */
package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;

public interface ControlPoint {
    void search();

    Future execute(ActionCallback callback);

    void execute(SubscriptionCallback callback);
}
