package com.pelsalor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

import server.Server;

/**
 * Base of the job tests: a fresh stand-in server (stubs/server, seeded from seed.json) on the
 * port that the app's hosts point at, and helpers to drive the app's screens under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** One port for the whole run: RetrofitHelper reads the hosts once. */
    private static int port;
    private static Server server;
    /** The app's requests that holdRequests() keeps back. */
    private static final List<Runnable> held = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // screens of earlier tests stay alive: a fresh default EventBus keeps them from answering
        // this test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (server != null) {
            server.stop();
        }
        server = Server.start(port);
        if (port == 0) {
            port = server.port();
            String host = "http://127.0.0.1:" + port + "/";
            System.setProperty("pelsalor.appHost", host);
            System.setProperty("pelsalor.shopHost", host);
            System.setProperty("pelsalor.fileHost", host);
        }
    }

    @After
    public void stopServer() {
        // runs what the test left queued, e.g. ButterKnife's re-enabling of clicks after a click
        idle();
        RxJavaPlugins.reset();
        held.clear();
        // lets the app's requests still under way end here: cut off by the stop, they would
        // fail into the next test's toasts
        OkHttpClient client = ReflectionHelpers.getField(RetrofitHelper.getInstance(), "mOkHttpClient");
        settle(2000, () -> client.dispatcher().runningCallsCount() == 0);
        idle();
        server.stop();
        server = null;
        // connections to this server, e.g. one cut off in the middle of an upload, are not reused
        client.connectionPool().evictAll();
    }

    protected static Server server() {
        return server;
    }

    /** Signs in as a seeded user the way the login screen does: the token and isLogin in SPUtils. */
    protected static void signIn(String mobile) {
        String token = server.store.newToken(
                server.store.first("users", u -> mobile.equals(u.get("Mobile").getAsString())).get("Id").getAsString());
        SPUtils.put(RuntimeEnvironment.getApplication(), "Authorization", token);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
    }

    /** Seeds that many more copies of a row of the table. */
    protected static void copies(String table, String id, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject o = server.store.byId(table, id).deepCopy();
            o.remove("Id");
            server.store.insert(table, o);
        }
    }

    /**
     * On a list of two pages whose first page is in: loading more shows the second, and the footer
     * then says there is no more, so no page past it is asked for.
     */
    protected static void loadTheLastOfTwoPages(RecyclerView list, SmartRefreshLayout srl, int total) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertTrue(srl.autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == total);
        assertFalse(srl.autoLoadMore());
    }

    /** Seeds a second instant lot of au10's shop: 晚霞 (au20), a copy of au10. */
    protected static void addSecondInstantLot() {
        JsonObject lot = server.store.byId("auctions", "au10").deepCopy();
        lot.addProperty("Id", "au20");
        lot.addProperty("Name", "晚霞");
        server.store.insert("auctions", lot);
    }

    /** Starts a screen as BaseActivity.startActivity(Class, Bundle) does. */
    protected static <T extends Activity> T open(Class<T> cls, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on it). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screen shows the text. */
    protected static void awaitText(Activity activity, String text) {
        await(() -> screenText(activity).contains(text));
    }

    /** Keeps the app's requests (sent on RxJava's io scheduler) back until answerHeld(). */
    protected static void holdRequests() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(held::add));
    }

    /**
     * Sends the held requests one at a time, in the order asked or the last asked first, and lets
     * the screens take each answer before the next is sent; the requests those answers start are
     * held and sent alike.
     */
    protected static void answerHeld(boolean lastFirst) {
        while (!held.isEmpty()) {
            held.remove(lastFirst ? held.size() - 1 : 0).run();
            idle();
        }
        RxJavaPlugins.reset();
    }

    /** Keeps from here on the errors reaching RxJava's handler, which would end the app on a phone. */
    protected static List<Throwable> recordCrashes() {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        return crashes;
    }

    /** Lets the screen take the server's answers for a moment, when there is nothing to wait for. */
    protected static void settle() {
        settle(500, () -> false);
    }

    /** Lets the screen take the server's answers for up to ms milliseconds, or until done holds. */
    private static void settle(long ms, BooleanSupplier done) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the screen shows: the texts of its visible views, one a line. */
    protected static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    protected static String screenText(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(t.toString().trim()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** A tap; ButterKnife lets the next one through once the main looper has run. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The text of the last toast ("" when none): the app's toasts carry their own view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        View v = t.getView();
        return v != null ? ((TextView) v.findViewById(android.R.id.message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the app started, as an Intent. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
