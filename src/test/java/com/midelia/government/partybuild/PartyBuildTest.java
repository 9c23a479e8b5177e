/*
 * Opens the party building screens from their tiles as a logged-in user and checks the notices
 * they list and where clicks lead. The congress test adds one notice through affiche and expects
 * it only after a video column is opened, not on the congress page itself. Both daily party tests
 * open the details dialog tagged "dialogFragment", and the second reads the text that dialog was
 * given.
 */
package com.midelia.government.partybuild;

import com.lorrevik.ActivityJumpManager;
import com.midelia.government.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.affiche;
import static com.midelia.government.ScreenSupport.clickText;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static com.midelia.government.ScreenSupport.texts;
import static com.midelia.government.ScreenSupport.tile;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Party building: the hub's tiles, the 19th congress notices (type 5 / 9) and its four video
 * columns (党建舞台 = column 10), daily party (type 4, first tab 热点党讯 = subtype 5, 查看详情
 * opens its text) and organisation life (type 3, first tab = subtype 1), each listing the
 * project's published notices of its kind (the seed's a15, a11, a16).
 */
@RunWith(RobolectricTestRunner.class)
public class PartyBuildTest {

    @Test
    public void hubTileOpensOrganisationLife() {
        loggedIn();
        PartyBuildActivity hub = tile(ActivityJumpManager.PARTY_BUILD, PartyBuildActivity.class, null);

        clickText(hub, "组织生活");
        OrganizeLifeActivity life = started(hub, OrganizeLifeActivity.class);
        assertTrue(shows(life, "党务活动"));
        assertTrue(shows(life, "主题党日活动"));
    }

    @Test
    public void nineteenthCongressNotices() {
        StandInServer server = loggedIn();
        // The notice titled 别的栏目 is the probe: absent from the congress page, listed once the 党建舞台
        // column opens.
        affiche(server, "n2", "5", "10", "别的栏目");

        NineteenCongressActivity screen = tile(ActivityJumpManager.NINETEEN_CONGRESS, NineteenCongressActivity.class, null);
        assertTrue(shows(screen, "学习十九大精神"));
        // The probe must not be among the congress page's texts.
        assertFalse(texts(screen).contains("别的栏目"));

        clickText(screen, "党建舞台");
        assertTrue(shows(started(screen, VideoListActivity.class), "别的栏目"));
    }

    @Test
    public void dailyPartyHotNews() {
        loggedIn();

        DailyPartyActivity screen = tile(ActivityJumpManager.DAILY_PARTY, DailyPartyActivity.class, null);
        assertTrue(shows(screen, "热点党讯"));
        assertTrue(shows(screen, "党费收缴通知"));
        clickText(screen, "查看详情");
        // The dialog fragment is added after the click is handled, so the test waits for its tag.
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("dialogFragment") != null);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialogFragment"));
    }

    @Test
    public void dailyPartyReadMoreKeepsTheMarkup() {
        loggedIn();

        DailyPartyActivity screen = tile(ActivityJumpManager.DAILY_PARTY, DailyPartyActivity.class, null);
        assertTrue(shows(screen, "请各位党员按时缴纳本季度党费。"));
        clickText(screen, "查看详情");
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("dialogFragment") != null);
        // The list shows plain text, while the dialog receives the content with its HTML markup
        // intact.
        assertEquals("<p>请各位党员按时缴纳本季度党费。</p>",
                screen.getSupportFragmentManager().findFragmentByTag("dialogFragment").getArguments().getString("content"));
    }
}
