/*
 * Checks the buyer's order screens against the test server's seeded order o1. tab reaches a tab's
 * fragment view through the pager adapter's getItem, so a test can read a tab other than the
 * current one. One test opens the list at tab 3, follows the order row into its detail through the
 * started intent, and confirms receipt there. The other two first change o1's PayStatus or
 * ShipStatus in the store, then check which buttons the screens show.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The buyer's orders, by state, and an order's detail where a shipped order is received. */
public class BuyerOrdersTest extends AppTest {

    /**
     * i is a zero-based pager position, and the result is the root view of that page's fragment.
     */
    private static View tab(MyOrderActivity orders, int i) {
        ViewPager pages = orders.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView();
    }

    @Test
    public void shippedOrderIsListedAndReceivedFromItsDetail() {
        signIn("13800000001");
        Bundle b = new Bundle();
        b.putInt("position", 3);
        MyOrderActivity orders = open(MyOrderActivity.class, b);
        View toReceive = tab(orders, 3);
        await(() -> screenText(toReceive).contains("青花山水笔筒"));
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());
        assertFalse(toReceive.findViewById(R.id.iv_empty).isShown());
        // Tab 0 must show o1's total, and tab 1 must not list the shipped lot.
        await(() -> screenText(tab(orders, 0)).contains("¥1670"));
        assertFalse(screenText(tab(orders, 1)).contains("青花山水笔筒"));

        RecyclerView rv = toReceive.findViewById(R.id.rv_information);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        // The row passes the order id inside a bundle extra named "bundle".
        assertEquals("o1", detail.getBundleExtra("bundle").getString("id"));
        MyOrderDetailActivity d = Robolectric.buildActivity(MyOrderDetailActivity.class, detail).setup().get();
        awaitText(d, "确认收货");
        awaitText(d, "快件已发出");
        // The acceptance time must read as yyyy-MM-dd HH:mm, for example 2030-01-02 10:00.
        assertTrue(((TextView) d.findViewById(R.id.tv_accept_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Tapping the state button must record ShipStatus 4 on the server and hide the button.
        d.findViewById(R.id.tv_order_state).performClick();
        awaitText(d, "已收货");
        assertEquals(4, server().store.byId("orders", "o1").get("ShipStatus").getAsInt());
        assertEquals(View.GONE, d.findViewById(R.id.tv_order_state).getVisibility());
    }

    @Test
    public void unpaidOrderShowsNoCourier() {
        signIn("13800000001");
        server().store.byId("orders", "o1").addProperty("PayStatus", 0);
        Bundle b = new Bundle();
        // Only the id is passed, so the detail has no courier extras to show.
        b.putString("id", "o1"); // as the to-pay list opens it: no courier extras
        MyOrderDetailActivity d = open(MyOrderDetailActivity.class, b);
        awaitText(d, "去付款");
        assertFalse(screenText(d), d.findViewById(R.id.tv_mail_no).isShown());
    }

    @Test
    public void anOrderToShipOffersNeitherReceiptNorReturn() {
        // The store is changed before sign-in so the very first load already sees ShipStatus 0,
        // which the tab-2 row shows as waiting to ship.
        server().store.byId("orders", "o1").addProperty("ShipStatus", 0);
        signIn("13800000001");
        Bundle b = new Bundle();
        b.putInt("position", 2);
        View toShip = tab(open(MyOrderActivity.class, b), 2);
        await(() -> screenText(toShip).contains("待发货"));
        View row = ((RecyclerView) toShip.findViewById(R.id.rv_information)).getChildAt(0);
        assertFalse(row.findViewById(R.id.tv_to_can).isShown());
        assertFalse(row.findViewById(R.id.tv_apply_return).isShown());
    }
}
