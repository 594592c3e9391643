/*
 * Checks the four auction lists on the home screen's inner pager against the seeded server. It
 * covers which lots each list holds and leaves out, that a row opens the lot's detail screen with
 * its id, that page-1 answers released late do not duplicate rows, and that a list with nothing to
 * show turns on its empty view. Each tab is reached through HomeFeedTest.home, which takes the
 * home fragment's view out of the main pager, and then through the inner view_pager's adapter.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;

import org.junit.Test;

/** The home screen's four auction tabs: selected, real-time, from zero, no bids yet. */
public class HomeAuctionTabsTest extends AppTest {

    /**
     * Asks the adapter for fragment i and takes its view, so the result is null while that
     * fragment has no view yet.
     */
    private static View tab(MainActivity main, int i) {
        ViewPager tabs = HomeFeedTest.home(main).findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(i).getView();
    }

    @Test
    public void eachTabListsItsLots() {
        MainActivity main = open(MainActivity.class, null);
        View top = tab(main, 0);
        View realTime = tab(main, 1);
        View zero = tab(main, 2);
        View willMiss = tab(main, 3);
        // One combined wait covers all four lists, since each loads on its own; the asserts after
        // it check what each list must hold or leave out.
        await(() -> screenText(top).contains("溪山行旅图") && screenText(realTime).contains("夜色")
                && screenText(zero).contains("墨竹小品") && screenText(willMiss).contains("秋江独钓"));
        assertTrue(screenText(top).contains("花鸟四条屏"));
        assertFalse(screenText(top).contains("秋江独钓"));
        assertFalse(screenText(realTime).contains("溪山行旅图"));
        assertTrue(screenText(zero).contains("梅兰竹菊"));
        assertFalse(screenText(zero).contains("秋江独钓"));
        // lots already bid on are no bargains
        assertFalse(screenText(willMiss).contains("溪山行旅图"));

        // Row 0 of the selected list is lot au1, whose id travels in a Bundle stored under the
        // extra key bundle.
        RecyclerView lots = top.findViewById(R.id.rv_preview);
        lots.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(AuctionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("au1", detail.getBundleExtra("bundle").getString("id"));
    }

    /**
     * Counts adapter items rather than visible rows, so a repeated lot raises the count even when
     * it is off screen.
     */
    private static int rows(View tab) {
        return ((RecyclerView) tab.findViewById(R.id.rv_preview)).getAdapter().getItemCount();
    }

    @Test
    public void realTimeAndZeroTabsListEachLotOnce() {
        addSecondInstantLot();
        holdRequests();
        MainActivity main = open(MainActivity.class, null);
        // the start asks each tab for page 1 more than once; each answer comes after a layout
        answerHeld(false);
        // Two rows: the seeded instant lot plus the one added above. A page 1 that was added twice
        // would raise this count.
        assertEquals(2, rows(tab(main, 1)));
        assertTrue(screenText(tab(main, 1)).contains("晚霞"));
        assertEquals(2, rows(tab(main, 2)));
        assertTrue(screenText(tab(main, 2)).contains("梅兰竹菊"));
    }

    @Test
    public void emptyTabShowsEmptyView() {
        // no selected lot left
        for (String id : new String[]{"au1", "au2", "au10"}) {
            // Setting TopSort to 0 on these lots empties tab 0, which is what should bring up its
            // empty view.
            server().store.byId("auctions", id).addProperty("TopSort", 0);
        }
        MainActivity main = open(MainActivity.class, null);
        View top = tab(main, 0);
        // The wait is on visibility alone; the assert after it checks that the former first lot is
        // gone as well.
        await(() -> top.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        assertFalse(screenText(top).contains("溪山行旅图"));
    }
}
