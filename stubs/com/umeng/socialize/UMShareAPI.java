// Stand-in for Umeng share UMShareAPI (com.umeng.socialize, not served): WeChat sign-in is an outside service, so no platform is installed and sign-in ends in onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    // The action code of a user-profile request, as passed to UMAuthListener.
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // Always false in this stub, unlike Umeng, which reports whether the platform's app is
        // installed.
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " sign-in is not available"));
        }
    }

    /** No sign-in or share is ever handed to another app, so there is no result to take back. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
