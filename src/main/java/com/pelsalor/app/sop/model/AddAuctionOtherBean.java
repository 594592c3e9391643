/*
 * Holds a paged list of auction items together with a message string and a state string, as a tree
 * of three plain value classes. The outer object owns one DataBean, and DataBean owns a list of
 * ItemsBean entries plus page position fields. Every member is a private field with a public
 * getter and setter, so instances are filled by setter calls and read back unchanged. No method
 * validates, converts or derives anything. Fields left unset keep Java defaults: null for strings,
 * the nested object and the list, 0 for ints and false for booleans.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class AddAuctionOtherBean {

    /**
     * Null until setData is called; the getter hands back the same DataBean reference, so changes
     * made through it are seen by every holder of this object.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as free text; no method here interprets message or state, so any check of success is up
     * to whoever reads these values.
     */
    private String state;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Static nested class, so it can be created and filled without an outer instance.
     */
    public static class DataBean {

        /**
         * The page position fields are independent. Nothing here ties Index, NextIndex or PreIndex
         * together, or keeps PageCount consistent with Total and PageSize, so whatever values are
         * set are returned as given, including zero or negatives.
         */
        private int Index;
        private int PageCount;
        private int PageSize;
        private int Total;
        /**
         * Primitive booleans default to false, so an object whose flags were never set reads as
         * having neither flag enabled, indistinguishable from flags explicitly set to false.
         */
        private boolean NextEnable;
        private boolean PreEnable;
        private int NextIndex;
        private int PreIndex;
        /**
         * Field names start with a capital letter while the accessors use the usual get/set/is
         * forms, so a field's own name and the property name seen through its accessors differ in
         * case.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int index) {
            // The parameter name differs from the field only in case, so the bare assignment
            // reaches the field without needing this.
            Index = index;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean nextEnable) {
            NextEnable = nextEnable;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int preIndex) {
            PreIndex = preIndex;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the caller's list itself, not a copy; later edits to that list show through
         * getItems, and passing null leaves getItems returning null.
         */
        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        /**
         * One auction entry; every value is stored exactly as given, with no parsing or range
         * checks.
         */
        public static class ItemsBean {

            private String CatId;
            private String SupplierName;
            private String ArtworkId;
            private String Id;
            private String Name;
            private String Size;
            private String Photo;
            /**
             * Times are held as text, so comparing or sorting them needs parsing by the caller;
             * plain string order matches time order only if every value uses the same fixed-width
             * format.
             */
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            /**
             * Amounts are int, so they carry no fractional part, and an unset amount reads as 0,
             * indistinguishable from a real zero.
             */
            private int Deposit;
            private int AuctionCount;
            private int Price;
            private int MinReservePrice;
            private String CreatedTime;
            private int StoreCount;
            /**
             * Number is text rather than numeric, so leading zeros or non-digit characters are
             * kept as supplied.
             */
            private String Number;
            private String Artist;
            private String Material;
            private int Month;
            private String OwnerName;
            private int AvailableCount;
            private String LastAuctionDate;

            public String getCatId() {
                return CatId;
            }

            public void setCatId(String catId) {
                CatId = catId;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public void setSupplierName(String supplierName) {
                SupplierName = supplierName;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String artworkId) {
                ArtworkId = artworkId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String size) {
                Size = size;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String beginTime) {
                BeginTime = beginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String finalTime) {
                FinalTime = finalTime;
            }

            public int getDeposit() {
                return Deposit;
            }

            public void setDeposit(int deposit) {
                Deposit = deposit;
            }

            public int getAuctionCount() {
                return AuctionCount;
            }

            public void setAuctionCount(int auctionCount) {
                AuctionCount = auctionCount;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int price) {
                Price = price;
            }

            public int getMinReservePrice() {
                return MinReservePrice;
            }

            public void setMinReservePrice(int minReservePrice) {
                MinReservePrice = minReservePrice;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String createdTime) {
                CreatedTime = createdTime;
            }

            public int getStoreCount() {
                return StoreCount;
            }

            public void setStoreCount(int storeCount) {
                StoreCount = storeCount;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String number) {
                Number = number;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String artist) {
                Artist = artist;
            }

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String material) {
                Material = material;
            }

            public int getMonth() {
                return Month;
            }

            public void setMonth(int month) {
                Month = month;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String ownerName) {
                OwnerName = ownerName;
            }

            public int getAvailableCount() {
                return AvailableCount;
            }

            public void setAvailableCount(int availableCount) {
                AvailableCount = availableCount;
            }

            public String getLastAuctionDate() {
                return LastAuctionDate;
            }

            public void setLastAuctionDate(String lastAuctionDate) {
                LastAuctionDate = lastAuctionDate;
            }
        }
    }
}
