/*
 * Holds one page of balance changes. The outer object carries the message and state strings and a
 * DataBean, and the DataBean holds the page Index and the list of entries. No field has a setter,
 * so callers only read these values through the getters.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for one page of balance changes.
 */
public class AccountDetailBean {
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
        private int Index;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        /**
         * Returns the stored list itself, not a copy. The list is null unless the object was
         * filled, so callers should check it before they iterate.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            private String Summary;
            private String ChangeTime;
            /**
             * Kept as a double here, while CashFlowBean holds the same kind of amount as a String.
             * Code that moves between the two must convert.
             */
            private double ChangeAmount;

            public String getSummary() {
                return Summary;
            }

            public String getChangeTime() {
                return ChangeTime;
            }

            public double getChangeAmount() {
                return ChangeAmount;
            }
        }
    }
}
