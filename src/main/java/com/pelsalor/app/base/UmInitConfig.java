package com.pelsalor.app.base;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the Umeng statistics once the user has agreed to the privacy terms. The app key is read
 * by the SDK from the manifest.
 */
public class UmInitConfig {

    public void UMinit(Context context) {
        // Call only after consent, or statistics would start before the user agreed.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
