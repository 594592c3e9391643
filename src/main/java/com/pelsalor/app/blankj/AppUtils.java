/*
 * Asks the package manager, through BaseApplication's context, whether a package is installed, and
 * opens this app's details page in the system settings.
 */
package com.pelsalor.app.blankj;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.pelsalor.app.base.BaseApplication;

public final class AppUtils {
    public static boolean isAppInstalled(String packageName) {
        try {
            // A missing package throws NameNotFoundException, which is turned into false.
            BaseApplication.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens this app's page in the system settings (to grant a denied permission). */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + BaseApplication.getContext().getPackageName()));
        // Needed because the intent is started from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }
}
