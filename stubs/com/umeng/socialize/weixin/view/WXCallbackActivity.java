// Stand-in for Umeng share WXCallbackActivity (com.umeng.socialize.weixin.view, not served): no sign-in or share goes to WeChat here, so a callback has nothing to deliver and the screen closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
