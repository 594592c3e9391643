/*
 * Holds a plain mutable record made of a message string, a state string and a list of nested
 * entries, with no logic beyond storing and returning each value. Each nested DataBean carries
 * counters, time strings, identifier and photo strings and four boolean flags, all filled one at a
 * time through its setters. Nothing is validated or converted, so a reader gets back exactly what
 * the last setter stored. Fields that were never set keep Java defaults: null for objects, 0 for
 * ints and false for booleans.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class ShopHomeAlbumBean {

    private String message;
    private String state;
    /**
     * The list reference is stored and returned as given, with no copy. Changes made through
     * getData() therefore show up in this object, and the field stays null until setData is
     * called.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an enclosing ShopHomeAlbumBean, and
     * each instance is independent of the outer object's fields.
     */
    public static class DataBean {

        /**
         * The int counters default to 0, so a 0 read back cannot be told apart from a value that
         * was never set.
         */
        private int AuctionCount;
        private int AuctionPublishedCount;
        private int AuctionStatus;
        /**
         * BeginTime, FinalTime and EndTime are kept as raw strings; no format is checked or parsed
         * here, so any comparison of times must be done by the caller.
         */
        private String BeginTime;
        private int BidCount;
        private int BrowseCount;
        private String FinalTime;
        private String Id;
        private String InnerPhoto;
        private boolean IsConcern;
        private boolean IsOffline;
        private boolean IsSelf;
        private boolean IsVip;
        private String OwnerId;
        private String OwnerName;
        private String PartnerId;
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

        public boolean isIsConcern() {
            return IsConcern;
        }

        public void setIsConcern(boolean IsConcern) {
            this.IsConcern = IsConcern;
        }

        public boolean isIsOffline() {
            return IsOffline;
        }

        public void setIsOffline(boolean IsOffline) {
            this.IsOffline = IsOffline;
        }

        /**
         * Unlike the other flags, whose accessors carry an isIs/setIs prefix, the accessors for
         * IsSelf are named isSelf and setSelf. Code that finds accessors by name must use this
         * form.
         */
        public boolean isSelf() {
            return IsSelf;
        }

        public void setSelf(boolean IsSelf) {
            this.IsSelf = IsSelf;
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

        public String getPartnerId() {
            return PartnerId;
        }

        public void setPartnerId(String PartnerId) {
            this.PartnerId = PartnerId;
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
         * TopSort is only stored as given; this class never orders entries by it.
         */
        public int getTopSort() {
            return TopSort;
        }

        public void setTopSort(int TopSort) {
            this.TopSort = TopSort;
        }
    }
}
