/*
 * Runs PermissionFactory chains on a bare FragmentActivity and reads their outcome from a proxy
 * that appends "agreed" or "refused" to a list. Dialogs are looked up by fragment tag and count as
 * shown only while their dialog is showing. Each click and start is followed by idling the main
 * looper, so the next step's fragment transaction has run. The protocol tests check the order of
 * the three agreement dialogs and the stored consent flag. The permission tests check how an empty
 * system answer is treated and which text explains a call-log permission.
 */
package com.midelia.base.permission.strategy;

import android.Manifest;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zhwy.midelia.com.apppermission.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user-agreement chain the splash runs before the launcher: agreement, then confirm, then
 * confirm again on each refusal; consent is remembered and skips the dialogs next time.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionProtocolChainTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty per test but collects the
     * results of every chain started within it; the second test relies on this for its two
     * entries.
     */
    private final List<String> mResults = new ArrayList<>();
    private final IProtocolChainProxy mProxy = new IProtocolChainProxy() {
        @Override
        public void handle() {
            mResults.add("agreed");
        }

        @Override
        public void handleCancel() {
            mResults.add("refused");
        }
    };

    @Before
    public void setUp() {
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        // The assertions read the consent flag through SharedPreferencesUtils, so it is given the
        // application before any chain runs.
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
    }

    private FragmentActivity startChain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionFactory.getChain(activity, PermissionFactory.Mode.PROTOCOL, mProxy);
        // Idling runs the posted work that shows the first dialog, so it can be found by tag right
        // away.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private DialogFragment shown(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null both when no fragment has the tag and when the fragment exists but its
        // dialog is no longer showing, so a dialog closed by a click counts as not shown.
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing() ? fragment : null;
    }

    private void click(DialogFragment fragment, int id) {
        // getView() is the dialog fragment's content view, so the id must name a button in the
        // dialog's layout; idling afterwards lets the next dialog appear or the proxy be called.
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusingEveryStepWalksTheChainInOrderAndRemembersNothing() {
        FragmentActivity activity = startChain();
        DialogFragment info = shown(activity, "AppProtocolInfoDialogFragment");
        assertNotNull(info);
        click(info, R.id.tv_cancel);

        DialogFragment confirm = shown(activity, "AppProtocolConfirmDialogFragment");
        assertNotNull(confirm);
        click(confirm, R.id.btn_cancel);

        DialogFragment againConfirm = shown(activity, "AppProtocolAgainConfirmDialogFragment");
        assertNotNull(againConfirm);
        // No outcome is reported while a dialog is still waiting for an answer.
        assertTrue(mResults.isEmpty());
        click(againConfirm, R.id.btn_cancel);

        assertEquals("[refused]", mResults.toString());
        // A full refusal reports once and leaves the consent flag false.
        assertFalse(SharedPreferencesUtils.getBoolean("key_app_protocol_dialog"));
    }

    @Test
    public void agreeingIsRememberedAndTheNextStartShowsNoDialog() {
        FragmentActivity activity = startChain();
        DialogFragment info = shown(activity, "AppProtocolInfoDialogFragment");
        click(info, R.id.tv_cancel);
        // agreeing on the confirm step after a first refusal also counts
        click(shown(activity, "AppProtocolConfirmDialogFragment"), R.id.btn_enter);
        assertEquals("[agreed]", mResults.toString());
        assertTrue(SharedPreferencesUtils.getBoolean("key_app_protocol_dialog"));

        // This start reads the stored flag and calls handle() without showing any dialog, which
        // adds the second "agreed".
        FragmentActivity next = startChain();
        assertEquals("[agreed, agreed]", mResults.toString());
        assertNull(shown(next, "AppProtocolInfoDialogFragment"));
    }

    @Test
    public void aPermissionRequestTheSystemCancelsIsNotTakenAsGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionFactory.getChain(activity, PermissionFactory.Mode.PERMISSION, mProxy, Manifest.permission.RECORD_AUDIO);
        // Confirming the explanation starts PermissionActivity; only its intent is recorded, so
        // the request screen is built from that intent next.
        click(shown(activity, "PermissionInfoDialogFragment"), R.id.btn_enter);
        PermissionActivity request = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        // The system's dialog was interrupted: it answers with empty arrays.
        request.onRequestPermissionsResult(1, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // Empty arrays hold no granted entry, so the chain reports refusal.
        assertEquals("[refused]", mResults.toString());
    }

    @Test
    public void aCallLogPermissionIsExplainedAsReadingTheCallLog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionFactory.getChain(activity, PermissionFactory.Mode.PERMISSION, mProxy, Manifest.permission.READ_CALL_LOG);
        // The dialog's tv_info text also serves as the assertion message, so a failure shows what
        // was displayed.
        TextView info = shown(activity, "PermissionInfoDialogFragment").getView().findViewById(R.id.tv_info);
        assertTrue(info.getText().toString(), info.getText().toString().contains("读取用户的通话记录"));
    }
}
