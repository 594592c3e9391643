// Stand-in for Umeng share SHARE_MEDIA (com.umeng.socialize.bean, not served): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
