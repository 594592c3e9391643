/*
 * Holds one album response: a message and a state string plus a nested DataBean that carries the
 * album's own record. Every member is a plain stored value. Each setter assigns its argument
 * without checks, and each getter returns what was stored, so nothing is derived, parsed or
 * validated here. String and object fields start as null, while int and boolean fields start as 0
 * and false, so an unset count or flag looks the same as a real zero or false. The outer object
 * and its DataBean are filled separately, and getData stays null until setData is called.
 */
package com.pelsalor.app.sop.model;

public class AlbumUpdateBean {

    private DataBean data;
    private String message;
    private String state;

    /**
     * Returns the stored record itself, so changes made through the returned DataBean show in this
     * object.
     */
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
     * A static nested class, so a DataBean can be created without an AlbumUpdateBean. Other beans
     * in this package also nest a class named DataBean, so code outside this file writes
     * AlbumUpdateBean.DataBean to pick this one.
     */
    public static class DataBean {

        /**
         * Field names start with a capital letter while the accessors use the usual get, set and
         * is names. A tool that reads fields by name sees keys such as Title, while one that reads
         * accessors sees title.
         */
        private String Id;
        private String OwnerId;
        private String OwnerName;
        private String Title;
        private String TitlePhoto;
        private String ShopName;
        private String CategoryId;
        /**
         * Times and dates are kept exactly as the strings given. Nothing here parses them, so
         * neither their format nor the order of BeginTime and EndTime is enforced.
         */
        private String BeginTime;
        private String EndTime;
        private String CreatedTime;
        private String PublishDate;
        private String ConfirmDate;
        private String ConfirmUser;
        /**
         * ConfirmStatus is an int here while InnerConfirmStatus is a String, so one must be
         * converted before the two can be compared.
         */
        private int ConfirmStatus;
        private String ConfirmRemark;
        /**
         * Boolean fields with an Is prefix get accessors named isIsPublished and setIsPublished.
         * Under the JavaBeans naming rule both map to the property isPublished, so the getter and
         * setter stay paired.
         */
        private boolean IsPublished;
        private int AuctionStatus;
        private boolean IsDeleted;
        private boolean IsVip;
        /**
         * The count fields are plain ints with no lower bound and no link to each other. For
         * example, AuctionPublishedCount is not checked against AuctionCount, and AuthNoneCount,
         * AuthPassCount and AuthDenyCount are not required to add up to it.
         */
        private int AuctionCount;
        private int AuctionPublishedCount;
        private int AuthNoneCount;
        private int AuthPassCount;
        private int AuthDenyCount;
        private int BrowseCount;
        private int BidCount;
        private int JpushCount;
        private String FinalTime;
        private int TopSort;
        private String CreatedUser;
        private String PublishUser;
        private boolean IsOffline;
        private String InnerPhoto;
        private boolean IsResultNoticed;
        private String InnerConfirmUser;
        private String InnerConfirmDate;

        public String getInnerConfirmDate() {
            return InnerConfirmDate;
        }

        /**
         * The parameter name differs from the field only in its first letter, so the bare
         * assignment reaches the field without this.
         */
        public void setInnerConfirmDate(String innerConfirmDate) {
            InnerConfirmDate = innerConfirmDate;
        }

        public String getInnerConfirmUser() {
            return InnerConfirmUser;
        }

        public void setInnerConfirmUser(String innerConfirmUser) {
            InnerConfirmUser = innerConfirmUser;
        }

        /**
         * These accessors sit above the declaration of InnerConfirmStatus. Java lets a method use
         * a field declared later in the class body, so this order has no effect.
         */
        public String getInnerConfirmStatus() {
            return InnerConfirmStatus;
        }

        public void setInnerConfirmStatus(String innerConfirmStatus) {
            InnerConfirmStatus = innerConfirmStatus;
        }

        private String InnerConfirmStatus;

