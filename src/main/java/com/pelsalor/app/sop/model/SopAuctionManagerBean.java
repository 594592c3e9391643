/*
 * Holds one parsed page of the seller's artworks, in the same message/state/data shape as the
 * acceptance page. That page has a total, but this one has only Index and PageCount. Like the rest
 * of the bean, ItemsBean is filled reflectively from keys matching its field names.
 * AvailableAuctionCount is the one value with a setter, so it is the only one that can be changed
 * after parsing.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for one page of the seller's artworks.
 */
public class SopAuctionManagerBean {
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
        private int Index;
        private int PageCount;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public int getPageCount() {
            return PageCount;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            private String Id;
            private String FullName;
            private String Number;
            private String Photo;
            /**
             * ReservePrice, AuctionCount and AvailableAuctionCount are ints and read 0 when
             * absent. The String fields read null instead.
             */
            private int ReservePrice;
            private int AuctionCount;
            private String AuctionDate;
            private int AvailableAuctionCount;
            private boolean IsConfirm;

            public String getId() {
                return Id;
            }

            public String getFullName() {
                return FullName;
            }

            public String getNumber() {
                return Number;
            }

            public String getPhoto() {
                return Photo;
            }

            public int getReservePrice() {
                return ReservePrice;
            }

            public int getAuctionCount() {
                return AuctionCount;
            }

            public String getAuctionDate() {
                return AuctionDate;
            }

            public int getAvailableAuctionCount() {
                return AvailableAuctionCount;
            }

            /**
             * The getter keeps the field's own Is prefix, giving isIsConfirm. Renaming the field
             * would change the key it is filled from.
             */
            public boolean isIsConfirm() {
                return IsConfirm;
            }

            /**
             * Code holding a parsed item can change this count in place. Every other value stays
             * as the response gave it.
             */
            public void setAvailableAuctionCount(int availableAuctionCount) {
                AvailableAuctionCount = availableAuctionCount;
            }
        }
    }
}
