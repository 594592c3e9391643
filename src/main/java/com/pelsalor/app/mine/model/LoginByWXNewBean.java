package com.pelsalor.app.mine.model;

/**
 * Response wrapper for a WeChat login. When the WeChat account is not bound yet, Islogin is false
 * and Dto echoes the WeChat profile.
 */
public class LoginByWXNewBean {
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
         * Check Islogin before using Token. When it is false, the account is not bound and Dto
         * carries the WeChat profile instead.
         */
        private boolean Islogin;
        private String Token;
        private WXLoginDto Dto;

        public boolean isIslogin() {
            return Islogin;
        }

        public String getToken() {
            return Token;
        }

        public WXLoginDto getDto() {
            return Dto;
        }
    }
}
