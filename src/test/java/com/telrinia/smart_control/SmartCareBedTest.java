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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The smart care bed (tile SMART_CARE_BED): the bed page shows the bed's seventeen action tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCareBedTest {

    @After
    public void finish() {
        DevicesStandIn.finishAll();
    }

    @Test
    public void bedPageShowsItsActions() throws Exception {
        DevicesStandIn.signIn();
        SmartCareBedActivity bed = (SmartCareBedActivity) DevicesStandIn.openTile("SMART_CARE_BED");
        DevicesStandIn.until(() -> bed.findViewById(R.id.rl_control) != null
                && ((RecyclerView) bed.findViewById(R.id.rl_control)).getAdapter() != null);

        assertEquals(17, ((RecyclerView) bed.findViewById(R.id.rl_control)).getAdapter().getItemCount());
        // the room page behind the second tab loads when it is opened: no loading dialog takes the keys
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}
