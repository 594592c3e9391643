/*
 * Drives a lot's detail screen against the test server and checks both what the screen shows and
 * what lands in the server's store. Each test signs in (or not), opens AuctionDetailActivity with
 * the lot id in its extras, waits on the main looper for the server's answers, then taps the 出价
 * button, the bid dialogs, the history link, the share button or the description page's bridge.
 * The server's rows are read and changed directly through its store during a test, so a change
 * such as a new LastPrice or BeginTime takes effect on the next request the screen makes.
 */
package com.pelsalor.app.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.widget.ShareActionDetailDialog;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A lot's detail (AuctionDetailActivity): the bid through the bid dialogs, the deposit
 * asked before bidding, and the full bid history (BidRecordMoreActivity).
 */
public class AuctionDetailTest extends AppTest {


    /**
     * The id goes into an inner Bundle, which open() puts under the "bundle" extra, the shape the
     * detail screen reads.
     */
    private static AuctionDetailActivity openLot(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return open(AuctionDetailActivity.class, b);
    }

    /** The bid dialog the 出价 button opens once the latest price is in: its suggested price. */
    private static Dialog bidDialog(AuctionDetailActivity a) {
        // The tap itself runs without idling; the wait below idles the looper until the dialog has
        // the confirm view, so the dialog returned is the bid dialog and not an earlier one.
        a.findViewById(R.id.rl_set).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_bid_sure) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogMessage() {
        // After a confirm, the latest dialog is the result dialog; waiting for its message view
        // keeps the read from landing on the bid dialog.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    private static JsonObject lot(String id) {
        // The live row in the server's store, so a test can change it mid-test or check what a bid
        // wrote.
        return server().store.byId("auctions", id);
    }

    @Test
    public void acceptedBidRaisesTheShownPrice() {
        signIn("13800000001");
        AuctionDetailActivity a = openLot("au1");
        awaitText(a, "溪山行旅图");
        // With ¥1200 shown, the dialog must offer 1300, and an accepted bid must move both the
        // screen and the stored LastPrice to 1300.
        awaitText(a, "¥1200");
        assertFalse(a.findViewById(R.id.tv_not_login).isShown());
        assertTrue(screenText(a).contains("出价"));
        Dialog bid = bidDialog(a);
        assertEquals("1300", ((TextView) bid.findViewById(R.id.tv_price)).getText().toString());
        bid.findViewById(R.id.ll_bid_sure).performClick();
        assertEquals("恭喜您！出价成功", dialogMessage());
        awaitText(a, "¥1300");
        assertEquals(1300, lot("au1").get("LastPrice").getAsInt());
    }

    @Test
    public void bidUnderTheNextPriceIsRefusedWithTheServersMessage() {
        signIn("13800000001");
        AuctionDetailActivity a = openLot("au1");
        awaitText(a, "¥1200");
        Dialog bid = bidDialog(a);
        // someone else bids 1300 while the dialog still offers 1300
        lot("au1").addProperty("LastPrice", 1300);
        bid.findViewById(R.id.ll_bid_sure).performClick();
        assertEquals("出价不能低于¥1400", dialogMessage());
        // The count of au1's bids stays at its seeded three, so the refused bid wrote nothing.
        assertEquals(3, server().store.where("bids", b -> "au1".equals(b.get("AuctionId").getAsString())).size());
    }

