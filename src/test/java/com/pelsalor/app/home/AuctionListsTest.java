/*
 * Opens each full-screen auction list the home screen offers and checks its title and which lots
 * it shows. It checks that the single-lot list stops after its second page and that the footprints
 * list clears on the server too. It also checks that a load-more whose request fails is asked for
 * again on the next load-more. Requests go through RxJava's io scheduler, which the tests hold or
 * swap to control when and how they run.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

/** The full-screen auction lists the home screen opens, and the footprints. */
public class AuctionListsTest extends AppTest {

    @Test
    public void eachListShowsItsLots() {
        // Each row holds the activity, its title (null for none checked), a lot that must be shown
        // and a lot that must not.
        Object[][] lists = {
                {TopAuctionActivity.class, "拍品精选", "溪山行旅图", "秋江独钓"},
                {ZeroAuctionActivity.class, "0元拍", "墨竹小品", "溪山行旅图"},
                {WillMissAuctionActivity.class, "拍品捡漏", "秋江独钓", "溪山行旅图"},
                {PreviewAuctionActivity.class, "预展", "静物·瓶花", "溪山行旅图"},
                {TopicAuctionActivity.class, null, "花鸟四条屏", "秋江独钓"},
        };
        for (Object[] l : lists) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) l[0], null);
            awaitText(a, (String) l[2]);
            String shown = screenText(a);
            // screenText puts one text per line, so the title must be the first text or a whole
            // line. A longer text merely containing it does not count.
            assertTrue(shown, l[1] == null || shown.startsWith((String) l[1]) || shown.contains("\n" + l[1] + "\n"));
            assertFalse(l[0] + ": " + shown, shown.contains((String) l[3]));
            // The clear button belongs to the footprints mode, which only the 我的足迹 title turns on.
            assertFalse(l[0] + ": the footprints' clear button", a.findViewById(R.id.clearTv).isShown());
        }
    }

    @Test
    public void theSingleLotListOfTwoPagesAsksForNoPagePastTheSecond() {
        // The 13 expected below are the seed's three single lots plus these ten: a page of 10,
        // then 3.
        copies("auctions", "au10", 10);
        holdRequests();
        SingleAuctionListActivity a = open(SingleAuctionListActivity.class, null);
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = a.findViewById(R.id.rv_preview);
        SmartRefreshLayout srl = a.findViewById(R.id.srl_refresh);
        loadTheLastOfTwoPages(list, srl, 13);
    }

    @Test
    public void footprintsListAndClear() {
        signIn("13800000001");
        Bundle b = new Bundle();
        b.putString("title", "我的足迹");
        // This title switches the same activity to the signed-in user's footprints.
        TopAuctionActivity a = open(TopAuctionActivity.class, b);
        awaitText(a, "秋江独钓");
        assertFalse(screenText(a).contains("溪山行旅图"));
        View clear = a.findViewById(R.id.clearTv);
        assertTrue(clear.isShown());
        clear.performClick();
        RecyclerView list = a.findViewById(R.id.rv_preview);
        await(() -> list.getAdapter().getItemCount() == 0);
        // Clearing empties u1's Footmarks in the server's store, not only the list on screen.
        assertEquals(0, server().store.byId("users", "u1").getAsJsonArray("Footmarks").size());
    }

    @Test
    public void singleLotsLoadAgainThePageThatFailed() {
        // more than a page of lots outside any album
        copies("auctions", "au11", 10);
        holdRequests();
        SingleAuctionListActivity a = open(SingleAuctionListActivity.class, null);
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = a.findViewById(R.id.rv_preview);
        SmartRefreshLayout more = a.findViewById(R.id.srl_refresh);
        await(() -> list.getAdapter().getItemCount() == 10);
        // the load-more's connection drops
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(r -> {
            Thread.currentThread().interrupt();
            r.run();
            Thread.interrupted();
        }));
        assertTrue(more.autoLoadMore());
        // Resetting before settle() sends the next load-more through the real io scheduler.
        RxJavaPlugins.reset();
        settle();
        // The failed load leaves the first page's 10 lots untouched.
        assertEquals(10, list.getAdapter().getItemCount());
        // the next load-more brings that page
        assertTrue(more.autoLoadMore());
        // Reaching exactly 13 shows page 2 was asked for again. A request for page 3 would have
        // added nothing.
        await(() -> list.getAdapter().getItemCount() == 13);
    }
}
