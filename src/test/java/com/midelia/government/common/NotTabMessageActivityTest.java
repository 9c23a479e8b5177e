/*
 * Opens the single-list page once through its open helper with a model code, and once from a bare
 * intent. It then compares the title bar and the row titles with the notices the server returns.
 * setUp logs in before each test. The titles helper, also used by MessageActivityTest, descends
 * the view tree to each RecyclerView and reads its rows' tv_title, skipping rows that have none.
 */
package com.midelia.government.common;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.government.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The single-list message page: the model code it is opened with picks the list, which shows the notices
 * the server holds for it; started without a model or without the launcher's ActionVo it shows
 * the default list instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class NotTabMessageActivityTest {

    /**
     * The application context that open starts activities on; its shadow records the started
     * intents.
     */
    private Application mApp;

    @Before
    public void setUp() {
        GovTestSupport.loggedIn();
        mApp = RuntimeEnvironment.getApplication();
    }

    @Test
    public void modelShowsItsNotices() {
        // open routes through the application, so the intent is read back from its shadow rather
        // than built here.
        NotTabMessageActivity.open(mApp, "94");
        Intent routed = shadowOf(mApp).getNextStartedActivity();

        NotTabMessageActivity page = Robolectric.buildActivity(NotTabMessageActivity.class, routed).setup().get();
        GovTestSupport.settle();

        assertEquals("群众文化", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // singletonList requires exactly one row, so an extra or missing notice fails.
        assertEquals(java.util.Collections.singletonList("广场舞比赛通知"), titles(page.findViewById(R.id.fl_container)));
    }

    @Test
    public void noModelOpensTheDefaultList() {
        // No extras at all, so the intent carries neither a model nor an ActionVo.
        Intent intent = new Intent(mApp, NotTabMessageActivity.class);

        NotTabMessageActivity page = Robolectric.buildActivity(NotTabMessageActivity.class, intent).setup().get();
        GovTestSupport.settle();

        // The default list brings its own title and only its notice.
        assertEquals("政策法规", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(java.util.Collections.singletonList("养老服务补贴政策"), titles(page.findViewById(R.id.fl_container)));
    }

    /** The tv_title texts of the list rows under the view. */
    static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Only the rows attached at this moment are read, not the whole adapter, and the walk does
        // not descend into a list's rows for nested lists.
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                // A row without a tv_title view is skipped instead of throwing.
                TextView t = (TextView) rv.getChildAt(i).findViewById(R.id.tv_title);
                if (t != null) {
                    out.add(t.getText().toString());
                }
            }
            return;
        }
        // Other groups are searched depth-first, so titles come in view order; leaf views end the
        // walk.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
