/*
 * Checks voting on a vote that requires real-name checking. The test stores vote v9, tied by
 * businessCode to notice a4, and its one option vi9. It opens VotePageActivity with an AfficheVo
 * whose id is a4. A first click on the option's vote button brings up the certification dialog and
 * saves nothing. After a checked userAuth row for c1 is stored, a second click saves one userVote
 * row for vi9, and the reloaded options show the limit reached.
 */
package com.midelia.government.vote;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.midelia.government.R;
import com.midelia.government.view.CertificationAuditDialogFragment;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.first;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The vote page (route vote_page) of a vote that asks for the real name: refused until the user is verified, then saved. */
@RunWith(RobolectricTestRunner.class)
public class VotePageTest {

    @Test
    public void voteNeedsTheRealNameThenIsSaved() {
        StandInServer server = loggedIn();
        // businessCode "a4" matches the AfficheVo id below; voteMaxAccount and voteMaxItem of 1
        // mean one vote uses up the option, as checked at the end.
        server.store.insert("vote", JsonParser.parseString("{\"voteId\":\"v9\",\"businessType\":\"2\",\"businessCode\":\"a4\",\"voteType\":\"1\","
                + "\"voteMaxAccount\":1,\"voteMaxItem\":1,\"realNameAuth\":\"2\",\"voteStartTime\":\"2026-12-01 00:00:00\",\"voteEndTime\":\"2099-12-31 23:59:59\"}").getAsJsonObject());
        // The one option, linked by voteId; its title is what the page must show.
        server.store.insert("voteItem", JsonParser.parseString("{\"voteItemId\":\"vi9\",\"voteId\":\"v9\",\"title\":\"3栋1单元\",\"coverImg\":\"\",\"itemNum\":\"1\"}").getAsJsonObject());
        AfficheVo vo = new AfficheVo();
        vo.setId("a4");
        vo.setTitle("街道风采摄影展");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VotePageActivity.class)
                .putExtra("extra_key_data", vo).putExtra("extra_key_sub_data", true);
        VotePageActivity page = Robolectric.buildActivity(VotePageActivity.class, intent).setup().get();
        assertTrue(shows(page, "3栋1单元"));
        RecyclerView items = first(page.getWindow().getDecorView(), RecyclerView.class);

        // Child 0 of the list is the only option row.
        items.getChildAt(0).findViewById(R.id.btn_action_vote).performClick();
        until(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CertificationAuditDialogFragment));
        assertTrue(page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CertificationAuditDialogFragment));
        // Nothing is stored while the user is unchecked.
        assertTrue(server.store.all("userVote").isEmpty());

        // Status "1" for c1 in project PJ001, the value under which RealNameAuthContextTest also
        // sees the action run.
        server.store.insert("userAuth", JsonParser.parseString("{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"1\"}").getAsJsonObject());
        items.getChildAt(0).findViewById(R.id.btn_action_vote).performClick();
        // The second click on the same button now reaches the server and stores the vote.
        until(() -> !server.store.all("userVote").isEmpty());
        assertEquals("vi9", server.store.all("userVote").get(0).get("voteItemId").getAsString());
        assertTrue(shows(page, "已上限")); // the options are loaded again, the voted one at its limit
    }
}
