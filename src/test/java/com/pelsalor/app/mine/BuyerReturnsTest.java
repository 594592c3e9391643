/*
 * Drives the return flow for order o1 against the test server's "backs" table. returnForm signs
 * in, marks o1 as received (ShipStatus 4), opens its detail, and starts the return form from the
 * lot's button; every test begins from that form. The main test then edits the stored return
 * record directly to stand in for the seller's decision, opening a fresh list each time so the new
 * state is read. It ends by booking a courier pick-up. The other tests check that a duplicate
 * request and an empty reason are refused.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A received lot is returned: the request, the return list and detail, the courier pick-up. */
public class BuyerReturnsTest extends AppTest {

    /** Whether the app showed this toast (its toasts carry their own view). */
    private static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /**
     * Gives the item view at adapter position 0 of the list with that id; position 0 must already
     * be bound, or the lookup returns null.
     */
    private static View row(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** The return form of the received order o1, opened from the lot's button in the order's detail. */
    private static ReturnRequestActivity returnForm() {
        signIn("13800000001");
        // ShipStatus 4 is the state the detail shows as received, and only then is the lot's
        // return button expected to be shown.
        server().store.byId("orders", "o1").addProperty("ShipStatus", 4);
        Bundle b = new Bundle();
        b.putString("id", "o1");
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, b);
        awaitText(detail, "已收货");
        View ask = row(detail, R.id.rv_auction).findViewById(R.id.tv_return_request);
        assertTrue(ask.isShown());
        ask.performClick();
        // The form is built from the intent the button started, so it carries the extras the
        // detail passed.
        ReturnRequestActivity form = Robolectric.buildActivity(ReturnRequestActivity.class, nextStarted()).setup().get();
        awaitText(form, "青花山水笔筒");
        return form;
    }

    private static MyReturnActivity returns() {
        Bundle b = new Bundle();
        // Every list here is opened with from=user, the buyer's side.
        b.putString("from", "user");
        return open(MyReturnActivity.class, b);
    }

    @Test
    public void returnIsRequestedListedAndPickedUp() {
        ReturnRequestActivity form = returnForm();
        ((TextView) form.findViewById(R.id.et_return_reason)).setText("尺寸与描述不符");
        // tvReturnRequest is the form's own field, which is a different button from the
        // tv_return_request inside the lot row.
        form.tvReturnRequest.performClick(); // the form's own button, not the lot row's
        await(() -> server().store.t("backs").size() == 1);
        // back is the object held in the store itself, so the addProperty calls below change what
        // the server returns next.
        JsonObject back = server().store.t("backs").get(0);
        assertEquals("尺寸与描述不符", back.get("Summary").getAsString());

        MyReturnActivity list = returns();
        awaitText(list, "审核中");
        row(list, R.id.rv_auction_return).performClick();
        MyReturnDetailActivity detail = Robolectric.buildActivity(MyReturnDetailActivity.class, nextStarted()).setup().get();
        awaitText(detail, "退款单号：" + back.get("Id").getAsString());
        assertTrue(screenText(detail).contains("翰墨轩"));

        // the seller accepts the return: the buyer books the courier's pick-up
        back.addProperty("AuditStatus", 1);
        // A new list instance is opened so it loads the changed record.
        MyReturnActivity accepted = returns();
        awaitText(accepted, "待退货");
        row(accepted, R.id.rv_auction_return).findViewById(R.id.tv_to_can).performClick();
        TakeAuctionByDoorActivity door = Robolectric.buildActivity(TakeAuctionByDoorActivity.class, nextStarted()).setup().get();
        ((TextView) door.findViewById(R.id.et_user)).setText("李明");
        ((TextView) door.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) door.findViewById(R.id.tv_address)).setText("北京市-北京市-朝阳区");
        ((TextView) door.findViewById(R.id.et_address)).setText("建国路88号");
        ((TextView) door.findViewById(R.id.tv_time)).setText("2030-01-02 10:00");
        door.findViewById(R.id.btn_take).performClick();
        await(door::isFinishing);
        assertTrue(toasted("预约成功"));
        // Only the district, the last part of the hyphenated area, is stored as ShiperArea.
        assertEquals("朝阳区", back.get("ShiperArea").getAsString());
        assertTrue(back.get("TrackingNO").getAsString().startsWith("SF"));
        // booked: the return is on its way back
        MyReturnActivity picked = returns();
        // After booking, the row's pick-up button must be hidden and the detail must show the
        // booked time.
        awaitText(picked, "已退货");
        assertFalse(row(picked, R.id.rv_auction_return).findViewById(R.id.tv_to_can).isShown());
        row(picked, R.id.rv_auction_return).performClick();
        MyReturnDetailActivity booked = Robolectric.buildActivity(MyReturnDetailActivity.class, nextStarted()).setup().get();
        awaitText(booked, "取件时间：2030-01-02 10:00");
    }

    @Test
    public void aSecondTapIsRefusedWithTheServerReason() {
        ReturnRequestActivity form = returnForm();
        ((TextView) form.findViewById(R.id.et_return_reason)).setText("尺寸与描述不符");
        // Holding requests leaves the first submit unanswered, so the second tap is sent too;
        // answerHeld then releases both.
        holdRequests(); // the second tap is sent before the first is answered
        form.tvReturnRequest.performClick();
        idle();
        form.tvReturnRequest.performClick();
        answerHeld(false);
        // The toast must carry the server's refusal, and the store must keep a single return.
        await(() -> toasted("该拍品已申请退货"));
        assertEquals(1, server().store.t("backs").size());
    }

    @Test
    public void emptyReasonIsRefusedBeforeAnyRequest() {
        ReturnRequestActivity form = returnForm();
        // No reason was typed, so the app itself must refuse and leave "backs" empty.
        form.tvReturnRequest.performClick(); // the form's own button, not the lot row's
        settle();
        assertTrue(toasted("请填写退货原因！"));
        assertTrue(server().store.t("backs").isEmpty());
    }
}
