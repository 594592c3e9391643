// Stand-in for lib_zxing CaptureActivity (com.uuzuche.lib_zxing.activity, not served): the camera scanner is a device, so the screen returns no scan (RESULT_CANCELED).
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
