/*
 * Holds the balances as message, state and a DataBean. Every amount is a String, so callers parse
 * it before doing arithmetic. IsSupplier tells whether SupplierBalance applies.
 */
package com.pelsalor.app.mine.model;

/**
 * Response wrapper for the user's balances.
 */
public class AllBalanceBean {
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
         * All three balances are strings. Parse them with care, since a null or non-numeric value
         * fails to convert.
         */
        private String Balance;
        private String DepositBalance;
        private String SupplierBalance;
        /**
         * A primitive, so it defaults to false if it is not set.
         */
        private boolean IsSupplier;

        public String getBalance() {
            return Balance;
        }

        public String getDepositBalance() {
            return DepositBalance;
        }

        public String getSupplierBalance() {
            return SupplierBalance;
        }

        public boolean isIsSupplier() {
            return IsSupplier;
        }
    }
}
