/*
 * Walks the invoice screens against the test server. It covers choosing a paid order, filling and
 * validating the invoice form, the status screen and the list it feeds, adding a company invoice
 * title, and paging the invoice list. For each screen the app starts, the test takes the intent
 * from nextStarted and builds the activity from it with Robolectric's setup. It then checks both
 * the screen and the server store. Validation failures are seen through ShadowToast, and the store
 * is checked to hold nothing new.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The buyer's invoices (a paid order's service fee invoiced) and his invoice titles. */
public class InvoicesTest extends AppTest {

    /** Whether the app showed this toast (its toasts carry their own view). */
    private static boolean toasted(String text) {
        // Matches the text held by the view with id android.R.id.message inside a custom toast.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /**
     * Casts to TextView so the same helper fills EditText fields.
     */
    private static void setText(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void paidOrderIsInvoicedAndTheInvoiceListed() {
        signIn("13800000001");
        InvoiceManagerActivity invoices = open(InvoiceManagerActivity.class, null);
        invoices.findViewById(R.id.tv_issue_invoice).performClick();
        idle();
        CreateInvoiceChooseOrderActivity choose = Robolectric.buildActivity(CreateInvoiceChooseOrderActivity.class, nextStarted()).setup().get();
        awaitText(choose, "o1");
        ((RecyclerView) choose.findViewById(R.id.rv_order)).getChildAt(0).findViewById(R.id.cb_select).performClick();
        // The total is the fee of the one order picked, 150, shown without a currency sign.
        assertEquals("150", ((TextView) choose.findViewById(R.id.tv_price_all)).getText().toString());
        choose.findViewById(R.id.tv_commit).performClick();
        idle();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class, nextStarted()).setup().get();
        awaitText(create, "li@example.com");
        assertTrue(screenText(create).contains("[个人]"));
        assertTrue(screenText(create).contains("李明"));

        // An address with nothing after the domain's dot is refused: a toast shows and the
        // invoices table stays empty.
        setText(create, R.id.et_email_address, "li@example");
        create.findViewById(R.id.tv_commit).performClick();
        settle();
        assertTrue(toasted("请输入正确的邮箱地址"));
        assertTrue(server().store.t("invoices").isEmpty());

        setText(create, R.id.et_email_address, "li@example.com");
        create.findViewById(R.id.tv_commit).performClick();
        // The form finishes only once the invoice is accepted, so this wait puts the status screen
        // after the server write.
        await(create::isFinishing);
        CreateInvoiceStatusActivity status = Robolectric.buildActivity(CreateInvoiceStatusActivity.class, nextStarted()).setup().get();
        awaitText(status, "待受理");
        assertTrue(screenText(status).contains("¥150"));
        awaitText(invoices, "待受理");
        // The order now points at the new invoice by id, which is why the choose-order screen
        // opened next has nothing left to offer.
        assertEquals(server().store.t("invoices").get(0).get("Id").getAsString(),
                server().store.byId("orders", "o1").get("InvoiceId").getAsString());
        // nothing is left to invoice: the count, total and 下一步 bar goes
        CreateInvoiceChooseOrderActivity none = open(CreateInvoiceChooseOrderActivity.class, null);
        // isShown is false once the bar or any parent is hidden, so this waits for the bar itself
        // to go.
        await(() -> !none.findViewById(R.id.tv_commit).isShown());
    }

    @Test
    public void companyTitleNeedsAValidTaxNumberAndIsThenListed() {
        signIn("13800000001");
        InvoiceTitleActivity titles = open(InvoiceTitleActivity.class, null);
        awaitText(titles, "李明");
        titles.findViewById(R.id.tv_create).performClick();
        idle();
        Intent started = nextStarted();
        CreateInvoiceTitleActivity form = Robolectric.buildActivity(CreateInvoiceTitleActivity.class, started).setup().get();
        // The form opens on the personal type, so the company type is chosen by a click before the
        // company fields are filled.
        assertTrue(((RadioButton) form.findViewById(R.id.rb_person)).isChecked());
        form.findViewById(R.id.rb_company).performClick();
        setText(form, R.id.et_name, "上海某某文化有限公司");
        setText(form, R.id.et_duty_paragraph, "12345");
        form.findViewById(R.id.tv_create).performClick();
        settle();
        assertTrue(toasted("请输入正确的税号"));
        // Still only the seeded title: a five-digit tax number is refused and nothing is written.
        assertEquals(1, server().store.t("invoiceTitles").size());

        setText(form, R.id.et_duty_paragraph, "91310000000000000X");
        form.findViewById(R.id.tv_create).performClick();
        await(form::isFinishing);
        // Passes the form's result back to the list screen by hand, because the two activities
        // were built apart and the result is not delivered on its own.
        shadowOf(titles).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        awaitText(titles, "上海某某文化有限公司");
        assertTrue(screenText(titles).contains("公司"));
    }

    @Test
    public void returningAfterLoadingMoreListsEachInvoiceOnce() {
        // Twelve invoices give one full page of ten plus a second page of two.
        for (int i = 0; i < 12; i++) {
            JsonObject inv = new JsonObject();
            inv.addProperty("UserId", "u1");
            inv.addProperty("Title", "李明");
            inv.addProperty("Content", "拍卖服务费");
            inv.addProperty("TotalCost", 150);
            inv.addProperty("Status", 0);
            server().store.insert("invoices", inv);
        }
        signIn("13800000001");
        holdRequests();
        ActivityController<InvoiceManagerActivity> invoices = Robolectric.buildActivity(InvoiceManagerActivity.class).setup();
        // both first loads are in before the load-more
        answerHeld(false);
        RecyclerView list = invoices.get().findViewById(R.id.rv_invoice);
        await(() -> list.getAdapter().getItemCount() == 10);
        // autoLoadMore returns whether the layout started a load; the next wait sees page two add
        // its two rows to reach 12.
        assertTrue(((SmartRefreshLayout) invoices.get().findViewById(R.id.srl_refresh)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 12);
        // back from an invoice's page: the list holds no invoice twice
        invoices.pause().resume();
        settle();
        // At most 12 rows: a reload on resume may replace the list, but it must not add the same
        // invoices a second time.
        assertTrue(list.getAdapter().getItemCount() <= 12);
    }
}
