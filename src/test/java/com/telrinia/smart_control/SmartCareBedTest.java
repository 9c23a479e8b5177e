package com.telrinia.smart_control;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.selrorel.singleusb.DevicesStandIn;
import com.telrinia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The smart care bed (tile SMART_CARE_BED): the bed page shows the bed's seventeen action tiles,
 * and an action pressed (向左翻身) goes to the server as a device control with its own command.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCareBedTest {

    @After
    public void finish() {
        DevicesStandIn.finishAll();
    }

    @Test
    public void bedPageShowsItsActions() throws Exception {
        StandInServer server = DevicesStandIn.signIn();
        SmartCareBedActivity bed = (SmartCareBedActivity) DevicesStandIn.openTile("SMART_CARE_BED");
        DevicesStandIn.until(() -> bed.findViewById(R.id.rl_control) != null
                && ((RecyclerView) bed.findViewById(R.id.rl_control)).getAdapter() != null);

        assertEquals(17, ((RecyclerView) bed.findViewById(R.id.rl_control)).getAdapter().getItemCount());
        // the room page behind the second tab loads when it is opened: no loading dialog takes the keys
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        RecyclerView actions = bed.findViewById(R.id.rl_control);
        actions.measure(0, 0);
        actions.layout(0, 0, 1920, 1080);
        actions.findViewHolderForAdapterPosition(4).itemView.performClick();
        DevicesStandIn.until(() -> server.store.first("boxCommand", "action", "HOME_CONTROLL_ACTION") != null);
        JsonObject command = server.store.first("boxCommand", "action", "HOME_CONTROLL_ACTION");
        // the seed's cmdSet 905 (action 3, 向左翻身)
        assertEquals(905, JsonParser.parseString(command.get("cmdJson").getAsString()).getAsJsonObject().get("id").getAsInt());
    }
}
