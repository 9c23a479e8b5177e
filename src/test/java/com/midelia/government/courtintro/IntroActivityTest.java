/*
 * setUp initialises the application and preferences utilities, starts StandIn, and caches a family
 * with project p1 / PJ001. Each test then builds IntroActivity from an intent. The HTML is read
 * from the WebView that is the first child of fl_container, using Robolectric's record of the last
 * loadDataWithBaseURL call. That record is polled until present, since loading may finish later.
 * One test sets the extras a launcher tile would, and the other lets IntroActivity.open build the
 * intent.
 */
package com.midelia.government.courtintro;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.government.R;
import com.midelia.government.ScreenSupport;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The introduction pages: the mode extra picks where the HTML comes from (the property's project,
 * or the neighbourhood's introduction of the cached project), as the launcher tiles and open() set it.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Before
    public void setUp() {
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        StandIn.start();
        // The cached family supplies the project whose introduction the neighbourhood mode loads.
        FamilyModel family = new FamilyModel();
        family.setProjectId("p1");
        family.setProjectCode("PJ001");
        AppCacheSettings.setFamilyInfo(family);
    }

    private static String shownHtml(IntroActivity activity) {
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildAt(0);
        // Waits until the WebView has been given data; getLastLoadDataWithBaseURL stays null until
        // then.
        ScreenSupport.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void neighbourhoodTileShowsTheProjectsIntroduction() {
        Intent intent = new Intent();
        // Data 1 is paired with the neighbourhood mode, as the launcher tile sets them.
        intent.putExtra("intent_key_data", "1");
        intent.putExtra("key_mode", "value_mode_intro_neighborhood");
        // The component is named by package and class strings rather than a class literal, as an
        // outside caller sends it.
        intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.courtintro.IntroActivity");
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();

        assertTrue(shownHtml(activity).contains("社区服务中心提供便民服务。"));
        // The title is the app's neibohood string resource, not a value from the intent.
        assertEquals(activity.getString(R.string.neibohood), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void openPassesItsModeSoTheAdPageShowsTheGivenHtml() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // open takes the title, the HTML itself and the mode, and in ad mode the given HTML is
        // what gets loaded.
        IntroActivity.open(caller, "公告", "<p>广告内容</p>", "value_mode_intro_ad");
        Intent started = shadowOf(caller).getNextStartedActivity();
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, started).setup().get();

        assertTrue(shownHtml(activity).contains("广告内容"));
        // The title passed to open is the one shown.
        assertEquals("公告", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
