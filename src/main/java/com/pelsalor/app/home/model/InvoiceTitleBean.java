/*
 * Holds the user's invoice titles. Here data is a list directly, not an object with Index and
 * Items. Each entry has an id, title, type, identify number and a default flag.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Response wrapper for the user's invoice titles.
 */
public class InvoiceTitleBean {
    private String message;
    private String state;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String Id;
        private String Title;
        private String TitleType;
        private String IdentifyNumber;
        private boolean IsDefault;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getTitleType() {
            return TitleType;
        }

        public String getIdentifyNumber() {
            return IdentifyNumber;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        /**
         * The only setter in these classes; it lets an entry's default flag be changed after
         * parsing.
         */
        public void setIsDefault(boolean isDefault) {
            IsDefault = isDefault;
        }
    }
}
