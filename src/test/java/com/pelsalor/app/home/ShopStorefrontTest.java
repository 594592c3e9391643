/*
 * Checks a shop's storefront screen against the test server: its header, what each tab lists and
 * leaves out, the follow toggle, and the search inside one shop. Tabs are fragments of view_pager,
 * read through tab. Tab 0 is the shop home with an album strip, tab 1 the albums, tab 2 single
 * lots and tab 3 instant lots. Several tests call holdRequests and later answerHeld, so the order
 * in which replies reach a list is set by the test. This checks that lists are neither doubled nor
 * overwritten when replies arrive out of step.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A shop's storefront (ShopInfoActivity) with its tabs, its follow button and the search
 * within the shop (SearchShopAuctionActivity).
 */
public class ShopStorefrontTest extends AppTest {

    /**
     * The shop id goes in as a plain string extra named id, not inside a nested Bundle.
     */
    private static ShopInfoActivity openShop(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return open(ShopInfoActivity.class, b);
    }

    /**
     * Returns null while the fragment at i has no view, which is why the first wait checks for
     * null before reading it.
     */
    private static View tab(ShopInfoActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /**
     * Scrolls the strip back to its first card and lets the looper run, so that card is laid out
     * before the text is read.
     */
    private static String albumsShown(View home) {
        ((RecyclerView) home.findViewById(R.id.rv_album_auction)).scrollToPosition(0);
        idle();
        return screenText(home);
    }

    @Test
    public void storefrontShowsTheShopAndItsTabs() {
        ShopInfoActivity a = openShop("s2");
        awaitText(a, "官方自营馆");
        // The header shows the shop's kind as well as its name.
        assertTrue(screenText(a).contains("平台自营"));
        // the first tab lists the shop's albums above its lots
        await(() -> tab(a, 0) != null && albumsShown(tab(a, 0)).contains("上海现场拍卖会"));
        // 单品: the lots outside any album; 即时拍: only the instant auctions
        await(() -> screenText(tab(a, 2)).contains("晨光"));
        // The single-lot tab must leave out this lot, and the next check keeps it out of the
        // instant tab too.
        assertFalse(screenText(tab(a, 2)).contains("万壑松风"));
        await(() -> screenText(tab(a, 3)).contains("夜色"));
        assertFalse(screenText(tab(a, 3)), screenText(tab(a, 3)).contains("万壑松风"));
    }

    @Test
    public void albumTabKeepsTheCurrentAlbumsWhenTheEndedOnesAnswerFirst() {
        holdRequests();
        ShopInfoActivity a = openShop("s1");
        // the tab asks for its albums, then for the ended ones: these answer first
        answerHeld(true);
        RecyclerView albums = tab(a, 1).findViewById(R.id.rv_album);
        // Two albums remain: the ended ones that replied first must not replace the current ones
        // that came after.
        assertEquals(2, albums.getAdapter().getItemCount());
        assertTrue(screenText(albums).contains("春季书画精品专场"));
        // Scrolling to position 1 and idling lays out the second card before its title is checked.
        albums.scrollToPosition(1);
        idle();
        assertTrue(screenText(albums).contains("瓷器杂项专场"));
        // a pull to refresh asks for both again
        holdRequests();
        ((SmartRefreshLayout) tab(a, 1).findViewById(R.id.ac_parent)).autoRefresh();
        answerHeld(true);
        // Still two after the refresh: the same out-of-order replies leave the count unchanged
        // instead of adding to it.
        assertEquals(2, albums.getAdapter().getItemCount());
    }

    @Test
    public void realTimeTabListsEachLotOnce() {
        // Adds a second instant lot. A correct list then has two rows, and a page 1 added twice
        // would show four.
        addSecondInstantLot();
        holdRequests();
        ShopInfoActivity a = openShop("s2");
        // page 1 is asked twice; the second answer comes after the first one was laid out
        answerHeld(false);
        // The instant tab's list uses the id rv_information.
        RecyclerView lots = tab(a, 3).findViewById(R.id.rv_information);
        assertEquals(2, lots.getAdapter().getItemCount());
        assertTrue(screenText(lots).contains("晚霞"));
    }

    @Test
    public void followAndUnfollowTheShop() {
        signIn("13800000001");
        ShopInfoActivity a = openShop("s1");
        // u1 follows s1 in the seed, so the first click unfollows and the second follows again.
        awaitText(a, "已关注");
        a.findViewById(R.id.rl_attention).performClick();
        awaitText(a, "+ 关注");
        // Concern_shop is read as its JSON text and checked for the quoted id, so an id that
        // merely contains s1 does not match.
        String follows = String.valueOf(server().store.byId("users", "u1").get("Concern_shop"));
        assertFalse(follows, follows.contains("\"s1\""));
        a.findViewById(R.id.rl_attention).performClick();
        awaitText(a, "已关注");
        follows = String.valueOf(server().store.byId("users", "u1").get("Concern_shop"));
        assertTrue(follows, follows.contains("\"s1\""));
    }

    @Test
    public void searchWithinTheShopFindsOnlyItsLots() {
        ShopInfoActivity shop = openShop("s1");
        awaitText(shop, "翰墨轩");
        shop.findViewById(R.id.tv_search).performClick();
        Intent next = nextStarted();
        assertEquals(SearchShopAuctionActivity.class.getName(), next.getComponent().getClassName());
        // The in-shop search is built from the started intent, so it works on the shop the
        // storefront passed along.
        SearchShopAuctionActivity a = Robolectric.buildActivity(SearchShopAuctionActivity.class, next).setup().get();
        ((EditText) a.findViewById(R.id.et_input)).setText("花鸟");
        a.findViewById(R.id.iv_search).performClick();
        awaitText(a, "花鸟四条屏");
        // a lot of another shop is not found here
        ((EditText) a.findViewById(R.id.et_input)).setText("夜色");
        a.findViewById(R.id.iv_search).performClick();
        View lots = a.findViewById(R.id.rv_auction);
        // Waiting for the earlier results to leave shows that the second search has answered
        // before the other shop's lot is checked to be absent.
        await(() -> !screenText(lots).contains("花鸟四条屏"));
        assertFalse(screenText(lots).contains("夜色"));
    }

    @Test
    public void newSearchWithinTheShopAfterLoadMoreListsOnlyItsLots() {
        // more than a page of the shop's lots match 花鸟
        for (int i = 0; i < 10; i++) {
            // Ten copies of au2 get ids au30 to au39 and names containing 花鸟, so together with the
            // seeded matches the shop has more hits than one page holds.
            JsonObject lot = server().store.byId("auctions", "au2").deepCopy();
            lot.addProperty("Id", "au3" + i);
            lot.addProperty("Name", "花鸟小品" + i);
            server().store.insert("auctions", lot);
        }
        Bundle b = new Bundle();
        b.putString("ownerId", "s1");
        // Opened directly with ownerId, the extra that names the shop, rather than through the
        // storefront.
        SearchShopAuctionActivity a = open(SearchShopAuctionActivity.class, b);
        RecyclerView lots = a.findViewById(R.id.rv_auction);
        ((EditText) a.findViewById(R.id.et_input)).setText("花鸟");
        a.findViewById(R.id.iv_search).performClick();
        await(() -> lots.getAdapter().getItemCount() >= 10);
        ((SmartRefreshLayout) a.findViewById(R.id.srl_refresh)).autoLoadMore();
        await(() -> lots.getAdapter().getItemCount() > 10);
        // a new word starts again from its first page
        ((EditText) a.findViewById(R.id.et_input)).setText("溪山");
        a.findViewById(R.id.iv_search).performClick();
        await(() -> screenText(lots).contains("溪山行旅图"));
        // Exactly one row: the new word's first page replaced the 花鸟 rows, so no lot from the
        // earlier pages stays.
        assertEquals(1, lots.getAdapter().getItemCount());
    }
}
