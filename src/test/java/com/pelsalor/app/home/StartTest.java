/*
 * Walks StartAppActivity as a first start and as the first start after an update. Each start is
 * built with a Robolectric controller from a launcher intent and then idled so posted work runs.
 * The first test goes from the consent dialog through the guide pager to MainActivity and then
 * visits each bottom tab. It prints every screen's text along the way. The second test writes
 * preferences before launching, as a user who agreed under an older version code would have them.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start as a first-time user goes through it (consent dialog, guide) into MainActivity;
 * the start command runs this test and prints each screen.
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartGoesThroughConsentAndGuideToMain() {
        // setup runs create, start and resume, and idle then lets the consent dialog fragment
        // attach before it is looked up.
        ActivityController<StartAppActivity> start = Robolectric.buildActivity(StartAppActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        idle();
        StartAppActivity activity = start.get();
        // The consent dialog is found under UpdateDialog's simple name as its tag, yet must be an
        // IsFirstStartDialog, so that tag is shared between the two dialogs.
        Fragment consent = activity.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getSimpleName());
        assertTrue(consent instanceof IsFirstStartDialog);
        // The dialog lives in its own window, so its decor view is read separately and appended to
        // the activity's text.
        System.out.println("== start screen ==\n" + screenText(activity)
                + screenText(((IsFirstStartDialog) consent).getDialog().getWindow().getDecorView()));
        ((IsFirstStartDialog) consent).getDialog().findViewById(R.id.tv_agree).performClick();
        idle();
        // the guide of a new version: its last page leads into the app
        ViewPager guide = activity.findViewById(R.id.vp_new_ver);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // the enter button waits for the last page; the counter shows the first page before any swipe
        assertFalse(activity.findViewById(R.id.tv_ensure).isShown());
        assertTrue(screenText(activity).contains("1/5"));
        // The test jumps straight to the last index, the adapter count minus one, instead of
        // swiping through each page.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        idle();
        assertTrue(activity.findViewById(R.id.tv_ensure).isShown());
        activity.findViewById(R.id.tv_ensure).performClick();
        // The click does not bring MainActivity up under the test; its intent is read back and
        // built below.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the intent the enter button sent gives MainActivity the same extras a real
        // start would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bnv_main);
        int[] tabs = {R.id.menu_main_bottom_home, R.id.menu_main_bottom_information,
                R.id.menu_main_bottom_auction, R.id.menu_main_bottom_investment, R.id.menu_main_bottom_mine};
        ViewPager pages = main.findViewById(R.id.vp_content);
        for (int tab : tabs) {
            nav.setSelectedItemId(tab);
            settle();
            // nextStarted is null when the tab started no activity, and then the current pager
            // page's fragment view is read instead.
            Intent login = nextStarted();
            // the message tab asks a signed-out user to sign in first
            String shown = login != null
                    ? screenText(Robolectric.buildActivity(LoginByPasswordActivity.class, login).setup().get())
                    : screenText(((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView());
            System.out.println("== tab " + nav.getMenu().findItem(tab).getTitle() + " ==\n" + shown);
            // Only non-empty text is required of each tab, whichever screen it shows.
            assertTrue(shown.length() > 0);
        }
    }

    @Test
    public void updateShowsTheGuideToAUserWhoAgreedBefore() {
        // agreed under the previous version
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "umeng").put("uminit", "1");
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirst", false);
        // The stored version is one below the running one, so this launch reads as the first after
        // an update.
        SPUtils.put(RuntimeEnvironment.getApplication(), "app_version", BaseApplication.getVersionCode() - 1);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartAppActivity updated = Robolectric.buildActivity(StartAppActivity.class, launch).setup().get();
        idle();
        assertEquals(View.VISIBLE, updated.findViewById(R.id.vp_new_ver).getVisibility());
        // the next start of the same version goes to the splash
        StartAppActivity again = Robolectric.buildActivity(StartAppActivity.class, launch).setup().get();
        idle();
        assertEquals(View.GONE, again.findViewById(R.id.vp_new_ver).getVisibility());
    }
}
