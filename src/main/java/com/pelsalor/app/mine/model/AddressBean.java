/*
 * Holds the user's addresses as a message, a state and a list of DataBean rows. Each row mixes
 * values read from the response with two flags the screen may change, IsDefault and SeletedStatus.
 * Setters exist only for those two flags.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for the user's shipping addresses.
 */
public class AddressBean {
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
        private String Consignee;
        private String Mobile;
        private String DetailAddress;
        /**
         * A primitive boolean, so it reads false when absent rather than null.
         */
        private boolean IsDefault;
        /**
         * Selection state of the row on screen; not part of the response.
         */
        private boolean SeletedStatus;

        public String getId() {
            return Id;
        }

        public String getConsignee() {
            return Consignee;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getDetailAddress() {
            return DetailAddress;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        /**
         * Changes only this in-memory row. Nothing in this class sends the change anywhere, and
         * other rows keep their own flag, so marking one default does not clear the others.
         */
        public void setIsDefault(boolean isDefault) {
            IsDefault = isDefault;
        }

        public void setSeletedStatus(boolean seletedStatus) {
            SeletedStatus = seletedStatus;
        }
    }
}
