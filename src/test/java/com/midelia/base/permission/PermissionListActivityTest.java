/*
 * Checks the permission list screen by granting one permission through the shadow application and
 * building the activity. It finds rows by their displayed description and compares the status text
 * of a granted permission with that of the overlay permission. Then it clicks the overlay row and
 * reads the action of the intent that the click started.
 */
package com.midelia.base.permission;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.base.permission.vo.PermissionInfoVo;
import com.midelia.lib.base.utils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The permission list screen (route /module_base/activity/permission_list): one row per declared
 * permission with its state; a row opens the app's page in the system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionListActivityTest {

    @Test
    public void listsDeclaredPermissionsWithTheirStateAndOpensSettings() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(app, false);
        SharedPreferencesUtils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        PermissionListActivity activity = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        // Advances the main looper one second, so that work the activity posted during setup runs
        // before the rows are searched; row() misses rows that are not yet attached.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The expected label comes from PermissionInfoVo.getDesc(), the same text that row()
        // compares with each row's tv_name.
        View granted = row(list, new PermissionInfoVo(Manifest.permission.RECORD_AUDIO).getDesc());
        View overlay = row(list, new PermissionInfoVo(Manifest.permission.SYSTEM_ALERT_WINDOW).getDesc());
        assertEquals("已开启", ((TextView) granted.findViewById(R.id.tv_status)).getText().toString());
        // Only RECORD_AUDIO was granted above, so the overlay permission is the ungranted case.
        assertEquals("去设置", ((TextView) overlay.findViewById(R.id.tv_status)).getText().toString());

        overlay.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Scans only the list's attached children, so a row outside the laid-out area is not found.
     * When nothing matches, assertNotNull on null fails with the message, and the return after it
     * only satisfies the compiler because that assertion always throws.
     */
    private static View row(RecyclerView list, String desc) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (desc.equals(((TextView) child.findViewById(R.id.tv_name)).getText().toString())) {
                return child;
            }
        }
        assertNotNull("no row " + desc, null);
        return null;
    }
}
