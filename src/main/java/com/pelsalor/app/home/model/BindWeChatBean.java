/*
 * Carries the reply's message and state plus the WeChat binding, made of a Status string and the
 * bound NickName. All fields have getters only.
 */
package com.pelsalor.app.home.model;

/**
 * Response wrapper for the WeChat binding of the user.
 */
public class BindWeChatBean {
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
         * Status is kept as a string, so callers compare its text rather than a number.
         */
        private String Status;
        private String NickName;

        public String getStatus() {
            return Status;
        }

        public String getNickName() {
            return NickName;
        }
    }
}
