/*
 * Drives the seller's screens under Robolectric against the in-process server whose rows sit in
 * server().store. Most tests seed or edit JSON rows there, sign in with the seller's mobile
 * number, open an activity with a Bundle, work its views, and then check the toast and the stored
 * rows. Replies arrive asynchronously, so checks go through await and awaitText. holdRequests and
 * answerHeld let a test decide when held replies come in. The paging tests hand over to
 * loadTheLastOfTwoPages, and row, pickedPhotos and tapWhenUploaded are borrowed from
 * SellerArtworksTest.
 */
package com.pelsalor.app.sop;

import static com.pelsalor.app.sop.SellerArtworksTest.pickedPhotos;
import static com.pelsalor.app.sop.SellerArtworksTest.row;
import static com.pelsalor.app.sop.SellerArtworksTest.tapWhenUploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.MyOrderFootBean;
import com.pelsalor.app.sop.adapter.MyOrderSopAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The seller's orders and shipping (MyOrderSop lists, OrderPlace), settlement and withdrawal
 * (MySettledPayment, WithDrawSop, WithDrawManager), artists (ArtistManager, ArtistAdd) and albums
 * (AlbumCreate, AlbumManager).
 */
public class SellerShopManagementTest extends AppTest {

    @After
    public void letClicksThrough() {
        idle();
    }

    /**
     * Writes text straight into the view and bypasses any picker that would fill it. The screens
     * read this text back when they submit, so it counts as a pick.
     */
    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void aPaidOrderIsBookedForPickupAndShipped() {
        JsonObject o1 = server().store.byId("orders", "o1");
        // Forces o1 to ShipStatus 0 so that it is listed on the unshipped tab.
        o1.addProperty("ShipStatus", 0);
        signIn("13800000003");
        Bundle unshipped = new Bundle();
        unshipped.putInt("position", 2);
        MyOrderSopActivity orders = open(MyOrderSopActivity.class, unshipped);
        ViewPager tabs = orders.findViewById(R.id.view_pager);
        View tab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView();
        await(() -> screenText(tab).contains("未发货"));
        assertTrue(screenText(tab).contains("青花山水笔筒"));
        row(tab, 0, 0).findViewById(R.id.tv_set_order_door).performClick();
        Intent place = nextStarted();
        assertEquals("place", place.getBundleExtra("bundle").getString("type"));

        OrderPlaceActivity booking = open(OrderPlaceActivity.class, place.getBundleExtra("bundle"));
        awaitText(booking, "取件地址:北京北京东城区琉璃厂西街1号");
        // Tapping before any pickup time is set is refused with a toast, and the toast is read at
        // once.
        click(booking, R.id.tv_place);
        assertEquals("请选择合适的取件时间！", toast());
        set(booking, R.id.tv_time, "2030-06-01 10:00"); // the time picker's pick
        click(booking, R.id.tv_place);
        await(() -> "下单成功".equals(toast()));
        assertTrue(o1.get("IsMakeTracking").getAsBoolean());
        // Worked example: the picked text "2030-06-01 10:00" is stored as "2030-06-01T10:00:00",
        // with the date and time joined by T and seconds added.
        assertEquals("2030-06-01T10:00:00", o1.get("SendStartTime").getAsString());

        // the courier has the work: the seller confirms and the order ships
        row(tab, 0, 0).findViewById(R.id.tv_sure).performClick();
        // The confirm button opens a dialog, and the order only ships once that dialog's sure
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        await(() -> o1.get("ShipStatus").getAsInt() == 3);
        // Waits for the tab to reload without the unshipped label, which shows the shipped order
        // has left this list.
        await(() -> !screenText(tab).contains("未发货"));
        assertTrue(server().store.first("messages", m -> m.get("Content").getAsString().startsWith("您的订单o1已发货")) != null);
    }

