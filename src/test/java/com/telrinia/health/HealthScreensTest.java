/*
 * Exercises the health screens under Robolectric through the DevicesStandIn and StartRunner
 * helpers. One test boots the box with the dongle plugged in and feeds a scale reading through
 * Cp2110DongleStandIn. It saves the reading to user c1 with remote keys and checks the history
 * table and the curve. The other tests sign in, open a tile or an activity, and check where it
 * leads or what it shows. One of them calls HealthResultCalcul directly, and one takes the server
 * down to see the loading dialog close.
 */
package com.telrinia.health;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.usbhostdemo.DongleUsb;
import com.selrorel.singleusb.usbhostdemo.ShadowDongleConnection;
import com.telrinia.R;
import com.telrinia.health.activity.HealthManagementSupportFamilyActivity;
import com.telrinia.health.activity.HealthMedicalActivity;
import com.telrinia.health.activity.HealthMonitoringActivity;
import com.telrinia.health.activity.NewHistoryActivity;
import com.telrinia.health.activity.ThirdPlatformHealthActivity;
import com.telrinia.health.commen.HealthResultCalcul;
import com.telrinia.health.fragment.InstructionsForIntelligentControlFragment;
import com.telrinia.medicaltest.HealthCurveFragment;
import com.telrinia.medicaltest.MedicalTestingActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;
import com.telrinia.health.fragment.adapter.HistoryDataListAdapter;
import com.telrinia.health.fragment.adapter.ThirdHistoryDataAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.StandIn;
import standin.StartRunner;
import standin.devices.Cp2110DongleStandIn;
import standin.server.StandInServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The health screens behind the launcher's tiles: the history of the signed-in user's readings,
 * the health service menus, the medical test reports and the control instructions.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    /**
     * Runs after every test, pass or fail, so whatever finishAll clears does not carry into the
     * next test.
     */
    @After
    public void finish() {
        DevicesStandIn.finishAll();
    }

    /**
     * The television landscape qualifiers set the layout that the remote's focus order depends on.
     * The dongle shadow is active only in this test.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = ShadowDongleConnection.class)
    public void scaleReadingGoesToThePickedUserAndShowsInTheHistory() throws Exception {
        // the box starts with the dongle plugged in and logs in; the notice and permissions allowed
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        // BOUND_BOX boots a box that is already bound. The three OKs pass the startup screens
        // named in the comment above.
        StartRunner box = new StartRunner();
        box.boot(StartRunner.BOUND_BOX);
        box.keys("OK", "OK", "OK");
        StandInServer server = StandIn.server();
        // The finally block unplugs the dongle even if a wait or assertion throws, so later tests
        // do not start with it plugged in.
        try {
            // the scale's handshake (the hub answers it), then its reading (72.5 kg) sent twice, as
            // the dongle hands them on
            int written = Cp2110DongleStandIn.get().getWritten().size();
            Cp2110DongleStandIn.get().deviceSends(new byte[]{0, 0, 1, 0, 0, 0, 0, 1});
            DevicesStandIn.until(() -> Cp2110DongleStandIn.get().getWritten().size() > written);
            // The reading is sent twice, about 1.1 s apart. Each pass waits until a wgt record is
            // on the server. The count of one asserted below shows the repeat did not add a second
            // record.
            for (int i = 0; i < 2; i++) {
                Cp2110DongleStandIn.get().deviceSends(new byte[]{0, 0, 1, 2, (byte) 213, 0, 0, 28});
                DevicesStandIn.until(() -> server.store.first("healthDetect", "kind", "wgt") != null);
                Thread.sleep(1100);
            }
            // the popup: 保存, DOWN to the users, the first (张大爷, c1) picked
            box.keys("OK", "DOWN", "LEFT", "OK");
            // The wgt record exists before any user is picked. After the pick it carries c1, and
            // the count is still one, so the pick fills in that record.
            DevicesStandIn.until(() -> server.store.first("healthDetect", "kind", "wgt", "custGlobalId", "c1") != null);
            assertEquals(1, server.store.where("healthDetect", "kind", "wgt").size());
            assertEquals("c1", Store.str(server.store.first("healthDetect", "kind", "wgt"), "custGlobalId"));
        } finally {
            DongleUsb.unplug(RuntimeEnvironment.getApplication());
        }
        // 关闭, 健康检测, then its 历史记录: the reading in the table, then (健康曲线) on the curve
        box.keys("OK", "OK", "OK");
        // The cast fails the test if the keys led to any other activity.
        NewHistoryActivity history = (NewHistoryActivity) box.top();
        ListView table = history.findViewById(R.id.table_list);
        assertEquals(72.5, ((HistoryDataListAdapter) table.getAdapter()).datas.get(0).getWeight(), 0.01);
        // Five RIGHTs move focus to the 健康曲线 button and OK opens it. The chart is then read by its
        // field name through reflection.
        box.keys("RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "OK");
        LineChart curve = ReflectionHelpers.getField(history, "lineChart");
        assertEquals(72.5f, curve.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        box.keys("OK");

        // back on the table, the third type is blood pressure, of which the user has one reading
        ListView types = history.findViewById(R.id.history_type_list);
        // Keeps the list reference. The wait compares by identity, so it ends only when the
        // adapter holds a new list object.
        List<HealthDetectDataVo> rows = ((HistoryDataListAdapter) table.getAdapter()).datas;
        // Clicks the row at position 2 with id 2. getChildAt(2) needs the list laid out with at
        // least three rows.
        types.performItemClick(types.getChildAt(2), 2, 2);
        DevicesStandIn.until(() -> ((HistoryDataListAdapter) table.getAdapter()).datas != rows);

        // Position 2 in the type list gives CURRENT_POSITION 1, so the field is not the row index.
        assertEquals(1, history.CURRENT_POSITION);
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_list_container).getVisibility());
        assertEquals(128.0, ((HistoryDataListAdapter) table.getAdapter()).datas.get(0).getSystolicPress(), 0.01);
    }

    @Test
    public void serviceMenusLeadToTheHealthStation() throws Exception {
        DevicesStandIn.signIn();
        // openTile returns the activity behind the named tile. Each next(...) returns the activity
        // that the click started from the given one.
        HealthMedicalActivity medical = (HealthMedicalActivity) DevicesStandIn.openTile("HEALTH_MEDICAL");
        medical.findViewById(R.id.riv_health_manager).performClick();
        Activity management = DevicesStandIn.next(medical);
        assertTrue(management instanceof HealthManagementSupportFamilyActivity);

        management.findViewById(R.id.iv_item1).performClick();
        Activity monitoring = DevicesStandIn.next(management);
        assertTrue(monitoring instanceof HealthMonitoringActivity);

        monitoring.findViewById(R.id.iv_item0).performClick();
        // MainActivity resolves to com.telrinia.health.MainActivity, the station page that
        // HealthStationTest checks.
        assertTrue(DevicesStandIn.next(monitoring) instanceof MainActivity);
    }

    @Test
    public void medicalTestTileShowsTheReportAndTheCurveTab() throws Exception {
        DevicesStandIn.signIn();
        MedicalTestingActivity testing = (MedicalTestingActivity) DevicesStandIn.openTile("MEDICALTEST");
        RecyclerView table = testing.findViewById(R.id.rv_table);
        // the first menu, blood sugar: a title row and the user's one reading
        DevicesStandIn.until(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 2);
        assertEquals(2, table.getAdapter().getItemCount());

        testing.findViewById(R.id.btn_healthcurve).requestFocus();
        // The condition is true at once, so this call is made only for the work until does before
        // it checks.
        DevicesStandIn.until(() -> true);
        assertTrue(testing.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HealthCurveFragment);
    }

    @Test
    public void medicalTestMenuShowsTheTypeThatFocusMovesTo() throws Exception {
        DevicesStandIn.signIn();
        MedicalTestingActivity testing = (MedicalTestingActivity) DevicesStandIn.openTile("MEDICALTEST");
        RecyclerView menu = testing.findViewById(R.id.rv_menu);
        RecyclerView table = testing.findViewById(R.id.rv_table);
        DevicesStandIn.until(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 2);
        // DOWN to 血压 (no readings), UP back to 血糖 (one reading), DOWN to 血压 again
        for (int item : new int[]{1, 0, 1}) {
            menu.getChildAt(item).findViewById(R.id.btn_menu).requestFocus();
            // Only item 0, blood sugar, has a reading. Items without readings hide the table.
            int shown = item == 0 ? View.VISIBLE : View.GONE;
            DevicesStandIn.until(() -> table.getVisibility() == shown && !table.isLayoutRequested());
        }

        assertEquals(View.GONE, table.getVisibility());
        assertEquals(View.VISIBLE, testing.findViewById(R.id.empty_item_new).getVisibility());
    }

    @Test
    public void instructionsTileShowsTheManualPages() throws Exception {
        DevicesStandIn.signIn();
        Activity instructions = DevicesStandIn.openTile("INSTRUCTIONS_FOR_INTELLIGENT_CONTROL");
        DevicesStandIn.until(() -> true);

        assertTrue(((android.support.v4.app.FragmentActivity) instructions).getSupportFragmentManager()
                .findFragmentById(R.id.fl_container) instanceof InstructionsForIntelligentControlFragment);
    }

    @Test
    public void fastingBloodSugarBetweenSixAndSevenRatesHigh() {
        // 6.5 mmol/L before a meal is above the normal band (up to 6.0): 血糖偏高 (3)
        assertEquals(3, HealthResultCalcul.bloodstatusbefore(6.5f));
    }

    @Test
    public void historyClosesItsLoadingDialogWhenTheServerCannotBeReached() throws Exception {
        StandInServer server = DevicesStandIn.signIn();
        // With the server down the history load fails. The finally block brings the server back up
        // even if the wait fails.
        server.setDown(true);
        try {
            DevicesStandIn.launch(NewHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewHistoryActivity.class));
            // Taken right after launch, so the latest dialog is the loading one.
            Dialog loading = ShadowDialog.getLatestDialog();
            DevicesStandIn.until(() -> !loading.isShowing());

            assertFalse(loading.isShowing());
        } finally {
            server.setDown(false);
        }
    }

    @Test
    public void thirdPlatformRowsAskForTheirOwnType() throws Exception {
        DevicesStandIn.signIn();
        ThirdPlatformHealthActivity third = DevicesStandIn.launch(ThirdPlatformHealthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThirdPlatformHealthActivity.class));
        ListView types = third.findViewById(R.id.history_type_list);
        ListView table = third.findViewById(R.id.table_list);
        // the row 血糖: the user's one blood sugar reading on the platform (type 1, 5.6)
        types.performItemClick(types.getAdapter().getView(4, null, types), 4, 4);
        DevicesStandIn.until(() -> table.getAdapter() != null);
        assertNotNull(table.getAdapter());
        assertEquals("5.6", ((ThirdHistoryDataAdapter) table.getAdapter()).datas.get(0).getResult1());

        // the row 血氧: the platform's blood oxygen, type 4
        types.performItemClick(types.getAdapter().getView(8, null, types), 8, 8);
        assertEquals(4, third.CURRENT_POSITION);
    }
}
