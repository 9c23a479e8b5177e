/*
 * Builds the public-information hub from a class-name intent and compares the visible texts
 * collected by ScreenSupport.texts. It then clicks the first and fourth tiles and reads, from the
 * shadow application, each started intent's target class and its extra_key_model code.
 */
package com.midelia.government;

import android.app.Application;
import android.content.Intent;

import com.midelia.government.common.MessageActivity;
import com.midelia.government.common.NotTabMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The public-information hub that the PUBLIC_INFORMATION tile opens by class name: each tile
 * shows its name, and each opens its message screen with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicInformationActivityTest {

    /**
     * Only the class name is set; buildActivity decides which activity is built, and the intent
     * supplies what its getIntent() returns.
     */
    private static Intent byClassName(String name) {
        Intent intent = new Intent();
        intent.setClassName("com.midelia.tv.launcher", name);
        return intent;
    }

    @Test
    public void publicInformationTilesOpenTheMessageScreens() {
        Application app = RuntimeEnvironment.getApplication();
        PublicInformationActivity hub = Robolectric.buildActivity(PublicInformationActivity.class,
                byClassName("com.midelia.government.PublicInformationActivity")).setup().get();
        // Each tile shows its name.
        assertEquals("公开信息\n政务公开\n网格员信息\n群众文化\n", ScreenSupport.texts(hub));

        hub.findViewById(R.id.img_public_1).performClick();
        // getNextStartedActivity removes the intent it returns, so reading right after each click
        // pairs every intent with its tile: the first tile gives MessageActivity with 92, the
        // fourth NotTabMessageActivity with 94.
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("92", first.getStringExtra("extra_key_model"));

        hub.findViewById(R.id.img_public_4).performClick();
        Intent fourth = shadowOf(app).getNextStartedActivity();
        assertEquals(NotTabMessageActivity.class.getName(), fourth.getComponent().getClassName());
        assertEquals("94", fourth.getStringExtra("extra_key_model"));
    }
}
