/*
 * Tests the seller dashboard for a signed-in seller whose seeded shop s1 is edited in the store
 * before the dashboard loads, which picks the gate shown: an expired certificate asks for the fee
 * first, a zero deposit asks for the deposit, a certificate ending within days shows a renewal
 * banner, and a paid-up shop shows none. A pay step is followed by capturing the pay-screen intent
 * it starts and looking up the order that intent names. A refused step must create no order and
 * start nothing. Two tests hold server answers and release them at awkward moments, and both
 * require that nothing crashes.
 */
package com.pelsalor.app.sop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.widget.SopPayDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The seller dashboard (MySopActivity), its certification-fee and deposit gates (SopPayDialog)
 * and the shop settings screen.
 */
public class SellerDashboardTest extends AppTest {

    @After
    public void letClicksThrough() {
        // Runs idle() after every test, so work left queued by the last taps is handled before the
        // next test starts.
        idle();
    }

    private static String daysFromNow(int days) {
        // The long literal keeps the product from overflowing int: 300 days is 25,920,000,000 ms,
        // far above 2,147,483,647. The result has no zone, and substring(0, 10) elsewhere keeps
        // only its yyyy-MM-dd part.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    private static JsonObject shop() {
        // The store's own row, so fields added here before the dashboard opens are what the app's
        // load reads.
        return server().store.byId("shops", "s1");
    }

    private static MySopActivity openDashboard() {
        signIn("13800000003");
        MySopActivity a = open(MySopActivity.class, null);
        awaitText(a, "翰墨轩");
        return a;
    }

    private static SopPayDialog payDialog(MySopActivity a) {
        // Found by the dialog's simple class name as its tag; null while the dashboard has not
        // shown the dialog.
        return (SopPayDialog) a.getSupportFragmentManager().findFragmentByTag(SopPayDialog.class.getSimpleName());
    }

