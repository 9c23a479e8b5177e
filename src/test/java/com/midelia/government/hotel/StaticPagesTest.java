/*
 * Each test opens a screen, mostly through its home tile via tile, and checks one thing it shows
 * or one screen or app it starts. The media test registers a launchable activity for one TV
 * package in Robolectric's package manager, so that one tile finds an installed app and the other
 * does not. The library test goes from the book list to the detail screen and through the confirm
 * dialog, using clickable to find the view in a list row that takes clicks.
 */
package com.midelia.government.hotel;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorrevik.ActivityJumpManager;
import com.midelia.government.R;
import com.midelia.government.clife.CLifeMainActivity;
import com.midelia.government.communitylibrary.BookDetailsActivity;
import com.midelia.government.communitylibrary.CommunityLibraryActivity;
import com.midelia.government.databinding.ActivityMediaBinding;
import com.midelia.government.databinding.ActivityMembershipServiceBinding;
import com.midelia.government.partybuild.OrganizeLifeActivity;
import com.midelia.government.service.subscribe.ServiceSubscribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.midelia.government.ScreenSupport.first;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static com.midelia.government.ScreenSupport.texts;
import static com.midelia.government.ScreenSupport.tile;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel pages, the media launcher of the TV apps, the community library's book reservation,
 * and the tiles whose screens were missing (多彩生活, 服务订阅, 组织生活).
 */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    @Test
    public void membershipServiceOpensItsSecondPage() {
        loggedIn();
        MembershipServiceActivity screen = tile(ActivityJumpManager.MEMBERSHIP_SERVICE, MembershipServiceActivity.class, null);
        // The content frame's first child is the inflated layout root, which is where data binding
        // keeps the binding.
        ActivityMembershipServiceBinding page = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        page.tvMemberService.performClick();
        started(screen, MembershipServiceActivity2.class);
        // The hotel introduction tile is checked here as well, independent of the membership
        // screens.
        assertTrue(shows(tile(ActivityJumpManager.HOTEL_INTRODUCTION, HotelIntroductionActivity.class, null), "酒店介绍"));
    }

    @Test
    public void mediaTileStartsTheInstalledTvAppOrAsksToInstallIt() {
        loggedIn();
        // Registers an activity for com.ktcp.tvvideo so the package manager lists that package as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("com.ktcp.tvvideo", "com.ktcp.tvvideo.Main"));
        // The MAIN and LAUNCHER filter lets a launch-intent lookup for that package resolve to the
        // registered activity.
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("com.ktcp.tvvideo", "com.ktcp.tvvideo.Main"), main);
        MediaActivity screen = Robolectric.buildActivity(MediaActivity.class).setup().get();
        ActivityMediaBinding tiles = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        tiles.ivTv.performClick();
        assertEquals("com.ktcp.tvvideo", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
        // No activity is registered for the online cinema's app, so its tile toasts a download
        // prompt instead of starting anything.
        tiles.ivOnlineCinema.performClick();
        assertEquals("请下载电视直播", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void libraryBookIsReserved() {
        loggedIn();
        CommunityLibraryActivity library = tile(ActivityJumpManager.COMMUNITY_LIBRARY, CommunityLibraryActivity.class, null);
        texts(library);
        RecyclerView books = first(library.getWindow().getDecorView(), RecyclerView.class);
        // Rows arrive after the list loads, so the first row is taken only once there is one.
        until(() -> books.getChildCount() > 0);
        // The row itself may not hold the click listener, so clickable finds the view inside it
        // that does.
        clickable(books.getChildAt(0)).performClick();

        BookDetailsActivity book = started(library, BookDetailsActivity.class);
        Button reserve = (Button) book.findViewById(R.id.btn_book);
        reserve.performClick();
        // Reserving asks for confirmation in a dialog, and the button changes only after confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("已预约", reserve.getText().toString());
        assertFalse(reserve.isEnabled());
    }

    @Test
    public void tilesOfTheFormerlyMissingScreensOpenThem() {
        loggedIn();
        // A screen that is not finishing stayed open after its tile started it.
        assertFalse(tile(ActivityJumpManager.COLORFUL_LIFE, CLifeMainActivity.class, null).isFinishing());
        assertFalse(tile(ActivityJumpManager.SERVICE_SUBSCRIBE, ServiceSubscribeActivity.class, null).isFinishing());
        assertTrue(shows(tile(ActivityJumpManager.ORGANIZE_LIFE, OrganizeLifeActivity.class, null), "荣誉展示"));
    }

    /**
     * Depth-first search in child order: returns v if it has a click listener, else the first such
     * descendant, else null. A null result would throw at the caller's performClick.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