    @Test
    public void depositPaidBeforeTheStartLetsTheBuyerBidOnceTheLotBegins() {
        signIn("13800000001");
        // Marking au5's deposit as paid leaves only the not-yet-begun state between the buyer and
        // a bid.
        server().store.byId("users", "u1").getAsJsonArray("PaidDeposits").add("au5");
        Bundle b = new Bundle();
        b.putString("id", "au5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionDetailActivity.class);
        intent.putExtra("bundle", b);
        // Built here rather than through open() so the controller is kept for the pause, stop and
        // restart below.
        ActivityController<AuctionDetailActivity> c = Robolectric.buildActivity(AuctionDetailActivity.class, intent).setup();
        AuctionDetailActivity a = c.get();
        awaitText(a, "等待开拍");
        assertFalse(a.findViewById(R.id.rl_set).isClickable());
        // the lot begins while the buyer is away; the page reloads on return
        lot("au5").add("BeginTime", lot("au1").get("BeginTime"));
        c.pause().stop();
        // Restarting and resuming is what makes the screen ask for the lot again; without it the
        // button would keep the waiting text.
        c.restart().resume();
        TextView button = a.findViewById(R.id.tv_set);
        await(() -> "出价".equals(button.getText().toString()));
        assertTrue(a.findViewById(R.id.rl_set).isClickable());
        Dialog bid = bidDialog(a);
        assertEquals("5500", ((TextView) bid.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void withoutAPaidDepositTheButtonAsksForTheDeposit() {
        // signed out: the button asks to sign in
        AuctionDetailActivity out = openLot("au2");
        awaitText(out, "花鸟四条屏");
        out.findViewById(R.id.rl_set).performClick();
        // Signed out, the tap goes to the login screen and no request is needed first.
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("13800000002");
        AuctionDetailActivity a = openLot("au2");
        awaitText(a, "保证金缴纳");
        assertTrue(screenText(a).contains("¥1000"));
        a.findViewById(R.id.rl_set).performClick();
        // The tap first creates a deposit order for u2 on the server; the pay screen starts only
        // after that answer arrives, hence the wait.
        await(() -> server().store.where("orders", o -> "u2".equals(o.get("UserId").getAsString())).size() == 1);
        Intent[] pay = new Intent[1];
        // A one-slot array lets the lambda keep the Intent it found, since nextStarted() hands
        // each started screen out only once.
        await(() -> (pay[0] = nextStarted()) != null);
        assertEquals(OrderPayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("deposit", pay[0].getBundleExtra("bundle").getString("type"));
        // The pay screen must get the id of the order just created.
        assertEquals(server().store.first("orders", o -> "u2".equals(o.get("UserId").getAsString())).get("Id").getAsString(),
                pay[0].getBundleExtra("bundle").getString("orderId"));
        // no bid was placed
        assertEquals(1, server().store.where("bids", b -> "au2".equals(b.get("AuctionId").getAsString())).size());
    }

    @Test
    public void lotOfALiveAlbumShowsTheLiveEntry() {
        AuctionDetailActivity a = openLot("au14");
        awaitText(a, "松鹤延年");
        // au14 belongs to a live album, so its detail shows the live entry.
        assertTrue(a.findViewById(R.id.iv_living).isShown());
    }

    @Test
    public void bidHistoryListsEveryBidNewestFirst() {
        AuctionDetailActivity a = openLot("au1");
        awaitText(a, "¥1200");
        // The full history opens as a new screen; it is built from the started Intent so it gets
        // the same extras.
        a.findViewById(R.id.tv_bid_record_more).performClick();
        Intent next = nextStarted();
        assertEquals(BidRecordMoreActivity.class.getName(), next.getComponent().getClassName());
        BidRecordMoreActivity more = Robolectric.buildActivity(BidRecordMoreActivity.class, next).setup().get();
        awaitText(more, "¥1000");
        String shown = screenText(more);
        // Newest first: ¥1200 must be listed above ¥1100, and ¥1100 above ¥1000.
        assertTrue(shown, shown.indexOf("¥1200") < shown.indexOf("¥1100") && shown.indexOf("¥1100") < shown.indexOf("¥1000"));
        // The leading mark sits with the newest bid, above ¥1100, and the older bids are marked as
        // out.
        assertTrue(shown, shown.indexOf("领先") < shown.indexOf("¥1100") && shown.contains("出局"));
        assertFalse(shown, shown.contains("¥3000"));
    }

    @Test
    public void shareSheetOffersTheLinkWithoutThePoster() {
        signIn("13800000001");
        AuctionDetailActivity a = openLot("au1");
        awaitText(a, "溪山行旅图");
        // click() idles the looper so the sheet's fragment is added before it is looked up by its
        // tag.
        click(a, R.id.tv_share);
        View sheet = ((ShareActionDetailDialog) a.getSupportFragmentManager().findFragmentByTag("ShareActionDialog")).getDialog().getWindow().getDecorView();
        assertTrue(sheet.findViewById(R.id.tv_we_chat).isShown());
        assertFalse(sheet.findViewById(R.id.fl_content).isShown());
    }

    @Test
    public void ysrmtLinkOpensTheAppWithTheLinksParameters() {
        PackageInfo ysrmt = new PackageInfo();
        ysrmt.packageName = "com.mscm.artvideo";
        ysrmt.applicationInfo = new ApplicationInfo();
        ysrmt.applicationInfo.packageName = ysrmt.packageName;
        // Registering the package with the shadow package manager is what makes the app see the
        // other app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(ysrmt);
        AuctionDetailActivity a = openLot("au1");
        awaitText(a, "溪山行旅图");
        // the lot's description page asks the app to open the installed YSRMT app at this link
        ProgressBarWebView.NativeBridge page = (ProgressBarWebView.NativeBridge) shadowOf(a.wvInfo.getWebView())
                .getJavascriptInterface("JsWebBridge");
        // The link carries id=5; the app must turn it into a view Intent on the artvideo scheme
        // and pass the id as an extra, as the two checks below expect.
        page.call("openYSRMT", "{\"urlSchemes\":\"artmedia://admin.artmedia.example/live?id=5&autoplay\"}", "js_1");
        idle();
        Intent started = nextStarted();
        assertEquals("artvideo://artmedia.example/live", started.getDataString());
        assertEquals("5", started.getStringExtra("id"));
    }
}
