/*
 * Drives SpecialTopicActivity and DynamicActivitiesActivity with AppTest's helpers against rows in
 * the server store. Some tests edit those rows first, then open a screen and read back its visible
 * text. The subject tests open topic "sj1" and check its title, albums and lots. The bridge test
 * reaches the web view's JavaScript interface by reflection and calls it by handler name. It reads
 * each reply from the ShadowWebView's last evaluated script, so every call is followed by idle
 * before the reply is checked.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/**
 * A special topic (SpecialTopicActivity) and an H5 activity page (DynamicActivitiesActivity)
 * with the calls its page makes into the app through the JS bridge.
 */
public class SpecialTopicsTest extends AppTest {

    /**
     * Both activities here take their target under the "id" key, and each call builds a fresh
     * Bundle so tests never share one.
     */
    static Bundle id(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return b;
    }

    @Test
    public void subjectShowsItsTitleAlbumsAndLots() {
        SpecialTopicActivity a = open(SpecialTopicActivity.class, id("sj1"));
        awaitText(a, "书画专题");
        awaitText(a, "墨竹小品");
        String shown = screenText(a);
        // Passing the screen text as the assertion message prints what was shown when either album
        // is missing.
        assertTrue(shown, shown.contains("溪山行旅图") && shown.contains("瓷器杂项专场"));
        // only the subject's own lots
        assertFalse(shown, shown.contains("夜色"));
    }

    @Test
    public void subjectWithoutBannerShowsItsTitleAndAlbums() {
        // Removing Banner from sj1's stored row before opening makes the screen build from a
        // subject without that field, and title and albums must still appear.
        server().store.byId("subjects", "sj1").remove("Banner");
        SpecialTopicActivity a = open(SpecialTopicActivity.class, id("sj1"));
        awaitText(a, "书画专题");
        awaitText(a, "瓷器杂项专场");
    }

    @Test
    public void unknownSubjectEndsAPullToRefresh() {
        // Per the test name, sj9 names no subject, so the request behind the refresh started below
        // gets no subject back.
        SpecialTopicActivity a = open(SpecialTopicActivity.class, id("sj9"));
        ((SmartRefreshLayout) a.findViewById(R.id.srl_refresh)).autoRefresh();
        // settle lets the refresh request and its answer run, and the check is that the refreshing
        // header text no longer shows.
        settle();
        assertFalse(screenText(a).contains("正在刷新..."));
    }

    @Test
    public void aSubjectOfTwoPagesOfLotsAsksForNoPagePastTheSecond() {
        copies("auctions", "au1", 10);
        // the copies join sj1's 4 lots: 14 make two pages
        JsonArray lots = server().store.byId("subjects", "sj1").getAsJsonArray("AuctionIds");
        // The loop takes the last ten rows of this list as the copies, so it relies on the copies
        // being appended at the end.
        List<JsonObject> auctions = server().store.t("auctions");
        for (JsonObject copy : auctions.subList(auctions.size() - 10, auctions.size())) {
            lots.add(copy.get("Id"));
        }
        // Requests are held so the first page's answer arrives only at answerHeld, at a point the
        // test controls, before the list and refresh layout are read.
        holdRequests();
        SpecialTopicActivity a = open(SpecialTopicActivity.class, id("sj1"));
        answerHeld(false); // the first page is in
        RecyclerView list = a.findViewById(R.id.rv_auction);
        SmartRefreshLayout srl = a.findViewById(R.id.srl_refresh);
        // Fourteen is the total the helper expects once both pages are loaded, with sj1's four
        // lots plus the ten copies.
        loadTheLastOfTwoPages(list, srl, 14);
    }

    /** What the page gets back from the app: the last answer the bridge sent into the page. */
    private static String answer(ShadowWebView web) {
        // Only the most recent script is kept, so each reply must be read right after its own call
        // and idle, before the next call overwrites it.
        return web.getLastEvaluatedJavascript();
    }

    @Test
    public void pageCallsTheAppThroughTheBridge() throws Exception {
        DynamicActivitiesActivity a = open(DynamicActivitiesActivity.class, id("t1"));
        ProgressBarWebView view = a.findViewById(R.id.wv_dynamic);
        ShadowWebView web = shadowOf(view.getWebView());
        // The page loaded is releaseUrl followed by "topic/" and the id, so "t1" gives releaseUrl
        // + "topic/t1".
        assertEquals(RetrofitHelper.releaseUrl + "topic/t1", web.getLastLoadedUrl());
        // The bridge's call takes the handler name, its JSON parameters and a callback id, which
        // is echoed back in the reply so the page can match it.
        Object bridge = web.getJavascriptInterface("JsWebBridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);

        // fontSize and fontColor go as JSON strings, and only the title is checked on screen.
        call.invoke(bridge, "setStatusTitle", "{\"title\":\"新春活动\",\"fontSize\":\"16\",\"fontColor\":\"#333333\"}", "js_1");
        idle();
        assertEquals("新春活动", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The reply must carry both the callback id "js_1" and a success marker.
        assertTrue(answer(web), answer(web).contains("js_1") && answer(web).contains("success"));

        // an empty call is refused back to the page
        call.invoke(bridge, "setStatusTitle", "", "js_2");
        // An empty parameter string is answered with the "parameters must not be empty" refusal,
        // tied to its own id "js_2".
        idle();
        assertTrue(answer(web), answer(web).contains("js_2") && answer(web).contains("参数不能为空"));

        // signed out: the page is told so, and its login request opens the login screen
        call.invoke(bridge, "userIsLogin", "{}", "js_3");
        idle();
        // No one has signed in within this test, so the sign-in query reports a signed-out user.
        assertTrue(answer(web), answer(web).contains("用户未登录"));
        call.invoke(bridge, "userLogin", "{}", "js_4");
        idle();
        // The login request does not answer the page here; it starts LoginByPasswordActivity, read
        // back from the next started intent.
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a lot of the page opens the app's auction detail
        call.invoke(bridge, "openPage", "{\"type\":\"auction\",\"targetId\":\"au1\"}", "js_5");
        idle();
        Intent next = nextStarted();
        assertEquals(AuctionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The lot id travels inside a "bundle" extra under "id", taken from the page's targetId.
        assertEquals("au1", next.getBundleExtra("bundle").getString("id"));
    }
}
