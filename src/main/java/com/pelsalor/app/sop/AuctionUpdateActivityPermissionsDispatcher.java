/*
 * Checks camera and storage permissions before AuctionUpdateActivity takes or selects a photo, and
 * prompts the user when they are missing. The two static methods cooperate through one
 * pending-request field. takeOrSelectPhotoWithCheck fills it before prompting, and
 * onRequestPermissionsResult consumes it when the answer comes back, either running the photo
 * action or notifying the activity of the denial.
 */
package com.pelsalor.app.sop;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class AuctionUpdateActivityPermissionsDispatcher {

    private static final int REQUEST_TAKEORSELECTPHOTO = 8;

    private static final String[] PERMISSION_TAKEORSELECTPHOTO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds at most one waiting request; a new prompt replaces any earlier one.
     */
    private static GrantableRequest PENDING_TAKEORSELECTPHOTO;

    private AuctionUpdateActivityPermissionsDispatcher() {
    }

    /**
     * The boolean is kept in the pending request so the same choice applies after permission is
     * granted.
     */
    static void takeOrSelectPhotoWithCheck(AuctionUpdateActivity target, final boolean istake) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEORSELECTPHOTO)) {
            target.takeOrSelectPhoto(istake);
        } else {
            PENDING_TAKEORSELECTPHOTO = new TakeOrSelectPhotoPermissionRequest(target, istake);
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEORSELECTPHOTO, REQUEST_TAKEORSELECTPHOTO);
        }
    }

    static void onRequestPermissionsResult(AuctionUpdateActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEORSELECTPHOTO:
                // Apps targeting below API 23 get no runtime result, so check the permissions directly
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEORSELECTPHOTO))) {
                    target.getWriteExternalStorageDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_TAKEORSELECTPHOTO != null) {
                        PENDING_TAKEORSELECTPHOTO.grant();
                    }
                } else {
                    // Distinguishes a refusal the user may still reconsider from one where further
                    // prompts are blocked.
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

    private static final class TakeOrSelectPhotoPermissionRequest implements GrantableRequest {
        private final boolean takePhoto;
        /**
         * A weak reference lets the activity be collected while a request waits; grant, cancel and
         * proceed then do nothing.
         */
        private final WeakReference<AuctionUpdateActivity> weakTarget;

        private TakeOrSelectPhotoPermissionRequest(AuctionUpdateActivity target, final boolean istake) {
            this.weakTarget = new WeakReference<>(target);
            this.takePhoto = istake;
        }

        @Override
        public void proceed() {
            AuctionUpdateActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEORSELECTPHOTO, REQUEST_TAKEORSELECTPHOTO);
        }

        @Override
        public void cancel() {
            AuctionUpdateActivity target = weakTarget.get();
            if (target == null) return;
            target.getWriteExternalStorageDenied();
        }

        @Override
        public void grant() {
            AuctionUpdateActivity target = weakTarget.get();
            if (target == null) return;
            // Uses the flag captured when the request was created, not any newer value.
            target.takeOrSelectPhoto(takePhoto);
        }

    }

}
