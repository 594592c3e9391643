/*
 * Tests one album session through AlbumDetailListActivity, opened by album() with the id and title
 * in the bundle. Signed out, the follow, remind and share taps each start the password login
 * screen. Signed in, following toggles the shop in the user's Concern_shop array and reminding
 * adds the album to Concern_album. The share sheet stays open on the WeChat tap and closes on
 * cancel. The remaining tests cover paging and refreshing, the live entry, and a finished session
 * without a reminder.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.widget.ShareActionDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** One album session: its lots, the shop follow, the reminder and the share sheet. */
public class AlbumSessionTest extends AppTest {

    private static AlbumDetailListActivity album(String id, String title) {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("title", title);
        return open(AlbumDetailListActivity.class, b);
    }

    /**
     * A user without that Concern array yet yields an empty array, so size checks hold before the
     * first follow.
     */
    private static JsonArray concerns(String kind) {
        JsonArray a = server().store.byId("users", "u2").getAsJsonArray("Concern_" + kind);
        return a == null ? new JsonArray() : a;
    }

    @Test
    public void sessionShowsItsLotsAndShop() {
        AlbumDetailListActivity a = album("al1", "春季书画精品专场");
        awaitText(a, "溪山行旅图");
        awaitText(a, "翰墨轩");
        String shown = screenText(a);
        // The screen text is passed as the assertion message so a failure shows what was on
        // screen. The last check keeps lots outside al1 off the list.
        assertTrue(shown, shown.contains("4件拍品"));
        assertTrue(shown, shown.contains("认证经销商"));
        assertTrue(shown, shown.contains("花鸟四条屏"));
        assertFalse(shown, shown.contains("静物·瓶花"));
    }

    @Test
    public void followRemindAndShareNeedSignInThenWork() {
        AlbumDetailListActivity out = album("al1", "春季书画精品专场");
        awaitText(out, "翰墨轩");
        for (int id : new int[]{R.id.tv_attention, R.id.ll_attention, R.id.tv_top_share}) {
            click(out, id);
            // nextStarted() takes one started intent off the queue per tap, so each check sees
            // only its own tap's screen.
            assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        signIn("13800000002");
        // A new screen is opened after signIn so that it starts with the token and isLogin already
        // set.
        AlbumDetailListActivity a = album("al1", "春季书画精品专场");
        awaitText(a, "+关注");
        click(a, R.id.tv_attention);
        awaitText(a, "已关注");
        assertEquals("s1", concerns("shop").get(0).getAsString());
        // A second tap unfollows, and the server's shop list is then empty again.
        click(a, R.id.tv_attention);
        awaitText(a, "+关注");
        assertEquals(0, concerns("shop").size());

        click(a, R.id.ll_attention);
        awaitText(a, "已提醒");
        // The reminder dialog is found under its class's simple name as the fragment tag.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(AlbumAttentionDialog.class.getSimpleName()));
        assertEquals("al1", concerns("album").get(0).getAsString());

        // WeChat is not installed here: its buttons do nothing, cancel closes the sheet
        click(a, R.id.tv_top_share);
        // The share sheet uses the same simple-name tag, and its buttons are reached through its
        // dialog window's decor view.
        DialogFragment share = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(ShareActionDialog.class.getSimpleName());
        View sheet = share.getDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.tv_we_chat).performClick();
        idle();
        assertTrue(share.isAdded());
        sheet.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(share.isAdded());
    }

    @Test
    public void aSessionOfTwoPagesAsksForNoPagePastTheSecond() {
        copies("auctions", "au1", 10); // al1 has 4 lots: 14 make two pages
        holdRequests();
        AlbumDetailListActivity a = album("al1", "春季书画精品专场");
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = a.findViewById(R.id.rv_auction_list);
        SmartRefreshLayout srl = a.findViewById(R.id.srl_refresh);
        // 14 lots make a page of 10 then 4. After the second page, a further autoLoadMore must
        // start nothing.
        loadTheLastOfTwoPages(list, srl, 14);
        // a refresh starts again from page 1, with the second page to come
        assertTrue(srl.autoRefresh());
        // A refresh replaces both pages with the first 10 lots.
        await(() -> list.getAdapter().getItemCount() == 10);
        // A true result shows the refresh cleared the no-more state, so the second page can be
        // asked for again.
        assertTrue(srl.autoLoadMore());
    }

    @Test
    public void liveSessionShowsTheLiveEntry() {
        AlbumDetailListActivity a = album("al5", "书画直播专场");
        awaitText(a, "松鹤延年");
        // isShown is true only if the view and all its ancestors are visible.
        assertTrue(a.findViewById(R.id.iv_living).isShown());
    }

    @Test
    public void finishedSessionSaysSoAndHasNoReminder() {
        AlbumDetailListActivity a = album("al3", "瓷器杂项专场");
        awaitText(a, "翰墨轩"); // the session's own answer, not only its lots' (they say 已结束 too)
        // The reminder row must be hidden once the session's own answer says it has finished.
        assertFalse(a.findViewById(R.id.ll_attention).isShown());
    }
}
