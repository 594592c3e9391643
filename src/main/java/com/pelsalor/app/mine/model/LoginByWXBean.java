package com.pelsalor.app.mine.model;

/**
 * Response wrapper for a login that binds WeChat; data holds the token.
 */
public class LoginByWXBean {
    private String message;
    private String state;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Token is the only value read from data.
         */
        private String Token;

        public String getToken() {
            return Token;
        }
    }
}
