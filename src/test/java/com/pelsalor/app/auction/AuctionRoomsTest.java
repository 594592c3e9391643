package com.pelsalor.app.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.OrderPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 10: an album's live room (LivingActivity, opened from a lot's detail or the album) and the
 * real-time auction room (RealTimeAuctionActivity) following the bids.
 */
public class AuctionRoomsTest extends AppTest {

    private static AuctionDetailActivity openLot(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return open(AuctionDetailActivity.class, b);
    }

    /** The live room as the lot's detail opens it. */
    private static LivingActivity livingFrom(String lotId) {
        AuctionDetailActivity lot = openLot(lotId);
        await(() -> screenText(lot).contains("¥"));
        lot.findViewById(R.id.iv_living).performClick();
        Intent next = nextStarted();
        assertEquals(LivingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LivingActivity.class, next).setup().get();
    }

    /** The row of the live room's lot with that name. */
    private static View lot(LivingActivity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv_auction_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (screenText(rv.getChildAt(i)).contains(name)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void liveRoomShowsTheAlbumAndTheUsersDeposit() {
        signIn("13800000001");
        LivingActivity a = livingFrom("au1");
        awaitText(a, "保证金已缴纳");
        awaitText(a, "春季书画精品专场");
        String shown = screenText(a);
        assertTrue(shown, shown.contains("春季书画精品专场") && shown.contains("翰墨轩") && shown.contains("拍卖中"));
        assertTrue(shown, shown.contains("拍品4件  出价4次"));
        // a user who paid no deposit in a previewed album
        signIn("13800000003");
        LivingActivity preview = livingFrom("au5");
        awaitText(preview, "保证金未缴纳");
        awaitText(preview, "当代油画预展");
        awaitText(preview, "预展中");
    }

    @Test
    public void realTimeRoomListsInstantLotsAndFollowsABid() {
        signIn("13800000001");
        RealTimeAuctionActivity room = open(RealTimeAuctionActivity.class, null);
        awaitText(room, "夜色");
        assertTrue(screenText(room).contains("¥600"));
        assertFalse(screenText(room).contains("溪山行旅图"));
        // a bid placed on the lot's detail shows in the room
        AuctionDetailActivity lot = openLot("au10");
        awaitText(lot, "夜色");
        lot.findViewById(R.id.rl_set).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_bid_sure) != null);
        Dialog bid = ShadowDialog.getLatestDialog();
        assertEquals("650", ((TextView) bid.findViewById(R.id.tv_price)).getText().toString());
        bid.findViewById(R.id.ll_bid_sure).performClick();
        awaitText(room, "¥650");
        assertFalse(screenText(room).contains("¥600"));
    }

    @Test
    public void liveRoomListsTheLotsAndTakesABid() {
        signIn("13800000001");
        Bundle b = new Bundle();
        b.putString("id", "al1");
        b.putString("title", "春季书画精品专场");
        open(AlbumDetailListActivity.class, b).findViewById(R.id.iv_living).performClick();
        LivingActivity a = Robolectric.buildActivity(LivingActivity.class, nextStarted()).setup().get();
        awaitText(a, "保证金已缴纳");
        awaitText(a, "¥1200");
        assertTrue(screenText(a), screenText(a).contains("秋江独钓"));
        lot(a, "溪山行旅图").performClick();
        Dialog bid = ShadowDialog.getLatestDialog();
        assertEquals("1300", ((TextView) bid.findViewById(R.id.tv_price)).getText().toString());
        bid.findViewById(R.id.ll_bid_sure).performClick();
        awaitText(a, "¥1300");
        assertEquals(1300, server().store.byId("auctions", "au1").get("LastPrice").getAsInt());
    }

    @Test
    public void liveRoomSendsTheSignedOutToLoginAndTheUnpaidToTheDeposit() {
        LivingActivity out = livingFrom("au1");
        awaitText(out, "溪山行旅图");
        lot(out, "溪山行旅图").performClick();
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        signIn("13800000003");
        LivingActivity a = livingFrom("au1");
        awaitText(a, "保证金未缴纳");
        awaitText(a, "溪山行旅图");
        lot(a, "溪山行旅图").performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(OrderPayActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("deposit", next[0].getBundleExtra("bundle").getString("type"));
        assertEquals("au1", server().store.byId("orders", next[0].getBundleExtra("bundle").getString("orderId")).get("TargetId").getAsString());
    }
}