    @Test
    public void anUnshippedListOfTwoPagesAsksForNoPagePastTheSecond() {
        for (int i = 0; i < 12; i++) {
            // Each copy of o1 has its Id dropped and ShipStatus set to 0, so the insert stores it
            // as another unshipped order rather than under o1's id.
            JsonObject o = server().store.byId("orders", "o1").deepCopy();
            o.remove("Id");
            o.addProperty("ShipStatus", 0);
            server().store.insert("orders", o);
        }
        signIn("13800000003");
        Bundle unshipped = new Bundle();
        unshipped.putInt("position", 2);
        // Replies are held until answerHeld, so the first page's requests are all answered at once
        // before the tab's view is read.
        holdRequests();
        ViewPager tabs = open(MyOrderSopActivity.class, unshipped).findViewById(R.id.view_pager);
        answerHeld(false); // the first page, asked for once or twice, is in
        View tab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView();
        RecyclerView list = tab.findViewById(R.id.rv_information);
        SmartRefreshLayout srl = tab.findViewById(R.id.ac_parent);
        // Twelve unshipped orders fill the first page and spill onto a second, and the helper
        // checks that nothing past the second page is requested.
        loadTheLastOfTwoPages(list, srl, 12);
    }

    private static void enterPayPassword(WithDrawSopActivity withdraw, String password) {
        click(withdraw, R.id.tv_apply_with_draw);
        // The password dialog must be showing before its field is looked up, or findViewById would
        // return null.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_pay_password)).setText(password);
        d.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void aWithdrawalIsCheckedHereAndByThePayPassword() {
        signIn("13800000003");
        JsonObject u3 = server().store.byId("users", "u3");
        MySettledPayment settled = open(MySettledPayment.class, null);
        // Seller u3 starts with a settlement balance of 3000, which the screen shows as "3000.0".
        awaitText(settled, "3000.0");
        click(settled, R.id.ll_with_draw);
        WithDrawSopActivity withdraw = open(WithDrawSopActivity.class, nextStarted().getBundleExtra("bundle"));
        assertTrue(screenText(withdraw).contains("6222********0001"));
        set(withdraw, R.id.et_money, "50");
        click(withdraw, R.id.tv_apply_with_draw);
        // Read without awaiting, so the 100 to 50000 range is checked on the screen before any
        // request. Here 50 falls below the minimum.
        assertEquals("提现金额不能小于100元且不能超过50000元", toast());

        set(withdraw, R.id.et_money, "1000");
        enterPayPassword(withdraw, "111111");
        await(() -> "支付密码错误".equals(toast()));
        // A wrong pay password leaves the balance at 3000 and creates no withdraw row.
        assertEquals(3000, u3.get("SettlementBalance").getAsInt());
        assertTrue(server().store.t("withdraws").isEmpty());
        enterPayPassword(withdraw, "654321");
        await(() -> "申请成功！".equals(toast()));
        // Worked example: the 1000 withdrawal takes the balance from 3000 to 2000, and the
        // withdrawal then appears as pending in the manager list.
        assertEquals(2000, u3.get("SettlementBalance").getAsInt());
        WithDrawManagerActivity list = open(WithDrawManagerActivity.class, null);
        awaitText(list, "¥1000");
        assertTrue(screenText(list).contains("待处理"));
    }

    @Test
    public void theBankPickerTappedBeforeTheBanksArriveOpensOnceTheyHave() {
        server().store.byId("shops", "s1").addProperty("SellerType", "0"); // picks the bank from the list
        signIn("13800000003");
        holdRequests();
        BankSettingActivity bank = open(BankSettingActivity.class, null);
        // This first tap lands while the bank list is still held, so nothing can open yet.
        click(bank, R.id.tv_bank_name);
        answerHeld(false);
        click(bank, R.id.tv_bank_name);
        // After the banks arrive, the second tap shows the popup, and the test reads it from the
        // application's shadow.
        PopupWindow banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(banks.isShowing());
        // Picks the second row of the popup, and its bank name is written into tv_bank_name.
        row(banks.getContentView(), 0, 1).performClick();
        assertEquals("中国建设银行", ((TextView) bank.findViewById(R.id.tv_bank_name)).getText().toString());
    }

    @Test
    public void artistsAndAlbumsAreRefusedWhenIncompleteAndListedWhenMade() throws Exception {
        signIn("13800000003");
        Bundle seller = new Bundle();
        seller.putString("sellerId", "s1");
        ArtistManagerActivity artists = open(ArtistManagerActivity.class, seller);
        awaitText(artists, "陈远山");
        click(artists, R.id.tv_create);
        ArtistAddActivity add = open(ArtistAddActivity.class, nextStarted().getBundleExtra("bundle"));
        // The artists table is counted so the test can show that a refused form stores nothing.
        int before = server().store.t("artists").size();
        set(add, R.id.et_name, "陈远山");
        click(add, R.id.tv_commit);
        assertEquals("请输入艺术家简介", toast());
        // A name alone is not enough, because the introduction is also required.
        assertEquals(before, server().store.t("artists").size());
        set(add, R.id.et_introduction, "同名画家");
        click(add, R.id.tv_commit);
        await(() -> "添加成功".equals(toast()));
        awaitText(artists, "同名画家");
        assertTrue(screenText(artists).contains("未确认"));
        // the platform's review refuses a second artist of the same name
        server().store.first("artists", a -> "同名画家".equals(a.get("Summary").getAsString()))
                .addProperty("ApplyTime", "2000-01-01T00:00:00");
        // Reopening the screen fetches the list again, so it now carries the refused review.
        ArtistManagerActivity reviewed = open(ArtistManagerActivity.class, seller);
        awaitText(reviewed, "未通过");

        AlbumCreateActivity album = open(AlbumCreateActivity.class, null);
        set(album, R.id.et_album_title, "夏季书画专场");
        // The album form checks its fields in order: title, start time, end time, then poster.
        // Each save below fills one more field and gets the next toast.
        click(album, R.id.tv_save);
        assertEquals("请选择开始时间", toast());
        set(album, R.id.tv_start_time, "2030-06-01 10:00");
        click(album, R.id.tv_save);
        assertEquals("请选择结束时间", toast());
        set(album, R.id.tv_end_time, "2030-06-08 10:00");
        click(album, R.id.tv_save);
        assertEquals("请添加海报", toast());
        album.onActivityResult(AlbumCreateActivity.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhotos(1));
        // Picking a photo alone creates no album, so save still has to be pressed.
        assertTrue(server().store.t("sopAlbums").isEmpty());
        tapWhenUploaded(album, R.id.tv_save, "请添加海报");
        await(() -> "创建成功".equals(toast()));
        // The end time is stored in the same T-joined form as the pickup time, with "2030-06-08
        // 10:00" becoming "2030-06-08T10:00:00".
        assertEquals("2030-06-08T10:00:00", server().store.t("sopAlbums").get(0).get("EndTime").getAsString());
        awaitText(open(AlbumManagerActivity.class, null), "夏季书画专场");
    }

    @Test
    public void theAlbumListOfTwoPagesAsksForNoPagePastTheSecond() {
        copies("albums", "al1", 9); // s1 has al1 and al3: 11 make two pages
        signIn("13800000003");
        holdRequests();
        AlbumManagerActivity albums = open(AlbumManagerActivity.class, null);
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = albums.findViewById(R.id.rv_content);
        SmartRefreshLayout srl = albums.findViewById(R.id.srl_refresh);
        loadTheLastOfTwoPages(list, srl, 11);
    }

    @Test
    public void theArtworksToAddOfTwoPagesAskForNoPagePastTheSecond() {
        copies("artworks", "w1", 10); // w1 is s1's one artwork to add: 11 make two pages
        signIn("13800000003");
        Bundle album = new Bundle();
        album.putString("albumId", "al3");
        holdRequests();
        AddAuctionToAlbumActivity add = open(AddAuctionToAlbumActivity.class, album);
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = add.findViewById(R.id.rv_content);
        SmartRefreshLayout srl = add.findViewById(R.id.srl_refresh);
        loadTheLastOfTwoPages(list, srl, 11);
    }

    @Test
    public void anAlbumRemovedMeanwhileShowsAnErrorOnItsScreens() {
        signIn("13800000003");
        // the album and its lots were removed since the seller's list was loaded
        server().store.t("albums").removeIf(al -> "al1".equals(al.get("Id").getAsString()));
        server().store.t("auctions").removeIf(a -> "al1".equals(a.get("AlbumId").getAsString()));
        Bundle album = new Bundle();
        album.putString("id", "al1");
        open(AlbumAuctionManagerActivity.class, album);
        await(() -> "数据格式错误".equals(toast()));
        // Clears the first toast so the next await cannot be satisfied by the error already shown.
        ShadowToast.reset();
        Bundle lot = new Bundle();
        lot.putString("id", "au1");
        open(AlbumAuctionUpdateActivity.class, lot);
        await(() -> "数据格式错误".equals(toast()));
    }

    @Test
    public void anAlbumLotsSortIsSaved() {
        signIn("13800000003");
        Bundle album = new Bundle();
        album.putString("id", "al1");
        AlbumAuctionManagerActivity lots = open(AlbumAuctionManagerActivity.class, album);
        awaitText(lots, "溪山行旅图");
        // the sort dialog's word with the number typed, for the first lot
        EventBus.getDefault().post(new EventMessageBean("setNumber", "9"));
        // Reads the first row's label, such as "编号：12", and finds the stored lot whose "编号：" plus
        // Number matches it. The test then waits for that lot's Sort to become 9.
        String number = ((TextView) row(lots.getWindow().getDecorView(), 0, 0).findViewById(R.id.tv_number)).getText().toString();
        await(() -> server().store.first("auctions", a -> number.equals("编号：" + a.get("Number").getAsString())).get("Sort").getAsInt() == 9);
    }

    @Test
    public void aCancelledOrderShowsCancelled() {
        // Tests the adapter directly with no server. A footer with Status -1 and PayStatus 0 must
        // show as cancelled.
        MyOrderFootBean foot = new MyOrderFootBean();
        foot.setStatus("-1");
        foot.setPayStatus("0");
        List<Object> rows = new ArrayList<>();
        rows.add(foot);
        MyOrderSopAdapter adapter = new MyOrderSopAdapter();
        adapter.setData(rows);
        // The holder is created for the view type of row 0 and then bound, just as the
        // RecyclerView would do.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("已取消", ((TextView) holder.itemView.findViewById(R.id.tv_order_state)).getText().toString());
    }

    @Test
    public void aReturnSentBackIsReceivedFromItsDetail() {
        JsonObject o1 = server().store.byId("orders", "o1");
        // ShipStatus 4 marks o1 as received, which is the state a return belongs to.
        o1.addProperty("ShipStatus", 4);
        o1.add("Route", new JsonArray()); // the courier has recorded no route yet
        JsonObject back = new JsonObject();
        back.addProperty("UserId", "u1");
        back.addProperty("OrderId", "o1");
        back.addProperty("OwnerId", "s1");
        back.addProperty("AuditStatus", 1);
        // The return row is audited (AuditStatus 1) and sent back (ShipStatus 3), so the seller's
        // detail offers to confirm receipt.
        back.addProperty("ShipStatus", 3);
        back.addProperty("PayableCost", 1500);
        server().store.insert("backs", back);
        // Collects exceptions thrown while the screens run, so the final check can show them; an
        // empty list prints as "[]".
        List<Throwable> crashes = recordCrashes();
        signIn("13800000003");
        MySopReturnActivity returns = open(MySopReturnActivity.class, null);
        awaitText(returns, "已退货");
        row(returns.getWindow().getDecorView(), 0, 0).performClick();
        MySopReturnDetailActivity detail = open(MySopReturnDetailActivity.class, nextStarted().getBundleExtra("bundle"));
        awaitText(detail, "待收货");
        click(detail, R.id.tv_confirm_receipt);
        await(() -> "确认收货成功！".equals(toast()));
        // Confirming receipt moves the return from ShipStatus 3 to 4.
        assertEquals(4, back.get("ShipStatus").getAsInt());
        assertEquals("[]", crashes.toString());
    }
}
