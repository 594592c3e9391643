/*
 * Runs MainActivity.startUpload only when WRITE_EXTERNAL_STORAGE is held. startUploadWithCheck
 * either runs it at once or parks the call and its downloadUrl in a static pending request before
 * asking the system under request code 0. The activity must forward the result to
 * onRequestPermissionsResult, which replays the parked call on a grant or calls a denial callback.
 * On API 23 and above the pending slot is cleared after each routed result.
 */
package com.pelsalor.app.home;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_STARTUPLOAD = 0;

  private static final String[] PERMISSION_STARTUPLOAD = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds one pending call at a time, so a second check before the first result replaces the first
   * call's downloadUrl.
   */
  private static GrantableRequest PENDING_STARTUPLOAD;

  private MainActivityPermissionsDispatcher() {
  }

  static void startUploadWithCheck(MainActivity target, String downloadUrl) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTUPLOAD)) {
      target.startUpload(downloadUrl);
    } else {
      // The URL is captured here because the permission answer arrives later through a separate
      // callback that has no arguments of its own.
      PENDING_STARTUPLOAD = new StartUploadPermissionRequest(target, downloadUrl);
      ActivityCompat.requestPermissions(target, PERMISSION_STARTUPLOAD, REQUEST_STARTUPLOAD);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTUPLOAD:
        // Below target SDK 23 the live grant state decides, and this path returns before the
        // pending request is cleared.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTUPLOAD)) {
          target.getWriteExternalStorageDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          GrantableRequest request = PENDING_STARTUPLOAD;
          // The slot can be null if the result arrives without a matching startUploadWithCheck
          // call in this process.
          if (request != null) {
              request.grant();
          }
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTUPLOAD)) {
            target.getWriteExternalStorageNever();
          } else {
            target.getWriteExternalStorageDenied();
          }
        }
        PENDING_STARTUPLOAD = null;
        break;
      default:
        break;
    }
  }

  /**
   * Keeps the activity through a WeakReference so a parked request does not keep a destroyed
   * screen in memory, and each action does nothing once it has been collected.
   */
  private static final class StartUploadPermissionRequest implements GrantableRequest {
    private final WeakReference<MainActivity> weakTarget;

    private final String downloadUrl;

    private StartUploadPermissionRequest(MainActivity target, String downloadUrl) {
      this.weakTarget = new WeakReference<MainActivity>(target);
      this.downloadUrl = downloadUrl;
    }

    /**
     * Asks for the same permissions again under the same code, so the answer comes back through
     * onRequestPermissionsResult.
     */
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      ActivityCompat.requestPermissions(target, PERMISSION_STARTUPLOAD, REQUEST_STARTUPLOAD);
    }

    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      target.getWriteExternalStorageDenied();
    }

    public void grant() {
      MainActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      target.startUpload(downloadUrl);
    }
  }
}
