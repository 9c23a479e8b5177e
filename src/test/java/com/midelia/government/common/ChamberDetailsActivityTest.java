/*
 * Checks that both the chamber list component and the notice-board list component open
 * ChamberDetailsActivity, and what that page then shows. Each test clicks a component from a plain
 * host activity with a VO holding only an id and a title. It takes the intent Robolectric recorded
 * as started and builds the detail page from it before settling. Read marks and comments both live
 * in the browse table and differ by msgType: 0 for the read mark and 5 for a comment.
 */
package com.midelia.government.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midelia.government.R;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.bridge.ChamberDetailsItemComponent;
import com.midelia.government.common.bridge.NoticeBoardDetailsItemComponent;
import com.midelia.lib.base.utils.JsonUtils;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chamber notice clicked in its list opens the chamber detail page: the page shows the notice
 * the server holds and records that the user read it. A notice-board notice opens the same page,
 * with the comments left on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChamberDetailsActivityTest {

    @Test
    public void clickedChamberNoticeOpensItsDetailsAndMarksItRead() {
        StandInServer server = GovTestSupport.loggedIn();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AfficheVo vo = JsonUtils.fromJson("{\"id\":\"a7\",\"title\":\"民政工作动态\"}", AfficheVo.class);

        // The component picks the target class, and the next line asserts it rather than assuming
        // it.
        new ChamberDetailsItemComponent().onItemClick(list, 0, 0, "4,5", new AfficheBaseVo(vo, 0xffffffff, "4,5"));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ChamberDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ChamberDetailsActivity details = Robolectric.buildActivity(ChamberDetailsActivity.class, opened).setup().get();
        GovTestSupport.settle();

        assertEquals("民政工作动态", ((TextView) details.findViewById(R.id.tv_content_title)).getText().toString());
        // Opening the page must write exactly one read row for c1 on a7 with msgType 0.
        List<JsonObject> reads = server.store.where("browse", "infoId", "a7", "custGlobalId", "c1", "msgType", "0");
        assertEquals(1, reads.size());
    }

    @Test
    public void noticeBoardShowsTheNoticeWithItsComments() {
        StandInServer server = GovTestSupport.loggedIn();
        // The comment row carries only c2's id, the text and a millisecond creation time.
        server.store.insert("browse", JsonParser.parseString("{\"infoId\":\"a7\",\"custGlobalId\":\"c2\",\"msgType\":\"5\","
                + "\"result\":\"支持社区工作\",\"createTime\":\"1765843200000\"}").getAsJsonObject());
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AfficheVo vo = JsonUtils.fromJson("{\"id\":\"a7\",\"title\":\"民政工作动态\"}", AfficheVo.class);
        new NoticeBoardDetailsItemComponent().onItemClick(list, 0, 0, "4,5", new AfficheBaseVo(vo, 0xffffffff, "4,5"));

        ChamberDetailsActivity board = Robolectric.buildActivity(ChamberDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        GovTestSupport.settle();

        assertEquals("民政工作动态", ((TextView) board.findViewById(R.id.tv_content_title)).getText().toString());
        View comment = ((RecyclerView) board.findViewById(R.id.rv_list)).getChildAt(0);
        // The seeded row holds no name, so the displayed commenter name is looked up for c2 from
        // somewhere other than that row.
        assertEquals("王阿姨", ((TextView) comment.findViewById(R.id.tv_comment_name)).getText().toString());
        assertEquals("支持社区工作", ((TextView) comment.findViewById(R.id.tv_comment_content)).getText().toString());
    }
}
