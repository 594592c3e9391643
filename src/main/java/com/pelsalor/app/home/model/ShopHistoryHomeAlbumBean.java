/*
 * Holds a paged list of history album rows behind the same message, state and DataBean envelope
 * used across this package. Its rows hold every ShopHistoryAlbumBean row field, with the same int
 * counts and TopSort, plus an IsSelf flag and a PartnerId string. Like the other models, it only
 * stores and returns values. Nothing is derived, sorted or checked, and unset fields read as 0,
 * false or null.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class ShopHistoryHomeAlbumBean {

    /**
     * Null until setData is called; the paging values and rows sit beneath it.
     */
    private DataBean data;
    private String message;
    /**
     * A plain string that no code here interprets; message and state read as null on a new object.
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
         * Index, PreIndex and NextIndex are independent ints with no bounds check, so negative
         * values or an Index above PageCount are stored as given.
         */
        private int Index;
        /**
         * NextEnable and PreEnable default to false and are not computed from the index fields or
         * from Total.
         */
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        /**
         * Not derived from Items; a DataBean can report Total 25 while holding a list of 10 rows,
         * or no list at all.
         */
        private int Total;
        /**
         * Stored by reference and returned as is, null until setItems runs; getItems gives callers
         * the same list, not a copy.
         */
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

            /**
             * Counts here are ints, so an unset count reads as 0 and cannot be told apart from a
             * real zero.
             */
            private int AuctionCount;
            private int AuctionPublishedCount;
            /**
             * Stored as given; no values are checked or mapped to named cases here.
             */
            private int AuctionStatus;
            /**
             * BeginTime, EndTime and FinalTime stay raw strings with no parsing or ordering check.
             */
            private String BeginTime;
            private int BidCount;
            private int BrowseCount;
            private String EndTime;
            private String FinalTime;
            private String Id;
            private String InnerPhoto;
            /**
             * The four flags, including IsSelf, default to false; their getters keep the Is
             * prefix, as in isIsConcern and isIsSelf.
             */
            private boolean IsConcern;
            private boolean IsOffline;
            private boolean IsSelf;
            private boolean IsVip;
            private String OwnerId;
            private String OwnerName;
            /**
             * Among these models only this row type has PartnerId; it is a plain string, null
             * until setPartnerId runs, and is not compared with OwnerId.
             */
            private String PartnerId;
            private String Title;
            private String TitlePhoto;
            /**
             * An int, 0 when unset; it is stored only, and no method here orders Items by it.
             */
            private int TopSort;

            public int getAuctionCount() {
                return AuctionCount;
            }

            public int getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public int getBidCount() {
                return BidCount;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public String getId() {
                return Id;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public boolean isIsConcern() {
                return IsConcern;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            /**
             * Introspection strips the leading is only once, so this getter and setIsSelf form a
             * property named isSelf.
             */
            public boolean isIsSelf() {
                return IsSelf;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            /**
             * Returns null for rows that never had setPartnerId called on them, so readers must
             * check before use.
             */
            public String getPartnerId() {
                return PartnerId;
            }

            public String getTitle() {
                return Title;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public int getTopSort() {
                return TopSort;
            }

            public void setAuctionCount(int AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public void setAuctionPublishedCount(int AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public void setIsConcern(boolean IsConcern) {
                this.IsConcern = IsConcern;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setPartnerId(String PartnerId) {
                this.PartnerId = PartnerId;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }
        }
    }
}
