/*
 * Holds a paged list of album rows for a shop, wrapped in the same message, state and DataBean
 * envelope as the other models in this package. Each ItemsBean row records counts, times, photos,
 * owner fields and several flags. Most counts and TopSort are kept as String here, with
 * AuctionStatus the only int in the row. Values pass through setters and getters unchanged with no
 * parsing, so a caller that needs arithmetic must convert the strings itself and deal with null or
 * non-numeric text.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class ShopAlbumBean {

    /**
     * Null until setData runs; the paging values and the rows sit one level below it.
     */
    private DataBean data;
    private String message;
    /**
     * A plain string that no code here interprets; a new object returns null.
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
         * The paging block repeats, field for field, the one in the search models, yet each class
         * declares its own nested DataBean type, so an instance of one cannot be passed where
         * another is expected.
         */
        private int Index;
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        /**
         * Total is not tied to Items; a DataBean with Total 0 may still hold rows, since nothing
         * counts the list.
         */
        private int Total;
        /**
         * Stored by reference and returned as is, null until setItems is called; changes made
         * through either handle show through the other.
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
             * Kept as a String, while ShopHistoryAlbumBean stores the same-named count as an int;
             * text such as "12" stays text here and must be parsed before it can be compared or
             * summed.
             */
            private String AuctionCount;
            private String AuctionPublishedCount;
            /**
             * The only int among this row's count and status fields; its values are not checked or
             * mapped to named cases anywhere in this class.
             */
            private int AuctionStatus;
            /**
             * BeginTime, EndTime and FinalTime are raw strings with no parsing or ordering check,
             * so an EndTime earlier than BeginTime is stored as given.
             */
            private String BeginTime;
            private String BidCount;
            private String BrowseCount;
            private String EndTime;
            private String FinalTime;
            private String Id;
            private String InnerPhoto;
            /**
             * The four flags default to false, and their getters keep the Is prefix, giving
             * isIsConcern where the search models use isConcerned.
             */
            private boolean IsConcern;
            private boolean IsOffline;
            private boolean IsSelf;
            private boolean IsVip;
            private String OwnerId;
            private String OwnerName;
            private String Title;
            private String TitlePhoto;
            /**
             * A String here but an int in both history models, so a value cannot move between them
             * without conversion, and an unset value reads null here instead of 0.
             */
            private String TopSort;

            public String getAuctionCount() {
                return AuctionCount;
            }

            public String getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getBidCount() {
                return BidCount;
            }

            public String getBrowseCount() {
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

            public String getTitle() {
                return Title;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public String getTopSort() {
                return TopSort;
            }

            public void setAuctionCount(String AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public void setAuctionPublishedCount(String AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            public void setBrowseCount(String BrowseCount) {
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

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            public void setTopSort(String TopSort) {
                this.TopSort = TopSort;
            }
        }
    }
}
