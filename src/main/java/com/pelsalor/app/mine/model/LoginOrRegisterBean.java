/*
 * Holds the result of an SMS-code login as message, state and a DataBean with the Token, UserName
 * and IsRegistered flag.
 */
package com.pelsalor.app.mine.model;

/**
 * Response wrapper for a login by SMS code, which registers unknown numbers.
 */
public class LoginOrRegisterBean {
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
        private String Token;
        private String UserName;
        /**
         * A primitive boolean, so it reads false when absent and cannot be told apart from an
         * explicit false.
         */
        private boolean IsRegistered;

        public String getToken() {
            return Token;
        }

        public String getUserName() {
            return UserName;
        }

        public boolean isIsRegistered() {
            return IsRegistered;
        }
    }
}
