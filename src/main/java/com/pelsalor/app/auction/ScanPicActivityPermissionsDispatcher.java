/*
 * Runs ScanPicActivity.downloadImg only when WRITE_EXTERNAL_STORAGE is held. downloadImgWithCheck
 * either calls it at once or asks the system for the permission under request code 2. The activity
 * must forward its permission result to onRequestPermissionsResult, which then calls downloadImg
 * or one of the two denial callbacks.
 */
package com.pelsalor.app.auction;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ScanPicActivityPermissionsDispatcher {
  private static final int REQUEST_DOWNLOADIMG = 2;

  private static final String[] PERMISSION_DOWNLOADIMG = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ScanPicActivityPermissionsDispatcher() {
  }

  /**
   * Nothing is stored while the dialog is open, because downloadImg takes no arguments that would
   * need to be carried to the result.
   */
  static void downloadImgWithCheck(ScanPicActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMG)) {
      target.downloadImg();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMG, REQUEST_DOWNLOADIMG);
    }
  }

  static void onRequestPermissionsResult(ScanPicActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOWNLOADIMG:
        // Apps targeting below API 23 get permissions at install time, so the live grant state is
        // checked instead of grantResults, and a missing permission counts as a plain denial.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMG)) {
          target.getWriteExternalStorageDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.downloadImg();
        } else {
          // A false rationale answer after a refusal means the user asked not to be prompted
          // again, which gets the "Never" callback.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNLOADIMG)) {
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
