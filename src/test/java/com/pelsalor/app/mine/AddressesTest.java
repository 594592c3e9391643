/*
 * Drives the address screens under Robolectric against the test server. A signed-in buyer opens
 * the address list, and newAddressForm fills the add form and picks the area with three taps in
 * the picker dialog. One test then saves the address and deletes the seeded one; the other submits
 * with no street address. The helper returns the form and puts the intent that started it in a
 * one-slot array, so the caller can hand the form's result back to the list under that same
 * request.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The buyer's addresses: listed, added (the area from the area picker) and deleted. */
public class AddressesTest extends AppTest {

    /** Whether the app showed this toast (its toasts carry their own view). */
    private static boolean toasted(String text) {
        // The check matches the text in the view with id android.R.id.message, so a toast built on
        // its own layout still counts.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /** Taps the row of a list that shows the text (as the area picker's rows are tapped). */
    private static boolean tapRow(View v, String text) {
        // The search is depth-first. On a matching TextView it climbs to the view whose parent is
        // a RecyclerView, which is the row, and clicks that instead of the label, so the text must
        // sit inside a RecyclerView row.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            // Returns performClick's own result, so the caller's assertTrue also fails when the
            // row had no click listener.
            return v.performClick();
        }
        // Children are searched in index order, and the first match ends the whole search.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapRow(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // A leaf that does not match, or a group with no matching descendant, gives false.
        return false;
    }

    /** Opens the add-address form from the address list. */
    private static CreateOrUpdateAddressActivity newAddressForm(MyAddressActivity list, Intent[] started) {
        list.findViewById(R.id.tv_create_address).performClick();
        // idle() runs the queued click so the form's intent is on record before nextStarted reads
        // it.
        idle();
        // The intent is kept for the caller, which needs it later to deliver the form's result
        // against the same request.
        started[0] = nextStarted();
        CreateOrUpdateAddressActivity form = Robolectric.buildActivity(CreateOrUpdateAddressActivity.class, started[0]).setup().get();
        ((TextView) form.findViewById(R.id.et_consignee)).setText("王芳");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13800000002");
        form.findViewById(R.id.tv_area).performClick();
        idle();
        // The picker is taken as the most recent dialog, and its whole decor view is searched for
        // the row texts.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picks go province, city, district, with idle() after each one so the next level's
        // rows are present before they are searched.
        for (String level : new String[]{"广东省", "广州市", "天河区"}) {
            assertTrue(tapRow(picker, level));
            idle();
        }
        // The label joins the three picks with hyphens.
        assertEquals("广东省-广州市-天河区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
        return form;
    }

    @Test
    public void addressCreatedIsListedAndOneIsDeleted() {
        signIn("13800000001");
        MyAddressActivity list = open(MyAddressActivity.class, null);
        // The seeded address of this buyer must be listed before a second one is added.
        awaitText(list, "李明 13800000001");
        Intent[] started = new Intent[1];
        CreateOrUpdateAddressActivity form = newAddressForm(list, started);
        ((TextView) form.findViewById(R.id.et_address)).setText("天河路1号");
        form.findViewById(R.id.tv_create_update).performClick();
        await(form::isFinishing);
        assertTrue(toasted("新增成功"));
        // The form's result is not routed back to the list on its own here, so receiveResult
        // passes the form's result code and intent to the list together with the original request
        // intent.
        shadowOf(list).receiveResult(started[0], shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The new row shows the area without hyphens, followed directly by the street.
        awaitText(list, "广东省广州市天河区天河路1号");

        // the old address is deleted once the dialog is confirmed
        RecyclerView rows = list.findViewById(R.id.rv_address);
        // Row order is not fixed: the test takes row 0 if it holds the seeded consignee, otherwise
        // row 1, which assumes exactly two rows.
        int old = screenText(rows.getChildAt(0)).contains("李明") ? 0 : 1;
        rows.getChildAt(old).findViewById(R.id.tv_delete).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.btn_sure).performClick();
        // The seeded record ad1 must leave the server's store before the list is checked for the
        // seeded row's removal.
        await(() -> server().store.byId("addresses", "ad1") == null);
        await(() -> !screenText(list).contains("李明 13800000001"));
        assertTrue(screenText(list).contains("王芳 13800000002"));
    }

    @Test
    public void emptyAddressFieldIsRefusedBeforeAnyRequest() {
        signIn("13800000001");
        MyAddressActivity list = open(MyAddressActivity.class, null);
        CreateOrUpdateAddressActivity form = newAddressForm(list, new Intent[1]);
        // The street field was never filled, so the save must stop in the app.
        form.findViewById(R.id.tv_create_update).performClick();
        settle();
        assertTrue(toasted("信息填写不完整"));
        assertFalse(form.isFinishing());
        // One stored address, the seeded one, shows that no create request got through.
        assertEquals(1, server().store.t("addresses").size());
    }
}
