/*
 * Each test logs in through ScreenSupport, opens one screen by its ActivityJumpManager tile
 * constant with ScreenSupport.tile, and checks with shows that given texts appear on it. Only the
 * property notices pass extras: a title that the screen is expected to display.
 */
package com.midelia.government.community;

import android.content.Intent;

import com.lorrevik.ActivityJumpManager;
import com.midelia.government.community.ui.CommunityActivity;
import com.midelia.government.convenienphone.ui.ConvenientPhoneActivity;
import com.midelia.government.guide.GuideActivity;
import com.midelia.government.news.ui.GzHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.tile;
import static org.junit.Assert.assertTrue;

/**
 * The community's own pages, from their tiles: property notices of the project, the payment
 * guide (livelihood entries of type 1), the convenience phone book, and the Guangzhou services
 * news made on the box.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityServicesTest {

    @Test
    public void propertyNotices() {
        loggedIn();
        // The title extra 物业公告 is checked on screen below, so this screen takes its title from the
        // caller.
        Intent extras = new Intent().putExtra("title", "物业公告");
        CommunityActivity screen = tile(ActivityJumpManager.PROPERTY_NOTES, CommunityActivity.class, extras);
        assertTrue(shows(screen, "物业公告"));
        assertTrue(shows(screen, "电梯维保公告"));
    }

    @Test
    public void paymentGuide() {
        loggedIn();
        // null is passed as extras for the payment guide, phone book and news screens alike.
        GuideActivity screen = tile(ActivityJumpManager.PERSON_PAYMENT, GuideActivity.class, null);
        assertTrue(shows(screen, "便民缴费"));
        assertTrue(shows(screen, "养老金领取指南"));
        // Besides the entry title, the number 12333 from the entry must appear, so more than the
        // list title is rendered.
        assertTrue(shows(screen, "12333"));
    }

    @Test
    public void convenientPhoneBook() {
        loggedIn();
        ConvenientPhoneActivity screen = tile(ActivityJumpManager.CONVENIENT_PHONE, ConvenientPhoneActivity.class, null);
        assertTrue(shows(screen, "社区服务中心"));
        // Both the contact's name and its number must be present.
        assertTrue(shows(screen, "020-00000001"));
    }

    @Test
    public void guangzhouServicesNews() {
        loggedIn();
        GzHomeActivity screen = tile(ActivityJumpManager.GZ_HOME, GzHomeActivity.class, null);
        assertTrue(shows(screen, "积分入户"));
        // The label 已168人浏览 checks that the view count is formatted into the news row.
        assertTrue(shows(screen, "已168人浏览"));
    }
}
