/*
 * Checks the paged list of type 20 notices. Before each test, setUp starts a fresh server, stores
 * one published notice (status 4) and one draft (status 1) for project p1, and caches a family in
 * that project and user c1 in AppCacheSettings. Each test then builds the activity and polls until
 * the ViewPager gets an adapter. The first test checks the title, the first page's item count and
 * the published title. The second adds four more published notices to get two pages. It then
 * removes them, posts a USER_CHANGE event and waits for a new adapter with one page.
 */
package com.midelia.government.pinganmessenger;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.government.R;
import com.midelia.government.ScreenSupport;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The safety notice pager (平安动态, notice type 20): only the project's published notices
 * (status 4) are paged, titled as the tile says, and show on the screen below the title.
 */
@RunWith(RobolectricTestRunner.class)
public class PingAnDynamicActivityTest {

    /**
     * Recreated by setUp for each test; the tests add and remove rows in its store while the
     * activity is open.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        server = StandIn.start();
        // Both rows differ only in id, status and title, so status alone decides that pa2 is left
        // out of the list.
        server.store.insert("affiche", notice("pa1", "4", "防诈骗宣传周"));
        server.store.insert("affiche", notice("pa2", "1", "草稿：未发布"));
        // Its projectId and projectCode match the values notice() writes into every row, so the
        // stored notices belong to the cached family's project.
        FamilyModel family = new FamilyModel();
        family.setProjectId("p1");
        family.setProjectCode("PJ001");
        AppCacheSettings.setFamilyInfo(family);
        // The second test posts this same cached user object as the USER_CHANGE payload.
        MyTvBoxUserVo user = new MyTvBoxUserVo();
        user.setCustGlobalId("c1");
        AppCacheSettings.setUser(user);
    }

    /**
     * Builds one "affiche" row in which only id, status and title vary; type 20, subtype 0, the
     * project fields and publishTime are the same for every notice.
     */
    private static JsonObject notice(String id, String status, String title) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("projectId", "p1");
        a.addProperty("projectCode", "PJ001");
        a.addProperty("type", "20");
        a.addProperty("subtype", "0");
        a.addProperty("status", status);
        a.addProperty("title", title);
        a.addProperty("publishTime", "1765843200000");
        return a;
    }

    @Test
    public void publishedSafetyNoticesArePaged() throws InterruptedException {
        Intent intent = new Intent();
        intent.putExtra("title", "平安动态");
        intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.pinganmessenger.PingAnDynamicActivity");
        PingAnDynamicActivity activity = Robolectric.buildActivity(PingAnDynamicActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 s in all,
        // stopping as soon as an adapter is set; the sleep lets other threads progress and idle
        // runs what they posted.
        for (int i = 0; i < 250 && pager.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("平安动态", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // the seed's published safety notice and this one; the draft is left out
        assertEquals(2, ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount());
        assertTrue(ScreenSupport.shows(activity, "防诈骗宣传周"));
    }

    @Test
    public void aUserChangeReloadsFewerPages() throws InterruptedException {
        // Adds pa3 to pa6, giving six published notices including pa1 and the seed's, enough for
        // the two pages asserted below.
        for (int i = 3; i <= 6; i++) {
            server.store.insert("affiche", notice("pa" + i, "4", "安全提示" + i));
        }
        Intent intent = new Intent();
        intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.pinganmessenger.PingAnDynamicActivity");
        PingAnDynamicActivity activity = Robolectric.buildActivity(PingAnDynamicActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        for (int i = 0; i < 250 && pager.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, pager.getAdapter().getCount());
        // Leaves the pager on the second page, which the reloaded list will no longer have.
        pager.setCurrentItem(1, false);

        // the other user's list fits on one page
        for (int i = 3; i <= 6; i++) {
            // Only pa1 and the seed's notice remain published, so the reload fits on one page.
            server.store.remove("affiche", "id", "pa" + i);
        }
        // The loop below compares adapter identity, so it waits for a replacement adapter rather
        // than a change in count.
        PagerAdapter before = pager.getAdapter();
        EventBus.getDefault().post(AppCacheSettings.getUser(), "USER_CHANGE");
        for (int i = 0; i < 250 && pager.getAdapter() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(ScreenSupport.shows(activity, "防诈骗宣传周"));
    }
}
