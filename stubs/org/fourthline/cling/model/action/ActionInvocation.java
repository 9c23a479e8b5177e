/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. One call of an action: its inputs and failure.
 */
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.message.UpnpResponse;

import java.util.HashMap;
import java.util.Map;

public class ActionInvocation {
    private final Action action;
    private final Map<String, Object> input = new HashMap<>();
    private UpnpResponse failure;

    public ActionInvocation(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setInput(String name, Object value) {
        input.put(name, value);
    }

    public Object getInput(String name) {
        return input.get(name);
    }

    public void setFailure(UpnpResponse failure) {
        this.failure = failure;
    }

    public UpnpResponse getFailure() {
        return failure;
    }
}
