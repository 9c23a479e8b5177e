/*
 * Tests the fee screen, reached from its home tile, against the StandInServer store. The payment
 * test walks one path: pick the second navigation entry, wait for the month list fragment, select
 * the owed month and settle. It then marks the charge paid in the store and posts
 * PROPERTY_PAY_SUCCESS, re-reading the dialog and month rows through data binding at each step.
 * The last test settles and then destroys the screen at once, checking that no error text is
 * toasted.
 */
package com.midelia.government.feequery;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevik.ActivityJumpManager;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityFeeQueryBinding;
import com.midelia.government.databinding.FragmentFeeQueryBinding;
import com.midelia.government.databinding.SubLayMonthfeesumBinding;
import com.midelia.government.feequery.ui.FeeQueryActivity;
import com.midelia.government.feequery.ui.FeeQueryFragment;

import android.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import standin.server.PropertyEndpoints;
import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.clickText;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.texts;
import static com.midelia.government.ScreenSupport.tile;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Property fees (tile QUERY_FEE): the meter readings, the months with what is still owed, and
 * paying the chosen months by QR code. The fees stay owed until the payment service reports the
 * charge paid (here the test's own call, then the push PROPERTY_PAY_SUCCESS).
 */
@RunWith(RobolectricTestRunner.class)
public class FeeQueryActivityTest {

    @Test
    public void meterReadingsOfTheHouse() {
        loggedIn();
        FeeQueryActivity screen = tile(ActivityJumpManager.QUERY_FEE, FeeQueryActivity.class, null);

        assertTrue(shows(screen, "2026年12月"));
        assertTrue(shows(screen, "180.0"));
    }

    @Test
    public void chosenMonthIsPaidByQrCodeAndStaysOwedUntilPaid() {
        StandInServer server = loggedIn();
        FeeQueryActivity screen = tile(ActivityJumpManager.QUERY_FEE, FeeQueryActivity.class, null);
        ActivityFeeQueryBinding page = DataBindingUtil.getBinding(screen.findViewById(R.id.main_view_fee));
        ListView nav = page.listviewFee;
        // The navigation list must have both entries laid out before the second can be clicked.
        until(() -> nav.getChildCount() == 2);
        // Clicks the entry at position 1 with id 1, the second of the two.
        nav.performItemClick(nav.getChildAt(1), 1, 1);
        assertTrue(shows(screen, "未缴款金额合计：132.00 元"));
        // The month list lives in the fragment placed in fee_frame_layout, and its binding can
        // only be read once that fragment is there.
        until(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fee_frame_layout) instanceof FeeQueryFragment);
        RecyclerView months = ((FragmentFeeQueryBinding) DataBindingUtil.getBinding(screen.getSupportFragmentManager()
                .findFragmentById(R.id.fee_frame_layout).getView())).listviewFeeSum;
        // Both months must be bound before any row is clicked or read by position.
        until(() -> months.getAdapter() != null && months.getAdapter().getItemCount() == 2);

        clickText(screen, "选择"); // the owed month, shown below the paid one
        assertTrue(shows(screen, "合计：￥134.00"));
        clickText(screen, "结算");
        // The dialog exists only once settling has opened it; until then, dialog(screen) returns
        // null.
        until(() -> dialog(screen) != null);
        assertEquals("134.00", ((TextView) dialog(screen).getView().findViewById(R.id.tv_sum)).getText().toString());
        // Settling creates the payment record, and the first one in the store is the charge
        // checked here.
        JsonObject charge = server.store.all("payment").get(0);
        assertEquals("202612", charge.get("yearofmonth").getAsString());
        // The fee for 202612 is still owed in full (132.0) after settling, because nothing has
        // marked the charge paid yet.
        assertEquals(132.0, server.store.first("fee", "yearofmonth", "202612").get("amountNo").getAsDouble(), 0);

        // The charge is marked paid in the store before the event is posted, so whatever the
        // screen reloads on the event already sees the payment.
        PropertyEndpoints.paid(server.store, charge.get("orderNo").getAsString());
        EventBus.getDefault().post("", "PROPERTY_PAY_SUCCESS");
        // Runs the main looper's queued work so the event's handlers finish before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog(screen).getView().findViewById(R.id.txt_pay_success).getVisibility());
        // Row 1 is the month just paid. Its select mark must leave VISIBLE once the list reloads,
        // and must then be INVISIBLE rather than GONE.
        until(() -> month(months, 1).imgSelect.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, month(months, 1).imgSelect.getVisibility());
        // After payment nothing is owed, and the total line reads 50.00.
        assertTrue(shows(screen, "未缴款金额合计：0.00 元") && shows(screen, "合计：￥50.00"));
    }

    @Test
    public void leavingWhileThePaymentCodesLoadShowsNoError() {
        loggedIn();
        Robolectric.buildActivity(Activity.class).setup(); // the main screen, shown again on leaving
        // The controller is kept so the screen's lifecycle can be ended by hand.
        ActivityController<FeeQueryActivity> controller = Robolectric.buildActivity(FeeQueryActivity.class).setup();
        FeeQueryActivity screen = controller.get();
        ActivityFeeQueryBinding page = DataBindingUtil.getBinding(screen.findViewById(R.id.main_view_fee));
        ListView nav = page.listviewFee;
        until(() -> nav.getChildCount() == 2);
        nav.performItemClick(nav.getChildAt(1), 1, 1);
        clickText(screen, "选择");
        assertTrue(shows(screen, "合计：￥134.00"));
        clickText(screen, "结算");
        // Pause, stop and destroy run right after settling, while the payment codes are still
        // loading.
        controller.pause().stop().destroy();
        until(() -> ShadowToast.getLatestToast() != null);
        // Passes both when no toast was shown and when the latest toast has no text; any error
        // message toasted after leaving fails it.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scrolling first gets the row at position i laid out, because
     * findViewHolderForAdapterPosition returns null for a row that is not, and getBinding would
     * then fail here. texts is called on the hosting activity only for its effect, since its
     * result is ignored.
     */
    private static SubLayMonthfeesumBinding month(RecyclerView months, int i) {
        months.scrollToPosition(i);
        texts((Activity) months.getContext());
        return DataBindingUtil.getBinding(months.findViewHolderForAdapterPosition(i).itemView);
    }

    /**
     * Finds the settlement dialog by its tag, returning null until it has been added.
     */
    private static DialogFragment dialog(FeeQueryActivity screen) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("feeDialogFragment");
    }
}
