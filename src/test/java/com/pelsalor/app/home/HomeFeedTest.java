/*
 * Drives the home fragment of MainActivity: the news ticker and its click, the banner pager, the
 * album strip, and the city label with its sign-in gate and picker result. Each test opens
 * MainActivity and reaches the fragment through home, which other test classes in the package
 * reuse. After each click, nextStarted reads the intent the screen launched. Ids travel inside a
 * Bundle stored under the extra key bundle.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home feed: banners, the album strip, the news ticker and the city. */
public class HomeFeedTest extends AppTest {

    /**
     * Package-private so HomeAuctionTabsTest can reuse it. Item 0 of the main pager is the home
     * fragment, and its view is null until that fragment has been created.
     */
    static View home(MainActivity main) {
        ViewPager pages = main.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
    }

    @Test
    public void homeShowsBannersAlbumsAndNews() {
        MainActivity main = open(MainActivity.class, null);
        View home = home(main);
        ViewFlipper news = home.findViewById(R.id.vf_ids);
        // Three ticker children show that the news answer has arrived. The click on ll_ids then
        // opens article n1.
        await(() -> news.getChildCount() == 3);
        assertTrue(screenText(home).contains("春拍市场观察"));
        home.findViewById(R.id.ll_ids).performClick();
        Intent article = nextStarted();
        assertEquals(InformationDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("n1", article.getBundleExtra("bundle").getString("id"));

        // two banners; the first leads to its album
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        Intent album = nextStarted();
        assertEquals(AlbumDetailListActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("al1", album.getBundleExtra("bundle").getString("id"));

        // the album strip, under its title, holds the albums not yet over; a card opens its album
        assertTrue(screenText(home).contains("最新动态"));
        RecyclerView albums = home.findViewById(R.id.rv_album);
        await(() -> albums.getAdapter().getItemCount() == 4);
        // Measuring and laying out by hand gives the strip child views; getChildAt(0) returns null
        // on a RecyclerView that has not been laid out.
        albums.measure(0, 0);
        albums.layout(0, 0, 1000, 500);
        albums.getChildAt(0).performClick();
        Intent card = nextStarted();
        assertEquals("al1", card.getBundleExtra("bundle").getString("id"));
        assertEquals("春季书画精品专场", card.getBundleExtra("bundle").getString("title"));
    }

    @Test
    public void cityDefaultsToWholeCountryAndIsChosenWhenSignedIn() {
        MainActivity main = open(MainActivity.class, null);
        TextView city = home(main).findViewById(R.id.tv_city);
        assertEquals("全国", city.getText().toString());
        // the default area is looked up by name
        await(() -> "330100".equals(SPUtils.get(main, "areaId", "")));
        // Signed out, the city label opens the password sign-in screen instead of the picker.
        city.performClick();
        idle();
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("13800000001");
        city.performClick();
        idle();
        Intent picker = nextStarted();
        assertEquals("CityPickerActivity", picker.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Delivers the picker's answer to MainActivity with request code 0x3d9 and the chosen city
        // in the city extra, as if the picker had returned it.
        shadowOf((Activity) main).receiveResult(picker, 0x3d9, new Intent().putExtra("city", "上海"));
        idle();
        assertEquals("上海", city.getText().toString());
        // Reads the preference through the application context, the same store the earlier wait
        // read through main.
        await(() -> "310000".equals(SPUtils.get(RuntimeEnvironment.getApplication(), "areaId", "")));
    }
}
