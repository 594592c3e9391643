package com.pelsalor.app.mine.model;

/**
 * Response of the image upload; state is "SUCCESS" and url is the stored path when it worked.
 */
public class UploadImageBean {
    /**
     * Unlike the other wrappers, there is no message field to show on failure.
     */
    private String state;
    private String url;

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }
}
