package com.telrinia.health;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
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

import com.github.mikephil.charting.charts.LineChart;
import com.selrorel.singleusb.usbhostdemo.HealthDataAnalysis;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.JsonUtils;
import com.telrinia.health.fragment.adapter.HistoryDataListAdapter;
import com.zennevo.floatwindow.midelia.health.usbservice.PopWindowHelper;
import com.zennevo.floatwindow.midelia.health.usbservice.PopWindowService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import standin.server.StandInServer;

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
        // a weight measured on the box: the scale's handshake, then its reading sent twice,
        // parsed as the dongle hands them on; the popup's user pick makes it c1's
        StandInServer server = DevicesStandIn.signIn();
        AppCacheSettings.setFamilyMembers(Collections.singletonList(JsonUtils.fromJson(
                "{\"id\":\"u1\",\"custGlobalId\":\"c1\",\"name\":\"张大爷\"}", FamilyMemberModel.class)));
        TVActivityHelper2.setOutsideWindowState(true);
        TVActivityHelper2.IS_HEALTH_MAIN = false;
        PopWindowService service = Robolectric.buildService(PopWindowService.class).create().get();
        HealthDataAnalysis scale = new HealthDataAnalysis(null);
        scale.process(null, new byte[]{0, 0, 1, 0, 0, 0, 0, 1});
        for (int i = 0; i < 2; i++) {
            scale.process(null, new byte[]{0, 0, 1, 2, (byte) 213, 0, 0, 28});
            DevicesStandIn.until(() -> server.store.first("healthDetect", "kind", "wgt") != null);
            Thread.sleep(1100);
        }
        PopWindowHelper popup = PopWindowHelper.getInstance(service);
        View root = ReflectionHelpers.getField(popup, "popwindowRoot");
        root.findViewById(com.zennevo.R.id.pop_save).performClick();
        GridView users = root.findViewById(com.zennevo.R.id.pop_user_gridview);
        users.performItemClick(null, 0, 0);
        DevicesStandIn.until(() -> server.store.first("healthDetect", "kind", "wgt", "custGlobalId", "c1") != null);
        assertEquals(1, server.store.where("healthDetect", "kind", "wgt").size());
        service.onDestroy();

        NewHistoryActivity history = (NewHistoryActivity) DevicesStandIn.openTile("THIRD_PLATFORM_HEALTH_DATA");
        ListView types = history.findViewById(R.id.history_type_list);
        ListView table = history.findViewById(R.id.table_list);
        // the first type, weight: the reading in the table and on the curve
        DevicesStandIn.until(() -> table.getAdapter() != null && table.getAdapter().getCount() > 0);
        assertEquals(72.5, ((HistoryDataListAdapter) table.getAdapter()).datas.get(0).getWeight(), 0.01);
        history.findViewById(R.id.turn_mode).performClick();
        LineChart curve = ReflectionHelpers.getField(history, "lineChart");
        assertEquals(72.5f, curve.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        history.findViewById(R.id.turn_mode).performClick();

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
