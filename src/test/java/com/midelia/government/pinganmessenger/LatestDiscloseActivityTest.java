/*
 * Tests the latest tip-offs list against a fresh StandInServer, with project p1 set in
 * AppCacheSettings. The list is paged: a ViewPager whose pages are RecyclerViews. The test reads
 * the first page's first row, clicks it and builds the detail screen from the intent that click
 * started. until is the same local polling loop on the main looper.
 */
package com.midelia.government.pinganmessenger;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.government.R;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Latest tip-offs: the project's published reports (status 2: the seed's 井盖松动) in pages, and a report's detail
 * opened from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestDiscloseActivityTest {

    @Before
    public void setUp() {
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        StandInServer server = StandIn.start();
        // Report e8 has status "1", not the published "2", so the counts of one page and one row
        // exclude it.
        server.store.insert("event", report("e8", "1", "尚未公开的报料", "2栋"));
        FamilyModel family = new FamilyModel();
        family.setProjectId("p1");
        family.setProjectCode("PJ001");
        // Project p1 here matches the projectId on the report records.
        AppCacheSettings.setFamilyInfo(family);
    }

    /**
     * Builds an event record for project p1, with createTime in epoch milliseconds given as a
     * string.
     */
    private static JsonObject report(String id, String status, String title, String location) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("projectId", "p1");
        r.addProperty("status", status);
        r.addProperty("title", title);
        r.addProperty("location", location);
        r.addProperty("createTime", "1765850400000");
        r.addProperty("picUrl", "");
        return r;
    }

    /**
     * Up to 250 rounds of main-looper work and 20 ms sleeps; a timeout passes silently and the
     * assertion after it fails instead.
     */
    private static void until(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void publishedReportsAreListedAndOneOpensItsDetail() throws Exception {
        Intent intent = new Intent();
        // The intent names the launcher package and the activity class explicitly.
        intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.pinganmessenger.LatestDiscloseActivity");
        LatestDiscloseActivity activity = Robolectric.buildActivity(LatestDiscloseActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The adapter is set only after the reports load.
        until(() -> pager.getAdapter() != null);

        assertEquals(1, pager.getAdapter().getCount());
        // Each pager page is a RecyclerView, and child 0 is the first page.
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        assertEquals(1, page.getAdapter().getItemCount());
        // findViewByPosition returns a view only for a laid-out position; a null here would fail
        // the next line.
        View row = page.getLayoutManager().findViewByPosition(0);
        assertEquals("井盖松动", ((TextView) row.findViewById(R.id.tv_introduction)).getText().toString());

        row.performClick();
        // The row's click started the detail screen, and that intent, with its extras, is reused
        // to build it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        LatestDiscloseDetailActivity detailActivity = Robolectric.buildActivity(LatestDiscloseDetailActivity.class, detail).setup().get();
        TextView location = (TextView) detailActivity.findViewById(R.id.tv_location);
        // The location fills in after the detail loads, so the wait is on its text becoming
        // non-empty.
        until(() -> location.getText().length() > 0);
        // 3栋门口 is the published report's location, not e8's 2栋.
        assertEquals("位置：3栋门口", ((TextView) detailActivity.findViewById(R.id.tv_location)).getText().toString());
    }
}
