/*
 * Ignores every action, so only the base class's version handling applies.
 */
package com.selrorel.singleusb.usbhostdemo.device;

public class WearableDevice extends AbstractDevice433SimpleFeature {
    @Override
    protected void analysisAction(String actionCmd, byte[] command) {

    }
}
