/*
 * Checks UpdateActivity, reached from SettingActivity, against versions rows inserted into the
 * server store. publish adds a version-2 row, and openFromSettings opens Settings, follows its
 * update entry, builds UpdateActivity from the started intent and presses the check button. The
 * tests then wait for fragments tagged "UpdateDialog", "UpdateProgressDialog" and
 * "UpdateActivity". Download requests are read through the ShadowDownloadManager. Because the
 * check answers asynchronously, every dialog lookup is preceded by await.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pelsalor.app.R;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.UpdateDialog;
import com.pelsalor.app.home.UpdateProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

/** Checking for a new version from Settings, and downloading it, its progress shown. */
public class AppUpdateTest extends MineTestBase {

    /** Publishes a version 2 (the app is version 1); lowest is the oldest version still allowed. */
    private static String publish(int lowest) {
        JsonObject v = new JsonObject();
        v.addProperty("Type", 0);
        v.addProperty("VersionCode", 2);
        // With lowest 2 and the app at version 1, the app is below the oldest allowed version;
        // with 0, updating stays optional.
        v.addProperty("LowestVersionCode", lowest);
        v.addProperty("Title", "2.0 版本更新");
        v.addProperty("Content", "<p>修复若干问题</p>");
        v.addProperty("Url", RetrofitHelper.releaseUrl + "files/app.apk");
        server().store.insert("versions", v);
        // The test returns the download URL so it can be compared with the request the download
        // manager receives.
        return v.get("Url").getAsString();
    }

    private static UpdateActivity openFromSettings() {
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.ll_update);
        // UpdateActivity is built from the intent Settings actually started, so whatever Settings
        // put in it reaches the screen.
        UpdateActivity a = Robolectric.buildActivity(UpdateActivity.class, nextStarted()).setup().get();
        click(a, R.id.btn_update);
        return a;
    }

    @Test
    public void newVersionIsDownloadedWithItsProgressShown() {
        String url = publish(0);
        // Write permission is granted up front so choosing to update starts the download directly;
        // the next test grants none and gets the permission note instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpdateActivity a = openFromSettings();
        await(() -> a.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        UpdateDialog dialog = (UpdateDialog) a.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        // Idle lets the dialog fill its view with the version's title before the text is read.
        idle();
        assertTrue(screenText(dialog.getView()).contains("2.0 版本更新"));
        dialog.getView().findViewById(R.id.tv_choose_update).performClick();
        idle();

        UpdateProgressDialog progress = (UpdateProgressDialog) a.getSupportFragmentManager().findFragmentByTag("UpdateProgressDialog");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request was queued, and its URI must be the published Url.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(url, shadowOf(downloads.getRequest(0)).getUri().toString());
        // The progress dialog starts its display at 0%.
        assertTrue(screenText(progress.getView()).contains("0%"));
        progress.getView().findViewById(R.id.tv_cancel).performClick();
        idle();
        // Cancel must dismiss both dialogs, leaving the fragment manager with no fragments at all.
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void thePermissionNoteOfADownloadOutlivesTheScreenBeingRecreated() {
        publish(0);
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.ll_update);
        ActivityController<UpdateActivity> c = Robolectric.buildActivity(UpdateActivity.class, nextStarted()).setup();
        click(c.get(), R.id.btn_update);
        await(() -> c.get().getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        idle();
        c.get().getSupportFragmentManager().findFragmentByTag("UpdateDialog").getView()
                .findViewById(R.id.tv_choose_update).performClick();
        idle();
        // The note's title is taken from the string resource so the check follows the app's own
        // wording.
        String title = c.get().getString(R.string.permission_external_storage);
        assertTrue(screenText(c.get().getSupportFragmentManager().findFragmentByTag("UpdateActivity").getView()).contains(title));

        // recreate destroys and rebuilds the activity, so the note is looked up again through
        // c.get(), which now returns the new instance.
        c.recreate();
        idle();
        Fragment note = c.get().getSupportFragmentManager().findFragmentByTag("UpdateActivity");
        assertTrue(screenText(note.getView()).contains(title));
    }

    @Test
    public void upToDateIsToldAndAnUnsupportedVersionMustUpdate() {
        // No version row is published yet, so the check finds nothing newer.
        UpdateActivity a = openFromSettings();
        await(() -> toast().equals("当前已是最新版本"));
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());

        // publish(2) sets the lowest allowed version to 2, above the app's 1, so the update
        // becomes mandatory.
        publish(2);
        // The same screen checks again without reopening, and now finds the new row.
        click(a, R.id.btn_update);
        await(() -> a.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        idle();
        View dialog = a.getSupportFragmentManager().findFragmentByTag("UpdateDialog").getView();
        assertTrue(dialog.findViewById(R.id.tv_update_version).isShown());
        // The "next time" choice is hidden, since a mandatory update offers no way to skip it.
        assertFalse(dialog.findViewById(R.id.tv_next_time).isShown());
    }
}
