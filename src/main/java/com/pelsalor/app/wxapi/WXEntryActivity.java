/*
 * Inherits all behaviour from the Umeng WeChat callback activity, adding nothing of its own.
 */
package com.pelsalor.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
