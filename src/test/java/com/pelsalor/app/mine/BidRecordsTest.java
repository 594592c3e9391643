package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.home.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The buyer's bid history (from the home page's records entry) and his won-lot confirmations. */
public class BidRecordsTest extends AppTest {

    /** Taps the records entry of the home page and returns the screen it starts, if any. */
    private static String tapHomeRecords() {
        MainActivity main = open(MainActivity.class, null);
        ViewPager pages = main.findViewById(R.id.vp_content);
        View home = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        home.findViewById(R.id.tv_record).performClick();
        idle();
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void bidHistoryShowsEachLotsStandingAndWonLotsTheirSettlement() {
        signIn("13800000001");
        assertEquals(RecordAuctionActivity.class.getName(), tapHomeRecords());
        RecordAuctionActivity records = open(RecordAuctionActivity.class, null);
        awaitText(records, "陈远山 溪山行旅图");
        awaitText(records, "青花缠枝莲纹盘");
        String shown = screenText(records);
        // au1 is still open and u2 has outbid him at 1200; au7 has ended with his bid on top
        assertTrue(shown.contains("出局\n¥1200"));
        assertTrue(shown.contains("已得标\n¥2100"));

        AcceptanceActivity won = open(AcceptanceActivity.class, null);
        awaitText(won, "青花缠枝莲纹盘");
        shown = screenText(won);
        assertTrue(shown.contains("未结算"));   // au7, in no order yet
        assertTrue(shown.contains("已结算"));   // au13, in order o1
        assertTrue(shown.contains("¥2100"));
    }

    @Test
    public void wonLotsOfTwoPagesAskForNoPagePastTheSecond() {
        copies("auctions", "au7", 9); // u1 has won au7 and au13: 11 make two pages
        signIn("13800000001");
        holdRequests();
        AcceptanceActivity won = open(AcceptanceActivity.class, null);
        answerHeld(false); // the first page, asked for once or twice, is in
        RecyclerView list = won.findViewById(R.id.rv_auction_accept);
        SmartRefreshLayout srl = won.findViewById(R.id.ac_parent);
        loadTheLastOfTwoPages(list, srl, 11);
    }

    @Test
    public void signedOutRecordsEntryAsksToSignIn() {
        assertEquals(LoginByPasswordActivity.class.getName(), tapHomeRecords());
    }
}
