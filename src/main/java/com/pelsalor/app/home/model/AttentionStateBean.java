/*
 * Carries the reply's message and state and one flag that tells whether the shop is followed; the
 * class has only getters.
 */
package com.pelsalor.app.home.model;

/**
 * Response wrapper for whether the user follows a shop.
 */
public class AttentionStateBean {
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
         * Java's default leaves this false unless it is set.
         */
        private boolean IsConcerned;

        public boolean isIsConcerned() {
            return IsConcerned;
        }
    }
}
