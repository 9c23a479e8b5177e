package com.selrorel.shop.orderevaluate;

import com.google.gson.JsonObject;
import com.selrorel.shop.main.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandIn;
import standin.StartRunner;

import static org.junit.Assert.assertEquals;

/**
 * Rating the seeded received order from the box's start, keys pressed as on the remote: 提交 with
 * nothing chosen is refused; the chosen stars and tag become the comment on its goods, and the
 * order no longer waits for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class OrderEvaluateActivityTest {

    private final StartRunner box = new StartRunner();

    @Test
    public void starsAndATagAreSavedAsTheCommentOfTheOrdersGoods() throws Exception {
        box.boot(StartRunner.BOUND_BOX);
        // The agreement, then tab 生活's 网上商城, its side tab 订单; RIGHT pages the empty pages to
        // 待评价's row: its 订单详情, then 评价.
        box.keys("OK", "OK", "OK", "UP", "LEFT", "DOWN", "OK", "DOWN", "DOWN", "DOWN", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "OK");
        assertEquals(OrderEvaluateActivity.class, box.top().getClass());
        // Down to 提交, OK, and down again: nothing lies below, the focus stays.
        box.keys("DOWN", "DOWN", "DOWN", "OK", "DOWN");
        assertEquals("请评论后再提交！", ShadowToast.getTextOfLatestToast());
        // Up to the stars and up again (nothing above), right to the fourth, OK; down to the first
        // tag, OK; down to 提交, OK.
        box.keys("UP", "UP", "UP", "UP", "RIGHT", "RIGHT", "OK", "DOWN", "OK", "DOWN", "DOWN", "OK");
        assertEquals(ShopActivity.class, box.top().getClass());
        List<JsonObject> comments = StandIn.server().store.where("comment", "orderId", "9101");
        assertEquals(1, comments.size());
        assertEquals("干净明亮。", comments.get(0).get("content").getAsString());
        assertEquals("4", comments.get(0).get("commentRank").getAsString());
        assertEquals("done", StandIn.server().store.first("order", "orderId", "9101").get("state").getAsString());
    }
}
