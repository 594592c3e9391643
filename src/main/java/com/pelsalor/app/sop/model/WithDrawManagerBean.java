/*
 * Holds the parsed reply with one page of withdrawals: message and state give the outcome, and
 * data gives the page index and items, each with amount, time, bank, card number and status.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for one page of withdrawals.
 */
public class WithDrawManagerBean {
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
         * Index is a primitive int, so it reads 0 when the reply leaves it out.
         */
        private int Index;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            /**
             * The amount is a string, so format or parse it before any sums.
             */
            private String WithdrawCost;
            private String CreatedTime;
            private String BankName;
            /**
             * The field is named CardNO, so its getter is getCardNO. Renaming either breaks the
             * match between them.
             */
            private String CardNO;
            /**
             * Status is an int code with no meanings defined here.
             */
            private int Status;

            public String getWithdrawCost() {
                return WithdrawCost;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public String getBankName() {
                return BankName;
            }

            public String getCardNO() {
                return CardNO;
            }

            public int getStatus() {
                return Status;
            }
        }
    }
}
