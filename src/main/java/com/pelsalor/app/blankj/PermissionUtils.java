/*
 * Checks permissions against BaseApplication's context and stops at the first one not granted.
 */
package com.pelsalor.app.blankj;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.pelsalor.app.base.BaseApplication;

public final class PermissionUtils {
    /** True when every given permission is granted to the app. */
    public static boolean isGranted(String... permissions) {
        // With no permissions passed the loop is skipped and true is returned.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
