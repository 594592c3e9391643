/*
 * Holds the server's answer after a bid or a bid refresh: message and state strings around a
 * DataBean. The DataBean carries the auction's id, bid count, final time, last price and list of
 * bids. Only getters are defined, so nothing in this class sets the fields.
 */
package com.pelsalor.app.auction.model;

import java.util.List;

/**
 * Response wrapper for an auction's latest bid state, returned after a bid or a refresh.
 */
public class AuctionBidRefreshBean {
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
        private String Id;
        private int BidCount;
        private String FinalTime;
        /**
         * A string, unlike BidCount; LivingActivity.bidSuccess parses it with Integer.parseInt.
         */
        private String LastPrice;
        private List<AuctionBidBean> AuctionBids;

        public String getId() {
            return Id;
        }

        public int getBidCount() {
            return BidCount;
        }

        public String getFinalTime() {
            return FinalTime;
        }

        public String getLastPrice() {
            return LastPrice;
        }

        public List<AuctionBidBean> getAuctionBids() {
            return AuctionBids;
        }

        /**
         * Each bid's user name, price and time are all kept as strings.
         */
        public static class AuctionBidBean {
            private String UserName;
            private String Price;
            private String BidTime;

            public String getUserName() {
                return UserName;
            }

            public String getPrice() {
                return Price;
            }

            public String getBidTime() {
                return BidTime;
            }
        }
    }
}
