/*
 * Opens MainActivity under different stored sign-in states and checks what the shell does on
 * start. The tests cover the unread badge, the token swap, a refused token, the sign-in gate on
 * the message tab and the update dialog. Sign-in state lives in SPUtils preferences under
 * Authorization and isLogin, which pref reads back. The server store is edited before open, so the
 * shell's start-up requests see the seeded or edited data.
 */
package com.pelsalor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The main shell: its tabs, the unread badge, the token refresh and the version check. */
public class MainShellTest extends AppTest {

    /**
     * Reads through the application context so it sees the same preferences whichever activity
     * wrote them; def is returned when the key is absent.
     */
    private static Object pref(String key, Object def) {
        return SPUtils.get(RuntimeEnvironment.getApplication(), key, def);
    }

    @Test
    public void signedInShellRefreshesTokenAndShowsUnreadBadge() {
        signIn("13800000001");
        String old = (String) pref("Authorization", "");
        MainActivity main = open(MainActivity.class, null);
        TextView badge = main.findViewById(R.id.tv_msg_count);
        // u1 has two unread messages in the seed
        await(() -> badge.getVisibility() == View.VISIBLE && "2".equals(badge.getText().toString()));
        // The token read before open must be replaced by the refresh the shell runs on start,
        // while isLogin stays true.
        await(() -> !old.equals(pref("Authorization", "")));
        assertTrue((Boolean) pref("isLogin", false));
        // the message tab opens for a signed-in user
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_main_bottom_investment);
        idle();
        // No intent was started, so a signed-in user stays in the shell and the pager moves to
        // page 3.
        assertNull(nextStarted());
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        // the version in the seed is the app's own: no update dialog
        assertNull(main.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getSimpleName()));
    }

    @Test
    public void signedOutMessageTabAsksToSignIn() {
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_main_bottom_investment);
        idle();
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // When sign-in is asked for instead, the pager stays on page 0.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void refusedTokenSignsOut() {
        // A token the test server does not accept, stored together with isLogin true as if the
        // user were signed in.
        SPUtils.put(RuntimeEnvironment.getApplication(), "Authorization", "expired");
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        open(MainActivity.class, null);
        // pref returns Object, hence the cast inside the lambda; the wait ends when isLogin reads
        // false.
        await(() -> !(Boolean) pref("isLogin", true));
        assertEquals("", pref("Authorization", ""));
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        // deepCopy leaves the seeded row untouched. The copy gets a new id and VersionCode 2, so
        // the versions table holds a second, newer entry.
        JsonObject v = server().store.t("versions").get(0).deepCopy();
        v.addProperty("Id", "v2");
        v.addProperty("VersionCode", 2);
        v.addProperty("Title", "2.0 新版本");
        v.addProperty("Content", "修复若干问题");
        server().store.t("versions").add(v);
        MainActivity main = open(MainActivity.class, null);
        await(() -> main.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getSimpleName()) != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getSimpleName());
        // idle lets the dialog's views be built before its text is read from the decor view.
        idle();
        String shown = screenText(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("2.0 新版本"));
        // not forced (the lowest version is 0): "next time" closes it
        dialog.getDialog().findViewById(R.id.tv_next_time).performClick();
        idle();
        // isAdded turns false once the dialog fragment is dismissed and removed from the manager.
        assertFalse(dialog.isAdded());
    }
}
