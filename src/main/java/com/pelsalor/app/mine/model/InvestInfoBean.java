/*
 * Holds the withdrawal account as message, state and a DataBean with the holder name, bank name
 * and account number, all strings.
 */
package com.pelsalor.app.mine.model;

/**
 * Response wrapper for the user's withdrawal account.
 */
public class InvestInfoBean {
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
        private String AccountUser;
        private String BankName;
        /**
         * A String, so leading zeros and long numbers are kept exactly as received.
         */
        private String AccountNO;

        public String getAccountUser() {
            return AccountUser;
        }

        public String getBankName() {
            return BankName;
        }

        public String getAccountNO() {
            return AccountNO;
        }
    }
}
