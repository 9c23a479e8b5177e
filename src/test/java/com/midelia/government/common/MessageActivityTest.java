/*
 * Opens the message centre as callers do, through MessageActivity.open with code 92 on the
 * application, then builds the activity from the intent captured from the application's shadow.
 * Tab titles and unread counts are read from the presenter's tab list, while the page count and
 * the first titles come from the ViewPager.
 */
package com.midelia.government.common;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.midelia.government.R;
import com.midelia.government.mycommunitys.TitleTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabbed message centre opened from the public-information hub: the public-information tabs,
 * each with the number of its notices the user has not read, and the first tab's list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void publicInformationTabsShowUnreadCountsAndTheirNotices() {
        GovTestSupport.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        MessageActivity.open(app, "92");
        // The started intent is taken back from the shadow, so the activity gets exactly the
        // extras open set.
        Intent opened = shadowOf(app).getNextStartedActivity();

        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, opened).setup().get();
        GovTestSupport.settle();

        List<String> tabs = new ArrayList<>();
        List<Integer> unread = new ArrayList<>();
        // Titles and unread counts are collected in tab order, so both lists compare position by
        // position.
        for (TitleTab tab : centre.createPresenter().getTabList()) {
            tabs.add(tab.getTitle());
            unread.add(tab.getUnreadCount());
        }
        assertEquals(Arrays.asList("党建工作", "政务公开", "街道风采"), tabs);
        assertEquals(Arrays.asList(2, 1, 1), unread);
        assertEquals(3, ((ViewPager) centre.findViewById(R.id.view_pager)).getAdapter().getCount());
        // titles walks every list under the pager, so only the first two collected titles, those
        // of the first tab, are compared.
        assertEquals(Arrays.asList("党员学习日安排", "党建工作简报"),
                NotTabMessageActivityTest.titles(centre.findViewById(R.id.view_pager)).subList(0, 2));
    }
}
