/*
 * Checks the Mine tab of the main screen. mineTab opens MainActivity, selects the bottom-bar item,
 * and takes the view of pager page 4. The tests read the buyer's name and counters after sign-in,
 * and follow entries through the intents they start. They also check that a token refused on
 * refresh is reported, and how the tab looks when signed out. The local click runs idle() after
 * each tap so the started intent is on record before nextStarted reads it.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.home.MainActivity;
import com.pelsalor.app.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The Mine hub shows the signed-in buyer and his order counts, and leads to his lists. */
public class MineHubTest extends AppTest {

    /** The Mine tab of the main screen, as the bottom bar opens it. */
    private static View mineTab() {
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_main_bottom_mine);
        ViewPager pages = main.findViewById(R.id.vp_content);
        // Page 4 is the Mine page, and its view is read directly through the adapter.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(4).getView();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    @Test
    public void showsBuyerAndCountsAndOpensWonLots() throws Exception {
        signIn("13800000001");
        View mine = mineTab();
        await(() -> screenText(mine).contains("竞拍号：藏家小李"));
        assertTrue(screenText(mine).contains("李明"));
        // one lot won and not yet settled (au7), one order shipped (o1), none to pay
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_unfinished_count)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_non_take_count)).getText().toString());
        // With a count of zero the badge is hidden rather than showing 0.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_non_payment_count).getVisibility());
        click(mine, R.id.tv_unfinished);
        assertEquals(NoBalanceAuctionActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mine, R.id.tv_non_take_good);
        // The entry opens the order list at tab 3, the tab BuyerOrdersTest reads for shipped
        // orders.
        assertEquals(3, nextStarted().getBundleExtra("bundle").getInt("position"));
        // the 信誉积分 help article is the server's page
        click(mine, R.id.iv_help);
        HelpDetailActivity help = Robolectric.buildActivity(HelpDetailActivity.class, nextStarted()).setup().get();
        String url = shadowOf(((ProgressBarWebView) help.findViewById(R.id.wv_help)).getWebView()).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("信誉积分"));
        }
    }

    @Test
    public void aTokenRefusedLaterIsToldOnRefresh() {
        signIn("13800000001");
        // The token that signIn stored is read before the tab loads, so its replacement can be
        // detected.
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "Authorization", "");
        View mine = mineTab();
        // the start swaps the token for a new one; later the server refuses that one
        await(() -> screenText(mine).contains("竞拍号：藏家小李") && !token.equals(SPUtils.get(RuntimeEnvironment.getApplication(), "Authorization", "")));
        // "expired" is simply a token the server will not accept.
        SPUtils.put(RuntimeEnvironment.getApplication(), "Authorization", "expired");
        ((SmartRefreshLayout) mine.findViewById(R.id.srl_refresh)).autoRefresh();
        await(() -> ShadowToast.showedCustomToast("数据格式错误", android.R.id.message));
    }

    @Test
    public void signedOutEntriesAskToSignIn() {
        View mine = mineTab();
        // settle() lets the signed-out loads finish before the entry is tapped.
        settle();
        click(mine, R.id.tv_my_order_more);
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With no sign-in, the login label must stay visible.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
        // the shop and settlement entries are a seller's
        assertFalse(mine.findViewById(R.id.tv_my_shop).isShown());
        assertFalse(mine.findViewById(R.id.tv_jsk).isShown());
    }
}
