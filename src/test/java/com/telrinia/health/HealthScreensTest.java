package com.telrinia.health;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.selrorel.singleusb.DevicesStandIn;
import com.telrinia.R;
import com.telrinia.health.activity.HealthManagementSupportFamilyActivity;
import com.telrinia.health.activity.HealthMedicalActivity;
import com.telrinia.health.activity.HealthMonitoringActivity;
import com.telrinia.health.activity.NewHistoryActivity;
import com.telrinia.health.fragment.InstructionsForIntelligentControlFragment;
import com.telrinia.medicaltest.HealthCurveFragment;
import com.telrinia.medicaltest.MedicalTestingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The health screens behind the launcher's tiles: the history of the signed-in user's readings,
 * the health service menus, the medical test reports and the control instructions.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    @Before
    public void signIn() {
        DevicesStandIn.signIn();
    }

    @After
    public void finish() {
        DevicesStandIn.finishAll();
    }

    @Test
    public void historyTileShowsTheChosenReadings() throws Exception {
        NewHistoryActivity history = (NewHistoryActivity) DevicesStandIn.openTile("THIRD_PLATFORM_HEALTH_DATA");
        ListView types = history.findViewById(R.id.history_type_list);
        ListView table = history.findViewById(R.id.table_list);

        // the third type is blood pressure, of which the user has one reading
        types.performItemClick(types.getChildAt(2), 2, 2);
        DevicesStandIn.until(() -> table.getAdapter() != null && table.getAdapter().getCount() > 0);

        assertEquals(1, history.CURRENT_POSITION);
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_list_container).getVisibility());
        assertTrue(table.getAdapter().getCount() > 0);
    }

    @Test
    public void serviceMenusLeadToTheHealthStation() throws Exception {
        HealthMedicalActivity medical = (HealthMedicalActivity) DevicesStandIn.openTile("HEALTH_MEDICAL");
        medical.findViewById(R.id.riv_health_manager).performClick();
        Activity management = DevicesStandIn.next(medical);
        assertTrue(management instanceof HealthManagementSupportFamilyActivity);

        management.findViewById(R.id.iv_item1).performClick();
        Activity monitoring = DevicesStandIn.next(management);
        assertTrue(monitoring instanceof HealthMonitoringActivity);

        monitoring.findViewById(R.id.iv_item0).performClick();
        assertTrue(DevicesStandIn.next(monitoring) instanceof MainActivity);
    }

    @Test
    public void medicalTestTileShowsTheReportAndTheCurveTab() throws Exception {
        MedicalTestingActivity testing = (MedicalTestingActivity) DevicesStandIn.openTile("MEDICALTEST");
        RecyclerView table = testing.findViewById(R.id.rv_table);
        // the first menu, blood sugar: a title row and the user's one reading
        DevicesStandIn.until(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 2);
        assertEquals(2, table.getAdapter().getItemCount());

        testing.findViewById(R.id.btn_healthcurve).requestFocus();
        DevicesStandIn.until(() -> true);
        assertTrue(testing.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HealthCurveFragment);
    }

    @Test
    public void instructionsTileShowsTheManualPages() throws Exception {
        Activity instructions = DevicesStandIn.openTile("INSTRUCTIONS_FOR_INTELLIGENT_CONTROL");
        DevicesStandIn.until(() -> true);

        assertTrue(((android.support.v4.app.FragmentActivity) instructions).getSupportFragmentManager()
                .findFragmentById(R.id.fl_container) instanceof InstructionsForIntelligentControlFragment);
    }
}
