/*
 * Runs CityPickerActivity.getLocation only when both the coarse and the fine location permissions
 * are held. getLocationWithCheck requests them together under code 4 if either is missing. The
 * activity must forward its result to onRequestPermissionsResult, which calls getLocation on a
 * grant or one of the two denial callbacks.
 */
package com.pelsalor.app.location;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CityPickerActivityPermissionsDispatcher {
  private static final int REQUEST_GETLOCATION = 4;

  /**
   * Both entries must be granted, so getting only coarse location still leads to the denial path.
   */
  private static final String[] PERMISSION_GETLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private CityPickerActivityPermissionsDispatcher() {
  }

  static void getLocationWithCheck(CityPickerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
      target.getLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
    }
  }

  static void onRequestPermissionsResult(CityPickerActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETLOCATION:
        // For target SDK below 23 the live permission state replaces grantResults, and lacking
        // either permission counts as a plain denial.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
          target.getWriteExternalStorageDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getLocation();
        } else {
          // The "Never" callback is chosen when the system would no longer show a rationale for
          // this set.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
            target.getWriteExternalStorageNever();
          } else {
            target.getWriteExternalStorageDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
