package com.selrorel.login;

import android.os.Looper;

import com.selrorel.R;
import com.selrorel.common.LauncherScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login page that the login entry opens: a family member is picked from the drop-down, then
 * logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loggingInBeforeAMemberIsPickedAsksForOne() {
        LauncherScreen.signIn();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.findViewById(R.id.loginon_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("选择家庭成员", ShadowToast.getTextOfLatestToast());
    }
}
