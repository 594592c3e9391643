// Stand-in for RxPermissions, which PictureSelector v2.7.3-rc05 (served) no longer ships: asks through the served PermissionX and emits whether all were granted.
package com.luck.picture.lib.permissions;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean allGranted = true;
            // With no permissions this emits true at once, while RxPermissions throws for an empty
            // request.
            for (String permission : permissions) {
                allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // Posted, so the request's own fragment is not added while a fragment transaction runs.
            new Handler(Looper.getMainLooper()).post(() -> PermissionX.init(activity)
                    .permissions(permissions)
                    .request((granted, grantedList, deniedList) -> {
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }));
        });
    }
}
