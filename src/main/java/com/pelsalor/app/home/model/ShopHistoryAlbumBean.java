/*
 * Holds a paged list of history album rows behind the usual message, state and DataBean envelope.
 * The row fields match ShopAlbumBean's except that AuctionCount, AuctionPublishedCount, BidCount,
 * BrowseCount and TopSort are ints and there is no IsSelf flag. All values are stored and returned
 * unchanged. Nothing is computed, checked or linked between levels, and unset fields read as 0,
 * false or null.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class ShopHistoryAlbumBean {

    /**
     * Null until setData is called, so readers must check it before touching paging values or
     * rows.
     */
    private DataBean data;
    private String message;
    /**
     * A plain string with no check; a new object returns null.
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
         * The paging ints all default to 0, so a new DataBean reports Index 0 and Total 0, the
         * same as one filled with those values.
         */
        private int Index;
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        /**
         * PreEnable and NextEnable are free booleans that no code here sets from the index fields.
         */
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        /**
         * Stored by reference and returned as is, null until setItems runs; nothing here sorts it,
         * even though each row carries a TopSort value.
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
             * An int here, so an absent count reads as 0 rather than null; a row with no count set
             * looks the same as one set to 0.
             */
            private int AuctionCount;
            private int AuctionPublishedCount;
            /**
             * Stored as given; no values are checked or turned into named cases here.
             */
            private int AuctionStatus;
            /**
             * The three time fields are raw strings with no parsing or ordering check between
             * them.
             */
            private String BeginTime;
            private int BidCount;
            private int BrowseCount;
            private String EndTime;
            private String FinalTime;
            private String Id;
            private String InnerPhoto;
            /**
             * Three flags default to false; unlike ShopAlbumBean and ShopHistoryHomeAlbumBean,
             * this row has no IsSelf field.
             */
            private boolean IsConcern;
            private boolean IsOffline;
            private boolean IsVip;
            /**
             * OwnerId and OwnerName are separate strings; nothing checks that they describe the
             * same owner or that either is set.
             */
            private String OwnerId;
            private String OwnerName;
            private String Title;
            private String TitlePhoto;
            /**
             * An int, 0 when unset; ShopAlbumBean keeps the same-named field as a String, so
             * copying between the two needs conversion.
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

            /**
             * Introspection strips the leading is only once, so this getter and setIsConcern form
             * a property named isConcern.
             */
            public boolean isIsConcern() {
                return IsConcern;
            }

            public boolean isIsOffline() {
                return IsOffline;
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

            public String getTitle() {
                return Title;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            /**
             * Returns the stored value only; nothing in this class orders rows by it.
             */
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

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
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
