/*
 * Holds one paged list result: state and message strings at the top level and a DataBean with
 * paging counters and a list of ItemsBean rows. Every member only stores or returns a value, and
 * no paging number is computed from another. PageCount, PreIndex, NextIndex and the two enable
 * flags are therefore exactly what the caller or binding tool set.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class SupplyManagerBean {

    /**
     * Null until setData is called, and getData returns that same object rather than a copy.
     */
    private DataBean data;
    private String message;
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

    public static class DataBean {

        /**
         * Index, PreIndex and NextIndex are plain ints. Nothing checks that PreIndex is below
         * Index or NextIndex above it, and an unset value reads as 0.
         */
        private int Index;
        private int PageCount;
        private int PageSize;
        /**
         * Total and PageSize are stored as given; PageCount is not derived from them, so for
         * example Total 25 with PageSize 10 yields PageCount 3 only if 3 was set.
         */
        private int Total;
        private int PreIndex;
        private int NextIndex;
        /**
         * PreEnable and NextEnable are set independently of the indices and PageCount, so paging
         * code cannot rely on them agreeing with those numbers.
         */
        private boolean PreEnable;
        private boolean NextEnable;
        /**
         * Stored and returned by reference, and null until set, which code iterating the rows must
         * tell apart from an empty list.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One row of Items. Price is an int here while the detail bean keeps Price as a String, so
         * moving a value between the two needs a conversion.
         */
        public static class ItemsBean {

            private String Id;
            private String Photo;
            private String Number;
            private String Name;
            private String Artist;
            private int Price;
            private int StoreCount;
            /**
             * Boolean fields read as false when never set. Their getters use the isIs and is
             * forms, so bean introspection exposes them as isPublished and enableReserve.
             */
            private boolean IsPublished;
            private String OwnerName;
            private String CreatedTime;
            private int AvailableCount;
            private boolean EnableReserve;
            private String CatId;
            /**
             * A raw int with no range check here, and ConfirmRemark is not tied to it; either can
             * be set without the other.
             */
            private int ConfirmStatus;
            private String ConfirmRemark;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }

            public int getStoreCount() {
                return StoreCount;
            }

            public void setStoreCount(int StoreCount) {
                this.StoreCount = StoreCount;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public int getAvailableCount() {
                return AvailableCount;
            }

            public void setAvailableCount(int AvailableCount) {
                this.AvailableCount = AvailableCount;
            }

            public boolean isEnableReserve() {
                return EnableReserve;
            }

            public void setEnableReserve(boolean EnableReserve) {
                this.EnableReserve = EnableReserve;
            }

            public String getCatId() {
                return CatId;
            }

            public void setCatId(String CatId) {
                this.CatId = CatId;
            }

            public int getConfirmStatus() {
                return ConfirmStatus;
            }

            public void setConfirmStatus(int ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public void setConfirmRemark(String ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }
        }
    }
}
