/*
 * Holds the help center categories as message, state and a list of Id and Name pairs.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for the help center categories.
 */
public class HelpCategory {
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
        /**
         * The Id is a String and may be null if it was never filled.
         */
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
