/*
 * Drives the live room of a live album and the real-time room of instant lots against the test
 * server. The live room is always reached through the live entry of another screen, a lot's detail
 * or the album's list, which stays built underneath; tests then check the album's state, the
 * user's deposit and what a tap on a lot's row starts. The real-time room is checked against bids
 * placed from a lot's detail and against the bid event the detail posts on the default EventBus,
 * including after a second page has been loaded. Deposits and begin times are changed in the
 * server's store before the screen that reads them is opened.
 */
package com.pelsalor.app.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;

/**
 * A live album's live room (LivingActivity, opened from a lot's detail or the album) and the
 * real-time auction room (RealTimeAuctionActivity) following the bids.
 */
public class AuctionRoomsTest extends AppTest {

    private static AuctionDetailActivity openLot(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return open(AuctionDetailActivity.class, b);
    }

    /**
     * al5 is the live album; the title goes in with the id because the screen shows it from the
     * extras before the album's answer arrives.
     */
    private static AlbumDetailListActivity liveAlbum() {
        Bundle b = new Bundle();
        b.putString("id", "al5");
        b.putString("title", "书画直播专场");
        return open(AlbumDetailListActivity.class, b);
    }

    /** The live room as the live entry of a screen showing the live album opens it; the screen stays under it. */
    private static LivingActivity livingFrom(Activity from) {
        // Both entry screens must show au14's name before the live entry can be tapped.
        awaitText(from, "松鹤延年");
        assertTrue(from.findViewById(R.id.iv_living).isShown());
        from.findViewById(R.id.iv_living).performClick();
        Intent next = nextStarted();
        assertEquals(LivingActivity.class.getName(), next.getComponent().getClassName());
        // Built straight from the started Intent, so the screen that started it is never finished
        // and keeps receiving events.
        return Robolectric.buildActivity(LivingActivity.class, next).setup().get();
    }

    /** u1, who has paid the deposit of 雪景寒林, one lot of the live album. */
    private static void signInWithALiveDeposit() {
        signIn("13800000001");
        // Adds the deposit of au15 only; the room is expected to count it for the whole album.
        server().store.byId("users", "u1").getAsJsonArray("PaidDeposits").add("au15");
    }

