package com.midelia.government.questionnaire;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static org.junit.Assert.assertTrue;

/** Surveys: answering a survey shows its questions with their options. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Test
    public void surveyShowsItsQuestions() {
        loggedIn();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionnaireDetailActivity.open(caller, "社区服务满意度调查", "q1", "谢谢！");
        QuestionnaireDetailActivity survey = started(caller, QuestionnaireDetailActivity.class);
        assertTrue(shows(survey, "您对社区环境卫生是否满意？"));
        assertTrue(shows(survey, "满意"));
    }
}