        public String getId() {
            return Id;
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

        public String getShopName() {
            return ShopName;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public String getPublishDate() {
            return PublishDate;
        }

        public String getConfirmDate() {
            return ConfirmDate;
        }

        public int getConfirmStatus() {
            return ConfirmStatus;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        /**
         * Returns false both when false was set and when the value was never set.
         */
        public boolean isIsPublished() {
            return IsPublished;
        }

        public int getAuctionStatus() {
            return AuctionStatus;
        }

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public boolean isIsVip() {
            return IsVip;
        }

        public int getAuctionCount() {
            return AuctionCount;
        }

        public int getAuctionPublishedCount() {
            return AuctionPublishedCount;
        }

        public int getAuthNoneCount() {
            return AuthNoneCount;
        }

        public int getAuthPassCount() {
            return AuthPassCount;
        }

        public int getAuthDenyCount() {
            return AuthDenyCount;
        }

        public int getBrowseCount() {
            return BrowseCount;
        }

        public int getBidCount() {
            return BidCount;
        }

        public int getJpushCount() {
            return JpushCount;
        }

        public String getFinalTime() {
            return FinalTime;
        }

        public int getTopSort() {
            return TopSort;
        }

        public String getCreatedUser() {
            return CreatedUser;
        }

        public String getPublishUser() {
            return PublishUser;
        }

        public String getConfirmUser() {
            return ConfirmUser;
        }

        public boolean isIsOffline() {
            return IsOffline;
        }

        public String getInnerPhoto() {
            return InnerPhoto;
        }

        public boolean isIsResultNoticed() {
            return IsResultNoticed;
        }

        /**
         * Here the parameter has the same name as the field, so this. is required. Without it the
         * setter would assign the parameter to itself and leave the field unchanged.
         */
        public void setId(String Id) {
            this.Id = Id;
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

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public void setPublishDate(String PublishDate) {
            this.PublishDate = PublishDate;
        }

        public void setConfirmDate(String ConfirmDate) {
            this.ConfirmDate = ConfirmDate;
        }

        /**
         * Accepts any int, including negative values; nothing in this class maps the code to a
         * named status.
         */
        public void setConfirmStatus(int ConfirmStatus) {
            this.ConfirmStatus = ConfirmStatus;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public void setIsPublished(boolean IsPublished) {
            this.IsPublished = IsPublished;
        }

        public void setAuctionStatus(int AuctionStatus) {
            this.AuctionStatus = AuctionStatus;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public void setIsVip(boolean IsVip) {
            this.IsVip = IsVip;
        }

        public void setAuctionCount(int AuctionCount) {
            this.AuctionCount = AuctionCount;
        }

        public void setAuctionPublishedCount(int AuctionPublishedCount) {
            this.AuctionPublishedCount = AuctionPublishedCount;
        }

        public void setAuthNoneCount(int AuthNoneCount) {
            this.AuthNoneCount = AuthNoneCount;
        }

        public void setAuthPassCount(int AuthPassCount) {
            this.AuthPassCount = AuthPassCount;
        }

        public void setAuthDenyCount(int AuthDenyCount) {
            this.AuthDenyCount = AuthDenyCount;
        }

        public void setBrowseCount(int BrowseCount) {
            this.BrowseCount = BrowseCount;
        }

        public void setBidCount(int BidCount) {
            this.BidCount = BidCount;
        }

        public void setJpushCount(int JpushCount) {
            this.JpushCount = JpushCount;
        }

        public void setFinalTime(String FinalTime) {
            this.FinalTime = FinalTime;
        }

        public void setTopSort(int TopSort) {
            this.TopSort = TopSort;
        }

        public void setCreatedUser(String CreatedUser) {
            this.CreatedUser = CreatedUser;
        }

        public void setPublishUser(String PublishUser) {
            this.PublishUser = PublishUser;
        }

        public void setConfirmUser(String ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public void setIsOffline(boolean IsOffline) {
            this.IsOffline = IsOffline;
        }

        public void setInnerPhoto(String InnerPhoto) {
            this.InnerPhoto = InnerPhoto;
        }

        public void setIsResultNoticed(boolean IsResultNoticed) {
            this.IsResultNoticed = IsResultNoticed;
        }
    }
}
