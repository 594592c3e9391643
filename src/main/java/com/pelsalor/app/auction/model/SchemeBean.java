/*
 * Holds four string values, urlSchemes, campaignToken, appId and providerToken, each with a plain
 * getter and setter and no validation, so an unset field reads as null.
 */
package com.pelsalor.app.auction.model;

public class SchemeBean {

    /**
     * Values are stored exactly as passed, empty strings included.
     */
    private String urlSchemes;
    private String campaignToken;
    private String appId;
    private String providerToken;

    public String getUrlSchemes() {
        return urlSchemes;
    }

    public String getCampaignToken() {
        return campaignToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getProviderToken() {
        return providerToken;
    }

    public void setUrlSchemes(String urlSchemes) {
        this.urlSchemes = urlSchemes;
    }

    public void setCampaignToken(String campaignToken) {
        this.campaignToken = campaignToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setProviderToken(String providerToken) {
        this.providerToken = providerToken;
    }
}