    /** Taps a pay step and returns the order behind the pay screen it opens. */
    private static JsonObject payStep(View button, String type) {
        button.performClick();
        Intent[] pay = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled; the await covers the
        // pay screen starting only after the order request is answered.
        await(() -> (pay[0] = nextStarted()) != null);
        assertEquals(OrderPayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals(type, pay[0].getBundleExtra("bundle").getString("type"));
        return server().store.byId("orders", pay[0].getBundleExtra("bundle").getString("orderId"));
    }

    /** Taps a step the dialog refuses: no order and no pay screen. */
    private static void refusedStep(SopPayDialog d, int button) {
        int before = server().store.t("orders").size();
        d.getDialog().findViewById(button).performClick();
        settle();
        assertEquals(before, server().store.t("orders").size());
        // No new order and no started activity together show that the tap went nowhere.
        assertNull(nextStarted());
    }

    @Test
    public void dashboardShowsTheShopAndItsOrdersAndOpensTheSettings() {
        MySopActivity a = openDashboard();
        TextView toTake = a.findViewById(R.id.tv_non_take_count); // starts shown and empty
        // the order counts and the shop come in two answers
        await(() -> "1".equals(toTake.getText().toString()) && a.findViewById(R.id.tv_add_auction).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, toTake.getVisibility());
        // A paid-up shop gets neither the pay dialog nor the renewal banner.
        assertNull(payDialog(a));
        assertEquals(View.GONE, a.findViewById(R.id.ll_to_xf).getVisibility());

        a.findViewById(R.id.iv_setting).performClick();
        Intent next = nextStarted();
        assertEquals(MySopSettingActivity.class.getName(), next.getComponent().getClassName());
        // The settings screen is opened with the bundle the dashboard passed along.
        MySopSettingActivity s = open(MySopSettingActivity.class, next.getBundleExtra("bundle"));
        // Expects the seeded expiry 300 days ahead, compared by date only.
        awaitText(s, "正常（到期日期：" + daysFromNow(300).substring(0, 10));
        assertTrue(screenText(s).contains("（已缴10000元/应缴10000元）"));
        // With 10000 of 10000 paid there is nothing to top up, so the pay button is hidden.
        assertEquals(View.GONE, s.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void expiredCertificateAsksForTheFeeBeforeTheDeposit() {
        // An end time one day back makes the certificate expired, and with no deposit paid both
        // fees are due.
        shop().addProperty("ServiceEndTime", daysFromNow(-1));
        shop().addProperty("Deposit", 0);
        MySopActivity a = openDashboard();
        await(() -> payDialog(a) != null && payDialog(a).getDialog() != null);
        SopPayDialog d = payDialog(a);
        String shown = screenText(d.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("认证费¥3000/年"));
        // the deposit step is refused while the fee is unpaid
        refusedStep(d, R.id.tv_to_cash_deposit);

        JsonObject order = payStep(d.getDialog().findViewById(R.id.tv_to_certification_fee), "serviceFee");
        assertEquals(5, order.get("Type").getAsInt());
        // The fee step creates a serviceFee order stored as Type 5 for 3000.
        assertEquals(3000, order.get("PayableCost").getAsInt());
    }

    @Test
    public void unpaidDepositAsksForTheDepositOnly() {
        shop().addProperty("Deposit", 0);
        MySopActivity a = openDashboard();
        await(() -> payDialog(a) != null && payDialog(a).getDialog() != null);
        SopPayDialog d = payDialog(a);
        String shown = screenText(d.getDialog().getWindow().getDecorView());
        // The certificate is still in date, so the dialog lists the deposit as due and shows the
        // fee as paid.
        assertTrue(shown, shown.contains("保证金¥10000/年") && shown.contains("已缴纳"));
        // the certification fee is paid: its button does nothing
        refusedStep(d, R.id.tv_to_certification_fee);

        JsonObject order = payStep(d.getDialog().findViewById(R.id.tv_to_cash_deposit), "deposit");
        assertEquals(4, order.get("Type").getAsInt());
        // The deposit step creates a deposit order stored as Type 4 for 10000.
        assertEquals(10000, order.get("PayableCost").getAsInt());

        // the settings screen offers the top-up
        MySopSettingActivity s = open(MySopSettingActivity.class, null);
        awaitText(s, "到期（到期日期：");
        assertTrue(screenText(s).contains("（已缴0元/应缴10000元）"));
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void aPromptDueWhileTheDashboardIsLeftWaitsForTheReturn() {
        shop().addProperty("Deposit", 0);
        signIn("13800000003");
        // Built by hand rather than with open() so the test can drive the lifecycle through the
        // controller.
        ActivityController<MySopActivity> c = Robolectric.buildActivity(MySopActivity.class).setup();
        await(() -> payDialog(c.get()) != null && payDialog(c.get()).getDialog() != null);
        // the seller comes back to the prompt and leaves again before the reload arrives
        holdRequests();
        // The restart makes the dashboard reload, and that answer is held.
        c.pause().stop().restart().start().resume();
        // Once the state is saved, committing a fragment such as the dialog would throw an
        // IllegalStateException, so the held answer is released only after this point.
        c.pause().saveInstanceState(new Bundle()).stop();
        List<Throwable> crashes = recordCrashes();
        answerHeld(false);
        assertTrue(crashes.toString(), crashes.isEmpty());
        c.restart().start().resume();
        // When the seller comes back, the prompt must be shown again.
        await(() -> payDialog(c.get()) != null && payDialog(c.get()).getDialog() != null && payDialog(c.get()).getDialog().isShowing());
    }

    @Test
    public void aSellerWhoseLoginHasExpiredIsToldOnTheDashboard() {
        // The token is set directly, and isLogin makes the app treat the user as signed in.
        SPUtils.put(RuntimeEnvironment.getApplication(), "Authorization", "expired");
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        holdRequests();
        List<Throwable> crashes = recordCrashes();
        open(MySopActivity.class, null);
        answerHeld(false);
        assertTrue(crashes.toString(), crashes.isEmpty());
        // Instead of crashing on the answer, the app shows this toast.
        assertEquals("数据格式错误", toast());
    }

    @Test
    public void certificateEndingSoonShowsTheRenewalBanner() {
        // The certificate ends ten days out and the deposit is still paid, so only the banner
        // appears.
        shop().addProperty("ServiceEndTime", daysFromNow(10));
        MySopActivity a = openDashboard();
        awaitText(a, "认证即将到期，到期时间：" + daysFromNow(10).substring(0, 10));
        assertNull(payDialog(a));
        // Tapping the banner opens the same serviceFee step the dialog offers, for 3000.
        assertEquals(3000, payStep(a.findViewById(R.id.ll_to_xf), "serviceFee").get("PayableCost").getAsInt());
    }
}
