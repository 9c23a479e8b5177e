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

import helper.SmartCareBedActionSingletonHelper;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * The smart care bed (tile SMART_CARE_BED): the bed page shows the bed's seventeen action tiles,
 * and an action pressed (向左翻身) goes to the server as a device control with its own command.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCareBedTest {

    @After
    public void finish() {
        DevicesStandIn.finishAll();
        // the bed chosen stays with the helper: the next test starts again from the family's first bed
        SmartCareBedActionSingletonHelper.getInstance().setCurrentDeviceVo(null);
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

    @Test
    public void aSwitchedBedWithoutAnActionSendsNoCommandOfThePreviousBed() throws Exception {
        StandInServer server = DevicesStandIn.signIn();
        server.store.insert("device", JsonParser.parseString("{\"familyId\": \"f1\", \"globalId\": \"bed-2\","
                + " \"deviceType\": \"NURSING_BED\", \"name\": \"护理床二\", \"activateStatus\": \"1\"}").getAsJsonObject());
        server.store.insert("cmdSet", JsonParser.parseString("{\"id\": 920, \"deviceGlobalId\": \"bed-2\", \"action\": \"0\","
                + " \"actionDesc\": \"停止\", \"actionCmd\": \"0\", \"completeCmd\": \"=513000002,0#\"}").getAsJsonObject());
        SmartCareBedActivity bed = (SmartCareBedActivity) DevicesStandIn.openTile("SMART_CARE_BED");
        SmartCareBedActionSingletonHelper beds = SmartCareBedActionSingletonHelper.getInstance();
        DevicesStandIn.until(() -> beds.getCmdSetVoList().size() == 14);
        RecyclerView actions = bed.findViewById(R.id.rl_control);
        actions.measure(0, 0);
        actions.layout(0, 0, 1920, 1080);

        // 切换智能床, then the second bed, which has only 停止
        actions.findViewHolderForAdapterPosition(12).itemView.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(com.base.commen.R.id.rv_mac_list);
        list.measure(0, 0);
        list.layout(0, 0, 1920, 1080);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DevicesStandIn.until(() -> beds.getCmdSetVoList().size() == 1);

        actions.findViewHolderForAdapterPosition(4).itemView.performClick();
        DevicesStandIn.until(() -> server.store.first("boxCommand", "action", "HOME_CONTROLL_ACTION") != null);
        JsonObject command = server.store.first("boxCommand", "action", "HOME_CONTROLL_ACTION");
        // not the first bed's 向左翻身 (cmdSet 905)
        assertNotEquals(905, JsonParser.parseString(command.get("cmdJson").getAsString()).getAsJsonObject().get("id").getAsInt());
    }
}
