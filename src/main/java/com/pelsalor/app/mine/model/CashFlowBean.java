/*
 * Holds one page of cash flow entries as message, state and a DataBean with the page Index and its
 * items. Each item nests its values one level deeper, inside a UserAccountLogBean, so reading a
 * row takes the item and then its log.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for one page of cash flow entries.
 */
public class CashFlowBean {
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

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * An extra wrapper level. A summary is reached as
         * getItems().get(i).getUserAccountLog().getSummary(), and a null UserAccountLog breaks
         * that chain.
         */
        public static class ItemsBean {
            private UserAccountLogBean UserAccountLog;

            public UserAccountLogBean getUserAccountLog() {
                return UserAccountLog;
            }

            public static class UserAccountLogBean {
                private String Summary;
                private String ChangeTime;
                /**
                 * A String here, unlike the double in AccountDetailBean. Parse it before any sums.
                 */
                private String ChangeAmount;

                public String getSummary() {
                    return Summary;
                }

                public String getChangeTime() {
                    return ChangeTime;
                }

                public String getChangeAmount() {
                    return ChangeAmount;
                }
            }
        }
    }
}
