/*
 * Module application hook that starts the device discovery service at module initialization; the
 * module-data hook does nothing.
 */
package com.midelia.lib.forscreen.receive;

import com.midelia.lib.base.AbstractBaseApp;
import com.midelia.lib.forscreen.receive.udp.DeviceWaitingSearchService;

public class ForScreenReceiverApp extends AbstractBaseApp {
    @Override
    public void initModuleApp(AbstractBaseApp application) {
        DeviceWaitingSearchService.startService(application);
    }

    @Override
    public void initModuleData(AbstractBaseApp application) {

    }
}
