package com.telrinia.smart_control;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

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
import static org.junit.Assert.assertTrue;

/**
 * The smart care bed (tile SMART_CARE_BED): the bed page shows the bed's seventeen action tiles,
 * and the first action pressed (背部升降) goes to the server as a device control.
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
        actions.findViewHolderForAdapterPosition(3).itemView.performClick();
        DevicesStandIn.until(() -> server.journal().toString().contains("HOME_CONTROLL_ACTION"));
        assertTrue(server.journal().toString().contains("HOME_CONTROLL_ACTION"));
    }
}
