/*
 * Robolectric tests that walk a seller through adding and editing artworks, putting a single lot
 * to auction, the art bank's tabs and the supply list, checking each step against the test
 * server's store. Small helpers find what is on screen: lists and row locate a row of a shown
 * RecyclerView anywhere in a window, rowsText scrolls every row into view to read it, and
 * artBankTab opens the art bank at a tab. fillArtworkForm drives the artist picker and the
 * two-level category dialog, and pickedPhotos builds the photo picker's result from temporary
 * files. Tests share state only through the signed-in user, the store and the intents screens
 * start. Several hold the server's answers with holdRequests and release them with answerHeld to
 * control when data arrives.
 */
package com.pelsalor.app.sop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.RealTimeAuctionActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The seller's artworks (AuctionManager/AuctionAdd with the artist and category pickers) and
 * single-lot auctions (CreateAuctionResult, SingleAuctionSetting, SingleAuctionManager), up to the
 * buyer's list.
 */
public class SellerArtworksTest extends AppTest {

    /**
     * Walks the tree depth first and collects shown lists in tree order, which is the order row
     * counts them in; a shown list is not searched inside, so lists within its rows are not
     * counted, and hidden lists are not collected, so the numbering follows what is visible.
     */
    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.isShown()) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The row at pos of the n-th list shown under root (n < 0: counted from the last). */
    public static View row(View root, int n, int pos) {
        // Idling first lets pending layout bind the rows; findViewHolderForAdapterPosition returns
        // null for a row not laid out, and the call below would then throw.
        idle();
        List<RecyclerView> l = lists(root, new ArrayList<>());
        // A negative n counts back from the end: with three lists, n = -1 picks index 2.
        return l.get(n < 0 ? l.size() + n : n).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** What the photo picker hands back: that many small picture files. */
    public static Intent pickedPhotos(int count) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("work", ".jpg");
            // The last byte is the file's index, so no two picked files have the same content.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Path and compress path name the same file, so whichever of the two the screen reads
            // exists.
            m.setCompressPath(f.getPath());
            picked.add(m);
        }
        return PictureSelector.putIntentResult(picked);
    }

    /** Taps until the screen no longer answers with one of these (an upload still under way). */
    public static void tapWhenUploaded(Activity a, int id, String... waiting) {
        await(() -> {
            // Resetting before each tap keeps a toast from an earlier try from counting; the loop
            // ends at the first answer that is not one of the waiting messages.
            ShadowToast.reset();
            click(a, id);
            return !Arrays.asList(waiting).contains(toast());
        });
    }

    @After
    public void letClicksThrough() {
        // Lets clicks posted during a test run before the next test starts.
        idle();
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Fills the artwork form the way a seller does, leaving out the photo. */
    private static AuctionAddActivity fillArtworkForm(String name) {
        AuctionAddActivity add = open(AuctionAddActivity.class, null);
        click(add, R.id.tv_author);
        // The artist picker is opened with the bundle the add screen put into the intent it
        // started.
        ArtistChooseActivity choose = open(ArtistChooseActivity.class, nextStarted().getBundleExtra("bundle"));
        awaitText(choose, "陈远山");
        // Tapping the first artist and then ensure hands the choice back, as the author field
        // asserted below shows.
        row(choose.getWindow().getDecorView(), 0, 0).performClick();
        click(choose, R.id.tv_ensure);
        assertEquals("陈远山", ((TextView) add.findViewById(R.id.tv_author)).getText().toString());
        set(add, R.id.et_name, name);
        set(add, R.id.et_reference_price, "6000");
        set(add, R.id.et_amount, "1");
        set(add, R.id.et_character, "纸本设色");
        settle(); // the category tree has come
        click(add, R.id.tv_classify);
        // row() collects the picker's lists anew on each call, so the second call finds the
        // sub-category list that the first tap filled.
        Dialog picker = ShadowDialog.getLatestDialog();
        row(picker.getWindow().getDecorView(), 0, 0).performClick();
        row(picker.getWindow().getDecorView(), 1, 0).performClick();
        // The top category and its sub-category are shown joined: 书画 then 山水 give 书画山水.
        assertEquals("书画山水", ((TextView) add.findViewById(R.id.tv_classify)).getText().toString());
        return add;
    }

    @Test
    public void anArtworkAddedGoesToAuctionAndTheBuyerSeesTheLot() throws Exception {
        signIn("13800000003");
        AuctionManagerActivity manager = open(AuctionManagerActivity.class, null);
        awaitText(manager, "陈远山 山居秋暝");
        click(manager, R.id.tv_add);
        // The add intent is kept so that the add screen's result can later be delivered to the
        // manager with receiveResult.
        Intent addIntent = nextStarted();
        AuctionAddActivity add = fillArtworkForm("春山图");
        // Delivers the photo picker's result under the request code the add screen checks.
        add.onActivityResult(AuctionAddActivity.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhotos(1));
        RecyclerView photos = add.findViewById(R.id.rv_update_photo);
        // The photo is taken in asynchronously, so the test waits on the photo list's count before
        // saving.
        await(() -> photos.getAdapter().getItemCount() == 2);
        click(add, R.id.tv_save);
        await(() -> "添加作品成功".equals(toast()));
        JsonObject w = server().store.first("artworks", x -> "春山图".equals(x.get("Name").getAsString()));
        // Saved with tv_save, the work is stored as confirmed rather than as a draft, and the
        // picked 书画山水 is stored as category c11.
        assertTrue(w.get("IsConfirm").getAsBoolean());
        assertEquals("c11", w.get("CatId").getAsString());
        Intent result = nextStarted();
        assertEquals(CreateAuctionResultActivity.class.getName(), result.getComponent().getClassName());
        // Result code 201 makes the manager reload, which the new work appearing in its list
        // shows.
        shadowOf(manager).receiveResult(addIntent, 201, null);
        awaitText(manager, "陈远山 春山图");

        // put it up as a single lot, sold at once (即时拍), and apply for review
        CreateAuctionResultActivity created = open(CreateAuctionResultActivity.class, result.getBundleExtra("bundle"));
        click(created, R.id.tv_single);
        SingleAuctionSettingActivity setting = open(SingleAuctionSettingActivity.class, nextStarted().getBundleExtra("bundle"));
        click(setting, R.id.tv_auction_way);
        // The auction way is chosen in a popup, and tv_real_time is its 即时拍 entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_real_time).performClick();
        set(setting, R.id.et_init_price, "500");
        click(setting, R.id.tv_save_apply);
        await(() -> "提交成功".equals(toast()));
        JsonObject lot = server().store.first("sopAuctions", x -> w.get("Id").getAsString().equals(x.get("ArtworkId").getAsString()));
        // Right after applying, the lot is stored as awaiting review with ConfirmStatus 0.
        assertEquals(0, lot.get("ConfirmStatus").getAsInt());

        // the platform's review is due; the seller puts the approved lot online
        lot.addProperty("ApplyTime", "2000-01-01T00:00:00");
        SingleAuctionManagerActivity lots = open(SingleAuctionManagerActivity.class, null);
        awaitText(lots, "陈远山 春山图");
        assertTrue(screenText(lots).contains("审核通过"));
        RealTimeAuctionActivity buyer = open(RealTimeAuctionActivity.class, null);
        awaitText(buyer, "夜色");
        // The buyer list leaves the lot out until the seller puts it online.
        assertFalse(screenText(buyer).contains("春山图"));
        row(lots.getWindow().getDecorView(), 0, 0).findViewById(R.id.tv_online).performClick();
        // The row is looked up again on each check, so the assert reads the view bound after the
        // list refreshes.
        await(() -> "已上线".equals(((TextView) row(lots.getWindow().getDecorView(), 0, 0).findViewById(R.id.tv_online_status)).getText().toString()));
        // A fresh buyer screen loads the list again and now includes the lot.
        awaitText(open(RealTimeAuctionActivity.class, null), "春山图");
    }

    @Test
    public void aDraftArtworkEditedIsSavedAsADraft() {
        signIn("13800000003");
        AuctionManagerActivity manager = open(AuctionManagerActivity.class, null);
        awaitText(manager, "陈远山 荷塘清趣");
        RecyclerView rv = manager.findViewById(R.id.rv_content);
        // Only laid-out rows are children, so the row must be on screen; the edit button is
        // clicked on each child that holds the name.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (screenText(rv.getChildAt(i)).contains("荷塘清趣")) {
                rv.getChildAt(i).findViewById(R.id.tv_update).performClick();
            }
        }
        AuctionUpdateActivity edit = open(AuctionUpdateActivity.class, nextStarted().getBundleExtra("bundle"));
        // Waiting for the category text means the form has been filled from the server, so the
        // name set next comes after the load.
        awaitText(edit, "书画/花鸟");
        set(edit, R.id.et_name, "荷塘清趣图");
        click(edit, R.id.tv_save_cg);
        await(() -> "更新作品成功".equals(toast()));
        JsonObject w = server().store.byId("artworks", "w2");
        assertEquals("荷塘清趣图", w.get("Name").getAsString());
        // tv_save_cg saves without confirming: the name changes and IsConfirm stays false.
        assertFalse(w.get("IsConfirm").getAsBoolean());
    }

    @Test
    public void aDescriptionTypedWhileItsPictureLoadsIsKeptAndSavedAsTyped() throws Exception {
        signIn("13800000003");
        // the description's picture comes from a host that answers once the seller has typed
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        CountDownLatch typed = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, read back below to build the picture's address.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler blocks until the test has typed, so the picture's answer can only come after
        // the typing; an interrupt leaves without answering.
        pictures.createContext("/", x -> {
            try {
                typed.await();
            } catch (InterruptedException e) {
                return;
            }
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        pictures.start();
        // The description is HTML whose one image points at this server, which gives the single
        // ImageSpan awaited below.
        server().store.byId("artworks", "w2").addProperty("Description",
                "<p>荷塘清趣<img src=\"http://127.0.0.1:" + pictures.getAddress().getPort() + "/w2.png\"></p>");
        Bundle b = new Bundle();
        b.putString("id", "w2");
        b.putString("status", "cg");
        AuctionUpdateActivity edit = open(AuctionUpdateActivity.class, b);
        EditText description = edit.findViewById(R.id.et_paraphrase);
        // The latch is still closed, so the span exists before its picture has come and the typing
        // happens while the load is under way.
        await(() -> description.getText().getSpans(0, description.length(), ImageSpan.class).length == 1);
        // The < and & check that the typed text is escaped on save, as the &lt; and &amp; in the
        // store show below.
        description.getText().append("长<1米 & 带框");
        // Opening the latch lets the server answer now that the text has been typed.
        typed.countDown();
        // the picture has come once the span shows what the screen decoded from the cached file
        await(() -> description.getText().getSpans(0, description.length(), ImageSpan.class)[0].getDrawable() == edit.drawable);
        // stop(0) closes the server without waiting for exchanges to finish.
        pictures.stop(0);
        // The typed text is still there after the picture replaced its span.
        assertTrue(description.getText().toString().endsWith("长<1米 & 带框"));
        click(edit, R.id.tv_save_cg);
        await(() -> "更新作品成功".equals(toast()));
        assertTrue(server().store.byId("artworks", "w2").get("Description").getAsString().contains("长&lt;1米 &amp; 带框"));
    }

    @Test
    public void aSizeThatIsNoNumberIsRefused() {
        CalculateSizeActivity calculate = open(CalculateSizeActivity.class, null);
        set(calculate, R.id.et_long, ".");
        set(calculate, R.id.et_wide, "33");
        set(calculate, R.id.et_count, "1");
        click(calculate, R.id.tv_commit);
        assertEquals("请输入正确的作品尺寸", toast());
        // A lone point is not empty but is no number; the screen refuses it and stays open.
        assertFalse(calculate.isFinishing());
    }

    @Test
    public void anArtworkWithoutAPhotoIsRefusedBeforeAnyRequest() {
        signIn("13800000003");
        // The count before lets the last assert show that no refused save made an artwork.
        int before = server().store.t("artworks").size();
        AuctionAddActivity empty = open(AuctionAddActivity.class, null);
        click(empty, R.id.tv_save);
        // The checks run in order, author first, so with nothing filled only the author message
        // shows.
        assertEquals("请选择作者", toast());
        set(empty, R.id.tv_author, "陈远山");
        set(empty, R.id.et_name, "无类之作");
        set(empty, R.id.et_reference_price, "6000");
        set(empty, R.id.et_amount, "1");
        // The author is typed straight into its field, and that text alone passes the author
        // check, reaching the category check.
        click(empty, R.id.tv_save);
        assertEquals("请选择分类", toast());
        AuctionAddActivity add = fillArtworkForm("无图之作");
        click(add, R.id.tv_save);
        // With author and category picked through the pickers, the missing photo is the next
        // refusal.
        assertEquals("请至少上传一张作品的图片", toast());
        set(add, R.id.et_character, "");
        // The draft save still checks the texture field, emptied just above.
        click(add, R.id.tv_save_cg);
        assertEquals("请填写质地形式", toast());
        // Settling lets any request still under way finish before the table is counted.
        settle();
        assertEquals(before, server().store.t("artworks").size());
    }

    @Test
    public void theCategoryPickersWaitForTheCategoryTree() {
        signIn("13800000003");
        // With answers held, the category tree has not come when reset and the first picker tap
        // run.
        holdRequests();
        AuctionManagerActivity manager = open(AuctionManagerActivity.class, null);
        click(manager, R.id.tv_reset);
        AuctionAddActivity add = open(AuctionAddActivity.class, null);
        click(add, R.id.tv_classify);
        answerHeld(false);
        // After the answers are released, a second tap opens the picker dialog.
        click(add, R.id.tv_classify);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSingleLotFilterResetsBeforeTheCategoryTreeHasCome() {
        signIn("13800000003");
        holdRequests();
        SingleAuctionManagerActivity lots = open(SingleAuctionManagerActivity.class, null);
        // Resetting the filter before the tree has come must leave the screen open.
        click(lots, R.id.tv_reset);
        answerHeld(false);
        assertFalse(lots.isFinishing());
    }

    /** What every row of the list shows, each scrolled to in turn. */
    private static String rowsText(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The lambda needs a final copy of the index.
            int pos = i;
            // Scrolling binds the row, since only laid-out rows have view holders.
            list.scrollToPosition(pos);
            await(() -> list.findViewHolderForAdapterPosition(pos) != null);
            sb.append(screenText(list.findViewHolderForAdapterPosition(pos).itemView));
        }
        return sb.toString();
    }

    @Test
    public void eachWorkIsLabelledWithItsOwnCategory() {
        signIn("13800000003");
        // The copy gets its own id, name and category c3, so the lists hold one work of each of
        // two categories.
        JsonObject oil = server().store.byId("artworks", "w3").deepCopy(); // 竹石图 is 花鸟
        oil.addProperty("Id", "w6");
        oil.addProperty("Name", "湖畔");
        oil.addProperty("CatId", "c3");
        server().store.insert("artworks", oil);
        // Each reservation gets a paid order of its own; insert returns the stored order, so its
        // assigned Id can go onto the reservation.
        for (String work : new String[]{"w3", "w6"}) { // the seller has reserved both, paid
            JsonObject paid = new JsonObject();
            paid.addProperty("PayStatus", 1);
            JsonObject reserve = new JsonObject();
            reserve.addProperty("ShopId", "s1");
            reserve.addProperty("ArtworkId", work);
            reserve.addProperty("Count", 1);
            reserve.addProperty("BeginTime", "2030-01-01T10:00:00");
            reserve.addProperty("EndTime", "2030-07-01T10:00:00");
            reserve.addProperty("OrderId", server().store.insert("orders", paid).get("Id").getAsString());
            server().store.insert("netReserves", reserve);
        }
        // the category lookups are answered one by one, in the order asked
        holdRequests();
        ArtBankActivity bank = open(ArtBankActivity.class, null);
        // Tab 0 lists the works and tab 1 the taken records; their views are read before any
        // answer comes.
        View page = bank.getSupportFragmentManager().getFragments().get(0).getView();
        View taken = bank.getSupportFragmentManager().getFragments().get(1).getView();
        SupplyManagerActivity supply = open(SupplyManagerActivity.class, null);
        // Releasing the held answers lets them come while all three screens wait.
        answerHeld(false);
        page.findViewById(R.id.tv_close).performClick();
        taken.findViewById(R.id.tv_close).performClick();
        RecyclerView works = page.findViewById(R.id.rv_auction);
        RecyclerView records = taken.findViewById(R.id.rv_auction);
        RecyclerView mine = supply.findViewById(R.id.rv_supply_manager_my);
        // 4 works in the bank, 2 taken records and 2 of the seller's supply works must all be in
        // before the rows are read.
        await(() -> works.getAdapter().getItemCount() == 4 && records.getAdapter().getItemCount() == 2
                && mine.getAdapter().getItemCount() == 2);
        for (String text : new String[]{rowsText(works), rowsText(records), rowsText(mine)}) {
            // Every list must show each work with its own category; c3 has no sub-category, so its
            // label ends at the slash.
            assertTrue(text, text.contains("竹石图") && text.contains("书画/花鸟\n") && text.contains("湖畔") && text.contains("油画/\n"));
        }
    }

    @Test
    public void aDeletedSupplyWorkLeavesTheList() {
        signIn("13800000003");
        SupplyManagerActivity supply = open(SupplyManagerActivity.class, null);
        awaitText(supply, "竹石图");
        // Deleting the first row, 竹石图, clears IsSupply in the store, and the list then empties.
        row(supply.getWindow().getDecorView(), 0, 0).findViewById(R.id.tv_delete).performClick();
        await(() -> !server().store.byId("artworks", "w3").get("IsSupply").getAsBoolean());
        RecyclerView mine = supply.findViewById(R.id.rv_supply_manager_my);
        await(() -> mine.getAdapter().getItemCount() == 0);
        assertFalse(screenText(supply).contains("竹石图"));
    }

    @Test
    public void aSupplyWorkInStockFoundAfterOneSoldOutCanBeEdited() {
        signIn("13800000003");
        JsonObject soldOut = server().store.byId("artworks", "w3").deepCopy(); // 竹石图 has stock
        soldOut.addProperty("Id", "w7");
        soldOut.addProperty("Name", "空山");
        // A stock of 0 and not published make the copy a sold-out work.
        soldOut.addProperty("SupplyCount", 0);
        soldOut.addProperty("SupplyPublished", false);
        soldOut.remove("CreatedTime"); // the newest, first in the list
        server().store.insert("artworks", soldOut);
        SupplyManagerActivity supply = open(SupplyManagerActivity.class, null);
        // The ViewPager's first child is taken as the first tab's page.
        View page = ((ViewPager) supply.findViewById(R.id.view_pager)).getChildAt(0);
        RecyclerView mine = page.findViewById(R.id.rv_supply_manager_my);
        await(() -> mine.getAdapter().getItemCount() == 2);
        assertTrue(screenText(row(supply.getWindow().getDecorView(), 0, 0)).contains("空山"));
        click(supply, R.id.iv_search);
        ((TextView) page.findViewById(R.id.et_name)).setText("竹石图");
        page.findViewById(R.id.tv_search).performClick();
        // Searching by name leaves the one in-stock work.
        await(() -> mine.getAdapter().getItemCount() == 1);
        page.findViewById(R.id.tv_close).performClick();
        View row = row(supply.getWindow().getDecorView(), 0, 0);
        assertTrue(screenText(row).contains("竹石图"));
        // Once the panel closes, the row at position 0 is the in-stock work, and it offers
        // editing.
        assertTrue(row.findViewById(R.id.tv_update).isShown());
    }

    @Test
    public void aSettlementPaidShowsPaidAndStillUnfinished() {
        signIn("13800000003");
        artBankOrder();
        // Tab 2 of the art bank lists settlements, and the order just inserted is its one row.
        View page = artBankTab(2);
        RecyclerView list = page.findViewById(R.id.rv_auction);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Paying starts the pay screen; its bundle type is sent back in the balancePay event
        // posted next.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_payment).performClick();
        // the pay screen's word once the payment has gone through
        EventBus.getDefault().post(new EventMessageBean("balancePay", nextStarted().getBundleExtra("bundle").getString("type")));
        // Idling lets the event reach the list before its row is read.
        idle();
        String shown = screenText(list.findViewHolderForAdapterPosition(0).itemView);
        // Once paid, the settlement shows 已付款 while it is still 未完成.
        assertTrue(shown, shown.contains("已付款") && shown.contains("未完成"));
    }

    @Test
    public void anArtBankCategoryWithoutSubCategoriesIsPicked() {
        signIn("13800000003");
        ArtBankActivity bank = open(ArtBankActivity.class, null);
        View page = bank.getSupportFragmentManager().getFragments().get(0).getView();
        settle(); // the category tree has come
        page.findViewById(R.id.tv_classify).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 1 of the popup's first list has no sub-categories, so the pick completes with that
        // one tap.
        row(picker, 0, 1).performClick(); // 瓷器 has no sub-categories
        assertEquals("瓷器", ((TextView) page.findViewById(R.id.tv_classify)).getText().toString());
    }

    @Test
    public void anArtBankWorkIsReservedWhole() {
        signIn("13800000003");
        Bundle work = new Bundle();
        work.putString("id", "w4"); // 海上日出: 3 pieces at 6000
        PickUpAuctionActivity reserve = open(PickUpAuctionActivity.class, work);
        TextView amount = reserve.findViewById(R.id.et_amount);
        // The amount starts at the work's full count of 3.
        await(() -> "3".equals(amount.getText().toString()));
        amount.setText("1");
        // Lowering the count and raising it again ends back at the full count, which the field
        // keeps.
        amount.setText("3");
        assertEquals("3", amount.getText().toString());
        // The deposit follows from count and price: 360.0 is 2% of 3 × 6000 = 18000.
        assertEquals("360.0", ((TextView) reserve.findViewById(R.id.tv_deposit_price)).getText().toString());
        click(reserve, R.id.tv_commit);
        await(() -> !server().store.t("netReserves").isEmpty());
        // The reservation takes the whole count of 3.
        assertEquals(3, server().store.t("netReserves").get(0).get("Count").getAsInt());

        // none left: the work still opens, with nothing to reserve
        PickUpAuctionActivity again = open(PickUpAuctionActivity.class, work);
        awaitText(again, "海上日出");
        // With every piece reserved, the screen still loads the work and offers 0.
        assertEquals("0", ((TextView) again.findViewById(R.id.et_amount)).getText().toString());
    }

    @Test
    public void reservationsAreFoundByACategoryWithoutSubCategories() {
        signIn("13800000003");
        Bundle work = new Bundle();
        work.putString("id", "w4"); // 海上日出, 油画
        PickUpAuctionActivity reserve = open(PickUpAuctionActivity.class, work);
        awaitText(reserve, "海上日出");
        click(reserve, R.id.tv_commit);
        await(() -> !server().store.t("netReserves").isEmpty());
        ArtBankActivity bank = open(ArtBankActivity.class, null);
        Fragment taken = bank.getSupportFragmentManager().getFragments().get(1); // 提货记录
        View page = taken.getView();
        RecyclerView records = page.findViewById(R.id.rv_auction);
        await(() -> records.getAdapter().getItemCount() == 1);
        // The field is read by reflection so that the popup is opened only once the tree has come
        // and its rows exist.
        await(() -> ReflectionHelpers.getField(taken, "mArtCategoryTreeList") != null);
        for (int pick : new int[]{1, 2}) { // 瓷器 and 油画 have no sub-categories
            page.findViewById(R.id.tv_classify).performClick();
            idle();
            // Pick selects a row of the popup's first list: 1 is 瓷器 and 2 is 油画.
            row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 0, pick).performClick();
            page.findViewById(R.id.tv_search).performClick();
            idle();
            // The one reservation is for w4, an 油画, so 瓷器 finds none and 油画 finds one.
            int found = pick == 1 ? 0 : 1;
            await(() -> records.getAdapter().getItemCount() == found);
        }
    }

    @Test
    public void aLotTheServerRefusesShowsItsMessageAndIsNotMade() {
        signIn("13800000003");
        Bundle b = new Bundle();
        b.putString("id", "w1");
        b.putString("from", "create");
        b.putString("startTime", "2030-05-02T10:00:00");
        b.putString("endTime", "2030-05-01T10:00:00");
        SingleAuctionSettingActivity setting = open(SingleAuctionSettingActivity.class, b);
        // The end is before the start, so the server refuses, its message is shown, and no lot is
        // stored.
        click(setting, R.id.tv_save);
        await(() -> "结束时间须晚于开始时间".equals(toast()));
        assertTrue(server().store.t("sopAuctions").isEmpty());
        // an unconfirmed (draft) artwork cannot go to auction
        b.putString("id", "w2");
        // The same bundle is reused with an end time after the start, so this time the draft's
        // refusal shows.
        b.putString("endTime", "2030-05-03T10:00:00");
        open(SingleAuctionSettingActivity.class, b).findViewById(R.id.tv_save).performClick();
        await(() -> "作品尚未确认，不能上拍".equals(toast()));
        assertTrue(server().store.t("sopAuctions").isEmpty());
    }

    @Test
    public void filterPanelsCloseWholeAndTheArtBankMarksTheSellersOwnWork() {
        signIn("13800000003");
        // 供需管理, on both tabs: the search icon brings the filter panel, 关闭 takes it away whole
        SupplyManagerActivity supply = open(SupplyManagerActivity.class, null);
        ViewPager tabs = supply.findViewById(R.id.view_pager);
        for (int i = 0; i < 2; i++) {
            tabs.setCurrentItem(i);
            // The page is taken as the ViewPager's child at the same index as the tab.
            View page = tabs.getChildAt(i);
            // Until the search icon is tapped, the filter panel's controls are hidden.
            assertFalse(page.findViewById(R.id.tv_search).isShown());
            click(supply, R.id.iv_search);
            assertTrue(page.findViewById(R.id.et_name).isShown());
            page.findViewById(R.id.tv_close).performClick();
            assertFalse(page.findViewById(R.id.et_name).isShown());
        }

        // 艺术品库 and its other tabs alike
        ArtBankActivity bank = open(ArtBankActivity.class, null);
        for (Fragment f : bank.getSupportFragmentManager().getFragments()) {
            // Each tab closes its own filter panel, and reset goes with it.
            f.getView().findViewById(R.id.tv_close).performClick();
            idle();
            assertFalse(f.getView().findViewById(R.id.tv_reset).isShown());
        }
        // the seller's own work opens marked as his
        RecyclerView works = bank.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_auction);
        // A one-element array lets the lambda hand the found row out.
        View[] mine = new View[1];
        await(() -> {
            for (int i = 0; i < works.getChildCount(); i++) {
                // The row whose tv_auction_mine is shown is the seller's own work.
                if (works.getChildAt(i).findViewById(R.id.tv_auction_mine).isShown()) {
                    mine[0] = works.getChildAt(i);
                }
            }
            return mine[0] != null;
        });
        mine[0].performClick();
        AuctionManagerDetailActivity detail = open(AuctionManagerDetailActivity.class, nextStarted().getBundleExtra("bundle"));
        awaitText(detail, "竹石图");
        // The detail opened from that row marks the work as his too.
        assertTrue(detail.findViewById(R.id.tv_auction_mine).isShown());
    }

    @Test
    public void aLotRemovedMeanwhileShowsAnErrorInItsDetail() {
        signIn("13800000003");
        // the single lot was removed since the seller's list was loaded
        server().store.t("auctions").removeIf(a -> "au11".equals(a.get("Id").getAsString()));
        Bundle b = new Bundle();
        b.putString("searchId", "au11");
        open(AuctionManagerDetailActivity.class, b);
        await(() -> "数据格式错误".equals(toast()));
    }

    @Test
    public void onlyTheApprovedLotShowsItsAuctionAndOnlineStatus() {
        signIn("13800000003");
        // Four drafts numbered E003 to E006 join the approved lot E002.
        for (int i = 3; i <= 6; i++) { // drafts numbered after 墨竹小品 (E002), which is approved and online
            JsonObject draft = server().store.byId("auctions", "au11").deepCopy();
            // Removing the Id lets insert give each copy a new one.
            draft.remove("Id");
            draft.addProperty("Number", "E00" + i);
            draft.addProperty("ConfirmStatus", 2);
            draft.addProperty("IsPublished", false);
            server().store.insert("sopAuctions", draft);
        }
        SingleAuctionManagerActivity lots = open(SingleAuctionManagerActivity.class, null);
        RecyclerView list = lots.findViewById(R.id.rv_content);
        // 5 rows: the approved lot and the four drafts.
        await(() -> list.getAdapter().getItemCount() == 5);
        ViewGroup sorts = (ViewGroup) ((ViewGroup) lots.findViewById(R.id.tab_info)).getChildAt(0);
        // After this sort, E002 is expected first.
        sorts.getChildAt(1).performClick(); // 编号: the approved lot first
        await(() -> screenText(row(lots.getWindow().getDecorView(), 0, 0)).contains("E002"));
        // scrolled through, only the approved lot shows its auction and online status
        String shown = rowsText(list);
        // Splitting on the word gives one more part than its occurrences, so one 拍卖中 gives two
        // parts, and 1 after the subtraction.
        assertEquals(shown, 1, shown.split("拍卖中").length - 1);
        assertEquals(shown, 1, shown.split("已上线").length - 1);
    }

    @Test
    public void aDetailClosedBeforeItsAnswerTakesNoAnswer() {
        signIn("13800000003");
        server().store.t("auctions").removeIf(a -> "au11".equals(a.get("Id").getAsString()));
        Bundle b = new Bundle();
        b.putString("searchId", "au11");
        holdRequests();
        // The detail is set up and destroyed while its request is still held.
        Robolectric.buildActivity(AuctionManagerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuctionManagerDetailActivity.class).putExtra("bundle", b))
                .setup().destroy();
        answerHeld(false);
        // Once the held answer comes, the destroyed detail shows no toast.
        assertEquals("", toast());
    }

    @Test
    public void theSupplyListSearchedOrReloadedAfterMorePagesStartsAgainFromItsFirstPage() {
        signIn("13800000003");
        // w3 with 11 copies makes 12 supply works: a first page of 10 and a second of 2.
        copies("artworks", "w3", 11);
        holdRequests();
        SupplyManagerActivity supply = open(SupplyManagerActivity.class, null);
        answerHeld(false); // the first page, asked for once or twice, is in
        View page = ((ViewPager) supply.findViewById(R.id.view_pager)).getChildAt(0);
        RecyclerView list = page.findViewById(R.id.rv_supply_manager_my);
        await(() -> list.getAdapter().getItemCount() == 10);
        // autoLoadMore starts the second page, after which the list holds all 12.
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.srl_refresh)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 12);
        // The search must ask for the first page again, leaving 10 rather than appending to 12.
        page.findViewById(R.id.tv_search).performClick();
        await(() -> list.getAdapter().getItemCount() == 10);
        // back from adding an artwork after more pages
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.srl_refresh)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 12);
        // Result code 201 also starts the list again from its first page.
        supply.onActivityResult(201, 201, null);
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void theLotListReloadedAfterALotsSettingStartsAgainFromItsFirstPage() {
        signIn("13800000003");
        // au11 and 11 copies make 12 lots over two pages of 10.
        copies("auctions", "au11", 11);
        holdRequests();
        SingleAuctionManagerActivity lots = open(SingleAuctionManagerActivity.class, null);
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = lots.findViewById(R.id.rv_content);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(((SmartRefreshLayout) lots.findViewById(R.id.srl_refresh)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 12);
        // Result code 520 reloads the list from its first page.
        lots.onActivityResult(520, 520, null);
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    /** The art bank's tab at that position, shown. */
    private static View artBankTab(int position) {
        // Each call opens a new art bank screen.
        ViewPager tabs = open(ArtBankActivity.class, null).findViewById(R.id.view_pager);
        tabs.setCurrentItem(position);
        idle();
        // The tab's page is the view of the fragment that getItem returns for that position.
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(position).getView();
    }

    /** The seller's art-bank order (Type 7) for 海上日出 taken from shop s2, not paid or shipped yet. */
    private static JsonObject artBankOrder() {
        JsonObject o = new JsonObject();
        o.addProperty("UserId", "u3");
        o.addProperty("OwnerId", "s2");
        o.addProperty("Type", 7);
        o.addProperty("Summary", "海上日出");
        // insert returns the stored order, carrying the Id that callers read.
        return server().store.insert("orders", o);
    }

    @Test
    public void takenWorkIsSettledWithoutAnAddressYetOnlyWithAnAmount() {
        signIn("13800000003");
        JsonObject reserve = new JsonObject();
        reserve.addProperty("ShopId", "s1");
        reserve.addProperty("ArtworkId", "w4");
        reserve.addProperty("Count", 2);
        // insert puts the assigned Id onto the reservation, which is read next to open its
        // settlement.
        server().store.insert("netReserves", reserve);
        Bundle b = new Bundle();
        b.putString("id", reserve.get("Id").getAsString());
        ClearingWorkActivity settle = open(ClearingWorkActivity.class, b);
        awaitText(settle, "海上日出");
        // the seller has no address: the list comes empty
        await(() -> ((RecyclerView) settle.findViewById(R.id.rv_address)).getAdapter() != null);
        set(settle, R.id.et_amount, "");
        // With the amount emptied, the settle tap is refused with the count message, though no
        // address is loaded.
        click(settle, R.id.tv_set);
        assertEquals("请输入数量！", toast());
    }

    @Test
    public void aSettlementFilterThatMatchesNothingEmptiesTheList() {
        signIn("13800000003");
        artBankOrder();
        View page = artBankTab(2);
        RecyclerView list = page.findViewById(R.id.rv_auction);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The take-state popup offers 已收货, which the unshipped order does not match.
        page.findViewById(R.id.tv_take_state).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_finished).performClick(); // 已收货
        page.findViewById(R.id.tv_search).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theReturnListPagesOnAndASearchStartsAgainFromItsFirstPage() {
        signIn("13800000003");
        // Each return is tied to this order and to the seller as its user.
        String order = artBankOrder().get("Id").getAsString();
        for (int i = 0; i < 11; i++) {
            JsonObject back = new JsonObject();
            back.addProperty("UserId", "u3");
            back.addProperty("OrderId", order);
            back.addProperty("OwnerId", "s2");
            server().store.insert("backs", back);
        }
        View page = artBankTab(3);
        RecyclerView list = page.findViewById(R.id.rv_auction);
        // 11 returns: 10 on the first page, the eleventh after loading more; a search goes back to
        // 10.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.srl_refresh)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 11);
        page.findViewById(R.id.tv_search).performClick();
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void theArtworkListOfTwoPagesAsksForNoPagePastTheSecondAndReloadsFromTheFirst() {
        copies("artworks", "w1", 10); // s1 has w1 and w2: 12 make two pages
        signIn("13800000003");
        holdRequests();
        AuctionManagerActivity manager = open(AuctionManagerActivity.class, null);
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = manager.findViewById(R.id.rv_content);
        SmartRefreshLayout srl = manager.findViewById(R.id.srl_refresh);
        // The helper gets the total of 12 to check the second page against.
        loadTheLastOfTwoPages(list, srl, 12);
        // back from updating an artwork
        manager.onActivityResult(202, 202, null);
        // Result code 202 reloads the list from its first page of 10.
        await(() -> list.getAdapter().getItemCount() == 10);
    }
}
