package com.zennevo.floatwindow.floatwindownew;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandIn;
import standin.StartRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

/**
 * From the box's start, with no 433 dongle plugged in, on its Wi-Fi network: the side panel's
 * lamp switch goes the gateway's way and, with no gateway found, to the server as a command for
 * the box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SidePanelControlTest {

    @Test
    public void lampSwitchWithoutDongleIsSentThroughTheServer() throws Exception {
        StartRunner box = new StartRunner();
        box.boot(StartRunner.BOUND_BOX);
        // Agreement, notice, permissions; the remote's shortcut key opens the panel, DOWN goes to
        // 客厅灯 and OK switches it on.
        box.keys("OK", "OK", "OK", "SHORTCUT", "DOWN", "OK");
        JsonObject command = null;
        for (int i = 0; i < 40 && command == null; i++) {
            Thread.sleep(250);
            command = StandIn.server().store.first("boxCommand", "action", "HOME_CONTROLL_ACTION");
        }
        assertNotNull(command);
        JsonObject cmd = JsonParser.parseString(command.get("cmdJson").getAsString()).getAsJsonObject();
        assertEquals("=511000001,n#", cmd.get("completeCmd").getAsString());
        assertEquals("box-b1", command.get("boxGlobalId").getAsString());
    }
}
