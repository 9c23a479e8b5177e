package com.telrinia.smart_control;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selrorel.singleusb.DevicesStandIn;
import com.telrinia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The morning call that the hub opens on a MORNING_CALL push: its title, one page for each of
 * the health tip and the memo, and the next button moving between them.
 */
@RunWith(RobolectricTestRunner.class)
public class MorningCallTest {

    @After
    public void finish() {
        DevicesStandIn.finishAll();
    }

    @Test
    public void showsTheTitleAndOnePagePerContent() throws Exception {
        DevicesStandIn.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MorningCallActivity.class)
                .putExtra("title", "早上好")
                .putExtra("healthTip", "起床先喝一杯温水")
                .putExtra("memo", "九点社区体检");
        MorningCallActivity call = DevicesStandIn.launch(MorningCallActivity.class, intent);
        DevicesStandIn.until(() -> true);

        assertEquals("早上好", ((TextView) call.findViewById(R.id.title_theme)).getText().toString());
        ViewPager pager = call.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, call.findViewById(R.id.next_button).getVisibility());
        call.findViewById(R.id.next_button).performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
