/*
 * Plays a quiz from its intro page under Robolectric, seeding the quiz through affiche and
 * attaching an answer block with its bank and rules. Both tests open the intro with an AfficheVo
 * that carries only the id, start the session, pick options by their text and submit. The outcome
 * is read from the answerUser rows the server stores and from what the session screen shows. The
 * first test also reopens the session screen through the leaderboard button to check that the user
 * is ranked.
 */
package com.midelia.government.answer;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midelia.government.R;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.affiche;
import static com.midelia.government.ScreenSupport.clickText;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A quiz from its intro: answering the seeded question wins the round and ranks the user; 排行榜 shows the ranking. */
@RunWith(RobolectricTestRunner.class)
public class AnswerSessionTest {

    @Test
    public void answeringAllQuestionsWinsAndRanksTheUser() {
        StandInServer server = loggedIn();
        JsonObject quiz = affiche(server, "qz1", "8", "18", "重阳知识问答");
        // This block is attached to the seeded quiz row and names bank qb1 and the ruleVo the
        // session runs under. Both tests use the same values, so only the chosen options differ
        // between them.
        quiz.add("answer", JsonParser.parseString("{\"activityId\":\"qz1\",\"questionBankId\":\"qb1\","
                + "\"ruleVo\":{\"userVerified\":\"0\",\"questionLimit\":\"60\",\"answerNumber\":\"1\"}}"));
        AfficheVo vo = new AfficheVo();
        vo.setId("qz1");
        // Only the id is set on the VO, so the title the intro shows must come from the server;
        // that is why the intro is checked for the quiz title next.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDescriptionActivity.class).putExtra("extra_key_data", vo);
        AnswerDescriptionActivity intro = Robolectric.buildActivity(AnswerDescriptionActivity.class, intent).setup().get();
        assertTrue(shows(intro, "重阳知识问答"));

        intro.findViewById(R.id.btn_start_answer).performClick();
        StartAnswerActivity session = started(intro, StartAnswerActivity.class);
        clickText(session, "九月初九");
        session.findViewById(R.id.btn_subject_enter).performClick();
        assertTrue(shows(session, "恭喜通关"));
        // validStatus 1 on the stored answerUser row marks the won round; the failing test expects
        // 2 in the same field.
        assertEquals("1", server.store.all("answerUser").get(0).get("validStatus").getAsString());
        assertTrue(shows(session, "张大爷"));

        intro.findViewById(R.id.btn_leaderboard).performClick();
        // The leaderboard opens the same session activity class, and the user's name appearing
        // there shows that the won round was ranked.
        assertTrue(shows(started(intro, StartAnswerActivity.class), "张大爷"));
    }

    @Test
    public void choosingAWrongOptionTooFailsTheRound() {
        StandInServer server = loggedIn();
        JsonObject quiz = affiche(server, "qz1", "8", "18", "重阳知识问答");
        quiz.add("answer", JsonParser.parseString("{\"activityId\":\"qz1\",\"questionBankId\":\"qb1\","
                + "\"ruleVo\":{\"userVerified\":\"0\",\"questionLimit\":\"60\",\"answerNumber\":\"1\"}}"));
        AfficheVo vo = new AfficheVo();
        vo.setId("qz1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDescriptionActivity.class).putExtra("extra_key_data", vo);
        AnswerDescriptionActivity intro = Robolectric.buildActivity(AnswerDescriptionActivity.class, intent).setup().get();
        assertTrue(shows(intro, "重阳知识问答"));

        intro.findViewById(R.id.btn_start_answer).performClick();
        StartAnswerActivity session = started(intro, StartAnswerActivity.class);
        clickText(session, "九月初九");
        // The wrong option is picked in addition to the right one, so the round must fail on the
        // whole selection even though it contains the right answer.
        clickText(session, "八月十五");
        session.findViewById(R.id.btn_subject_enter).performClick();
        // Unlike the winning test, nothing on screen is checked first, so the stored row is
        // awaited before its status is read.
        until(() -> !server.store.all("answerUser").isEmpty());
        assertEquals("2", server.store.all("answerUser").get(0).get("validStatus").getAsString());
        assertEquals(View.VISIBLE, session.findViewById(R.id.view_subject_failure).getVisibility());
    }
}
