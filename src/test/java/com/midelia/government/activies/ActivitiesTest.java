/*
 * Drives the activity sign-up screens under Robolectric against the server that loggedIn returns.
 * Each test seeds rows into that server's store, then checks both the screens and what the store
 * holds afterwards. One test goes from a column's list to an activity's detail page. The other
 * goes from a detail page through the real-name prompt, the slot picker and the submit. Its order
 * matters: the first submit comes before any userAuth row exists, so the prompt appears, and only
 * the row inserted afterwards lets the second submit reach the slots.
 */
package com.midelia.government.activies;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midelia.government.R;
import com.midelia.government.common.AppointmentTypeDetailsActivity;
import com.midelia.government.common.NotTabMessageActivity;
import com.midelia.government.view.CertificationAuditDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.clickText;
import static com.midelia.government.ScreenSupport.first;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static com.midelia.government.ScreenSupport.texts;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Activity registration: the column's activities (NotTab mode 156), an activity's detail page
 * whose 立即报名 asks for the real-name check first, then the time slots, the submit and the
 * success page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Test
    public void columnListsItsActivitiesAndOpensOne() {
        StandInServer server = loggedIn();
        // The row's columnCode ACT is the same code the list is opened with through
        // questionnaireType below, which ties this row to that column. The appointmentVo dates are
        // epoch-millisecond strings.
        server.store.insert("information", JsonParser.parseString("{\"id\":\"in9\",\"code\":\"3009\",\"columnCode\":\"ACT\","
                + "\"status\":\"4\",\"businessType\":\"2\",\"functionType\":\"24\",\"title\":\"社区书法班报名\",\"photo\":\"\",\"startTime\":\"2026-12-01 00:00:00\",\"endTime\":\"2099-12-31 23:59:59\",\"buttonStatus\":\"0\",\"appointmentVo\":{\"startDate\":\"1796083200000\",\"endDate\":\"4102444800000\"},\"ruleVos\":[]}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotTabMessageActivity.class)
                .putExtra("extra_key_model", "156").putExtra("questionnaireType", "ACT");
        NotTabMessageActivity list = Robolectric.buildActivity(NotTabMessageActivity.class, intent).setup().get();

        clickText(list, "社区书法班报名");
        AppointmentTypeDetailsActivity detail = started(list, AppointmentTypeDetailsActivity.class);
        // The list hands the detail page model_activity2, the same mode the second test opens the
        // detail page with directly.
        assertEquals("model_activity2", detail.getIntent().getStringExtra("extra_key_model"));
        assertTrue(shows(detail, "社区书法班报名"));
    }

    @Test
    public void registrationAsksForTheRealNameThenBooksASlot() {
        StandInServer server = loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentTypeDetailsActivity.class)
                .putExtra("extra_key_data", "in1").putExtra("extra_key_model", "model_activity2");
        AppointmentTypeDetailsActivity detail = Robolectric.buildActivity(AppointmentTypeDetailsActivity.class, intent).setup().get();
        assertTrue(shows(detail, "家庭医生上门体检预约"));

        detail.findViewById(R.id.btn_submit).performClick();
        // The dialog is awaited with the same condition the next line asserts, so the assertion
        // only runs once the click's work has added the fragment.
        until(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CertificationAuditDialogFragment));
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CertificationAuditDialogFragment));

        // A status 1 auth row for c1 in PJ001 is what lets the same button pass the real-name
        // check on the second click.
        server.store.insert("userAuth", JsonParser.parseString("{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"1\"}").getAsJsonObject());
        detail.findViewById(R.id.btn_submit).performClick();
        ActivitiesRegistrationPeriodActivity periods = started(detail, ActivitiesRegistrationPeriodActivity.class);
        texts(periods);
        RecyclerView slots = first(periods.getWindow().getDecorView(), RecyclerView.class);
        // Both slot rows must be bound before the first one is clicked, since clicking earlier
        // could find no child at index 0.
        until(() -> slots.getChildCount() == 2);
        slots.getChildAt(0).performClick();
        periods.findViewById(R.id.btn_enter).performClick();

        started(periods, SubmitSuccessActivity.class);
        JsonObject booked = server.store.all("appointment").get(0);
        // The stored period id keeps a trailing comma after the single chosen slot, and the
        // assertion expects that exact string.
        assertEquals("ap1,", booked.get("periodId").getAsString());
        assertEquals("in1", booked.get("informationId").getAsString());
    }
}
