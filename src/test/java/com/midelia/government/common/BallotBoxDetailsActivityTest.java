/*
 * Follows a ballot from its list click to a vote under Robolectric. The test seeds a ballot notice
 * with two options and one earlier vote by c2. It lets BallotBoxDetailsItemComponent build the
 * intent from a plain host activity, then starts the ballot box with that intent. After the user
 * picks the second option and submits, it checks the stored vote, the updated tally and that the
 * submit view is gone.
 */
package com.midelia.government.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.midelia.government.R;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.bridge.BallotBoxDetailsItemComponent;
import com.midelia.lib.base.utils.JsonUtils;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.midelia.government.common.TinyWishActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A ballot clicked in its list opens the ballot box: the notice with the tally of its options;
 * the user picks an option and submits, the vote is recorded under the option's key and the
 * tally shows it, with no second submit offered.
 */
@RunWith(RobolectricTestRunner.class)
public class BallotBoxDetailsActivityTest {

    @Test
    public void userVotesForTheChosenOption() {
        StandInServer server = GovTestSupport.loggedIn();
        // The two voteOptions, with keys 1 and 2, are what the box lists as rows in that order.
        // The start and end times are epoch-millisecond strings.
        server.store.insert("affiche", JsonParser.parseString("{\"id\":\"b1\",\"code\":\"AFb1\",\"projectId\":\"p1\","
                + "\"projectCode\":\"PJ001\",\"type\":\"20\",\"subtype\":\"0\",\"title\":\"加装电梯表决\",\"content\":\"<p>是否同意加装电梯？</p>\","
                + "\"status\":\"4\",\"startTime\":\"1765843200000\",\"endTime\":\"1798732799000\",\"voteOptions\":["
                + "{\"key\":\"1\",\"desc\":\"同意\"},{\"key\":\"2\",\"desc\":\"不同意\"}]}").getAsJsonObject());
        // A browse row with msgType 6 and result 1 is c2's vote for key 1; it gives the first
        // option its starting tally of 1.
        server.store.insert("browse", JsonParser.parseString(
                "{\"infoId\":\"b1\",\"custGlobalId\":\"c2\",\"msgType\":\"6\",\"result\":\"1\"}").getAsJsonObject());
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AfficheVo vo = JsonUtils.fromJson("{\"id\":\"b1\",\"code\":\"AFb1\",\"title\":\"加装电梯表决\"}", AfficheVo.class);
        // The host activity only receives the started intent, which is then used unchanged to
        // build the box.
        new BallotBoxDetailsItemComponent().onItemClick(list, 0, 0, "议事投票", new AfficheBaseVo(vo, 0xffffffff, "4,5"));
        Intent opened = shadowOf(list).getNextStartedActivity();

        BallotBoxDetailsActivity box = Robolectric.buildActivity(BallotBoxDetailsActivity.class, opened).setup().get();
        GovTestSupport.settle();

        assertEquals("加装电梯表决", text(box.findViewById(R.id.tv_content_title)));
        RecyclerView options = (RecyclerView) box.findViewById(R.id.rv_list);
        assertEquals("同意", text(options.getChildAt(0).findViewById(R.id.radio_button)));
        assertEquals("1票", text(options.getChildAt(0).findViewById(R.id.tv_ballot_num)));
        assertEquals("0票", text(options.getChildAt(1).findViewById(R.id.tv_ballot_num)));

        // The second row is option key 2; its radio button is clicked and the selection settled
        // before the submit.
        options.getChildAt(1).findViewById(R.id.radio_button).performClick();
        GovTestSupport.settle();
        box.findViewById(R.id.tv_enter).performClick();
        GovTestSupport.settle();

        // The vote is stored as a browse row with msgType 6 and the chosen key as result, under c1
        // from the login cache.
        assertEquals(1, server.store.where("browse", "infoId", "b1", "custGlobalId", "c1", "msgType", "6", "result", "2").size());
        assertEquals("1票", text(options.getChildAt(1).findViewById(R.id.tv_ballot_num)));
        // After voting, the row header switches to the results title and the submit view is
        // hidden, so no second submit is offered.
        assertEquals("投票结果", text(options.getChildAt(0).findViewById(R.id.tv_ballot_title)));
        assertEquals(View.GONE, box.findViewById(R.id.tv_enter).getVisibility());
    }
}
