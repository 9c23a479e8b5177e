/*
 * Opens the launcher's custom pages through StartRunner on a booted bound box, and checks single
 * widgets built outside any activity. The route tests press OK twice, route to a page, read its
 * texts and press BACK before the next route. One test compares the left margin of the first
 * AutoSizeLayout in the window before and after the home page is opened again. Another draws an
 * AutoSizeMsgLayout background in native graphics mode and reads its pixels.
 */
package com.lorrevik.custompage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.custompage.widget.AutoSizeLayout;
import com.lorrevik.custompage.widget.AutoSizeMsgLayout;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.midelia.base.widget.StatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIn;
import standin.StartRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The custom pages, opened by their routes from the launcher after the box's start: the home page
 * of the stand-in's "HomePage" layout, the module picker and the user's custom page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class CustomPagesTest {

    @Test
    public void customPagesShowTheServersLayout() throws Exception {
        StartRunner box = new StartRunner();
        box.boot(StartRunner.BOUND_BOX);
        box.keys("OK", "OK");
        box.route("/module_launcher/activity/home_page");
        // top() is the activity in front, so its class shows which page the route opened.
        assertEquals(HomePageActivity.class, box.top().getClass());
        // The home page's tab titles come from the server's layout.
        assertTrue(box.texts().containsAll(Arrays.asList("首页", "生活", "政务")));
        box.keys("BACK");
        box.route("/module_launcher/activity/select_module");
        assertEquals(SelectModuleActivity.class, box.top().getClass());
        // The modules to pick from: the tiles of every tab of the page.
        assertTrue(box.texts().containsAll(Arrays.asList("社区公告", "智能家居", "健康检测")));
        box.keys("BACK");
        box.route("/module_launcher/activity/user_custom_page");
        assertEquals(UserCustomModulePageActivity.class, box.top().getClass());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-hdpi")
    public void theHomePageOpenedAgainKeepsItsLayout() throws Exception {
        StartRunner box = new StartRunner();
        box.boot(StartRunner.BOUND_BOX);
        box.keys("OK", "OK");
        box.route("/module_launcher/activity/home_page");
        // The margin is found by walking the decor view tree with pageLeftMargin.
        int left = pageLeftMargin(box.top().getWindow().getDecorView());
        // Must be above zero, so both -1 (no tile page found) and a zero margin fail.
        assertTrue(left > 0);
        // A later opening builds the page again from the saved page.
        box.route("/module_launcher/activity/home_page");
        assertEquals(HomePageActivity.class, box.top().getClass());
        // The second opening must give the same margin as the first.
        assertEquals(left, pageLeftMargin(box.top().getWindow().getDecorView()));
    }

    @Test
    public void theTilePageReportsTheStatusItIsGiven() throws Exception {
        // Built from the application context alone, with no activity around it.
        AutoSizeLayout page = new AutoSizeLayout(RuntimeEnvironment.getApplication());
        List<String> statuses = new ArrayList<>();
        page.setOnStatusListener(new StatusView.OnStatusListener() {
            @Override
            public void onStatusCallback(String status) {
                statuses.add(status);
            }

            @Override
            public void onRequestClick() {
            }
        });
        // The listener must receive the status key "empty" exactly once; the message text is not
        // passed on to it.
        page.setStatus("empty", "暂无数据");
        assertEquals(Arrays.asList("empty"), statuses);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFocusedInformationTileShowsItsFrameOverItsColour() throws Exception {
        // Waits on the module apps before the widget is built.
        StandIn.awaitModuleApps();
        AppPageElementVo vo = new AppPageElementVo();
        vo.setName("社区通知");
        vo.setDescription("<p>停水通知</p>");
        vo.setBackgroud("#3367D6");
        Drawable background = new AutoSizeMsgLayout(RuntimeEnvironment.getApplication()).setup(vo).getBackground();
        // Enabled and focused, so the focused look is the one drawn.
        background.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused});
        // Bounds match the 300x200 bitmap; without them the drawable has an empty area to draw in.
        background.setBounds(0, 0, 300, 200);
        Bitmap tile = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        background.draw(new Canvas(tile));
        // (150, 1) lies on the top edge and must be the red frame; (150, 100) is the centre and
        // must show the tile's own colour.
        assertEquals(Color.RED, tile.getPixel(150, 1));
        assertEquals(Color.parseColor("#3367D6"), tile.getPixel(150, 100));
    }

    /** The left margin of the first tile page in the view, -1 without one. */
    private static int pageLeftMargin(View view) {
        // The first AutoSizeLayout met in a depth-first walk, children in index order, wins; its
        // layout params must be MarginLayoutParams for this cast.
        if (view instanceof AutoSizeLayout) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int left = pageLeftMargin(((ViewGroup) view).getChildAt(i));
                // -1 from a subtree means no tile page there, so the walk tries the next child;
                // any other value, 0 included, ends the search.
                if (left != -1) {
                    return left;
                }
            }
        }
        return -1;
    }
}
