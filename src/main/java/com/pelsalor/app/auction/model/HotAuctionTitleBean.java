package com.pelsalor.app.auction.model;

/**
 * Response wrapper for the list of hot auction categories; nothing reads the categories yet.
 */
public class HotAuctionTitleBean {
    /**
     * Only the status fields are read.
     */
    private String message;
    private String state;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }
}
