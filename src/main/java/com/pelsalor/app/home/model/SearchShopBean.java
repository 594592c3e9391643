/*
 * Holds one shop search response as plain mutable objects: an outer envelope with message and
 * state strings plus a DataBean, which carries paging values and a list of ItemsBean rows. No
 * method computes or checks anything. Each getter returns exactly what its setter last stored, or
 * the Java default (0, false or null) if nothing was set. The three levels are linked only by
 * reference, so readers go top down: envelope, then data, then items, checking each for null.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class SearchShopBean {

    /**
     * Stays null until setData is called, so a reader must check it before reaching the paging
     * values or the rows.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as free text; no code here compares it with any value, so a new object returns null for
     * both state and message.
     */
    private String state;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class DataBean {

        /**
         * The fields keep a capital first letter while the accessors use lower-case bean names, so
         * reflection over fields sees Index and Items but introspection over accessors sees index
         * and items.
         */
        private int Index;
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        /**
         * Total and PageCount are stored on their own; nothing derives one from the other or from
         * the size of Items, so Total 40 with an empty Items list is kept as given.
         */
        private int Total;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public int getTotal() {
            return Total;
        }

        /**
         * Returns the stored list itself, not a copy, and null if setItems was never called;
         * adding to the returned list changes what this DataBean holds.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            private int AuctioningCount;
            /**
             * A single String here, while the same-named field in SearchShopsBean holds a list of
             * AuctionsBean objects, so rows of the two classes cannot be copied into each other
             * directly.
             */
            private String Auctions;
            private int BeganAlbumCount;
            private String Cat;
            private String Id;
            private boolean IsConcerned;
            private String SellerType;
            private String ShopImage;
            private String ShopName;

            public int getAuctioningCount() {
                return AuctioningCount;
            }

            public String getAuctions() {
                return Auctions;
            }

            public int getBeganAlbumCount() {
                return BeganAlbumCount;
            }

            public String getCat() {
                return Cat;
            }

            public String getId() {
                return Id;
            }

            /**
             * The getter drops the Is prefix of the field and pairs with setConcerned, so
             * introspection exposes this as a property named concerned.
             */
            public boolean isConcerned() {
                return IsConcerned;
            }

            public String getSellerType() {
                return SellerType;
            }

            public String getShopImage() {
                return ShopImage;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setAuctioningCount(int AuctioningCount) {
                this.AuctioningCount = AuctioningCount;
            }

            public void setAuctions(String Auctions) {
                this.Auctions = Auctions;
            }

            public void setBeganAlbumCount(int BeganAlbumCount) {
                this.BeganAlbumCount = BeganAlbumCount;
            }

            public void setCat(String Cat) {
                this.Cat = Cat;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setConcerned(boolean IsConcerned) {
                this.IsConcerned = IsConcerned;
            }

            public void setSellerType(String SellerType) {
                this.SellerType = SellerType;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }
        }
    }
}
