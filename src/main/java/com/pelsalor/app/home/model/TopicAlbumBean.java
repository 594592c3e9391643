/*
 * Holds one page of results: a message and state string plus a DataBean that carries paging values
 * alongside a list of ItemsBean entries. The paging fields are Index, PageSize, PageCount, Total,
 * the previous and next indexes, and their two enable flags. Each is stored independently, so
 * nothing here keeps them consistent with each other or with the size of Items. Callers fill them
 * through the setters and read them back unchanged, and unset values stay null, 0 or false.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class TopicAlbumBean {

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
         * Index, NextIndex and PreIndex are plain ints with no bounds check, and this class does
         * not fix whether page numbering starts at 0 or 1.
         */
        private int Index;
        /**
         * NextEnable and PreEnable are not derived from the indexes. For example, with Index 3 and
         * PageCount 3, NextEnable still reads whatever was last stored, or false if it was never
         * set.
         */
        private boolean NextEnable;
        private int NextIndex;
        /**
         * PageCount is not computed from Total and PageSize. Storing Total 45 and PageSize 20
         * leaves PageCount at 0 until setPageCount(3), or some other value, is called.
         */
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        /**
         * Items is kept by reference and its length is never checked against PageSize. A page can
         * hold fewer entries than PageSize with no change to the paging fields.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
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

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        /**
         * Returns the stored list itself, with no copy; it is null if setItems was never called,
         * so a caller iterating it must handle that case.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Entry record with the same counters, times and flags as the other album entry types, but
         * without IsSelf, IsConcern or PartnerId. It is a separate class, so values are not shared
         * with those types.
         */
        public static class ItemsBean {

            private int AuctionCount;
            private int AuctionPublishedCount;
            private int AuctionStatus;
            /**
             * BeginTime, FinalTime and EndTime are raw strings, never parsed or compared here.
             */
            private String BeginTime;
            private int BidCount;
            private int BrowseCount;
            private String FinalTime;
            private String Id;
            private String InnerPhoto;
            private boolean IsOffline;
            private boolean IsVip;
            private String OwnerId;
            private String OwnerName;
            private String Title;
            private String TitlePhoto;
            private int TopSort;
            private String EndTime;

            public int getAuctionCount() {
                return AuctionCount;
            }

            public void setAuctionCount(int AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public int getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public void setAuctionPublishedCount(int AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public int getBidCount() {
                return BidCount;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            /**
             * TopSort is stored as given; Items is not reordered by it.
             */
            public int getTopSort() {
                return TopSort;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }
        }
    }
}
