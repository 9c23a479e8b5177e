/*
 * Checks the vote and quiz lists against the logged-in server. The list() helper builds
 * NotTabMessageActivity with the same model string as both extra_key_model and messageType. The
 * vote test follows list, vote detail and VotePageActivity, checking the options, the countdown
 * and an option's content. The quiz test checks the intro's participants and dates. The last two
 * host each list fragment in a bare FragmentActivity and check that only the given type is listed.
 */
package com.midelia.government.vote;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.answer.AnswerDescriptionActivity;
import com.midelia.government.answer.AnswerImageTextFragment;
import com.midelia.government.common.AppointmentTypeDetailsActivity;
import com.midelia.government.common.NotTabMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.midelia.government.ScreenSupport.clickText;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static com.midelia.government.ScreenSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The vote list (NotTab 153, the seeded vote notice of type 153) opens a vote's page, which counts
 * down to the vote's end and shows an option's content under 详情; the quiz list (154, the seeded quiz of type 154) opens a quiz's intro
 * with its participants, start and end.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteAndQuizListsTest {

    @Test
    public void voteListOpensTheVotePage() {
        loggedIn();
        NotTabMessageActivity list = list("153");
        clickText(list, "最美楼道评选");
        AppointmentTypeDetailsActivity vote = started(list, AppointmentTypeDetailsActivity.class);
        // The detail screen is the shared AppointmentTypeDetailsActivity, so its extra_key_model
        // decides it shows the vote page mode.
        assertEquals("model_activities_vote_page", vote.getIntent().getStringExtra("extra_key_model"));
        assertTrue(shows(vote, "参与人数：0"));

        clickText(vote, "投票");
        VotePageActivity page = started(vote, VotePageActivity.class);
        assertTrue(shows(page, "1栋1单元") && shows(page, "2栋2单元"));
        // The countdown must start with a day count and contain no minus sign; a vote end in the
        // past would count down below zero.
        String left = ((TextView) page.findViewById(R.id.tv_timer)).getText().toString();
        // The timer text is the assertion message, so a failure prints it.
        assertTrue(left, left.matches("\\d+天.*") && !left.contains("-"));
        clickText(page, "详情");
        assertTrue(shows(page, "内容：楼道整洁，绿植满廊。"));
    }

    @Test
    public void quizListOpensTheQuizIntro() {
        loggedIn();
        NotTabMessageActivity list = list("154");
        clickText(list, "重阳知识问答");
        AnswerDescriptionActivity quiz = started(list, AnswerDescriptionActivity.class);
        assertTrue(shows(quiz, "参与人数：0人"));
        // (?s) lets .* cross line breaks, so each date label can be found anywhere in the joined
        // screen text, followed by a four-digit year.
        assertTrue(texts(quiz), texts(quiz).matches("(?s).*开始：\\d{4}.*") && texts(quiz).matches("(?s).*结束：\\d{4}.*"));
        // A field that was never filled could print as the literal text "null".
        assertFalse(texts(quiz).contains("null"));
    }

    @Test
    public void voteListMadeForATypeListShowsOnlyThatType() {
        loggedIn();
        VoteActivitiesImageTextFragment fragment = VoteActivitiesImageTextFragment.newInstance(R.drawable.bgblue, true, "153", "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists when shows() checks the
        // host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(shows(host, "最美楼道评选"));
        // One item means only the type 153 vote is listed.
        assertEquals(1, fragment.getItemCount());
    }

    @Test
    public void quizListMadeForATypeListShowsOnlyThatType() {
        loggedIn();
        AnswerImageTextFragment fragment = AnswerImageTextFragment.newInstance(R.drawable.bgblue, true, "154", "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(shows(host, "重阳知识问答"));
        // One item means only the type 154 quiz is listed.
        assertEquals(1, fragment.getItemCount());
    }

    /**
     * Passes one model string as both extras, for example "153" for votes and "154" for quizzes.
     */
    private static NotTabMessageActivity list(String model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotTabMessageActivity.class)
                .putExtra("extra_key_model", model).putExtra("messageType", model);
        return Robolectric.buildActivity(NotTabMessageActivity.class, intent).setup().get();
    }
}
