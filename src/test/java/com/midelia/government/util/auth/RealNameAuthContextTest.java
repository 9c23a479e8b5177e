package com.midelia.government.util.auth;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.midelia.base.WebActivity;
import com.midelia.government.common.GovTestSupport;
import com.midelia.government.view.CertificationAuditDialogFragment;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.sylavex.widget.IdCardReminderDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The real-name check that the vote and answer screens run before acting: not required, the
 * action runs at once; required, it runs only for a user the server has checked, a user whose
 * check is pending is told so and one who has not sent an ID card is asked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthContextTest {

    @Test
    public void actionRunsOnlyWhenNotRequiredOrTheUserIsChecked() {
        StandInServer server = GovTestSupport.loggedIn();
        AbstractBaseActivity screen = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("extra_key_sub_data", "about:blank")).setup().get();
        final List<String> done = new ArrayList<>();
        RealNameAuthStrategyInterface action = activity -> done.add("done");

        new RealNameAuthContext(screen, false, action);
        assertEquals(1, done.size());

        new RealNameAuthContext(screen, true, action);
        GovTestSupport.settle();
        assertEquals(1, done.size());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(CertificationAuditDialogFragment.class.getName()));

        server.store.insert("userAuth", JsonParser.parseString(
                "{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"2\"}").getAsJsonObject());
        new RealNameAuthContext(screen, true, action);
        GovTestSupport.settle();
        assertEquals(1, done.size());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(IdCardReminderDialogFragment.class.getName()));

        server.store.first("userAuth", "custGlobalId", "c1").addProperty("status", "1");
        new RealNameAuthContext(screen, true, action);
        GovTestSupport.settle();
        assertEquals(2, done.size());
    }
}
