/*
 * Opens the shared detail page directly with the extras a list row would pass, and checks how it
 * behaves for each extra_key_model value. model_appointment is used for a questionnaire,
 * model_activity for plain activities and model_activity_goods for a full one.
 * model_activity_goods_code is used for a vote activity found by its code through
 * extra_key_sub_data. Each test seeds the store, builds the activity and calls settle so the
 * page's requests answer; where it clicks submit, it settles again before reading the store and
 * the fragment manager. The sign-up tests first add a status 1 userAuth row for c1 so the
 * real-name check passes.
 */
package com.midelia.government.common;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.midelia.government.R;
import com.midelia.government.latestActivity.ActivitiesEnterTipFragment;
import com.midelia.government.questionnaire.Questionnaire2DetailActivity;
import com.midelia.government.view.GoodsAppointmentSuccessDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The appointment / questionnaire detail page as an appointment list row opens it (route extras
 * extra_key_data = the questionnaire id, extra_key_model = model_appointment): it shows the
 * questionnaire the server holds, with its counts. An activity opened the same way takes the
 * sign-up of a user whose real name is checked and confirms it with the enter tip.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTypeDetailsActivityTest {

    @Test
    public void questionnaireIsShownWithItsCounts() {
        StandInServer server = GovTestSupport.loggedIn();
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24L * 3600 * 1000;
        // Start is one day before now and end one day after, so the questionnaire is open whenever
        // the test runs. The preface is HTML, and voteFlag is a JSON boolean here.
        server.store.insert("questionnaire", JsonParser.parseString("{\"id\":\"q9\",\"questionnaireId\":\"q9\",\"code\":\"4009\","
                + "\"projectCode\":\"PJ001\",\"title\":\"健康讲座预约\",\"preface\":\"<p>周五上午九点。</p>\",\"questionnaireType\":\"1\","
                + "\"state\":\"1\",\"tvStatus\":\"1\",\"startDate\":\"" + (System.currentTimeMillis() - day) + "\",\"endDate\":\""
                + (System.currentTimeMillis() + day) + "\",\"unitName\":\"社区居委会\",\"voteFlag\":false}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AppointmentTypeDetailsActivity.class);
        intent.putExtra("extra_key_data", "q9");
        intent.putExtra("extra_key_model", "model_appointment");

        AppointmentTypeDetailsActivity page = Robolectric.buildActivity(AppointmentTypeDetailsActivity.class, intent).setup().get();
        // Without settling, the title and counts would still be unbound when they are asserted.
        GovTestSupport.settle();

        assertEquals("健康讲座预约", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // No browse rows are seeded for q9, so the read count is expected to be 0.
        assertEquals("阅读人数：0", ((TextView) page.findViewById(R.id.tv_read_num)).getText().toString());
    }

    @Test
    public void checkedUserSignsUpForAnActivityAndIsTold() {
        StandInServer server = GovTestSupport.loggedIn();
        server.store.insert("userAuth", JsonParser.parseString(
                "{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"1\"}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AppointmentTypeDetailsActivity.class);
        // No activity row is inserted in this test, so ac1 has to be in the store the server
        // starts with.
        intent.putExtra("extra_key_data", "ac1");
        intent.putExtra("extra_key_model", "model_activity");

        AppointmentTypeDetailsActivity page = Robolectric.buildActivity(AppointmentTypeDetailsActivity.class, intent).setup().get();
        GovTestSupport.settle();
        // The label is checked before the click to confirm the button is in its sign-up state.
        assertEquals("立即报名", ((TextView) page.findViewById(R.id.btn_submit)).getText().toString());
        page.findViewById(R.id.btn_submit).performClick();
        GovTestSupport.settle();

        // The count must be exactly 1, so a second row written for the same user and activity
        // would fail the test.
        assertEquals(1, server.store.where("activityUser", "activityId", "ac1", "custGlobalId", "c1").size());
        // The enter tip is looked up with its class name as the fragment tag.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(ActivitiesEnterTipFragment.class.getName()));
    }

    @Test
    public void activityWithNoImageOrEndDateIsShown() {
        StandInServer server = GovTestSupport.loggedIn();
        // The row has neither img nor endDate, which is the case under test; startDate is the
        // current time.
        server.store.insert("activity", JsonParser.parseString("{\"id\":\"ac9\",\"code\":\"2009\",\"projectCode\":\"PJ001\","
                + "\"title\":\"长期义诊\",\"type\":\"1\",\"status\":\"1\",\"activityStatus\":\"1\",\"content\":\"每周三上午。\","
                + "\"startDate\":\"" + System.currentTimeMillis() + "\",\"voteFlag\":\"0\"}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AppointmentTypeDetailsActivity.class);
        intent.putExtra("extra_key_data", "ac9");
        intent.putExtra("extra_key_model", "model_activity");

        AppointmentTypeDetailsActivity page = Robolectric.buildActivity(AppointmentTypeDetailsActivity.class, intent).setup().get();
        GovTestSupport.settle();

        assertEquals("长期义诊", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("立即报名", ((TextView) page.findViewById(R.id.btn_submit)).getText().toString());
    }

    @Test
    public void bookingAFullGoodsActivityShowsNoSuccess() {
        StandInServer server = GovTestSupport.loggedIn();
        server.store.insert("userAuth", JsonParser.parseString(
                "{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"1\"}").getAsJsonObject());
        long day = 24L * 3600 * 1000;
        // peopleNumber 1, together with the existing c2 row below, makes the activity full before
        // c1 tries to book it.
        server.store.insert("activity", JsonParser.parseString("{\"id\":\"ac8\",\"code\":\"2008\",\"projectCode\":\"PJ001\","
                + "\"title\":\"爱心理发\",\"type\":\"1\",\"status\":\"1\",\"activityStatus\":\"1\",\"img\":\"\",\"peopleNumber\":\"1\","
                + "\"startDate\":\"" + System.currentTimeMillis() + "\",\"endDate\":\"" + (System.currentTimeMillis() + day) + "\","
                + "\"voteFlag\":\"0\"}").getAsJsonObject());
        // One personal sign-up by c2 with status 1 takes the single place.
        server.store.insert("activityUser", JsonParser.parseString(
                "{\"activityId\":\"ac8\",\"custGlobalId\":\"c2\",\"kind\":\"personal\",\"status\":\"1\"}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AppointmentTypeDetailsActivity.class);
        intent.putExtra("extra_key_data", "ac8");
        intent.putExtra("extra_key_model", "model_activity_goods");

        AppointmentTypeDetailsActivity page = Robolectric.buildActivity(AppointmentTypeDetailsActivity.class, intent).setup().get();
        GovTestSupport.settle();
        page.findViewById(R.id.btn_submit).performClick();
        GovTestSupport.settle();

        // The booking must write no row for c1, and no success dialog may be added.
        assertEquals(0, server.store.where("activityUser", "activityId", "ac8", "custGlobalId", "c1").size());
        assertNull(page.getSupportFragmentManager().findFragmentByTag(GoodsAppointmentSuccessDialogFragment.class.getName()));
    }

    @Test
    public void submittingAVoteGoodsActivityOpensItsAnswersInsteadOfASuccess() {
        StandInServer server = GovTestSupport.loggedIn();
        server.store.insert("userAuth", JsonParser.parseString(
                "{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"1\"}").getAsJsonObject());
        // voteFlag is the JSON boolean true here, where the other activity rows use the string 0.
        server.store.insert("activity", JsonParser.parseString("{\"id\":\"ac7\",\"code\":\"2007\",\"projectCode\":\"PJ001\","
                + "\"title\":\"投票领礼品\",\"type\":\"1\",\"status\":\"1\",\"activityStatus\":\"1\","
                + "\"startDate\":\"" + System.currentTimeMillis() + "\",\"voteFlag\":true}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AppointmentTypeDetailsActivity.class);
        // This model finds the activity by its code, 2007, through extra_key_sub_data rather than
        // by id.
        intent.putExtra("extra_key_sub_data", "2007");
        intent.putExtra("extra_key_model", "model_activity_goods_code");

        AppointmentTypeDetailsActivity page = Robolectric.buildActivity(AppointmentTypeDetailsActivity.class, intent).setup().get();
        GovTestSupport.settle();
        page.findViewById(R.id.btn_submit).performClick();
        GovTestSupport.settle();

        assertNull(page.getSupportFragmentManager().findFragmentByTag(GoodsAppointmentSuccessDialogFragment.class.getName()));
        // The submit starts the questionnaire page instead, which is read from the next started
        // intent that Robolectric's shadow recorded.
        assertEquals(Questionnaire2DetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
