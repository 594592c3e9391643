package com.pelsalor.app.auction.model;

import java.util.List;

/**
 * Response wrapper for an auction's full bid history. Its records have the same shape as the bid
 * records in AuctionDetailBean, so that class is reused.
 */
public class BidRecordMoreBean {
    private String message;
    private String state;
    /**
     * The records share the shape of AuctionDetailBean's, so they go straight to
     * IBidRecordMoreView.
     */
    private List<AuctionDetailBean.DataBean.BidRecordsBean> data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public List<AuctionDetailBean.DataBean.BidRecordsBean> getData() {
        return data;
    }
}
