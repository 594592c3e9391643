/*
 * Holds the parsed reply with the seller's order counters: message and state give the outcome, and
 * data holds four counts by order stage.
 */
package com.pelsalor.app.sop.model;

/**
 * Response wrapper for the seller's order counters.
 */
public class OrderDataBean {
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
         * The counts arrive as strings, so a caller must parse them before doing sums or
         * comparisons. A missing count is null, not 0.
         */
        private String NoPayCount;
        private String NoShipCount;
        private String NoReceivedCount;
        private String BackCount;

        public String getNoPayCount() {
            return NoPayCount;
        }

        public String getNoShipCount() {
            return NoShipCount;
        }

        public String getNoReceivedCount() {
            return NoReceivedCount;
        }

        public String getBackCount() {
            return BackCount;
        }
    }
}
