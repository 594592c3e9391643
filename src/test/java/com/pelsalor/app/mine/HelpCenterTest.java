/*
 * Checks the help centre, which is opened with type "mine" for buyers or "sop" for sellers, by the
 * titles and headers it lists. It opens one article, reads the URL its web view loaded, fetches
 * that page from the test server, and checks its text. It also checks that the service-line entry
 * starts a dial intent. The class extends MineTestBase but uses only helpers inherited from
 * AppTest.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.R;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The help centre, a help article, and the customer service lines. */
public class HelpCenterTest extends MineTestBase {

    private static HelpCenterActivity openHelp(String type) {
        Bundle b = new Bundle();
        b.putString("type", type);
        return open(HelpCenterActivity.class, b);
    }

    @Test
    public void helpCentreListsTheBuyersArticlesAndOpensOne() throws Exception {
        HelpCenterActivity help = openHelp("mine");
        awaitText(help, "保证金说明");
        // Texts are compared as one newline-joined run, so both their order and the section
        // headers between them matter.
        assertTrue(screenText(help).contains("竞拍须知\n保证金说明\n出价规则\n信誉积分\n支付与配送\n如何支付"));
        assertFalse(screenText(help).contains("入驻流程"));

        RecyclerView list = help.findViewById(R.id.rv_help);
        // Only rows currently laid out are searched, and a row is clicked only if its whole
        // trimmed text is exactly the title.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (screenText(row).trim().equals("出价规则")) {
                row.performClick();
            }
        }
        Intent next = nextStarted();
        assertEquals(HelpDetailActivity.class.getName(), next.getComponent().getClassName());
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class, next).setup().get();
        assertTrue(screenText(detail).contains("出价规则"));
        // the article is the server's page that the web view loads
        WebView web = ((ProgressBarWebView) detail.findViewById(R.id.wv_help)).getWebView();
        // The shadow records the URL handed to the web view; the page itself is not rendered in
        // the test.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.contains("user/help/info/h2?"));
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes the Scanner return the whole stream as one token.
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(page.contains("结拍前五分钟内出价将延时五分钟"));
        }
    }

    @Test
    public void sellersGetTheSellersHelpCentre() {
        HelpCenterActivity help = openHelp("sop");
        awaitText(help, "入驻流程");
        assertTrue(screenText(help).contains("拍家入驻\n入驻流程"));
        assertFalse(screenText(help).contains("保证金说明"));
    }

    @Test
    public void serviceLinesOpenTheDialer() {
        ServiceTelActivity a = open(ServiceTelActivity.class, null);
        click(a, R.id.tv_kfdh);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        assertEquals("tel:000-0000-0001", dial.getDataString());
    }
}
