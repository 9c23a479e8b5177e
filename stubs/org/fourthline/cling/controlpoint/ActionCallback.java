/*
 * Stand-in for Cling (org.fourthline.cling), which no registry the build uses serves: a plain
 * UPnP control point with only the members the app calls. Runs an action invocation and reports its outcome.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    @Override
    public void run() {
        try {
            actionInvocation.getAction().getService().getExecutor().execute(actionInvocation);
        } catch (RuntimeException e) {
            actionInvocation.setFailure(new UpnpResponse(500, String.valueOf(e.getMessage())));
        }
        UpnpResponse failure = actionInvocation.getFailure();
        if (failure == null) {
            success(actionInvocation);
        } else {
            failure(actionInvocation, failure, "Error: " + failure.getResponseDetails());
        }
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
