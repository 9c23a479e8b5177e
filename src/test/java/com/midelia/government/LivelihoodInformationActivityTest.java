package com.midelia.government;

import android.content.Intent;

import com.midelia.government.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The livelihood hub that the LIVELIHOOD tile opens by class name: the guide tiles open the
 * guides (办事须知 lists the entries of type 0), the tiles without a screen say so.
 */
@RunWith(RobolectricTestRunner.class)
public class LivelihoodInformationActivityTest {

    @Test
    public void tilesOpenTheGuidesOrSayComingSoon() {
        ScreenSupport.loggedIn();
        Intent intent = new Intent();
        intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.LivelihoodInformationActivity");
        LivelihoodInformationActivity hub = Robolectric.buildActivity(LivelihoodInformationActivity.class, intent).setup().get();

        hub.findViewById(R.id.img_livelihood_1).performClick();
        GuideActivity notes = ScreenSupport.started(hub, GuideActivity.class);
        assertTrue(ScreenSupport.shows(notes, "居住证办理须知"));

        hub.findViewById(R.id.img_livelihood_4).performClick();
        Intent guide = shadowOf(hub).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        hub.findViewById(R.id.img_livelihood_2).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
