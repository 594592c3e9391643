/*
 * Holds one page of the lots the user bid on, as message, state and a DataBean. The DataBean
 * carries an Index, a Total and the list of lots. Each lot holds two status strings and three
 * price strings, and all are only read through getters.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for one page of the lots the user bid on.
 */
public class RecordAuctionBean {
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
         * Index and Total are ints, so they read 0 when absent instead of null. This page type
         * carries a Total, while AccountDetailBean and CashFlowBean hold only an Index.
         */
        private int Index;
        private int Total;
        /**
         * Returns the stored list itself; it is null when unfilled.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public int getTotal() {
            return Total;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            private String Id;
            private String Name;
            private String Artist;
            private String Number;
            private String Summary;
            private String Photo;
            /**
             * Status and AuctionState are two separate strings. This class gives no mapping
             * between them, so read each on its own.
             */
            private String Status;
            private String AuctionState;
            /**
             * The three prices are strings: the starting price, the latest price and the user's
             * own latest bid. Parse them before comparing, because string order differs from
             * numeric order, so "90" sorts after "100".
             */
            private String InitPrice;
            private String LastPrice;
            private String MyLastPrice;

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getArtist() {
                return Artist;
            }

            public String getNumber() {
                return Number;
            }

            public String getSummary() {
                return Summary;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getStatus() {
                return Status;
            }

            public String getAuctionState() {
                return AuctionState;
            }

            public String getInitPrice() {
                return InitPrice;
            }

            public String getLastPrice() {
                return LastPrice;
            }

            public String getMyLastPrice() {
                return MyLastPrice;
            }
        }
    }
}
