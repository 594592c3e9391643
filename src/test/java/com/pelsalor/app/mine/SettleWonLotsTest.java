package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A won lot is settled: chosen, put in an order with the default address, and paid. */
public class SettleWonLotsTest extends AppTest {

    /** Whether the app showed this toast (its toasts carry their own view). */
    private static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /**
     * u1's balance as the server stores it.
     */
    private static long balance() {
        return server().store.byId("users", "u1").get("Balance").getAsLong();
    }

    /** Chooses every won lot, submits the order and opens its pay screen. */
    private static OrderPayActivity orderAndOpenPay() {
        // Holding requests lets both list loads be answered at once, so the select-all taps act on
        // the final list.
        holdRequests();
        NoBalanceAuctionActivity lots = open(NoBalanceAuctionActivity.class, null);
        // both loads (the presenter's and onResume's) are in before the select-all taps
        answerHeld(false);
        awaitText(lots, "青花缠枝莲纹盘");
        // every won lot starts ticked, and the footer counts them at once
        assertEquals("1", ((TextView) lots.findViewById(R.id.tv_count)).getText().toString());
        // The amounts differ from screen to screen: 2310.00 in this footer, a 成交价 of 2100 on the
        // order and 2330 payable on the pay screen. The balance tests count with 2330.
        assertEquals("¥2310.00", ((TextView) lots.findViewById(R.id.tv_price_all)).getText().toString());
        // a tap on the ticked select-all box clears every lot, a second ticks them all again
        lots.findViewById(R.id.cb_sel_all).performClick();
        idle();
        // With nothing ticked, the settle button is disabled.
        assertFalse(lots.findViewById(R.id.tv_settle_accounts).isEnabled());
        lots.findViewById(R.id.cb_sel_all).performClick();
        idle();
        lots.findViewById(R.id.tv_settle_accounts).performClick();
        Intent[] create = new Intent[1];
        await(() -> (create[0] = nextStarted()) != null);
        assertEquals(CreateOrderActivity.class.getName(), create[0].getComponent().getClassName());
        CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, create[0]).setup().get();
        awaitText(order, "李明 13800000001");
        awaitText(order, "成交价：¥2100");
        order.findViewById(R.id.tv_order_commit).performClick();
        // Submitting finishes the order screen and starts the pay screen, which is built from that
        // intent.
        await(order::isFinishing);
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, nextStarted()).setup().get();
        awaitText(pay, "2330");
        return pay;
    }

    /** Pays from the balance with the pay password typed into the password dialog. */
    private static void payByBalance(OrderPayActivity pay, String password) {
        pay.findViewById(R.id.ll_currency).performClick();
        idle();
        // The pay-password dialog is the newest dialog once the tap has run.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_pay_password)).setText(password);
        d.findViewById(R.id.btn_sure).performClick();
        // Lets the pay request answer before the caller checks the result.
        settle();
    }

    private static JsonObject order(OrderPayActivity pay) {
        // The order is found by the number the pay screen shows.
        return server().store.byId("orders", ((TextView) pay.findViewById(R.id.tv_order_number)).getText().toString());
    }

    @Test
    public void wonLotIsOrderedAndPaidFromTheBalance() {
        signIn("13800000001");
        OrderPayActivity pay = orderAndOpenPay();
        assertEquals("au7", order(pay).getAsJsonArray("Items").get(0).getAsJsonObject().get("ProductId").getAsString());
        payByBalance(pay, "123456");
        await(pay::isFinishing);
        assertTrue(toasted("支付成功"));
        assertEquals(1, order(pay).get("PayStatus").getAsInt());
        // 100000 - 2330 = 97670 is left.
        assertEquals(100000 - 2330, balance());
    }

    @Test
    public void balancePayIsRefusedWhenShortOrWithAWrongPassword() {
        signIn("13800000001");
        OrderPayActivity pay = orderAndOpenPay();
        // First the wrong password. Then the right one with the balance cut to 100, below the 2330
        // due.
        payByBalance(pay, "654321");
        await(() -> toasted("支付密码错误"));
        server().store.byId("users", "u1").addProperty("Balance", 100);
        payByBalance(pay, "123456");
        await(() -> toasted("余额不足"));
        assertFalse(pay.isFinishing());
        // Both refusals leave the order unpaid and the balance at 100.
        assertEquals(0, order(pay).get("PayStatus").getAsInt());
        assertEquals(100, balance());
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        signIn("13800000001");
        OrderPayActivity pay = orderAndOpenPay();
        // No Alipay or WeChat app answers in the test, so nothing is paid and the balance stays at
        // 100000.
        pay.findViewById(R.id.ll_pay_ali).performClick();
        settle();
        pay.findViewById(R.id.ll_pay_wechat).performClick();
        settle();
        assertFalse(pay.isFinishing());
        assertEquals(0, order(pay).get("PayStatus").getAsInt());
        assertEquals(100000, balance());
    }
}
