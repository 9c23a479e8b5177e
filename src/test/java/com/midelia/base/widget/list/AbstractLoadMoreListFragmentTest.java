/*
 * Tests the paging base class through PagedFragment, which serves three pages of twenty string
 * rows, records every page it is asked for, and fails one request when failNext is set. Each test
 * attaches the fragment to a bare activity with commitNow and idles the main looper so page 1
 * loads. It then scrolls to the end to trigger further pages. The requested list records the exact
 * page order, repeats after failures included. The last test checks D-pad down moves inside the
 * list, and that the key interceptor sees no edge while a next row exists.
 */
package com.midelia.base.widget.list;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.midelia.base.R;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.lib.base.utils.ApplicationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The paged list every message, vote and shop list builds on: page 1 on show, the next page when
 * the list is scrolled to its end, nothing past the last page, and a failed page asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractLoadMoreListFragmentTest {

    /** Twenty rows a page (more than the screen holds), three pages; a page fails while failNext is set. */
    public static class PagedFragment extends AbstractLoadMoreListFragment {
        /**
         * Page numbers in call order; the tests compare its toString, for example [1, 2, 2, 3]
         * when page 2 fails once.
         */
        final List<Integer> requested = new ArrayList<>();
        /**
         * One-shot: requestData clears it on the first call that sees it, so only the next request
         * fails.
         */
        boolean failNext;

        @Override
        public void setLayoutManager(RequestFocusRecycleView recycleView) {
            // With a limit of 3 pages of 20 rows, the list tops out at 60 rows.
            mMaxPage = 3;
            recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        @Override
        protected Observable<List<Object>> requestData(int page) {
            requested.add(page);
            if (failNext) {
                failNext = false;
                // The failure reaches the base class as onError of the returned Observable, not as
                // an exception thrown from this call.
                return Observable.error(new IOException("timeout"));
            }
            List<Object> rows = new ArrayList<>();
            // Rows are named p<page>-<index>, so the last row of page 3 is p3-19 at position 59,
            // after two full pages of 20.
            for (int i = 0; i < 20; i++) {
                rows.add("p" + page + "-" + i);
            }
            return Observable.just(rows);
        }

        @Override
        public int getItemLayoutRes(int position) {
            return R.layout.modoule_base_fragment_item_permission_list;
        }

        @Override
        public AbsLoadMoreItemHolder getItemHolder(View view, int position) {
            // The holder adds nothing of its own; the tests only count rows and read their data.
            return new AbsLoadMoreItemHolder<Object>(view) {
            };
        }
    }

    @Before
    public void setUp() {
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
    }

    private static void idle() {
        // Advances the paused main-looper clock by one second, running the posted work and scroll
        // frames that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Scrolls the list to its end and lets the scroll settle, as the D-pad does. The helper
     * ignores triggers less than 200 ms (wall clock) apart, so the user's pause is waited out.
     */
    private static void scrollToEnd(PagedFragment fragment) throws InterruptedException {
        Thread.sleep(250);
        RequestFocusRecycleView list = fragment.mRequestFocusRecycleView;
        // Jumping to the top first makes the smooth scroll to the end a real movement, even when
        // the list already sits at its end.
        list.scrollToPosition(0);
        idle();
        // getItemCount() - 1 is the last adapter position, for example 19 with one page loaded.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    @Test
    public void pagesLoadInOrderUpToTheLastAndAFailedPageIsAskedAgain() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PagedFragment fragment = new PagedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        assertEquals(20, fragment.getItemCount());
        // Pages 2 and 3 remain, so the more-indicator shows.
        assertEquals(View.VISIBLE, fragment.mIvHasMore.getVisibility());

        fragment.failNext = true;
        // The end of page 1 triggers page 2, which fails this time.
        scrollToEnd(fragment);
        // the failed page keeps the rows already shown
        assertEquals(20, fragment.getItemCount());

        // The retry asks for page 2 again, not page 3, as the final requested list shows.
        scrollToEnd(fragment);
        assertEquals(40, fragment.getItemCount());
        scrollToEnd(fragment);
        assertEquals(60, fragment.getItemCount());
        assertEquals("p3-19", fragment.getItemData(59));
        // Page 3 is mMaxPage, so the more-indicator hides.
        assertEquals(View.GONE, fragment.mIvHasMore.getVisibility());

        // At the last page a further scroll requests nothing, leaving four requests.
        scrollToEnd(fragment);
        assertEquals("[1, 2, 2, 3]", fragment.requested.toString());
    }

    @Test
    public void aFailedReloadOverShownPagesKeepsThePageCount() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PagedFragment fragment = new PagedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        scrollToEnd(fragment);
        assertEquals(40, fragment.getItemCount());

        // page 1 asked again without a refresh (the rows stay shown) fails
        fragment.failNext = true;
        fragment.loadFirstData(false);
        idle();
        assertEquals(40, fragment.getItemCount());

        // The failed reload did not change the loaded-page count, so this scroll asks for page 3,
        // not page 2.
        scrollToEnd(fragment);
        assertEquals(60, fragment.getItemCount());
        assertEquals("p3-19", fragment.getItemData(59));
        assertEquals("[1, 2, 1, 3]", fragment.requested.toString());
    }

    @Test
    public void downMovesTheFocusToTheNextRowAtTheTopAndAtTheEnd() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PagedFragment fragment = new PagedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        final List<String> edges = new ArrayList<>();
        // Only down is recorded, to show that a down press with a next row inside the list is
        // never reported as an edge.
        fragment.setInterceptor(new RequestFocusRecycleView.KeyUpInterceptor() {
            @Override
            public void onKeyLeft(RecyclerView scrollView) {
            }

            @Override
            public void onKeyUp(RecyclerView scrollView) {
            }

            @Override
            public void onKeyDown(RecyclerView scrollView) {
                edges.add("down");
            }

            @Override
            public void onKeyRight(RecyclerView scrollView) {
            }
        });
        RequestFocusRecycleView list = fragment.mRequestFocusRecycleView;
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);

        // Row 0 is attached after page 1 was laid out, and down from it should move the focus to
        // row 1.
        list.getLayoutManager().findViewByPosition(0).requestFocus();
        list.dispatchKeyEvent(down);
        assertEquals(1, list.getChildLayoutPosition(list.findFocus()));

        // the next page fails, so the list stays scrolled to its end with rows 18 and 19 shown
        fragment.failNext = true;
        scrollToEnd(fragment);
        assertEquals(20, fragment.getItemCount());
        // Down from row 18 has row 19, the last row, to move to, so the focus stays inside the
        // list.
        list.getLayoutManager().findViewByPosition(18).requestFocus();
        list.dispatchKeyEvent(down);
        assertEquals(19, list.getChildLayoutPosition(list.findFocus()));
        // Both down presses had a next row, so onKeyDown was never called.
        assertEquals("[]", edges.toString());
    }
}
