package com.pelsalor.app.home.model;

/**
 * Response wrapper for follow, unfollow and clear actions; only the outcome is read.
 */
public class AttentionBean {
    private String message;
    /**
     * There is no data field, so state and message are all a caller can read.
     */
    private String state;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }
}
