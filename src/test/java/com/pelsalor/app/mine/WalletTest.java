/*
 * Drives the wallet screens against the test server's store. Each test signs in a seeded account,
 * opens an activity and taps through it, then checks both the screen text and the server's
 * records: user rows, orders and sent SMS codes. Robolectric only records the activities the app
 * starts, so each next screen is built from the captured intent to get the same extras.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelsalor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The wallet: bidding deposit, auction currency, recharge and the pay password. */
public class WalletTest extends MineTestBase {

    @Test
    public void currencyDetailsAndDepositsShowTheServersAccounts() {
        signIn("13800000001");
        MyAuctionCurrencyActivity currency = open(MyAuctionCurrencyActivity.class, null);
        awaitText(currency, "¥100000");
        click(currency, R.id.ll_account_details);
        // The tap only records the intent, so the details screen is built from it to receive the
        // extras the currency screen put in.
        AccountDetailsActivity details = Robolectric.buildActivity(AccountDetailsActivity.class, nextStarted()).setup().get();
        awaitText(details, "支付订单o1");
        assertTrue(screenText(details).contains("¥-1670"));

        MarginRecordActivity deposits = open(MarginRecordActivity.class, null);
        awaitText(deposits, "¥1000");
        awaitText(deposits, "溪山行旅图");
        assertTrue(screenText(deposits).contains("青花缠枝莲纹盘"));
    }

    @Test
    public void payPasswordNeedsTheSmsCodeTheServerSent() {
        signIn("13800000002");
        SetPayPasswordActivity a = open(SetPayPasswordActivity.class, null);
        ((EditText) a.findViewById(R.id.et_code)).setText("000000");
        ((EditText) a.findViewById(R.id.et_pay_password)).setText("111111");
        ((EditText) a.findViewById(R.id.et_pay_password_again)).setText("111112");
        click(a, R.id.btn_save);
        // Checked without waiting: the mismatch of 111111 and 111112 is caught before any request
        // is made, so the toast is already up.
        assertEquals("两次密码输入不一致！", toast());

        click(a, R.id.btn_get_code);
        await(() -> toast().equals("验证码发送成功，请注意查收！"));
        // The code the server stored for this phone on the send request, read back so the test can
        // type both a wrong code and the right one.
        String code = server().store.smsCodes.get("13800000002");
        ((EditText) a.findViewById(R.id.et_pay_password_again)).setText("111111");
        ((EditText) a.findViewById(R.id.et_code)).setText(code.equals("000000") ? "000001" : "000000");
        // The wrong code differs from whatever was sent: 000001 if the server sent 000000,
        // otherwise 000000, so the refusal never depends on the code drawn.
        click(a, R.id.btn_save);
        await(() -> toast().equals("验证码错误"));
        // After the refusal, u2's pay password is still the empty value it started with, and the
        // screen stays open for another try.
        assertEquals("", user("u2").get("PayPassword").getAsString());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        click(a, R.id.btn_save);
        await(() -> toast().equals("支付密码设置成功！"));
        assertEquals("111111", user("u2").get("PayPassword").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void rechargeLeavesTheBalanceUntilThePaymentIsMade() {
        signIn("13800000001");
        // Order count taken first so the tap with no amount can be shown to create no order.
        int orders = server().store.t("orders").size();
        RechargeActivity a = open(RechargeActivity.class, null);
        click(a, R.id.tv_recharge);
        assertEquals("请输入充值金额", toast());
        assertEquals(orders, server().store.t("orders").size());

        ((EditText) a.findViewById(R.id.et_money)).setText("500");
        click(a, R.id.tv_recharge);
        // A valid amount closes the recharge screen and starts the pay screen, whose bundle names
        // the type and the new order's id; the stored order carries Type 3.
        await(a::isFinishing);
        Intent next = nextStarted();
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("recharge", next.getBundleExtra("bundle").getString("type"));
        JsonObject order = server().store.byId("orders", next.getBundleExtra("bundle").getString("orderId"));
        assertEquals(3, order.get("Type").getAsInt());

        // paying through the WeChat SDK: no payment app answers, so nothing is paid
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, next).setup().get();
        TextView amount = pay.findViewById(R.id.tv_amount_payable);
        // The payable amount is shown as 500.0, the typed 500 rendered as a floating-point number.
        await(() -> amount.getText().toString().equals("500.0"));
        click(pay, R.id.ll_pay_wechat);
        settle();
        // With no payment app answering, the screen stays open, the order stays unpaid and u1's
        // balance of 100000 is unchanged, both in the store and on a freshly opened currency
        // screen.
        assertFalse(pay.isFinishing());
        assertEquals(0, order.get("PayStatus").getAsInt());
        assertEquals(100000, user("u1").get("Balance").getAsLong());
        awaitText(open(MyAuctionCurrencyActivity.class, null), "¥100000");
    }
}
