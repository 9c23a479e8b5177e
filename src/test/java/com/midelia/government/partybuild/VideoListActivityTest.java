/*
 * Tests the party video list against a fresh StandInServer, with project and user set in
 * AppCacheSettings. The list screen is built from the intent that VideoListActivity.enter starts,
 * and its rows are laid out by hand. A click on the first row must start VideoDetailsActivity for
 * a result, carrying the video's address. until is a local polling loop on the main looper.
 */
package com.midelia.government.partybuild;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.government.R;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Party videos (党建访谈 = column 11 of notice type 5, the seed's a14): the column's published videos are listed,
 * and a video opens the player with its address for the watch progress to come back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Before
    public void setUp() {
        // Both utilities get the application before the server or the caches are used.
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        StandInServer server = StandIn.start();
        // A published video in column 12 of the same project. It is not the column entered, so the
        // list count of 1 leaves it out.
        server.store.insert("affiche", video("v2", "12", "另一栏目的视频"));
        FamilyModel family = new FamilyModel();
        family.setProjectId("p1");
        family.setProjectCode("PJ001");
        // The family's project p1 / PJ001 is the one the video records carry.
        AppCacheSettings.setFamilyInfo(family);
        MyTvBoxUserVo user = new MyTvBoxUserVo();
        user.setCustGlobalId("c1");
        AppCacheSettings.setUser(user);
    }

    /**
     * Builds a notice of type "5" with status "4", afficheType "2", the column in subtype and an
     * .mp4 address as content. publishTime is epoch milliseconds given as a string.
     */
    private static JsonObject video(String id, String column, String title) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("projectId", "p1");
        a.addProperty("projectCode", "PJ001");
        a.addProperty("type", "5");
        a.addProperty("subtype", column);
        a.addProperty("status", "4");
        a.addProperty("title", title);
        a.addProperty("afficheType", "2");
        a.addProperty("content", "http://video.example/" + id + ".mp4");
        a.addProperty("publishTime", "1765843200000");
        return a;
    }

    /**
     * Up to 250 rounds of running the main looper and sleeping 20 ms, about five seconds. On
     * timeout it returns quietly and leaves the failure to the next assertion.
     */
    private static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aColumnsVideoOpensThePlayer() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // enter only starts the activity on the caller, so the started intent is taken back and
        // used to build the list screen.
        VideoListActivity.enter(caller, "10");
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.video_list_rv);
        until(() -> list.getAdapter() != null);

        assertEquals("党建访谈", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is measured and laid out at 1920 by 600 so the row at position 0 has a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 600);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("党建访谈：老党员讲党史", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());

        row.itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Activities started for a result ahead of the player are taken off the queue, so the wait
        // ends only when the next one is VideoDetailsActivity.
        until(() -> {
            ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
            if (next != null && !VideoDetailsActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                shadow.getNextStartedActivityForResult();
                return false;
            }
            return next != null;
        });
        // Taken off the queue here so its intent can be checked.
        ShadowActivity.IntentForResult player = shadow.getNextStartedActivityForResult();
        assertEquals(VideoDetailsActivity.class.getName(), player.intent.getComponent().getClassName());
        assertEquals("video/party1.mp4", player.intent.getStringExtra("videoUrl"));
    }
}
