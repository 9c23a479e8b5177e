/*
 * Defines short string tags for UDP message kinds, such as "qip" for an IP query and "rip" for its
 * reply. An instance holds no state.
 */
package com.selrorel.singleusb.cmdbean;


public class UdpCommandBean {
    public static final String QUERY_IP = "qip";

    public static final String RESPONSE_IP = "rip";

    public static final String USB_STATUS = "usbs";

    public static final String CONTROL_CMD = "cmd";

    public static final String RESPONSE_CMD = "rcmd";

    public static final String ERROR_CMD = "ecmd";

    public static final String QUERY_DEVICES = "qdev";

    public static final String XUN_FEI_TEXT = "xftxt";

    public static final String RESPONSE_XUN_FEI_TEXT = "rxftxt";

    public static final String DEVICE_STATUS = "devs";

    /**
     * Only this tag includes a trailing colon, so any comparison against it must include the colon
     * too.
     */
    public static final String SCENE = "scene:";


    public UdpCommandBean() {
    }

}
