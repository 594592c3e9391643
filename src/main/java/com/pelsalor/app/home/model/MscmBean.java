package com.pelsalor.app.home.model;

/**
 * Response wrapper for the user's id on the mscm shop.
 */
public class MscmBean {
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
         * MscmUserId stays null when the response has no id, as does data itself.
         */
        private String MscmUserId;

        public String getMscmUserId() {
            return MscmUserId;
        }
    }
}
