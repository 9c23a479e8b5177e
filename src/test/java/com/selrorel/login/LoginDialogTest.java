/*
 * Tests the login dialog that opens from the launcher's title bar, with the seeded box signed in
 * for each test. openFromTitleBar clicks the user's name and waits until the dialog's QR image is
 * set. scan then makes the server mark the code as scanned, and uuid reads the server's request
 * journal to see which code the app polled for. Each login test waits with LauncherScreen.until
 * for the dialog to close, or for a journal entry to appear, before checking the cached user or
 * the title bar. The timeout test puts a TestScheduler in for the computation scheduler only after
 * the launcher is open, and resets it in finally.
 */
package com.selrorel.login;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevik.main.MainActivity;
import com.lorrevik.main.QuickLoginActivity;
import com.selrorel.R;
import com.selrorel.common.LauncherScreen;
import com.sylavex.utils.AppCacheSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login dialog of a bound family, opened from the title bar of the launcher: log in by the
 * phone's scan of the QR code, by picking a member, or unbind the box; and its host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    /**
     * The instance signIn returns; scan and uuid use its URL and journal.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test starts from a box already logged in to family f1, with c1 as the cached user.
        server = LauncherScreen.signIn();
    }

    @After
    public void tearDown() {
        // Closes the launcher opened by the test, so the next test starts with none.
        LauncherScreen.close();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** OK on the user's name in the title bar; the dialog is up once its QR code came. */
    private static LoginDialogFragment openFromTitleBar(MainActivity activity) throws Exception {
        // The dialog is committed under its simple class name, so it is looked up by that tag
        // after idling.
        activity.findViewById(R.id.login_bt_z).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginDialogFragment dialog = (LoginDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LoginDialogFragment.class.getSimpleName());
        // The QR code is fetched asynchronously; a set drawable is taken as the sign that the
        // dialog is ready.
        LauncherScreen.until(() -> ((ImageView) dialog.getView().findViewById(R.id.iv_qrcode)).getDrawable() != null);
        return dialog;
    }

    /** The phone scans the code shown last, signed in as the given customer. */
    private void scan(String custGlobalId) throws Exception {
        // No uuid is passed, so the server marks whichever code it handed out last as scanned by
        // this customer.
        HttpURLConnection scan = (HttpURLConnection) new URL(server.url() + "__standin/qr/scan?custGlobalId=" + custGlobalId).openConnection();
        scan.setRequestMethod("POST");
        assertEquals(200, scan.getResponseCode());
    }

    /** The uuid of the app's last request to the stand-in's QR login endpoint, null before one. */
    private String uuid(String endpoint) {
        String uuid = null;
        // Scans the whole journal and keeps the last match, so a later poll or a new code replaces
        // an earlier one.
        for (JsonObject seen : server.journal()) {
            if (seen.get("path").getAsString().endsWith("/user/" + endpoint)) {
                uuid = seen.getAsJsonObject("params").get("uuid").getAsString();
            }
        }
        return uuid;
    }

    @Test
    public void scanningTheQrCodeLogsTheMemberIn() throws Exception {
        MainActivity activity = LauncherScreen.open();
        LoginDialogFragment dialog = openFromTitleBar(activity);
        assertEquals("张家", text(dialog.getView(), R.id.tv_family_name));
        assertEquals(2, ((RecyclerView) dialog.getView().findViewById(R.id.lv_family_menbers)).getAdapter().getItemCount());

        scan("c2");
        // The dialog closes itself once the poll returns the scanned user.
        LauncherScreen.until(() -> !dialog.isAdded());

        assertFalse(dialog.isAdded());
        assertEquals("c2", AppCacheSettings.getUser().getCustGlobalId());
        // The user keeps the name, globalId and mobile that the server sends for it.
        assertEquals("u2", AppCacheSettings.getUser().getUserGlobalId());
        assertEquals("13800000002", AppCacheSettings.getUser().getMobile());
        assertEquals("王阿姨", text(activity.getWindow().getDecorView(), R.id.user_name));
    }

    @Test
    public void anUnscannedCodeLeavesTheUserAsHeWas() throws Exception {
        MainActivity activity = LauncherScreen.open();
        LoginDialogFragment dialog = openFromTitleBar(activity);
        // The app polls for the scan of the code it shows; the server holds the poll while nobody has scanned.
        LauncherScreen.until(() -> uuid("loginBoxByQrCode") != null);

        // Equal uuids show that the poll asks about the same code the dialog fetched and
        // displayed.
        assertEquals(uuid("getQrCode"), uuid("loginBoxByQrCode"));
        assertTrue(dialog.isAdded());
        // While no scan has happened, the cached user is still the one from sign-in.
        assertEquals("c1", AppCacheSettings.getUser().getCustGlobalId());
    }

    @Test
    public void aCodeNobodyScansEndsItsPollWithoutACrash() throws Exception {
        MainActivity activity = LauncherScreen.open();
        TestScheduler clock = new TestScheduler();
        // Installed after the launcher opened, so only the dialog's polls run on the manual clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        try {
            LoginDialogFragment dialog = openFromTitleBar(activity);
            // Four polls of 15 s each run out while the server holds them.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            LauncherScreen.settle();

            // After the polls run out, the dialog is still up and the user is unchanged.
            assertTrue(dialog.isAdded());
            assertEquals("c1", AppCacheSettings.getUser().getCustGlobalId());
        } finally {
            RxJavaHooks.reset();
        }
    }

    @Test
    public void pickingAMemberLogsThemIn() throws Exception {
        MainActivity activity = LauncherScreen.open();
        LoginDialogFragment dialog = openFromTitleBar(activity);
        RecyclerView members = (RecyclerView) dialog.getView().findViewById(R.id.lv_family_menbers);
        // Adapter position 1 is the second seeded member; findViewHolderForAdapterPosition needs
        // that row to be bound already.
        View second = members.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("王阿姨", ((TextView) second).getText().toString());

        second.performClick();
        LauncherScreen.until(() -> !dialog.isAdded());

        assertEquals("c2", AppCacheSettings.getUser().getCustGlobalId());
        assertEquals("王阿姨", text(activity.getWindow().getDecorView(), R.id.user_name));
    }

    @Test
    public void unbindingTheBoxGoesToQuickLogin() throws Exception {
        MainActivity activity = LauncherScreen.open();
        LoginDialogFragment dialog = openFromTitleBar(activity);

        dialog.getView().findViewById(R.id.btn_logout).performClick();
        LauncherScreen.until(() -> !dialog.isAdded());

        // Unbinding removes familyId from the box's server record.
        assertFalse(server.store.first("box", "globalId", "box-b1").has("familyId"));
        Intent next;
        // Other activities may have been started along the way, so the loop skips them until it
        // finds QuickLoginActivity or none are left.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !QuickLoginActivity.class.getName().equals(next.getComponent().getClassName()));
        // Masking keeps only the two flags checked, so other flags on the intent do not affect the
        // result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void hostActivityShowsTheDialogUntilALogin() throws Exception {
        ActivityController<LoginBackgroundActivity> host = Robolectric.buildActivity(LoginBackgroundActivity.class).setup();
        LauncherScreen.settle();
        // The host shows the dialog as its fragment at R.id.LoginFragment, not as a tagged dialog.
        assertTrue(host.get().getSupportFragmentManager().findFragmentById(R.id.LoginFragment) instanceof LoginDialogFragment);

        // The QR_CODE_LOGIN event alone is enough for the host to finish; the dialog is not
        // touched.
        EventBus.getDefault().post("", "QR_CODE_LOGIN");
        LauncherScreen.settle();
        assertTrue(host.get().isFinishing());
        // The host is torn down by hand, because LauncherScreen.close only handles the launcher.
        host.pause().stop().destroy();
    }
}
