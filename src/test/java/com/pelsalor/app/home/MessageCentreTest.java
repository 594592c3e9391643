package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The message tab of MainActivity (InvestMentFragment) with the buyer's and the seller's
 * categories (MessageSellerListFragment), and one category's messages (MessageDetailActivity).
 */
public class MessageCentreTest extends AppTest {

    /** Opens the app's message tab as a signed-in user does. */
    private static View messageTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_main_bottom_investment);
        ViewPager pages = main.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView();
    }

    private static boolean read(String id) {
        JsonObject m = server().store.byId("messages", id);
        return m.get("IsRead").getAsBoolean();
    }

    @Test
    public void buyerSeesCategoriesAndOpensOneCategorysMessages() {
        signIn("13800000001");
        View tab = messageTab(open(MainActivity.class, null));
        // the tab titles and the categories come in two answers
        await(() -> screenText(tab).contains("买家(2)") && screenText(tab).contains("您的订单o1已发货，顺丰单号SF1234567890"));
        assertFalse(screenText(tab).contains("卖家"));

        tab.findViewById(R.id.clv_auction).performClick();
        Intent next = nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        awaitText(detail, "您关注的「花鸟四条屏」将于3小时后结拍");
        assertTrue(screenText(detail).contains("拍卖提醒"));
        assertTrue(read("m1"));
        assertFalse(read("m2"));
        // the message opens the lot it is about
        ((RecyclerView) detail.findViewById(R.id.rv_message)).getChildAt(0).performClick();
        next = nextStarted();
        assertEquals(AuctionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("au2", next.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void backFromACategoryTheTabAndCategoryCountsAreCurrent() {
        signIn("13800000001");
        // the start's loads are all answered first: a late one would show the old counts again
        holdRequests();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = messageTab(main.get());
        answerHeld(false);
        // the tab titles and the categories, with the category's count, come in two answers
        await(() -> {
            View shown = tab.findViewById(R.id.tv_msg_count_auction);
            return screenText(tab).contains("买家(2)") && shown != null && shown.isShown();
        });
        View count = tab.findViewById(R.id.tv_msg_count_auction);
        tab.findViewById(R.id.clv_auction).performClick();
        main.pause().stop();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, nextStarted()).setup().get();
        await(() -> read("m1"));
        detail.finish();
        main.restart().resume();
        await(() -> screenText(tab).contains("买家(1)") && !count.isShown());
    }

    @Test
    public void sellerSeesItsOwnTabAndMarksAllRead() {
        signIn("13800000003");
        // every load is answered before the tap: a later one would show the button again
        holdRequests();
        View tab = messageTab(open(MainActivity.class, null));
        answerHeld(false);
        assertTrue(screenText(tab).contains("卖家(1)"));
        ViewPager roles = tab.findViewById(R.id.ac_parent);
        holdRequests();
        roles.setCurrentItem(1);
        answerHeld(false);
        Fragment seller = ((FragmentPagerAdapter) roles.getAdapter()).getItem(1);
        assertTrue(seller instanceof MessageSellerListFragment);
        assertTrue(screenText(seller.getView()).contains("您的拍品「溪山行旅图」有新出价"));
        View clear = seller.getView().findViewById(R.id.rl_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        await(() -> clear.getVisibility() == View.GONE);
        assertTrue(read("m4"));
        await(() -> !screenText(tab).contains("卖家(1)"));
    }
}
