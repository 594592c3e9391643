package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/**
 * The reminders (followed lots and albums) and the follows (shops and artists) of
 * MyAttentionActivity, opened from the "mine" tab with type "0" or "1".
 */
public class FollowingAndRemindersTest extends AppTest {

    /**
     * Type "0" shows the reminders (lots and albums), and type "1" shows the follows (shops and
     * artists).
     */
    private static MyAttentionActivity openList(String type) {
        Bundle b = new Bundle();
        b.putString("type", type);
        return open(MyAttentionActivity.class, b);
    }

    private static String shopsFollowed() {
        // String.valueOf gives the JSON text of the array, so ids appear quoted. Matching "\"s1\""
        // therefore finds s1 alone, not an id such as s10.
        return String.valueOf(server().store.byId("users", "u1").get("Concern_shop"));
    }

    @Test
    public void remindersListTheFollowedLots() {
        signIn("13800000001");
        MyAttentionActivity a = openList("0");
        awaitText(a, "拍卖提醒");
        RecyclerView lots = a.findViewById(R.id.rv_auction);
        await(() -> screenText(lots).contains("花鸟四条屏"));
        // Only followed lots are listed: au2, not au1.
        assertFalse(screenText(lots).contains("溪山行旅图"));
        assertFalse(a.findViewById(R.id.iv_empty_auction).isShown());
        // no album is followed: its page says it is empty
        await(() -> a.findViewById(R.id.iv_empty_album).getVisibility() == View.VISIBLE);
        // a lot opens its detail
        lots.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(AuctionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The lot id is passed inside the "bundle" extra.
        assertEquals("au2", next.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void followsListTheShopsAndUnfollowTakesOneOff() {
        signIn("13800000001");
        holdRequests(); // the first loads are answered before the taps, so none can bind the row again
        MyAttentionActivity a = openList("1");
        answerHeld(false);
        RecyclerView shops = a.findViewById(R.id.rv_shop);
        assertTrue(screenText(shops).contains("翰墨轩"));
        assertTrue(screenText(shops).contains("已关注"));
        // The first tap unfollows s1 and the button turns to "+关注". The second tap follows it
        // again.
        shops.getChildAt(0).findViewById(R.id.tv_attention).performClick();
        await(() -> !shopsFollowed().contains("\"s1\""));
        assertTrue(screenText(shops).contains("+关注"));
        shops.getChildAt(0).findViewById(R.id.tv_attention).performClick();
        await(() -> shopsFollowed().contains("\"s1\""));
        assertTrue(screenText(shops).contains("已关注"));
    }

    @Test
    public void refreshReloadsTheFollowedShopsAndArtists() {
        signIn("13800000001");
        holdRequests(); // the first loads are all answered before the follows change
        MyAttentionActivity a = openList("1");
        answerHeld(false);
        RecyclerView shops = a.findViewById(R.id.rv_shop);
        assertTrue(screenText(shops).contains("翰墨轩"));
        // followed meanwhile on another device: a second shop and two artists
        JsonObject u1 = server().store.byId("users", "u1");
        // The store is changed behind the app's back, so only a reload can show the new follows.
        u1.getAsJsonArray("Concern_shop").add("s2");
        JsonArray artists = new JsonArray();
        artists.add("a1");
        artists.add("a2");
        u1.add("Concern_artist", artists);
        ((SmartRefreshLayout) shops.getParent()).autoRefresh();
        await(() -> shops.getAdapter().getItemCount() == 2);
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView artistList = a.findViewById(R.id.rv_artist);
        ((SmartRefreshLayout) artistList.getParent()).autoRefresh();
        await(() -> artistList.getAdapter().getItemCount() == 2);
        assertTrue(screenText(artistList).contains("林晓"));
    }
}
