package com.midelia.government.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.bridge.MessageDetailsItemComponent;
import com.midelia.lib.base.utils.JsonUtils;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message reader opened from a notice list: it lists the notices of the list's type, shows
 * the one picked with its text, records the read, and a praise is recorded once; its bar shows
 * the visits (来访N次) and the praises (点赞N次). A link (of a detail page) opens it with just the
 * notice's code, and it shows that notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailsActivityTest {

    @Test
    public void pickedNoticeIsShownMarkedReadAndPraised() {
        StandInServer server = GovTestSupport.loggedIn();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AfficheVo vo = JsonUtils.fromJson("{\"id\":\"a1\",\"title\":\"党员学习日安排\"}", AfficheVo.class);
        new MessageDetailsItemComponent("8", "17").onItemClick(list, 0, 2, "党建工作", new AfficheBaseVo(vo, 0xffffffff, "4,5"));
        Intent opened = shadowOf(list).getNextStartedActivity();

        MessageDetailsActivity reader = Robolectric.buildActivity(MessageDetailsActivity.class, opened).setup().get();
        GovTestSupport.settle();
        RecyclerView rows = (RecyclerView) reader.findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        GovTestSupport.settle();

        assertEquals("党员学习日安排", ((TextView) reader.findViewById(R.id.tv_content_title)).getText().toString());
        assertEquals(1, server.store.where("browse", "infoId", "a1", "custGlobalId", "c1", "msgType", "0").size());

        reader.findViewById(R.id.icon_view_praise).performClick();
        GovTestSupport.settle();
        reader.findViewById(R.id.icon_view_praise).performClick();
        GovTestSupport.settle();
        assertEquals(1, server.store.where("browse", "infoId", "a1", "msgType", "1").size());
        // The bar (it slides in when the text is read to its end) labels the visits and praises.
        String bar = labels(reader.findViewById(R.id.bottom_bar));
        assertTrue(bar, bar.matches("(?s).*\n来访\\d+次\n点赞1次.*"));
    }

    private static String labels(View v) {
        String own = v instanceof TextView ? "\n" + ((TextView) v).getText() : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            own += labels(((ViewGroup) v).getChildAt(i));
        }
        return own;
    }

    @Test
    public void linkedNoticeIsShownByItsCode() {
        GovTestSupport.loggedIn();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDetailsActivity.open(page, new MessageDetailsData("民政工作动态", "AFa7", MessageDetailsData.MODE_LINK));
        Intent opened = shadowOf(page).getNextStartedActivity();

        MessageDetailsActivity reader = Robolectric.buildActivity(MessageDetailsActivity.class, opened).setup().get();
        GovTestSupport.settle();
        RecyclerView rows = (RecyclerView) reader.findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        GovTestSupport.settle();

        assertEquals("民政工作动态", ((TextView) reader.findViewById(R.id.tv_content_title)).getText().toString());
    }
}
