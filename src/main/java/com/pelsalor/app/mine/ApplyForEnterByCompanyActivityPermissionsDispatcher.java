/*
 * Runs ApplyForEnterByCompanyActivity.takeOrSelectPhoto only when camera, read-storage and
 * write-storage permissions are all held. takeOrSelectPhotoWithCheck either calls it at once or
 * parks its two arguments in a static pending request and asks the system under code 10. The
 * activity must forward the result to onRequestPermissionsResult, which replays the parked call on
 * a grant or calls a denial callback. On API 23 and above the slot is then cleared.
 */
package com.pelsalor.app.mine;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ApplyForEnterByCompanyActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEORSELECTPHOTO = 10;

  private static final String[] PERMISSION_TAKEORSELECTPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds only the latest parked call, so two checks before one result keep just the second pair
   * of arguments.
   */
  private static GrantableRequest PENDING_TAKEORSELECTPHOTO;

  private ApplyForEnterByCompanyActivityPermissionsDispatcher() {
  }

  static void takeOrSelectPhotoWithCheck(ApplyForEnterByCompanyActivity target, boolean selectOrTake,
      int imageType) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEORSELECTPHOTO)) {
      target.takeOrSelectPhoto(selectOrTake, imageType);
    } else {
      // selectOrTake and imageType are stored here because the result callback receives only the
      // request code and grant results.
      PENDING_TAKEORSELECTPHOTO = new TakeOrSelectPhotoPermissionRequest(target, selectOrTake, imageType);
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEORSELECTPHOTO, REQUEST_TAKEORSELECTPHOTO);
    }
  }

  static void onRequestPermissionsResult(ApplyForEnterByCompanyActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEORSELECTPHOTO:
        // Below target SDK 23 the current grant state decides, and returning here leaves the
        // pending request in place.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEORSELECTPHOTO)) {
          target.getWriteExternalStorageDenied();
          return;
        }
        // All three permissions must be granted, so denying the camera alone still reaches the
        // denial branch.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          GrantableRequest request = PENDING_TAKEORSELECTPHOTO;
          if (request != null) {
              request.grant();
          }
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEORSELECTPHOTO)) {
            target.getWriteExternalStorageNever();
          } else {
            target.getWriteExternalStorageDenied();
          }
        }
        // Clearing the slot ensures that a later result with the same code cannot replay this
        // photo call.
        PENDING_TAKEORSELECTPHOTO = null;
        break;
      default:
        break;
    }
  }

  /**
   * Keeps the activity weakly so a parked request does not hold a finished screen in memory, and
   * each action is skipped once it has been collected.
   */
  private static final class TakeOrSelectPhotoPermissionRequest implements GrantableRequest {
    private final WeakReference<ApplyForEnterByCompanyActivity> weakTarget;

    private final boolean selectOrTake;

    private final int imageType;

    private TakeOrSelectPhotoPermissionRequest(ApplyForEnterByCompanyActivity target,
        boolean selectOrTake, int imageType) {
      this.weakTarget = new WeakReference<ApplyForEnterByCompanyActivity>(target);
      this.selectOrTake = selectOrTake;
      this.imageType = imageType;
    }

    public void proceed() {
      ApplyForEnterByCompanyActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      // Re-asks under the same code, so the answer flows back through onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEORSELECTPHOTO, REQUEST_TAKEORSELECTPHOTO);
    }

    public void cancel() {
      ApplyForEnterByCompanyActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      target.getWriteExternalStorageDenied();
    }

    public void grant() {
      ApplyForEnterByCompanyActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      target.takeOrSelectPhoto(selectOrTake, imageType);
    }
  }
}
