package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.home.MainActivity;

import org.junit.Test;

/** Job 18: the Mine hub shows the signed-in buyer and his order counts, and leads to his lists. */
public class MineHubTest extends AppTest {

    /** The Mine tab of the main screen, as the bottom bar opens it. */
    private static View mineTab() {
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_main_bottom_mine);
        ViewPager pages = main.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(4).getView();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    @Test
    public void showsBuyerAndCountsAndOpensWonLots() {
        signIn("13800000001");
        View mine = mineTab();
        await(() -> screenText(mine).contains("竞拍号：藏家小李"));
        assertTrue(screenText(mine).contains("李明"));
        // one lot won and not yet settled (au7), one order shipped (o1), none to pay
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_unfinished_count)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_non_take_count)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_non_payment_count).getVisibility());
        click(mine, R.id.tv_unfinished);
        assertEquals(NoBalanceAuctionActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mine, R.id.tv_non_take_good);
        assertEquals(3, nextStarted().getBundleExtra("bundle").getInt("position"));
    }

    @Test
    public void signedOutEntriesAskToSignIn() {
        View mine = mineTab();
        settle();
        click(mine, R.id.tv_my_order_more);
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
        // the shop and settlement entries are a seller's
        assertFalse(mine.findViewById(R.id.tv_my_shop).isShown());
        assertFalse(mine.findViewById(R.id.tv_jsk).isShown());
    }
}
