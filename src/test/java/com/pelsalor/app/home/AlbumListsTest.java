/*
 * Drives the album list screens against the seeded server under Robolectric. The sessions tab's
 * today, preview and history lists each show only their own albums, and tapping an album starts
 * its detail screen. A title argument switches the offline list to the recommended shops' albums,
 * and a topic lists only its own albums. A topic with more than a page loads the rest on
 * load-more. Answers arrive on the main looper, so each check polls with await().
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The album sessions tab (today, preview, history) and the offline and topic album lists. */
public class AlbumListsTest extends AppTest {

    @Test
    public void sessionsTabListsTodayPreviewAndHistory() {
        MainActivity main = open(MainActivity.class, null);
        ViewPager mainPages = main.findViewById(R.id.vp_content);
        // This relies on getItem(2) returning the tab's live fragment with its view already
        // created. A fragment newly built by getItem would have no view yet.
        View albums = ((FragmentPagerAdapter) mainPages.getAdapter()).getItem(2).getView();
        ViewPager pages = albums.findViewById(R.id.ac_parent);
        FragmentPagerAdapter lists = (FragmentPagerAdapter) pages.getAdapter();
        View today = lists.getItem(0).getView();
        View preview = lists.getItem(1).getView();
        // The two lists load separately, so both titles are awaited before each list is checked
        // for the absence of the other's album.
        await(() -> screenText(today).contains("春季书画精品专场") && screenText(preview).contains("当代油画预展"));
        assertFalse(screenText(today).contains("当代油画预展"));
        assertFalse(screenText(preview).contains("春季书画精品专场"));

        // the home screen's "history" link selects the third list
        main.goFragment(2, "2");
        // idle() runs the page switch queued on the main looper before both pagers' current items
        // are checked.
        idle();
        assertEquals(2, mainPages.getCurrentItem());
        assertEquals(2, pages.getCurrentItem());
        View history = lists.getItem(2).getView();
        // The history list's answer can arrive after the switch, hence the wait.
        await(() -> screenText(history).contains("瓷器杂项专场"));
        assertFalse(screenText(history).contains("春季书画精品专场"));

        RecyclerView todayList = today.findViewById(R.id.rv_album);
        // The first child is al1, the album that today's list shows first. Its click must start
        // the detail screen with the id under the "bundle" extra, the same shape open() builds.
        todayList.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(AlbumDetailListActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("al1", detail.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void offlineRecommendedAndTopicAlbums() {
        OfflineAlbumListActivity offline = open(OfflineAlbumListActivity.class, null);
        awaitText(offline, "上海现场拍卖会");
        assertFalse(screenText(offline).contains("春季书画精品专场"));

        // the home strip's franchise entry: the recommended shops' albums
        Bundle b = new Bundle();
        b.putString("title", "加盟商精选");
        OfflineAlbumListActivity recommended = open(OfflineAlbumListActivity.class, b);
        awaitText(recommended, "春季书画精品专场");
        // startsWith checks that the title argument is the first text on the screen, since
        // screenText lists texts in view order.
        assertTrue(screenText(recommended).startsWith("加盟商精选"));
        assertFalse(screenText(recommended).contains("上海现场拍卖会"));

        Bundle t = new Bundle();
        t.putString("id", "t1");
        t.putString("title", "新春推荐");
        TopicAlbumListActivity topic = open(TopicAlbumListActivity.class, t);
        awaitText(topic, "春季书画精品专场");
        // its two albums, and no other
        assertEquals(2, ((RecyclerView) topic.findViewById(R.id.rv_preview)).getAdapter().getItemCount());
    }

    @Test
    public void topicAlbumsLoadTheirNextPage() {
        // the topic holds more than a page of albums
        JsonObject t1 = server().store.byId("topics", "t1");
        // Ten copies of al1, numbered al30 to al39, join t1's two albums. The resulting 12 make a
        // first page of 10, and the load-more brings the last 2.
        for (int i = 0; i < 10; i++) {
            JsonObject album = server().store.byId("albums", "al1").deepCopy();
            album.addProperty("Id", "al3" + i);
            server().store.insert("albums", album);
            // byId returns the store's own object, as its use without deepCopy here shows. Adding
            // to its AlbumIds therefore changes the topic the server answers with.
            t1.getAsJsonArray("AlbumIds").add("al3" + i);
        }
        Bundle t = new Bundle();
        t.putString("id", "t1");
        TopicAlbumListActivity topic = open(TopicAlbumListActivity.class, t);
        RecyclerView list = topic.findViewById(R.id.rv_preview);
        await(() -> list.getAdapter().getItemCount() == 10);
        // autoLoadMore returns true only when it starts a load. The adapter then grows from 10 to
        // 12.
        assertTrue(((SmartRefreshLayout) topic.findViewById(R.id.srl_refresh)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 12);
    }
}
