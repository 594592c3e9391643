/*
 * Holds a response envelope whose data part is one page of album records plus the numbers that
 * describe that page. The outer object keeps a state, a message and a single page object. The page
 * object keeps paging values and a list of item records, and each item record is a flat set of
 * album fields. Every accessor only stores or returns a value. The page numbers are whatever was
 * put in and are never derived from the item list or from each other.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class AlbumHistoryBean {

    /**
     * Unlike AlbumBean, data here is one object rather than a list, and it is null until setData
     * runs.
     */
    private String state;
    private String message;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the stored page object itself, so changes made through it change this bean.
     */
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

    /**
     * A static nested page type, usable without an outer AlbumHistoryBean instance.
     */
    public static class DataBean {

        /**
         * Paging values are plain ints with no checks or derivation. For example, with Total set
         * to 25 and PageSize set to 10, PageCount stays at whatever was set (0 if never set)
         * rather than becoming 3.
         */
        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int PreIndex;
        /**
         * PreEnable and NextEnable are stored apart from PreIndex and NextIndex. Nothing ties a
         * flag to its index, so a false NextEnable does not change what getNextIndex returns, and
         * both read as defaults (false and 0) when unset.
         */
        private boolean PreEnable;
        private int NextIndex;
        private boolean NextEnable;
        /**
         * This is null until setItems runs, so an unset list (null) and an empty page (empty list)
         * look different to a reader. Its size is not tied to PageSize or Total.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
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

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this page.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's list reference, so later edits by the caller show through getItems.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Carries the same fields as AlbumBean.DataBean except TopSort, and unlike that type it
         * gives IsSelf a setter. Because the two are separate classes, an instance of one cannot
         * be passed where the other is expected, and copying between them must go field by field.
         */
        public static class ItemsBean {

            /**
             * Identifiers, names and photo fields are strings stored as received, with no format
             * check.
             */
            private String Id;
            private String OwnerId;
            private String OwnerName;
            private boolean IsDeleted;
            private String Title;
            private String TitlePhoto;
            private String ShopName;
            private String ConfirmUser;
            /**
             * Date and time fields are raw strings; nothing here parses, orders or compares them.
             */
            private String ConfirmDate;
            private String InnerConfirmUser;
            private String InnerConfirmDate;
            private String InnerConfirmStatus;
            private String CategoryId;
            /**
             * ConfirmStatus, AuctionStatus and the count fields are ints that read 0 when unset,
             * the same as a real zero.
             */
            private int ConfirmStatus;
            private String ConfirmRemark;
            private String PublishUser;
            private String PublishDate;
            private boolean IsPublished;
            private String BeginTime;
            private String EndTime;
            private String CreatedTime;
            private String CreatedUser;
            private int AuctionCount;
            private int AuctionPublishedCount;
            private int AuctionStatus;
            private int JpushCount;
            private String InnerPhoto;
            private String FinalTime;
            /**
             * Boolean flags read false when unset, which looks the same as a value set to false.
             */
            private boolean IsOffline;
            private boolean IsVip;
            private boolean IsResultNoticed;
            private int AuthNoneCount;
            private int AuthPassCount;
            private int AuthDenyCount;
            private int BrowseCount;
            private int BidCount;
            private boolean IsSelf;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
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

            /**
             * The boolean getters are named isIs..., so JavaBeans introspection reports this
             * property as isDeleted, not isIsDeleted.
             */
            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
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

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getConfirmUser() {
                return ConfirmUser;
            }

            public void setConfirmUser(String ConfirmUser) {
                this.ConfirmUser = ConfirmUser;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String ConfirmDate) {
                this.ConfirmDate = ConfirmDate;
            }

            public String getInnerConfirmUser() {
                return InnerConfirmUser;
            }

            public void setInnerConfirmUser(String InnerConfirmUser) {
                this.InnerConfirmUser = InnerConfirmUser;
            }

            public String getInnerConfirmDate() {
                return InnerConfirmDate;
            }

            public void setInnerConfirmDate(String InnerConfirmDate) {
                this.InnerConfirmDate = InnerConfirmDate;
            }

            public String getInnerConfirmStatus() {
                return InnerConfirmStatus;
            }

            public void setInnerConfirmStatus(String InnerConfirmStatus) {
                this.InnerConfirmStatus = InnerConfirmStatus;
            }

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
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

            public String getPublishUser() {
                return PublishUser;
            }

            public void setPublishUser(String PublishUser) {
                this.PublishUser = PublishUser;
            }

            public String getPublishDate() {
                return PublishDate;
            }

            public void setPublishDate(String PublishDate) {
                this.PublishDate = PublishDate;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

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

            public int getJpushCount() {
                return JpushCount;
            }

            public void setJpushCount(int JpushCount) {
                this.JpushCount = JpushCount;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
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

            public boolean isIsResultNoticed() {
                return IsResultNoticed;
            }

            public void setIsResultNoticed(boolean IsResultNoticed) {
                this.IsResultNoticed = IsResultNoticed;
            }

            public int getAuthNoneCount() {
                return AuthNoneCount;
            }

            public void setAuthNoneCount(int AuthNoneCount) {
                this.AuthNoneCount = AuthNoneCount;
            }

            public int getAuthPassCount() {
                return AuthPassCount;
            }

            public void setAuthPassCount(int AuthPassCount) {
                this.AuthPassCount = AuthPassCount;
            }

            public int getAuthDenyCount() {
                return AuthDenyCount;
            }

            public void setAuthDenyCount(int AuthDenyCount) {
                this.AuthDenyCount = AuthDenyCount;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public int getBidCount() {
                return BidCount;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            /**
             * With this setter present, IsSelf can be filled through either field access or
             * property access, unlike in AlbumBean.DataBean.
             */
            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }
        }
    }
}
