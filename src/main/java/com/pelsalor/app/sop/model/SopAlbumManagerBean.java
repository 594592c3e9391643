/*
 * Holds one page of album records in three nested layers. The outer object carries a state string,
 * a message string and one DataBean. The DataBean carries paging counters, two enable flags and
 * the list of ItemsBean rows, and each ItemsBean carries one album's text, counts, flags and time
 * strings. Every member is a plain field behind a getter and setter that store and return the
 * value unchanged, with no validation, conversion or cross-field check. Unset fields keep Java
 * defaults (null for strings, lists and nested beans, 0 for ints, false for booleans), so callers
 * walking getData(), then getItems(), then each item must handle null at each step.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class SopAlbumManagerBean {

    /**
     * Null until setData is called, so on a fresh instance getData().getItems() throws
     * NullPointerException rather than returning an empty page.
     */
    private DataBean data;
    /**
     * Neither message nor state is inspected anywhere in this class, so success or failure of a
     * response has to be judged by the caller from the raw strings.
     */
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
     * The paging values are independent ints. Nothing here derives PageCount from Total and
     * PageSize, or NextIndex and PreIndex from Index, so each getter returns exactly the last
     * value set, or 0 if none was.
     */
    public static class DataBean {

        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int NextIndex;
        private int PreIndex;
        /**
         * Both flags default to false, so a DataBean filled without them reports that neither
         * direction is enabled, whatever Index, NextIndex and PreIndex hold.
         */
        private boolean NextEnable;
        private boolean PreEnable;
        /**
         * Holds the very list reference handed to setItems, so changes made through the caller's
         * list and through getItems() are seen by both sides.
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

        /**
         * Returns the stored reference itself, not a copy, and null when setItems was never
         * called, so a null check is needed before iterating or calling size().
         */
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

        /**
         * Stores the argument directly. Passing null clears the list, and an empty list is kept as
         * empty rather than being turned into null.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One album row. Because every int field reads 0 when unset, the bean cannot tell a count
         * that was absent from one that was really zero.
         */
        public static class ItemsBean {

            private String Id;
            private String Title;
            private String TitlePhoto;
            private String InnerPhoto;
            /**
             * The count fields carry no enforced relation. For example, AuthPassCount,
             * AuthDenyCount, AuthHoldCount and AuthNoneCount are not required to add up to
             * AuctionCount, and AuctionPublishedCount is not capped by AuctionCount.
             */
            private int AuctionCount;
            private int AuctionPublishedCount;
            private int BidCount;
            private int AuthPassCount;
            private int AuthDenyCount;
            private int AuthHoldCount;
            private int AuthNoneCount;
            private int JpushCount;
            private int BrowseCount;
            /**
             * All time values are raw strings with no parsing or ordering check, so a BeginTime
             * later than EndTime is accepted as given. Any date comparison requires the caller to
             * parse these values first.
             */
            private String FinalTime;
            private String BeginTime;
            private String EndTime;
            /**
             * AuctionStatus is kept as a String here, while the row bean in
             * SopAuctionManagerDlBean keeps its Status as an int, so status values from the two
             * beans cannot be compared directly.
             */
            private String AuctionStatus;
            private String CategoryId;
            private String OwnerId;
            private String OwnerName;
            private String ShopName;
            /**
             * TopSort is an int with no range limit, and no code in this class orders Items by it.
             */
            private int TopSort;
            private boolean IsOffline;
            private boolean IsVip;
            private boolean IsResultNoticed;
            private boolean IsPublished;
            private String PublishDate;
            private String PublishUser;
            /**
             * The two confirmation groups (ConfirmStatus/Date/User and
             * InnerConfirmStatus/Date/User) are set independently. Changing a value in one group
             * never touches the other, and a status can be set without its date or user.
             */
            private String ConfirmStatus;
            private String ConfirmDate;
            private String ConfirmUser;
            private String InnerConfirmStatus;
            private String InnerConfirmDate;
            private String InnerConfirmUser;
            private String ConfirmRemark;
            private String CreatedTime;
            private String CreatedUser;
            private boolean IsDeleted;

            public String getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public int getAuctionCount() {
                return AuctionCount;
            }

            public int getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public int getBidCount() {
                return BidCount;
            }

            public int getAuthPassCount() {
                return AuthPassCount;
            }

            public int getAuthDenyCount() {
                return AuthDenyCount;
            }

            public int getAuthHoldCount() {
                return AuthHoldCount;
            }

            public int getAuthNoneCount() {
                return AuthNoneCount;
            }

            public int getJpushCount() {
                return JpushCount;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public String getCategoryId() {
                return CategoryId;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getShopName() {
                return ShopName;
            }

            public int getTopSort() {
                return TopSort;
            }

            /**
             * With the field named IsOffline, the accessor pair is isIsOffline/setIsOffline, which
             * under JavaBeans introspection yields the property name isOffline, not offline. The
             * same pattern applies to IsVip, IsResultNoticed, IsPublished and IsDeleted.
             */
            public boolean isIsOffline() {
                return IsOffline;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public boolean isIsResultNoticed() {
                return IsResultNoticed;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public String getPublishDate() {
                return PublishDate;
            }

            public String getPublishUser() {
                return PublishUser;
            }

            public String getConfirmStatus() {
                return ConfirmStatus;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public String getConfirmUser() {
                return ConfirmUser;
            }

            public String getInnerConfirmStatus() {
                return InnerConfirmStatus;
            }

            public String getInnerConfirmDate() {
                return InnerConfirmDate;
            }

            public String getInnerConfirmUser() {
                return InnerConfirmUser;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            /**
             * IsDeleted is only a stored flag. Deleted rows stay in Items, and nothing here
             * filters them out, so callers that must hide them have to check this value.
             */
            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public void setAuctionCount(int AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public void setAuctionPublishedCount(int AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public void setAuthPassCount(int AuthPassCount) {
                this.AuthPassCount = AuthPassCount;
            }

            public void setAuthDenyCount(int AuthDenyCount) {
                this.AuthDenyCount = AuthDenyCount;
            }

            public void setAuthHoldCount(int AuthHoldCount) {
                this.AuthHoldCount = AuthHoldCount;
            }

            public void setAuthNoneCount(int AuthNoneCount) {
                this.AuthNoneCount = AuthNoneCount;
            }

            public void setJpushCount(int JpushCount) {
                this.JpushCount = JpushCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setIsResultNoticed(boolean IsResultNoticed) {
                this.IsResultNoticed = IsResultNoticed;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public void setPublishDate(String PublishDate) {
                this.PublishDate = PublishDate;
            }

            public void setPublishUser(String PublishUser) {
                this.PublishUser = PublishUser;
            }

            public void setConfirmStatus(String ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public void setConfirmDate(String ConfirmDate) {
                this.ConfirmDate = ConfirmDate;
            }

            public void setConfirmUser(String ConfirmUser) {
                this.ConfirmUser = ConfirmUser;
            }

            public void setInnerConfirmStatus(String InnerConfirmStatus) {
                this.InnerConfirmStatus = InnerConfirmStatus;
            }

            public void setInnerConfirmDate(String InnerConfirmDate) {
                this.InnerConfirmDate = InnerConfirmDate;
            }

            public void setInnerConfirmUser(String InnerConfirmUser) {
                this.InnerConfirmUser = InnerConfirmUser;
            }

            public void setConfirmRemark(String ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }
        }
    }
}
