/*
 * Checks the survey screens against the logged-in server from ScreenSupport.loggedIn(). The first
 * test opens the legacy list through ARouter with an empty ActionVo and clicks a survey into its
 * detail. It then inserts an "information" row whose columnCode matches the v2 list's
 * questionnaireType extra, and an activity subject opened by its activityId. The second test
 * copies the seeded q1 survey to fill two pages and drives the card list with flings and a drag,
 * reading the "n/m" page indicator. The third opens a survey whose only question takes text and
 * submits it unanswered, expecting a toast.
 */
package com.midelia.government.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.government.common.NotTabMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.clickText;
import static com.midelia.government.ScreenSupport.first;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Survey lists: the legacy list (route questionnaire, from a tile with its ActionVo) shows the survey not yet answered and opens
 * it, the v2 list (NotTab mode 158) shows the column's surveys, and an activity survey shows its
 * questions.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyListsTest {

    @Test
    public void listsShowTheSurveysAndAnActivitySurveyItsQuestions() {
        StandInServer server = loggedIn();
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // The ActionVo parcelable goes under extra_key_data and questionnaireType is "1";
        // started() then takes the QuestionnaireActivity launched from the plain launcher
        // activity.
        ARouter.getInstance().build("/module_message/activity/questionnaire").withString("questionnaireType", "1")
                .withParcelable("extra_key_data", new ActionVo()).navigation(launcher);
        QuestionnaireActivity legacy = started(launcher, QuestionnaireActivity.class);
        clickText(legacy, "社区服务满意度调查");
        assertTrue(shows(started(legacy, QuestionnaireDetailActivity.class), "您对社区环境卫生是否满意？"));

        // The row's columnCode "SUR" is the value passed as the questionnaireType extra below, and
        // its status is 4.
        server.store.insert("information", JsonParser.parseString("{\"id\":\"in8\",\"code\":\"3008\",\"columnCode\":\"SUR\",\"status\":\"4\","
                + "\"businessType\":\"2\",\"functionType\":\"25\",\"title\":\"垃圾分类意见征集\",\"photo\":\"\",\"startTime\":\"2026-12-01 00:00:00\",\"endTime\":\"2099-12-31 23:59:59\"}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotTabMessageActivity.class)
                .putExtra("extra_key_model", "158").putExtra("questionnaireType", "SUR");
        assertTrue(shows(Robolectric.buildActivity(NotTabMessageActivity.class, intent).setup().get(), "垃圾分类意见征集"));

        // The subject's activityId "ac1" is the id passed to Questionnaire2DetailActivity.open
        // below; type "1" comes with one item.
        server.store.insert("activitySubject", JsonParser.parseString("{\"subjectId\":\"as1\",\"activityId\":\"ac1\",\"type\":\"1\","
                + "\"subjectDesc\":\"您希望活动安排在哪天？\",\"items\":[{\"id\":\"ai1\",\"subjectId\":\"as1\",\"itemName\":\"周六\"}]}").getAsJsonObject());
        Questionnaire2DetailActivity.open(launcher, "重阳游园会", "ac1", "谢谢！");
        assertTrue(shows(started(launcher, Questionnaire2DetailActivity.class), "您希望活动安排在哪天？"));
    }

    @Test
    public void aFlingBackAfterAShortDragTurnsToThePreviousPage() {
        StandInServer server = loggedIn();
        // four surveys not yet answered: two pages of two cards
        for (String id : new String[]{"q6", "q7", "q8"}) {
            // deepCopy keeps the seeded q1 row unchanged while each copy gets its own id and
            // questionnaireId.
            JsonObject survey = server.store.first("questionnaire", "questionnaireId", "q1").deepCopy();
            survey.addProperty("id", id);
            survey.addProperty("questionnaireId", id);
            server.store.insert("questionnaire", survey);
        }
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/module_message/activity/questionnaire").withString("questionnaireType", "1")
                .withParcelable("extra_key_data", new ActionVo()).navigation(launcher);
        QuestionnaireActivity legacy = started(launcher, QuestionnaireActivity.class);
        assertTrue(shows(legacy, "1/2"));
        RecyclerView cards = first(legacy.getWindow().getDecorView(), RecyclerView.class);
        // A rightward fling of 4000 px/s moves from page 1 to page 2.
        cards.fling(4000, 0);
        assertTrue(shows(legacy, "2/2"));

        // a short drag back, then the fling
        cards.scrollBy(-40, 0);
        cards.fling(-4000, 0);
        assertTrue(shows(legacy, "1/2"));
    }

    @Test
    public void anActivitySurveyWithItsTextQuestionUnansweredIsNotSubmitted() {
        StandInServer server = loggedIn();
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // Subject type "3" has an empty items list, so the survey's first question has no options
        // and is left unanswered.
        server.store.insert("activitySubject", JsonParser.parseString("{\"subjectId\":\"as9\",\"activityId\":\"ac9\",\"type\":\"3\","
                + "\"subjectDesc\":\"您对活动有什么建议？\",\"items\":[]}").getAsJsonObject());
        Questionnaire2DetailActivity.open(launcher, "重阳游园会", "ac9", "谢谢！");
        Questionnaire2DetailActivity survey = started(launcher, Questionnaire2DetailActivity.class);
        assertTrue(shows(survey, "您对活动有什么建议？"));
        // The first Button in the window is clicked without answering.
        first(survey.getWindow().getDecorView(), Button.class).performClick();
        // Idling runs whatever the click posted to the main looper before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请完成第1题", ShadowToast.getTextOfLatestToast());
    }
}
