/*
 * Holds the user's notification channel settings from a response: the reply's message and state
 * plus three on/off flags. The class has only getters, so its values come only from parsing.
 */
package com.pelsalor.app.home.model;

/**
 * Response wrapper for the user's message channel settings.
 */
public class AcceptMessageBean {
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

    /**
     * Each flag is false unless the response sets it.
     */
    public static class DataBean {
        private boolean AcceptWechatMessage;
        private boolean AcceptShortMessage;
        private boolean AcceptUmengMessage;

        public boolean isAcceptWechatMessage() {
            return AcceptWechatMessage;
        }

        public boolean isAcceptShortMessage() {
            return AcceptShortMessage;
        }

        public boolean isAcceptUmengMessage() {
            return AcceptUmengMessage;
        }
    }
}
