package com.midelia.government.vote;

import android.content.Intent;

import com.midelia.government.answer.AnswerDescriptionActivity;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The vote list (NotTab 153) opens a vote's page; the quiz list (154) opens a quiz's intro. */
@RunWith(RobolectricTestRunner.class)
public class VoteAndQuizListsTest {

    @Test
    public void voteListOpensTheVotePage() {
        loggedIn();
        NotTabMessageActivity list = list("153");
        clickText(list, "街道风采摄影展");
        AppointmentTypeDetailsActivity vote = started(list, AppointmentTypeDetailsActivity.class);
        assertEquals("model_activities_vote_page", vote.getIntent().getStringExtra("extra_key_model"));
    }

    @Test
    public void quizListOpensTheQuizIntro() {
        loggedIn();
        NotTabMessageActivity list = list("154");
        clickText(list, "社区低保公示");
        AnswerDescriptionActivity quiz = started(list, AnswerDescriptionActivity.class);
        assertTrue(shows(quiz, "社区低保公示"));
    }

    private static NotTabMessageActivity list(String model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotTabMessageActivity.class).putExtra("extra_key_model", model);
        return Robolectric.buildActivity(NotTabMessageActivity.class, intent).setup().get();
    }
}