    /** The row of the live room's lot with that name. */
    private static View lot(LivingActivity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv_auction_list);
        // Only rows currently attached to the list are searched, so a lot scrolled out of view
        // fails the lookup.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (screenText(rv.getChildAt(i)).contains(name)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void liveRoomShowsTheAlbumAndTheUsersDeposit() {
        signInWithALiveDeposit();
        LivingActivity a = livingFrom(openLot("au14"));
        awaitText(a, "保证金已缴纳");
        awaitText(a, "平台自营"); // the album's own answer; the title shows from the extras at once
        String shown = screenText(a);
        assertTrue(shown, shown.contains("平台自营") && shown.contains("拍卖中"));
        // The album has two lots and no bids yet, so the counts read 2 and 0.
        assertTrue(shown, shown.contains("拍品2件  出价0次"));
        // a user who paid no deposit, before the album begins
        signIn("13800000003");
        // A begin time far ahead turns the album back to its preview state, and the unpaid user
        // sees the deposit as not paid.
        server().store.byId("albums", "al5").addProperty("BeginTime", "2099-01-01T10:00:00");
        LivingActivity preview = livingFrom(openLot("au14"));
        awaitText(preview, "保证金未缴纳");
        awaitText(preview, "预展中");
    }

    @Test
    public void realTimeRoomListsInstantLotsAndFollowsABid() {
        signIn("13800000001");
        RealTimeAuctionActivity room = open(RealTimeAuctionActivity.class, null);
        awaitText(room, "夜色");
        // Only instant lots are listed: au10 at ¥600 shows, au1 from a normal album does not.
        assertTrue(screenText(room).contains("¥600"));
        assertFalse(screenText(room).contains("溪山行旅图"));
        // a bid placed on the lot's detail shows in the room
        AuctionDetailActivity lot = openLot("au10");
        awaitText(lot, "夜色");
        lot.findViewById(R.id.rl_set).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_bid_sure) != null);
        Dialog bid = ShadowDialog.getLatestDialog();
        // At ¥600 the next price offered is 650.
        assertEquals("650", ((TextView) bid.findViewById(R.id.tv_price)).getText().toString());
        bid.findViewById(R.id.ll_bid_sure).performClick();
        awaitText(room, "¥650");
        // The room must replace the old price in place rather than list the lot again with the new
        // one.
        assertFalse(screenText(room).contains("¥600"));
    }

    @Test
    public void realTimeRoomListsEachLotOnceAfterABidFollowsALoadMore() {
        // Ten copies of the instant lot au10 push the room's list past one page of ten, so
        // load-more has a second page to fetch.
        for (int i = 30; i < 40; i++) {
            JsonObject copy = server().store.byId("auctions", "au10").deepCopy();
            copy.addProperty("Id", "au" + i);
            server().store.insert("auctions", copy);
        }
        RealTimeAuctionActivity room = open(RealTimeAuctionActivity.class, null);
        RecyclerView list = room.findViewById(R.id.rv_preview);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(((SmartRefreshLayout) room.findViewById(R.id.srl_refresh)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() > 10);
        int all = list.getAdapter().getItemCount();
        // what the lot's detail posts after a bid
        EventBus.getDefault().post(new EventMessageBean("bidSuccess", "au10"));
        // The bid event makes the room reload its list, which changes the count from what both
        // pages held.
        await(() -> list.getAdapter().getItemCount() != all);
        // settle() lets any further answers land before the adapter's rows are read.
        settle();
        List<RealTimeAuctionBean.DataBean.ItemsBean> shown = ReflectionHelpers.getField(list.getAdapter(), "inforList");
        HashSet<String> ids = new HashSet<>();
        for (RealTimeAuctionBean.DataBean.ItemsBean lot : shown) {
            // HashSet.add returns false for an id already seen, which catches a lot listed twice
            // after the reload.
            assertTrue(lot.getId() + " listed twice", ids.add(lot.getId()));
        }
    }

    @Test
    public void liveRoomTakesOneBidOnTheAlbumsDeposit() {
        signInWithALiveDeposit();
        // the lot's detail, which also takes its own bids, stays open under the room
        LivingActivity a = livingFrom(openLot("au14"));
        awaitText(a, "保证金已缴纳");
        awaitText(a, "¥2000");
        assertTrue(screenText(a), screenText(a).contains("雪景寒林"));
        lot(a, "松鹤延年").performClick();
        // The row tap opens the bid dialog at once, with no server round trip to wait for.
        Dialog bid = ShadowDialog.getLatestDialog();
        // au14 stands at ¥2000, so the dialog offers 2100.
        assertEquals("2100", ((TextView) bid.findViewById(R.id.tv_price)).getText().toString());
        bid.findViewById(R.id.ll_bid_sure).performClick();
        awaitText(a, "¥2100");
        settle();
        // The last dialog is the result of the bid, and the stored LastPrice must be 2100.
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("出价成功"));
        assertEquals(2100, server().store.byId("auctions", "au14").get("LastPrice").getAsInt());
    }

    @Test
    public void liveRoomSendsTheSignedOutToLoginAndTheUnpaidToTheDeposit() {
        LivingActivity out = livingFrom(liveAlbum());
        awaitText(out, "松鹤延年");
        lot(out, "松鹤延年").performClick();
        // Signed out, a row tap goes to the login screen.
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        signIn("13800000003");
        LivingActivity a = livingFrom(liveAlbum());
        awaitText(a, "保证金未缴纳");
        awaitText(a, "松鹤延年");
        // For a user without the deposit the tap creates a deposit order and then starts the pay
        // screen.
        lot(a, "松鹤延年").performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(OrderPayActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("deposit", next[0].getBundleExtra("bundle").getString("type"));
        // The order is looked up by the id passed to the pay screen, and its target must be the
        // tapped lot, au14.
        assertEquals("au14", server().store.byId("orders", next[0].getBundleExtra("bundle").getString("orderId")).get("TargetId").getAsString());
    }
}
