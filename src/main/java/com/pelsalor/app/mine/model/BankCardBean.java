/*
 * Holds the banks a card may belong to, as message, state and a list of Code and Name pairs.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for the list of banks a card can belong to.
 */
public class BankCardBean {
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
         * Code identifies the bank while Name is its display text. Both are strings and may be
         * null if missing.
         */
        private String Code;
        private String Name;

        public String getCode() {
            return Code;
        }

        public String getName() {
            return Name;
        }
    }
}
