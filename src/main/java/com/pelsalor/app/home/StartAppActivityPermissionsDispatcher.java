/*
 * Runs StartAppActivity.chooseMethod only when READ_PHONE_STATE is held. chooseMethodWithCheck
 * either calls it directly or requests the permission under code 1. The activity must pass its
 * permission result to onRequestPermissionsResult, which retries chooseMethod on a grant or
 * reports denial through getReadPhoneStateDenied or getReadPhoneStateNever.
 */
package com.pelsalor.app.home;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StartAppActivityPermissionsDispatcher {
  private static final int REQUEST_CHOOSEMETHOD = 1;

  private static final String[] PERMISSION_CHOOSEMETHOD = new String[]{"android.permission.READ_PHONE_STATE"};

  private StartAppActivityPermissionsDispatcher() {
  }

  static void chooseMethodWithCheck(StartAppActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOOSEMETHOD)) {
      target.chooseMethod();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEMETHOD, REQUEST_CHOOSEMETHOD);
    }
  }

  static void onRequestPermissionsResult(StartAppActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOOSEMETHOD:
        // With a target SDK below 23 the result array is not consulted, and the current grant
        // state decides instead.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOOSEMETHOD)) {
          target.getReadPhoneStateDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.chooseMethod();
        } else {
          // No rationale after a refusal means the user blocked further prompts, so the "Never"
          // callback is used in place of "Denied".
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSEMETHOD)) {
            target.getReadPhoneStateNever();
          } else {
            target.getReadPhoneStateDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
