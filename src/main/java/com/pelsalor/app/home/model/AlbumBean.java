/*
 * Holds a response envelope whose data part is a list of album records. Each record is a flat set
 * of text, number and flag values reached through plain getters and setters. Nothing here
 * computes, converts or checks a value: each setter stores exactly what it receives, and each
 * getter hands it back. A filled instance therefore mirrors whatever code populated it. The outer
 * object and its nested record type stand apart, and the outer one only keeps a reference to the
 * list of records.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class AlbumBean {

    /**
     * Message and state are stored as given. No value of either is interpreted in this class, and
     * both stay null until set.
     */
    private String message;
    private String state;
    /**
     * This is null, not an empty list, until setData runs, so code that loops over it must check
     * for null first.
     */
    private List<DataBean> data;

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
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested record, so instances need no outer AlbumBean and can be built or reused on
     * their own. Field names start with a capital letter, and anything matching by field name must
     * use that spelling. Property names derived from the getters under the JavaBeans rules come
     * out lowercase: getOwnerId gives ownerId and isIsDeleted gives isDeleted.
     */
    public static class DataBean {

        /**
         * Identifiers and names are kept as plain strings, with no format or length rule applied.
         */
        private String Id;
        private String OwnerId;
        private String OwnerName;
        /**
         * Boolean fields in this record read false when never set, the same as a value explicitly
         * set to false.
         */
        private boolean IsDeleted;
        private String Title;
        private String TitlePhoto;
        private String ShopName;
        private String ConfirmUser;
        /**
         * Date and time values in this record are held as raw strings. Nothing here parses them,
         * so any format, an empty string or null passes through unchanged.
         */
        private String ConfirmDate;
        private String InnerConfirmUser;
        private String InnerConfirmDate;
        private String InnerConfirmStatus;
        private String CategoryId;
        /**
         * Numeric status and count fields are ints that default to 0 when never set, so reading
         * the getter alone cannot tell 0 apart from a missing value.
         */
        private int ConfirmStatus;
        private String ConfirmRemark;
        private String PublishUser;
        private String PublishDate;
        private boolean IsPublished;
        private String BeginTime;
        private String EndTime;
        /**
         * TopSort has no range check: any int, negative included, is stored and returned
         * unchanged, and it reads 0 when unset.
         */
        private int TopSort;
        private String CreatedTime;
        private String CreatedUser;
        private int AuctionCount;
        private int AuctionPublishedCount;
        private int AuctionStatus;
        private int JpushCount;
        private String InnerPhoto;
        private String FinalTime;
        private boolean IsOffline;
        private boolean IsVip;
        private boolean IsResultNoticed;
        private int AuthNoneCount;
        private int AuthPassCount;
        private int AuthDenyCount;
        private int BrowseCount;
        private int BidCount;
        /**
         * IsSelf has a getter but no setter in this record, so it keeps its default false unless
         * something writes the field directly.
         */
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
         * Boolean getters add an is prefix to a name that already starts with Is, so callers must
         * use isIsDeleted and not isDeleted.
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

        public int getTopSort() {
            return TopSort;
        }

        public void setTopSort(int TopSort) {
            this.TopSort = TopSort;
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

        /**
         * The methods for BidCount sit on either side of isIsSelf; their order in the class has no
         * effect on behavior.
         */
        public int getBidCount() {
            return BidCount;
        }

        public boolean isIsSelf() {
            return IsSelf;
        }

        public void setBidCount(int BidCount) {
            this.BidCount = BidCount;
        }
    }
}
