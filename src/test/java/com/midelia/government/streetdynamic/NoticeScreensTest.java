/*
 * Checks six notice screens that each list one notice type. One notice of each type is stored
 * before any screen is built. Each screen therefore sees all six types and must show exactly one
 * item. The loop builds each activity with a title extra and waits for its first RecyclerView to
 * fill.
 */
package com.midelia.government.streetdynamic;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.midelia.government.featureintroduction.CateActivity;
import com.midelia.government.featureintroduction.HumanLandscapeActivity;
import com.midelia.government.featureintroduction.TouristAttractionActivity;
import com.midelia.government.publicservice.RecruitmentInfoActivity;
import com.midelia.government.safetyknowledgeschool.SafetyKnowledgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.affiche;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.first;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;

/**
 * The stand-alone notice screens (street views 24, food 30, people and landscape 29, sights 31,
 * recruitment 44, safety knowledge 39): each lists the project's one notice of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Test
    public void eachScreenListsItsNoticeType() {
        StandInServer server = loggedIn();
        // Each pair is an activity class and the notice type it lists; the type string is also
        // used in each notice's id and title.
        Object[][] screens = {{StreetMienActivity.class, "24"}, {CateActivity.class, "30"}, {HumanLandscapeActivity.class, "29"},
                {TouristAttractionActivity.class, "31"}, {RecruitmentInfoActivity.class, "44"}, {SafetyKnowledgeActivity.class, "39"}};
        for (Object[] s : screens) {
            // All six notices are stored first, so each screen's count of 1 shows it drops the
            // other five types.
            affiche(server, "t" + s[1], (String) s[1], "0", "类型" + s[1] + "的公告");
        }
        for (Object[] s : screens) {
            // The cast is unchecked because the table holds plain Objects.
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            Activity screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "T")).setup().get();
            RecyclerView list = first(screen.getWindow().getDecorView(), RecyclerView.class);
            // Waits only for a non-empty list; the exact count of 1 is checked next.
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            // The simple class name is the assertion message, so a failure names the screen.
            assertEquals(type.getSimpleName(), 1, list.getAdapter().getItemCount());
        }
    }
}
