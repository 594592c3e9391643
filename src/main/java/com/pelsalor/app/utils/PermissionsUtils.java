package com.pelsalor.app.utils;

import android.content.Context;

import com.pelsalor.app.blankj.PermissionUtils;

public class PermissionsUtils {
    /** True when the permission is granted; the check is PermissionUtils.isGranted. */
    public static boolean checkPermission(Context context, String permission) {
        // The context argument is not used; the result depends only on the permission.
        return PermissionUtils.isGranted(permission);
    }
}
