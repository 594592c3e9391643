/*
 * Runs ApplyForEnterByPersonActivity.takeOrSelectPhoto only when camera, read-storage and
 * write-storage permissions are all held. takeOrSelectPhotoWithCheck either calls it immediately
 * or parks its arguments in a static pending request and asks the system under code 9. The
 * activity must forward its result to onRequestPermissionsResult, which replays the parked call on
 * a grant or reports a denial. On API 23 and above the slot is then cleared.
 */
package com.pelsalor.app.mine;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ApplyForEnterByPersonActivityPermissionsDispatcher {
  /**
   * This code must differ from the codes used by other screens' dispatchers, such as 10 for the
   * company screen, so each result reaches the right case.
   */
  private static final int REQUEST_TAKEORSELECTPHOTO = 9;

  private static final String[] PERMISSION_TAKEORSELECTPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds a single parked call, and a newer check overwrites an older one that has not yet been
   * answered.
   */
  private static GrantableRequest PENDING_TAKEORSELECTPHOTO;

  private ApplyForEnterByPersonActivityPermissionsDispatcher() {
  }

  static void takeOrSelectPhotoWithCheck(ApplyForEnterByPersonActivity target, boolean selectOrTake,
      int imageType) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEORSELECTPHOTO)) {
      target.takeOrSelectPhoto(selectOrTake, imageType);
    } else {
      // The two arguments are captured because the permission answer arrives later with no
      // arguments of its own.
      PENDING_TAKEORSELECTPHOTO = new TakeOrSelectPhotoPermissionRequest(target, selectOrTake, imageType);
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEORSELECTPHOTO, REQUEST_TAKEORSELECTPHOTO);
    }
  }

  static void onRequestPermissionsResult(ApplyForEnterByPersonActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEORSELECTPHOTO:
        // With a target SDK below 23 the live grant state decides, and this return skips clearing
        // the pending slot.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEORSELECTPHOTO)) {
          target.getWriteExternalStorageDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          GrantableRequest request = PENDING_TAKEORSELECTPHOTO;
          if (request != null) {
              request.grant();
          }
        } else {
          // A refusal without a rationale means further prompts are blocked, which selects
          // getWriteExternalStorageNever.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEORSELECTPHOTO)) {
            target.getWriteExternalStorageNever();
          } else {
            target.getWriteExternalStorageDenied();
          }
        }
        PENDING_TAKEORSELECTPHOTO = null;
        break;
      default:
        break;
    }
  }

  /**
   * References the activity weakly so a parked request cannot keep a destroyed screen alive, and
   * every action returns early once it has been collected.
   */
  private static final class TakeOrSelectPhotoPermissionRequest implements GrantableRequest {
    private final WeakReference<ApplyForEnterByPersonActivity> weakTarget;

    private final boolean selectOrTake;

    private final int imageType;

    private TakeOrSelectPhotoPermissionRequest(ApplyForEnterByPersonActivity target,
        boolean selectOrTake, int imageType) {
      this.weakTarget = new WeakReference<ApplyForEnterByPersonActivity>(target);
      this.selectOrTake = selectOrTake;
      this.imageType = imageType;
    }

    public void proceed() {
      ApplyForEnterByPersonActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEORSELECTPHOTO, REQUEST_TAKEORSELECTPHOTO);
    }

    public void cancel() {
      ApplyForEnterByPersonActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      target.getWriteExternalStorageDenied();
    }

    /**
     * Replays takeOrSelectPhoto with the exact arguments saved when the permission was first
     * requested.
     */
    public void grant() {
      ApplyForEnterByPersonActivity target = weakTarget.get();
      if (target == null) {
          return;
      }
      target.takeOrSelectPhoto(selectOrTake, imageType);
    }
  }
}
