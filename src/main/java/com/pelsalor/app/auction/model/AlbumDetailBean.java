/*
 * Holds one album-detail response: a message string, a state string and a data object that nests
 * the album record, the seller, and counters and flags about both. Each class here is a plain
 * holder of private fields with a getter and a setter for each. Nothing validates, parses or links
 * the values. Time values stay raw strings and counts are ints, so unset ints read 0 and unset
 * booleans read false, and an unset count cannot be told apart from a real zero.
 */
package com.pelsalor.app.auction.model;

/**
 * Top-level wrapper; data stays null until set, so getData().getAlbum() must allow for a null
 * data.
 */
public class AlbumDetailBean {

    private DataBean data;
    private String message;
    /**
     * state is a string that no code here maps to success or failure.
     */
    private String state;

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Payload of the response. album and seller are references to nested objects, so edits made
     * through getAlbum or getSeller change this DataBean too.
     */
    public static class DataBean {

        private AlbumBean album;
        /**
         * albumConcern and shopConcern are independent booleans that read false until set.
         */
        private boolean albumConcern;
        /**
         * auctioningCount and beganAlbumCount are separate ints, and no relation between them is
         * enforced.
         */
        private int auctioningCount;
        private int beganAlbumCount;
        private SellerBean seller;
        private boolean shopConcern;
        /**
         * Shop name at the payload level, held apart from SellerBean's ShopName; setting one does
         * not touch the other.
         */
        private String shopName;

        public AlbumBean getAlbum() {
            return album;
        }

        public void setAlbum(AlbumBean album) {
            this.album = album;
        }

        public boolean isAlbumConcern() {
            return albumConcern;
        }

        public void setAlbumConcern(boolean albumConcern) {
            this.albumConcern = albumConcern;
        }

        public int getAuctioningCount() {
            return auctioningCount;
        }

        public void setAuctioningCount(int auctioningCount) {
            this.auctioningCount = auctioningCount;
        }

        public int getBeganAlbumCount() {
            return beganAlbumCount;
        }

        public void setBeganAlbumCount(int beganAlbumCount) {
            this.beganAlbumCount = beganAlbumCount;
        }

        public SellerBean getSeller() {
            return seller;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        public boolean isShopConcern() {
            return shopConcern;
        }

        public void setShopConcern(boolean shopConcern) {
            this.shopConcern = shopConcern;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Album record whose capitalized field names are used as they stand. If the class is
         * filled by reflection over field names, renaming any field changes which key it binds to.
         */
        public static class AlbumBean {

            /**
             * The total and published auction counts are kept separately, and nothing holds the
             * published count at or below the total.
             */
            private int AuctionCount;
            private int AuctionPublishedCount;
            /**
             * AuctionStatus and ConfirmStatus are int codes while InnerConfirmStatus is a String,
             * so these statuses cannot be compared without converting. No meaning for their values
             * is defined in this class.
             */
            private int AuctionStatus;
            /**
             * The deny, none and pass counters are independent ints, and no sum of them is kept.
             */
            private int AuthDenyCount;
            private int AuthNoneCount;
            private int AuthPassCount;
            /**
             * BeginTime, EndTime and FinalTime are strings with no parsing or order check, so an
             * end time before the begin time is stored as given.
             */
            private String BeginTime;
            /**
             * BidCount is an int, so zero bids reads as 0, the same as a count that was never set.
             */
            private int BidCount;
            private int BrowseCount;
            private String CategoryId;
            private String ConfirmDate;
            private String ConfirmRemark;
            private int ConfirmStatus;
            private String ConfirmUser;
            private String CreatedTime;
            private String CreatedUser;
            private String EndTime;
            private String FinalTime;
            /**
             * Id is a String, and the class does not override equals or hashCode, so two beans
             * with the same Id still compare by identity.
             */
            private String Id;
            private String InnerConfirmDate;
            private String InnerConfirmStatus;
            private String InnerConfirmUser;
            private String InnerPhoto;
            /**
             * Each flag named Is... has a getter named isIs... and a setter named setIs..., which
             * repeat the prefix.
             */
            private boolean IsDeleted;
            private boolean IsOffline;
            private boolean IsPublished;
            private boolean IsResultNoticed;
            private boolean IsSelf;
            private boolean IsVip;
            private boolean IsWillBeginNotified;
            private boolean IsWillEndNotified;
            /**
             * IsYsrmt is the one flag whose accessors leave the prefix out.
             */
            private boolean IsYsrmt;
            private int JpushCount;
            private String OwnerId;
            private String OwnerName;
            private String PublishDate;
            private String PublishUser;
            private String Title;
            private String TitlePhoto;
            /**
             * TopSort and Type are int codes with no range check.
             */
            private int TopSort;
            private int Type;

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

            public int getAuthDenyCount() {
                return AuthDenyCount;
            }

            public void setAuthDenyCount(int AuthDenyCount) {
                this.AuthDenyCount = AuthDenyCount;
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

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String ConfirmDate) {
                this.ConfirmDate = ConfirmDate;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public void setConfirmRemark(String ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            public int getConfirmStatus() {
                return ConfirmStatus;
            }

            public void setConfirmStatus(int ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public String getConfirmUser() {
                return ConfirmUser;
            }

            public void setConfirmUser(String ConfirmUser) {
                this.ConfirmUser = ConfirmUser;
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

            public String getInnerConfirmUser() {
                return InnerConfirmUser;
            }

            public void setInnerConfirmUser(String InnerConfirmUser) {
                this.InnerConfirmUser = InnerConfirmUser;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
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

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public boolean isIsResultNoticed() {
                return IsResultNoticed;
            }

            public void setIsResultNoticed(boolean IsResultNoticed) {
                this.IsResultNoticed = IsResultNoticed;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public boolean isIsWillBeginNotified() {
                return IsWillBeginNotified;
            }

            public void setIsWillBeginNotified(boolean IsWillBeginNotified) {
                this.IsWillBeginNotified = IsWillBeginNotified;
            }

            public boolean isIsWillEndNotified() {
                return IsWillEndNotified;
            }

            public void setIsWillEndNotified(boolean IsWillEndNotified) {
                this.IsWillEndNotified = IsWillEndNotified;
            }

            /**
             * Because the getter is isYsrmt, JavaBeans introspection names this property ysrmt,
             * while flags such as IsSelf appear as isSelf, so property-based tools see a name here
             * that does not follow the other flags.
             */
            public boolean isYsrmt() {
                return IsYsrmt;
            }

            public void setYsrmt(boolean IsYsrmt) {
                this.IsYsrmt = IsYsrmt;
            }

            public int getJpushCount() {
                return JpushCount;
            }

            public void setJpushCount(int JpushCount) {
                this.JpushCount = JpushCount;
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

            public int getTopSort() {
                return TopSort;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }

        /**
         * Seller summary nested in DataBean. Its IsSelf is separate from the album's IsSelf, and
         * the two can differ.
         */
        public static class SellerBean {

            private boolean IsSelf;
            private String SellerType;
            private String ShopName;

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            /**
             * SellerType is a String code that this class stores without reading its meaning.
             */
            public String getSellerType() {
                return SellerType;
            }

            public void setSellerType(String SellerType) {
                this.SellerType = SellerType;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }
        }
    }
}
