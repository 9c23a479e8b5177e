/*
 * Tests the tiny-wish screen in both its modes under a 960x540 dp landscape television
 * configuration, so focus moves as the remote drives it. The first test enters through the jump
 * manager's TINY_WISH tile and moves focus with D-pad key events dispatched to the window's root.
 * It confirms help twice, before and after a userAuth row with status 1 is inserted, checking the
 * store and the refreshed row each time. The second test enters from a team activity's details
 * page, fills the three-row sign-up form, and checks the formData and activityUser rows written.
 */
package com.midelia.government.common;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorrevik.ActivityJumpManager;
import com.midelia.government.R;
import com.midelia.government.view.CertificationAuditDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TINY_WISH tile opens the tiny wishes: the project's wishes waiting for help; "我来帮他" asks
 * for confirmation, which a user whose real name is still being checked cannot give, and which
 * a checked user gives (the second wish, its 我来帮他 reached by the arrows), after which the wish
 * shows as being helped by one helper. The same screen
 * in its team mode, opened from a team activity's details, takes the team's sign-up form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class TinyWishActivityTest {

    @Test
    public void tileOpensTheWishesAndACheckedUserHelps() {
        StandInServer server = GovTestSupport.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        // funcTypeJump starts the screen on the application, so the intent is read back from its
        // shadow.
        ActivityJumpManager.getJumpManager().funcTypeJump(app, "TINY_WISH", "", "微心愿", false);
        Intent routed = shadowOf(app).getNextStartedActivity();

        TinyWishActivity page = Robolectric.buildActivity(TinyWishActivity.class, routed).setup().get();
        GovTestSupport.settle();

        assertEquals("微心愿", text(page.findViewById(R.id.tv_title)));
        // Rows are read by child index, so both wishes must be laid out on screen.
        assertEquals("李奶奶", text(row(page, 0).findViewById(R.id.tv_name)));
        View row = row(page, 1);
        assertEquals("王阿姨", text(row.findViewById(R.id.tv_name)));
        assertEquals("待帮助", text(row.findViewById(R.id.tv_state)));
        // A wish nobody helps shows 0颗; after one helper it reads 1颗.
        assertEquals("0颗", text(row.findViewById(R.id.tv_stars_number)));

        // The remote: from the first wish down to its 我来帮他, right to the second wish's, OK.
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER}) {
            // The root is fetched on each pass and told the window has focus, so each key goes to
            // the view now holding focus.
            ViewRootImpl root = page.getWindow().getDecorView().getViewRootImpl();
            root.windowFocusChanged(true);
            // Both down and up are sent, since DPAD_CENTER clicks the focused view on the up
            // event.
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            GovTestSupport.settle();
        }
        // The confirmation dialog is tagged with the wish id, w2 for the second wish.
        DialogFragment confirm = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("w2");
        confirm.getDialog().findViewById(R.id.btn_confirm).performClick();
        GovTestSupport.settle();
        // While the real name is unchecked, confirming shows the audit dialog and writes no
        // wishHelpUser row.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(CertificationAuditDialogFragment.class.getName()));
        assertTrue(server.store.where("wishHelpUser", "wishId", "w2").isEmpty());

        // Status 1 for c1 in PJ001 marks the user as checked. The same dialog is confirmed again
        // without reopening it.
        server.store.insert("userAuth", JsonParser.parseString(
                "{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"1\"}").getAsJsonObject());
        confirm.getDialog().findViewById(R.id.btn_confirm).performClick();
        GovTestSupport.settle();

        // Exactly one help row is written, with anonymous 0.
        assertEquals(1, server.store.where("wishHelpUser", "wishId", "w2", "custGlobalId", "c1", "anonymous", "0").size());
        // The row is looked up again, because the list may rebind its views after the refresh.
        row = row(page, 1);
        assertEquals("帮助中", text(row.findViewById(R.id.tv_state)));
        assertEquals("1颗", text(row.findViewById(R.id.tv_stars_number)));
        // The help action becomes GONE once the wish is being helped.
        assertEquals(View.GONE, row.findViewById(R.id.tv_action).getVisibility());
    }

    @Test
    public void teamActivitySignUpFillsItsFormAndJoinsTheTeam() {
        StandInServer server = GovTestSupport.loggedIn();
        // The user is checked before any screen opens.
        server.store.insert("userAuth", JsonParser.parseString(
                "{\"custGlobalId\":\"c1\",\"projectCode\":\"PJ001\",\"status\":\"1\"}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AppointmentTypeDetailsActivity.class);
        // ac1 is the activity id, and the model extra selects the team variant of the details
        // page.
        intent.putExtra("extra_key_data", "ac1");
        intent.putExtra("extra_key_model", "model_activity_team");
        AppointmentTypeDetailsActivity details = Robolectric.buildActivity(AppointmentTypeDetailsActivity.class, intent).setup().get();
        GovTestSupport.settle();
        details.findViewById(R.id.btn_submit).performClick();
        GovTestSupport.settle();
        // Submitting on the details page starts the tiny-wish screen in team mode, captured from
        // the details activity's shadow.
        Intent opened = shadowOf(details).getNextStartedActivity();

        TinyWishActivity page = Robolectric.buildActivity(TinyWishActivity.class, opened).setup().get();
        GovTestSupport.settle();

        // In team mode the title is the activity's name, not 微心愿.
        assertEquals("社区健步走", text(page.findViewById(R.id.tv_title)));
        RecyclerView form = find(page.findViewById(R.id.fl_container));
        // The form has three rows: the captain's name text, a radio group, and the submit row.
        assertEquals(3, form.getAdapter().getItemCount());
        assertEquals("队长姓名", text(item(form, 0).findViewById(R.id.tv_item_title)));
        ((TextView) item(form, 0).findViewById(R.id.edit_text)).setText("张大爷");
        ((android.view.ViewGroup) item(form, 1).findViewById(R.id.radio_group)).getChildAt(1).performClick();
        // The second radio choice is expected to store size 5人, and the submit row sends the form.
        item(form, 2).findViewById(R.id.btn_item_submit).performClick();
        GovTestSupport.settle();

        // One formData row for form fo1 tied to ac1 with the entered name and chosen size, plus
        // one team join in activityUser.
        assertEquals(1, server.store.where("formData", "formId", "fo1", "busiId", "ac1", "name", "张大爷", "size", "5人").size());
        assertEquals(1, server.store.where("activityUser", "activityId", "ac1", "custGlobalId", "c1", "kind", "team").size());
        // The screen finishes itself after a successful sign-up.
        assertTrue(page.isFinishing());
    }

    /**
     * i counts attached children from the top, not adapter positions.
     */
    private static View row(TinyWishActivity page, int i) {
        RecyclerView list = find(page.findViewById(R.id.fl_container));
        return list.getChildAt(i);
    }

    /** The row at the position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        // The list scrolls first, then settles so layout binds the holder.
        // findViewHolderForAdapterPosition returns null for a row not laid out, and .itemView
        // would then throw.
        list.scrollToPosition(position);
        GovTestSupport.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that returns the first RecyclerView met, the view itself included, or
     * null when there is none.
     */
    static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static String text(View v) {
        // A view that is not a TextView fails with ClassCastException, and a missing view fails
        // with NullPointerException.
        return ((TextView) v).getText().toString();
    }
}
