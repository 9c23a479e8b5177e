/*
 * Tests the title bar on the launcher's main screen after LauncherScreen.signIn has logged the
 * seeded box in. It checks the text and icons filled from the server, then posts EventBus events
 * by tag and idles the main looper so the subscribers run. Last, it types digit key codes on the
 * focused login area. tearDown closes the screen and clears the static USB flag, so neither
 * carries over to the next test.
 */
package com.selrorel.common;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.main.MainActivity;
import com.selrorel.R;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The title bar on the launcher's main screen: the signed-in user, the community, the weather,
 * the indoor readings, USB and network state it hears about, and the digit codes typed on its
 * login area.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarFragmentTest {

    @Before
    public void setUp() {
        LauncherScreen.signIn();
    }

    @After
    public void tearDown() {
        LauncherScreen.close();
        // USB_433_AVALIBLE is static, so the value set in the first test would otherwise leak into
        // later tests.
        TVActivityHelper2.USB_433_AVALIBLE = false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity, int id) {
        // Compares resource ids rather than drawables: the shadow reports the id the drawable was
        // loaded from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherTitleBarShowsUserCommunityWeatherAndDeviceState() throws Exception {
        MainActivity activity = LauncherScreen.open();

        assertEquals("张大爷", text(activity, R.id.user_name));
        assertEquals("幸福里社区", text(activity, R.id.tv_project_name));
        assertEquals("晴", text(activity, R.id.tv_weather));
        assertEquals(R.drawable.icon_sunny, icon(activity, R.id.iv_weather));
        assertEquals(R.drawable.usb_disconnected, icon(activity, R.id.usb_state));
        // The launcher itself has no "home" button.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_go_home).getVisibility());

        // The flag is set before USB_CHANG is posted, so the handler reading it shows the
        // connected icon.
        TVActivityHelper2.USB_433_AVALIBLE = true;
        // EventBus routes each post by its tag string, so the tags must match the subscribers'
        // tags exactly, misspellings included.
        EventBus.getDefault().post("26.5", "TEMPLETUREE");
        EventBus.getDefault().post("", "USB_CHANG");
        EventBus.getDefault().post("", "NETWROK_DIS_CONNECTED");
        // Idling the main looper delivers the posted events before the assertions read the views.
        shadowOf(Looper.getMainLooper()).idle();

        // The posted "26.5" is shown with the degree sign and C appended.
        assertEquals("26.5\u00b0C", text(activity, R.id.current_temp));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_querry_status).getVisibility());
        assertEquals(R.drawable.usb_connected, icon(activity, R.id.usb_state));
        assertFalse(activity.findViewById(R.id.wifi).isEnabled());
    }

    private static void type(View view, String digits) {
        for (char c : digits.toCharArray()) {
            // Digit key codes are consecutive from KEYCODE_0, so '7' maps to KEYCODE_0 + 7; only
            // ACTION_DOWN events are sent.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
    }

    @Test
    public void digitCodesOnTheLoginArea() throws Exception {
        MainActivity activity = LauncherScreen.open();
        View login = activity.findViewById(R.id.login_bt_z);
        // The login area has to accept focus for the key codes below to reach it, as they would
        // from a remote.
        assertTrue(login.requestFocus());

        // 12151215, then two digits per character code: "02:00:00:00:00:09".
        type(login, "12151215" + "485048484848484848484857");
        // The 24 digits after 12151215 pair into codes 48, 50, 48 … 48, 57, which spell
        // 020000000009; the cached test MAC shows them split by colons.
        assertEquals("02:00:00:00:00:09", AppCacheSettings.getTestMac());

        // DOWN starts a new code; 1512 shows a humidity of 30 %.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        type(login, "1512");
        assertEquals("30%", text(activity, R.id.curren_shidu));
    }
}
