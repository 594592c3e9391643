/*
 * Holds one page of auction-item rows in the same three layers as the album page bean. The outer
 * object holds state and message strings with a DataBean, the DataBean holds paging ints, two
 * enable flags and a list of ItemsBean, and each ItemsBean is one row. All accessors store and
 * return values unchanged, with no checks and no derived fields. Unset fields keep Java defaults
 * of null, 0 and false. Each row carries Price and Deposit as int fields, so they can be read
 * without the string parsing the detail bean's ReservePrice needs.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class SopAuctionManagerDlBean {

    /**
     * Null until setData is called, so a caller reading getData().getItems() on an unfilled
     * instance gets a NullPointerException.
     */
    private DataBean data;
    private String message;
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

    /**
     * As in the album page bean, the paging ints and the two enable flags are stored
     * independently. None of them is computed from or checked against another, so Total is not
     * required to match the size of Items.
     */
    public static class DataBean {

        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int NextIndex;
        private int PreIndex;
        private boolean NextEnable;
        private boolean PreEnable;
        /**
         * Holds the exact list passed to setItems, and getItems returns that same reference, or
         * null if none was set.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getTotal() {
            return Total;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            private String Id;
            private String Name;
            private String Number;
            private String Artist;
            private String Photo;
            /**
             * Status is an int code that reads 0 when unset. This class defines no meanings for
             * its values.
             */
            private int Status;
            /**
             * Price and Deposit are ints, so an explicit zero and a missing value both read 0.
             * Values beyond the int range cannot be held here.
             */
            private int Price;
            private int Deposit;
            private String OwnerName;
            private String CatId;
            private String SupplierName;
            private int AuctionCount;
            private int StoreCount;
            /**
             * LastAuctionDate is a raw string and Month is a separate int. Neither is derived from
             * the other or from the BeginTime, EndTime and FinalTime strings.
             */
            private String LastAuctionDate;
            private int Month;
            private String CreatedTime;
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            /**
             * Id and ArtworkId are two separate strings on each row, and neither is filled from
             * the other. Code linking a row to other records must pick the field that matches what
             * it looks up.
             */
            private String ArtworkId;
            /**
             * AvailableCount and StoreCount are stored as given. Nothing here computes one from
             * the other or keeps AvailableCount at or below StoreCount.
             */
            private int AvailableCount;
            private String Material;
            private String Size;

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getNumber() {
                return Number;
            }

            public String getArtist() {
                return Artist;
            }

            public String getPhoto() {
                return Photo;
            }

            public int getStatus() {
                return Status;
            }

            public int getPrice() {
                return Price;
            }

            public int getDeposit() {
                return Deposit;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getCatId() {
                return CatId;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public int getAuctionCount() {
                return AuctionCount;
            }

            public int getStoreCount() {
                return StoreCount;
            }

            public String getLastAuctionDate() {
                return LastAuctionDate;
            }

            public int getMonth() {
                return Month;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public int getAvailableCount() {
                return AvailableCount;
            }

            public String getMaterial() {
                return Material;
            }

            public String getSize() {
                return Size;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }

            public void setDeposit(int Deposit) {
                this.Deposit = Deposit;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setCatId(String CatId) {
                this.CatId = CatId;
            }

            public void setSupplierName(String SupplierName) {
                this.SupplierName = SupplierName;
            }

            public void setAuctionCount(int AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public void setStoreCount(int StoreCount) {
                this.StoreCount = StoreCount;
            }

            public void setLastAuctionDate(String LastAuctionDate) {
                this.LastAuctionDate = LastAuctionDate;
            }

            public void setMonth(int Month) {
                this.Month = Month;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public void setAvailableCount(int AvailableCount) {
                this.AvailableCount = AvailableCount;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }
        }
    }
}
