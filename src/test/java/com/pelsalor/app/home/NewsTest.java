/*
 * Exercises the news tab of MainActivity and the article screen: the all list and its category
 * tabs, paging past the first ten articles, and an article page whose related list swaps the shown
 * article in place. The news fragment is item 1 of the main pager. It holds an inner pager,
 * ac_parent, with one list fragment per tab, and item 0 lists all articles. The article page loads
 * its body into a web view from RetrofitHelper.releaseUrl plus an id query, so the tests read the
 * last loaded URL through ShadowWebView to tell which article is shown.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/**
 * The news tab of MainActivity (InformationFragment and its category lists) and one
 * article (InformationDetailActivity) with the related articles under it.
 */
public class NewsTest extends AppTest {

    @Test
    public void newsTabListsArticlesAndEachCategoryItsOwn() {
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_main_bottom_information);
        ViewPager pages = main.findViewById(R.id.vp_content);
        // Item 1 of the main pager is the news fragment; its view is read only after the bottom
        // item has been selected.
        View news = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        ViewPager tabs = news.findViewById(R.id.ac_parent);
        FragmentPagerAdapter lists = (FragmentPagerAdapter) tabs.getAdapter();
        // The all tab holds articles of both c1 and c2, so both titles are expected in it.
        await(() -> screenText(lists.getItem(0).getView()).contains("如何鉴别青花瓷"));
        assertTrue(screenText(lists.getItem(0).getView()).contains("春拍市场观察"));
        // 热点 (c1) and 艺术 (c2) hold only their own articles
        tabs.setCurrentItem(1);
        await(() -> screenText(lists.getItem(1).getView()).contains("如何鉴别青花瓷"));
        assertFalse(screenText(lists.getItem(1).getView()).contains("陈远山访谈"));
        // Tab 2 is read without being selected: with tab 1 current, the ViewPager keeps the
        // neighbouring page created, so its list loads as well.
        await(() -> screenText(lists.getItem(2).getView()).contains("陈远山访谈"));
        assertFalse(screenText(lists.getItem(2).getView()).contains("春拍市场观察"));
        // 展览 (c3) has no articles: the list says so
        tabs.setCurrentItem(3);
        // The wait is on the empty text alone, because an empty category shows no rows to count.
        await(() -> screenText(lists.getItem(3).getView()).contains("暂无资讯"));
    }

    @Test
    public void newsListPagesOnToTheLastArticle() {
        // Copies of n3, each with its Id removed, are inserted until the table holds 16, however
        // many articles the seed starts with.
        while (server().store.t("articles").size() < 16) {
            JsonObject n = server().store.byId("articles", "n3").deepCopy();
            n.remove("Id");
            server().store.insert("articles", n);
        }
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_main_bottom_information);
        ViewPager pages = main.findViewById(R.id.vp_content);
        View news = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        // The all tab's view; inside it ac_parent is the SmartRefreshLayout, the same id the news
        // fragment uses for its pager.
        View all = ((FragmentPagerAdapter) ((ViewPager) news.findViewById(R.id.ac_parent)).getAdapter()).getItem(0).getView();
        RecyclerView list = all.findViewById(R.id.rv_information);
        // The first page holds ten articles, and one load-more brings the remaining six for 16.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(((SmartRefreshLayout) all.findViewById(R.id.ac_parent)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 16);
    }

    @Test
    public void articleShowsItsPageAndRelatedArticlesThatOpenInPlace() {
        Bundle b = new Bundle();
        b.putString("id", "n1");
        InformationDetailActivity a = open(InformationDetailActivity.class, b);
        ShadowWebView web = shadowOf(((ProgressBarWebView) a.findViewById(R.id.wv_detail)).getWebView());
        // The body URL carries the article id, which tells which article the web view was asked to
        // show.
        assertEquals(RetrofitHelper.releaseUrl + "article/detail?Id=n1", web.getLastLoadedUrl());
        awaitText(a, "如何鉴别青花瓷");
        assertFalse(screenText(a).contains("陈远山访谈"));
        // a related article opens in the same screen with its own related list
        RecyclerView related = a.findViewById(R.id.rv_info);
        // Clicking the first related row, n2, reloads both the web view and the related list on
        // the same activity.
        related.getChildAt(0).performClick();
        assertEquals(RetrofitHelper.releaseUrl + "article/detail?Id=n2", web.getLastLoadedUrl());
        awaitText(a, "春拍市场观察");
        // sharing asks a signed-out reader to sign in first
        a.findViewById(R.id.tv_top_share).performClick();
        // Tapping share while signed out starts the password sign-in screen.
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshAfterARelatedArticleReloadsThatArticle() {
        Bundle b = new Bundle();
        b.putString("id", "n1");
        InformationDetailActivity a = open(InformationDetailActivity.class, b);
        ShadowWebView web = shadowOf(((ProgressBarWebView) a.findViewById(R.id.wv_detail)).getWebView());
        awaitText(a, "如何鉴别青花瓷");
        ((RecyclerView) a.findViewById(R.id.rv_info)).getChildAt(0).performClick();
        awaitText(a, "春拍市场观察");
        ((SmartRefreshLayout) a.findViewById(R.id.srl_refresh)).autoRefresh();
        settle();
        assertEquals(RetrofitHelper.releaseUrl + "article/detail?Id=n2", web.getLastLoadedUrl());
        // The related list after the refresh still belongs to n2, so n2's related title remains.
        assertTrue(screenText(a).contains("春拍市场观察"));
    }
}
