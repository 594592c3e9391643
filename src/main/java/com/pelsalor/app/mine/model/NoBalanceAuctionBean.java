/*
 * Holds the unpaid won lots as message, state and a list of shops, each with its lots. A selection
 * flag sits at both the shop and the lot level, and each has a setter so the screen can toggle it.
 * Nothing here links the two levels, so keeping a shop's flag consistent with its lots is up to
 * the caller.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for the won lots not paid yet, grouped by shop.
 */
public class NoBalanceAuctionBean {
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
        private String OwnerName;
        /**
         * Selection state on screen; not part of the response.
         */
        private boolean Selected;
        /**
         * Returns the stored list, not a copy, and it stays null unless filled.
         * CreateOrderBean.AuctionsBean extends this DataBean, so changes here reach that type too.
         */
        private List<NoBalanceAuctionModelBean> NoBalanceAuctionModel;

        public String getOwnerName() {
            return OwnerName;
        }

        public boolean isSelected() {
            return Selected;
        }

        public List<NoBalanceAuctionModelBean> getNoBalanceAuctionModel() {
            return NoBalanceAuctionModel;
        }

        /**
         * Sets only the shop flag. The lots in NoBalanceAuctionModel keep their own flags until
         * the caller updates each one.
         */
        public void setSelected(boolean selected) {
            Selected = selected;
        }

        public static class NoBalanceAuctionModelBean {
            private String Id;
            private String Name;
            private String Artist;
            private String Number;
            private String Summary;
            private String Photo;
            /**
             * Price, Commission and Payable are all strings. This class keeps no arithmetic
             * relation between them, so treat Payable as its own value and parse before adding.
             */
            private String Price;
            private String Commission;
            private String Payable;
            /**
             * Selection state on screen; not part of the response.
             */
            private boolean Selected;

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

            public String getPrice() {
                return Price;
            }

            public String getCommission() {
                return Commission;
            }

            public String getPayable() {
                return Payable;
            }

            public boolean isSelected() {
                return Selected;
            }

            /**
             * Sets only this lot's flag. The owning shop's Selected flag is not recomputed.
             */
            public void setSelected(boolean selected) {
                Selected = selected;
            }
        }
    }
}
