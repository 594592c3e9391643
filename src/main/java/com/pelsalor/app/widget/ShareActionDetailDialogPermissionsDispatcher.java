/*
 * Gates saving a view to an image behind the write-external-storage permission for a share dialog.
 * viewSaveToImageWithCheck saves at once when the permission is already held. Otherwise it stores
 * a pending request in a static field and asks the dialog to request the permission. The dialog
 * must pass its permission result to onRequestPermissionsResult, which runs the pending save on a
 * grant, or reports a denial and clears the pending request.
 */
package com.pelsalor.app.widget;

import android.view.View;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareActionDetailDialogPermissionsDispatcher {
    private static final int REQUEST_VIEWSAVETOIMAGE = 3;

    private static final String[] PERMISSION_VIEWSAVETOIMAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds one pending save at a time, and a new check replaces any earlier one. The grant and
     * refusal branches below clear it.
     */
    private static GrantableRequest PENDING_VIEWSAVETOIMAGE;

    private ShareActionDetailDialogPermissionsDispatcher() {
    }

    static void viewSaveToImageWithCheck(ShareActionDetailDialog target, View view) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_VIEWSAVETOIMAGE)) {
            target.viewSaveToImage(view);
        } else {
            PENDING_VIEWSAVETOIMAGE = new ViewSaveToImagePermissionRequest(target, view);
            target.requestPermissions(PERMISSION_VIEWSAVETOIMAGE, REQUEST_VIEWSAVETOIMAGE);
        }
    }

    static void onRequestPermissionsResult(ShareActionDetailDialog target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_VIEWSAVETOIMAGE:
                // For apps targeting below API 23 the grant array is not consulted, and the live
                // permission check alone decides the denial.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_VIEWSAVETOIMAGE)) {
                    target.getWriteExternalStorageDenied();
                    break;
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_VIEWSAVETOIMAGE != null) {
                        PENDING_VIEWSAVETOIMAGE.grant();
                    }
                    PENDING_VIEWSAVETOIMAGE = null;
                    break;
                } else {
                    // After a refusal, a false rationale flag means the system will no longer show
                    // the prompt, so the "never" callback runs instead of "denied".
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_VIEWSAVETOIMAGE)) {
                        target.getWriteExternalStorageNever();
                    } else {
                        target.getWriteExternalStorageDenied();
                    }
                    PENDING_VIEWSAVETOIMAGE = null;
                    break;
                }
        }
    }

    private static final class ViewSaveToImagePermissionRequest implements GrantableRequest {
        /**
         * A weak reference keeps the static pending request from holding the dialog alive, and
         * each callback returns silently once the dialog is collected.
         */
        private final WeakReference<ShareActionDetailDialog> weakTarget;
        private final View view;

        private ViewSaveToImagePermissionRequest(ShareActionDetailDialog target, View view) {
            weakTarget = new WeakReference<>(target);
            this.view = view;
        }

        @Override
        public void proceed() {
            ShareActionDetailDialog target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_VIEWSAVETOIMAGE, REQUEST_VIEWSAVETOIMAGE);

        }

        @Override
        public void cancel() {
            ShareActionDetailDialog target = weakTarget.get();
            if (target == null) return;
            target.getWriteExternalStorageDenied();

        }

        @Override
        public void grant() {
            ShareActionDetailDialog target = weakTarget.get();
            if (target == null) return;
            target.viewSaveToImage(view);
        }
    }
}
