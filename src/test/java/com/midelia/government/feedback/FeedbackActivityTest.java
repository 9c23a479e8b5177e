/*
 * Opens the feedback screen as a logged-in user with model "0" and an empty ActionVo, then checks
 * that a report and its reply are both on screen. It then draws the whole window into an
 * off-screen bitmap and drives focus with the D-pad. Focus starts in the reply pane, and a LEFT
 * press sent through the window's ViewRootImpl has to move it onto the list.
 */
package com.midelia.government.feedback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;

import com.midelia.componentbase.vo.ActionVo;
import com.midelia.government.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertTrue;

/** Feedback (route feedback, model "0"): the project's reports, the focused one's reply beside it; the screen draws; LEFT from the reply goes back to the list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void reportsWithTheirReply() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra("extra_key_model", "0").putExtra("extra_key_data", new ActionVo());
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertTrue(shows(screen, "楼道灯不亮"));
        assertTrue(shows(screen, "已安排维修"));
        View root = screen.getWindow().getDecorView(); // drawn as the TV draws it (the scroll bars too)
        // The bitmap takes the decor view's own size, so a drawing error in any view of the window
        // surfaces here as an exception.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));

        assertTrue(screen.findViewById(R.id.view_feedback_details).hasFocus());
        ViewRootImpl keys = root.getViewRootImpl();
        // The window is marked focused before any key is sent, so the keys arrive at a window that
        // holds focus.
        keys.windowFocusChanged(true);
        // A full press is a DOWN followed by an UP, and both are dispatched.
        keys.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        keys.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        View list = screen.findViewById(R.id.rv_list);
        // Focus is checked only after until has had its chance to let the move settle.
        until(list::hasFocus);
        assertTrue(list.hasFocus());
    }
}
