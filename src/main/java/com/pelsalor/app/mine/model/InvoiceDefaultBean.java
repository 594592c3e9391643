/*
 * Holds the default invoice title as message, state and a DataBean with Id, Title and TitleType.
 */
package com.pelsalor.app.mine.model;

/**
 * Response wrapper for the user's default invoice title.
 */
public class InvoiceDefaultBean {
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
        private String Id;
        private String Title;
        /**
         * TitleType is a String; this class does not restrict which values it may take.
         */
        private String TitleType;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getTitleType() {
            return TitleType;
        }
    }
}
