/*
 * Drives the issue timeline screen under Robolectric against a StandInServer store. Rows inserted
 * into the "affiche" table hold the issue and its stage records. openIssue replays the list item's
 * click to get the launch intent, and the assertions then read the views and query the store.
 * GovTestSupport.loggedIn runs first, and the store queries expect the user's rows under
 * custGlobalId c1. settle follows every action that starts server work, so views are read only
 * after responses are applied.
 */
package com.midelia.government.common;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.midelia.government.R;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.bridge.IssuesTheProcessDetailsItemComponent;
import com.midelia.lib.base.utils.JsonUtils;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.midelia.government.common.TinyWishActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An issue clicked in its list opens its timeline: the six stages, those reached in red with a
 * link to their page (the vote stage opens the ballot box), the current stage as the title; the
 * visit is recorded and the user can praise the issue once.
 */
@RunWith(RobolectricTestRunner.class)
public class IssuesTheProcessActivityTest {

    @Test
    public void timelineShowsTheReachedStagesAndTheUserPraises() {
        StandInServer server = GovTestSupport.loggedIn();
        // The issue row has an empty parentId, and the three stage rows below point at it through
        // parentId i1.
        server.store.insert("affiche", stage("i1", "", "小区加装电梯"));
        server.store.insert("affiche", stage("s1", "i1", "议题：加装电梯"));
        server.store.insert("affiche", stage("s2", "i1", "居民讨论纪要"));
        server.store.insert("affiche", stage("s3", "i1", "加装电梯表决"));
        IssuesTheProcessActivity page = openIssue();
        GovTestSupport.settle();

        // The title carries the current stage's name, not the issue title 小区加装电梯 given in
        // openIssue.
        assertEquals("议事投票", text(page.findViewById(R.id.tv_title)));
        // The visit count matches browseNum 3 in the item JSON that openIssue clicks.
        assertEquals("来访3次", text(page.findViewById(R.id.tv_views)));
        RecyclerView stages = (RecyclerView) page.findViewById(R.id.recyclerView);
        // There are six rows, one per stage, although only three stage records exist.
        assertEquals(6, stages.getAdapter().getItemCount());
        // Child 2 is the third stage, whose record s3 exists, so its action shows. Child 3 has no
        // record, so its action stays laid out but INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, stages.getChildAt(2).findViewById(R.id.tv_item_action).getVisibility());
        assertEquals(View.INVISIBLE, stages.getChildAt(3).findViewById(R.id.tv_item_action).getVisibility());
        // Opening the page writes exactly one visit row with msgType 0 for this user and issue.
        assertEquals(1, server.store.where("browse", "infoId", "i1", "custGlobalId", "c1", "msgType", "0").size());

        stages.getChildAt(2).findViewById(R.id.tv_item_action).performClick();
        // The vote stage's action starts the ballot box with the s3 record serialized under
        // extra_data.
        Intent ballot = shadowOf(page).getNextStartedActivity();
        assertEquals(BallotBoxDetailsActivity.class.getName(), ballot.getComponent().getClassName());
        assertEquals("s3", ((AfficheVo) ballot.getSerializableExtra("extra_data")).getId());

        page.findViewById(R.id.icon_view_like).performClick();
        GovTestSupport.settle();
        // The praise count goes from praiseNum 2 to 3, and one row with msgType 1 is written.
        assertEquals("赞3次", text(page.findViewById(R.id.tv_like)));
        assertEquals(1, server.store.where("browse", "infoId", "i1", "custGlobalId", "c1", "msgType", "1").size());
    }

    // the issue i1 opened from the list, as its item does
    private static IssuesTheProcessActivity openIssue() {
        // A bare Activity plays the list, so the intent the item component starts can be taken
        // from its shadow.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AfficheVo vo = JsonUtils.fromJson("{\"id\":\"i1\",\"title\":\"小区加装电梯\",\"browseNum\":3,\"praiseNum\":2,"
                + "\"personPraiseNum\":0}", AfficheVo.class);
        // The item's own click builds the intent, so the page receives the extras under the names
        // the item gives them.
        new IssuesTheProcessDetailsItemComponent().onItemClick(list, 0, 0, "4,5", new AfficheBaseVo(vo, 0xffffffff, "4,5"));
        Intent opened = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(IssuesTheProcessActivity.class, opened).setup().get();
    }

    @Test
    public void aTapOnTheIssuesTextIsNoSwipeToItsEnd() {
        GovTestSupport.loggedIn().store.insert("affiche", stage("i1", "", "小区加装电梯"));
        IssuesTheProcessActivity page = openIssue();
        GovTestSupport.settle();
        View stages = page.findViewById(R.id.recyclerView);
        // Focus starts on the stage list, so any move of focus to the like icon can be detected.
        stages.requestFocus();

        // the short text fits, so it is shown to its end; a tap on it is no swipe to the end, which
        // would move the focus to the like icon
        View text = ((ViewGroup) page.findViewById(R.id.fl_webview)).getChildAt(0);
        // Down and up at the same point, 80 ms apart, make a tap with no movement.
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 40, 40, 0));
        assertTrue(stages.hasFocus());
    }

    /**
     * The row is fixed to project p1/PJ001, type 21, subtype 0 and status 4, and its content is
     * the title wrapped in <p>. The values are concatenated into JSON as is, so ids and titles
     * must not contain quotes.
     */
    private static com.google.gson.JsonObject stage(String id, String parentId, String title) {
        return JsonParser.parseString("{\"id\":\"" + id + "\",\"parentId\":\"" + parentId + "\",\"projectId\":\"p1\","
                + "\"projectCode\":\"PJ001\",\"type\":\"21\",\"subtype\":\"0\",\"status\":\"4\",\"title\":\"" + title
                + "\",\"content\":\"<p>" + title + "</p>\"}").getAsJsonObject();
    }
}
