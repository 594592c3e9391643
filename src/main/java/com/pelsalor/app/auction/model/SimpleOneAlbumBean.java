package com.pelsalor.app.auction.model;

/**
 * Response wrapper for the live state of one album, used to refresh a row of an album list.
 */
public class SimpleOneAlbumBean {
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

    /**
     * Filled by name from the response, so the capitalised field names must stay. Id picks the row
     * to update.
     */
    public static class DataBean {
        private String Id;
        private int AuctionStatus;
        private String FinalTime;
        private int BidCount;

        public String getId() {
            return Id;
        }

        public int getAuctionStatus() {
            return AuctionStatus;
        }

        public String getFinalTime() {
            return FinalTime;
        }

        public int getBidCount() {
            return BidCount;
        }
    }
}
