/*
 * Holds a paged list response whose entries carry titles, owners, confirmation and review
 * counters, publish data and times. Its state, message and DataBean envelope has the same shape as
 * AlbumDetailListBean's, but the types are distinct, so values move between them only field by
 * field. Apart from the DataBean and Items links, every field is a String, int or boolean, read
 * and set through trivial accessors. Nothing is computed or validated, and unset fields read null,
 * 0 or false.
 */
package com.pelsalor.app.auction.model;

import java.util.List;

/**
 * The fields are unannotated, so under Gson's default naming the outer keys are lowercase and the
 * nested ones capitalised, exactly as the fields are spelled.
 */
public class HistoryAuctionBean {

    /**
     * Stored as text and not restricted to any set of values here.
     */
    private String state;
    private DataBean data;
    private String message;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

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
     * Static nested paging holder with the same fields as AlbumDetailListBean.DataBean. As a
     * distinct type it cannot be assigned to that one, so shared paging code must take the values,
     * not the bean.
     */
    public static class DataBean {

        private int Total;
        private int PageCount;
        private int Index;
        private int PageSize;
        /**
         * Null when never set, so check it before iterating, even when Total is above 0.
         */
        private List<ItemsBean> Items;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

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

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the given list reference itself, so the bean and the caller share one list
         * afterwards.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }
        /**
         * 下一页的页码
         */
        private int NextIndex;
        /**
         * 是否可以请求下一页
         */
        private boolean NextEnable;
        /**
         * 上一页的页码
         */
        private int PreIndex;
        /**
         * 是否可以请求上一页
         */
        private boolean PreEnable;

        /**
         * Returned exactly as stored, with nothing here computing it from Index or PageCount, so
         * pair it with isNextEnable rather than trusting it alone.
         */
        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean nextEnable) {
            NextEnable = nextEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int preIndex) {
            PreIndex = preIndex;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
        }
        /**
         * Flat entry type with no nested objects, only Strings, ints and booleans, and only Java's
         * default constructor, so a fresh entry starts with nulls, zeros and false.
         */
        public static class ItemsBean {

            private String Id;
            private String Title;
            /**
             * TitlePhoto is a String here, whereas AlbumLivingBean types its titlePhoto as Object,
             * so code shared between the two must handle both.
             */
            private String TitlePhoto;
            private String CategoryId;
            private String OwnerId;
            /**
             * CreatedTime, BeginTime, EndTime, PublishDate and the other times and dates are raw
             * strings, leaving parsing, comparison and time zones to callers.
             */
            private String CreatedTime;
            private String BeginTime;
            private String EndTime;
            private boolean IsPublished;
            private String PublishDate;
            private String PublishUser;
            /**
             * AuctionStatus and ConfirmStatus are bare int codes with no constants here, and a
             * missing value reads 0.
             */
            private int AuctionStatus;
            private int BidCount;
            private int BrowseCount;
            private int ConfirmStatus;
            private String ConfirmDate;
            /**
             * AuthNoneCount, AuthPassCount and AuthDenyCount are kept separately; nothing sums
             * them or checks them against another count.
             */
            private int AuthNoneCount;
            private int AuthPassCount;
            private int AuthDenyCount;
            /**
             * InnerConfirmStatus is a String while ConfirmStatus is an int, so the two statuses
             * cannot be compared directly.
             */
            private String InnerConfirmStatus;
            private String InnerPhoto;
            private boolean IsResultNoticed;
            /**
             * Primitive boolean, so an entry whose data lacks it reads false, the same as an
             * explicit false.
             */
            private boolean IsDeleted;
            private boolean IsOffline;
            private String FinalTime;
            private String OwnerName;
            private String CreatedUser;
            private String InnerConfirmUser;
            private String InnerConfirmDate;
            private String ConfirmUser;
            private boolean IsVip;
            /**
             * AuctionCount and AuctionPublishedCount are independent ints, and nothing keeps one
             * at or below the other.
             */
            private int AuctionCount;
            private int AuctionPublishedCount;
            /**
             * Plain counter that reads 0 when unset.
             */
            private int JpushCount;
            private String ConfirmRemark;
            private String ShopName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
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

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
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

            /**
             * This getter doubles the prefix to isIsPublished; Gson maps by field, so these names
             * matter only to Java callers.
             */
            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public String getPublishDate() {
                return PublishDate;
            }

            public void setPublishDate(String PublishDate) {
                this.PublishDate = PublishDate;
            }

            public String getPublishUser() {
                return PublishUser;
            }

            public void setPublishUser(String PublishUser) {
                this.PublishUser = PublishUser;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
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

            public int getConfirmStatus() {
                return ConfirmStatus;
            }

            public void setConfirmStatus(int ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String ConfirmDate) {
                this.ConfirmDate = ConfirmDate;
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

            public String getInnerConfirmStatus() {
                return InnerConfirmStatus;
            }

            public void setInnerConfirmStatus(String InnerConfirmStatus) {
                this.InnerConfirmStatus = InnerConfirmStatus;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public boolean isIsResultNoticed() {
                return IsResultNoticed;
            }

            public void setIsResultNoticed(boolean IsResultNoticed) {
                this.IsResultNoticed = IsResultNoticed;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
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

            public String getConfirmUser() {
                return ConfirmUser;
            }

            public void setConfirmUser(String ConfirmUser) {
                this.ConfirmUser = ConfirmUser;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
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

            public int getJpushCount() {
                return JpushCount;
            }

            public void setJpushCount(int JpushCount) {
                this.JpushCount = JpushCount;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public void setConfirmRemark(String ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            /**
             * ShopName and OwnerName are separate strings that may each be null, and neither is
             * filled from the other.
             */
            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }
        }
    }
}
