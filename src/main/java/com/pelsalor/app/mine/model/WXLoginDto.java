package com.pelsalor.app.mine.model;

import com.pelsalor.app.base.BaseResult;

/**
 * The WeChat profile sent to log in with WeChat; the server echoes it back in LoginByWXNewBean
 * when the account still has to be bound. Field names follow WeChat's keys.
 */
public class WXLoginDto extends BaseResult {
    /**
     * The four profile fields have getters and setters because they are also read back from the
     * echoed object.
     */
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    /**
     * The three token fields have setters but no getters: they are only written and sent out.
     */
    private String access_token;
    /**
     * Kept as a string under WeChat's key name, so it can be passed on as received.
     */
    private String expires_in;
    private String refresh_token;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
