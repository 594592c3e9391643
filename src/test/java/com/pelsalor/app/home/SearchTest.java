package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The search screen (SearchActivity): lots, then shops by the same word, the filter
 * drawer, and an empty box searching its suggested word.
 */
public class SearchTest extends AppTest {

    @Test
    public void keywordFindsLotsAndThenShops() {
        SearchActivity a = open(SearchActivity.class, null);
        EditText input = a.findViewById(R.id.et_input);
        input.setText("花鸟");
        // Acts as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View lots = a.findViewById(R.id.rv_auction);
        // the word is also a category: its lots come too
        await(() -> screenText(lots).contains("花鸟四条屏") && screenText(lots).contains("梅兰竹菊"));
        // A lot that neither matches the word nor is in its category is left out.
        assertFalse(screenText(lots).contains("溪山行旅图"));
        // another tab searches the typed word again as its own kind
        input.setText("翰墨");
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        View shops = a.findViewById(R.id.rv_shop);
        await(() -> screenText(shops).contains("翰墨轩"));
        // Shops whose names lack the word are left out.
        assertFalse(screenText(shops).contains("平台自营"));
        // the kind its storefront shows
        assertTrue(screenText(shops).contains("认证经销商"));
    }

    /** Opens the search, filters it to real-time lots and returns the lot list once 夜色 shows. */
    private static View realTimeLots() {
        SearchActivity a = open(SearchActivity.class, null);
        EditText input = a.findViewById(R.id.et_input);
        // Waits for the first answers, shown by the suggested word in the hint, before applying
        // the filter.
        await(() -> input.getHint() != null && input.getHint().length() > 0);
        ((ToggleButton) a.findViewById(R.id.btn_real_time)).setChecked(true);
        a.findViewById(R.id.tv_sure).performClick();
        View lots = a.findViewById(R.id.rv_auction);
        await(() -> screenText(lots).contains("夜色"));
        return lots;
    }

    @Test
    public void filterDrawerNarrowsTheLots() {
        View lots = realTimeLots();
        assertFalse(screenText(lots).contains("溪山行旅图"));
    }

    @Test
    public void realTimeLotShowsItsLastBid() {
        // one bid of 650 on the instant lot (starting price 600), as the server's bid leaves it
        server().store.byId("auctions", "au10").addProperty("LastPrice", 650);
        server().store.byId("auctions", "au10").addProperty("BidCount", 1);
        // FinalTime is 5 × 60000 = 300000 ms ahead, in local time with no zone, so the lot is
        // still running.
        server().store.byId("auctions", "au10").addProperty("FinalTime",
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() + 5 * 60000L)));
        View lots = realTimeLots();
        // The card shows LastPrice, not the starting price.
        assertTrue(screenText(lots), screenText(lots).contains("¥650"));
        assertFalse(screenText(lots).contains("¥600"));
    }

    @Test
    public void emptyBoxSearchesTheSuggestedWord() {
        signIn("13800000001");
        SearchActivity a = open(SearchActivity.class, null);
        EditText input = a.findViewById(R.id.et_input);
        await(() -> input.getHint() != null && input.getHint().length() > 0);
        String hint = input.getHint().toString();
        a.findViewById(R.id.tv_search).performClick();
        // An empty box takes the hint as the search word.
        assertEquals(hint, input.getText().toString());
        // the server keeps it as the user's recent search
        await(() -> String.valueOf(server().store.byId("users", "u1").get("Searches_auction")).contains(hint));
        // and the results take the place of the suggestions
        await(() -> a.findViewById(R.id.rv_auction).isShown());
    }
}
