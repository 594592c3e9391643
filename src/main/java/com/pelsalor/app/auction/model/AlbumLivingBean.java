/*
 * Holds a single-record response, not a page: state and message strings around one DataDTO. The
 * DataDTO fields take their JSON keys from @SerializedName, so Gson fills camelCase fields from
 * capitalised keys such as Title. The outer fields carry no annotation and match keys spelled like
 * themselves. Each accessor only reads or overwrites its field.
 */
package com.pelsalor.app.auction.model;

import com.google.gson.annotations.SerializedName;

public class AlbumLivingBean {

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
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
     * Null until filled, so readers check it before calling DataDTO getters.
     */
    private DataDTO data;

    private String message;

    private String state;

    /**
     * Static, so Gson or any caller can create it without an enclosing AlbumLivingBean instance.
     */
    public static class DataDTO {

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns Object, so callers must test the runtime type before casting.
         */
        public Object getTitlePhoto() {
            return titlePhoto;
        }

        public void setTitlePhoto(Object titlePhoto) {
            this.titlePhoto = titlePhoto;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public int getAuctionCount() {
            return auctionCount;
        }

        public void setAuctionCount(int auctionCount) {
            this.auctionCount = auctionCount;
        }

        public int getAuctionPublishedCount() {
            return auctionPublishedCount;
        }

        public void setAuctionPublishedCount(int auctionPublishedCount) {
            this.auctionPublishedCount = auctionPublishedCount;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Boolean getter names double the prefix, as in isIsPublished; mapping goes by the
         * annotated fields, not by these method names.
         */
        public boolean isIsPublished() {
            return isPublished;
        }

        public void setIsPublished(boolean isPublished) {
            this.isPublished = isPublished;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public int getBidCount() {
            return bidCount;
        }

        public void setBidCount(int bidCount) {
            this.bidCount = bidCount;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public boolean isIsOffline() {
            return isOffline;
        }

        public void setIsOffline(boolean isOffline) {
            this.isOffline = isOffline;
        }

        public String getInnerPhoto() {
            return innerPhoto;
        }

        public void setInnerPhoto(String innerPhoto) {
            this.innerPhoto = innerPhoto;
        }

        public boolean isIsSelf() {
            return isSelf;
        }

        public void setIsSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }

        public boolean isIsYsrmt() {
            return isYsrmt;
        }

        public void setIsYsrmt(boolean isYsrmt) {
            this.isYsrmt = isYsrmt;
        }

        public int getTopSort() {
            return topSort;
        }

        public void setTopSort(int topSort) {
            this.topSort = topSort;
        }

        public String getFinalTime() {
            return finalTime;
        }

        public void setFinalTime(String finalTime) {
            this.finalTime = finalTime;
        }

        /**
         * Gson uses the annotation value, not the field name, as the JSON key in both directions.
         * A field can be renamed freely, but editing the quoted string changes which key fills it.
         */
        @SerializedName("Id")
        private String id;
        @SerializedName("Title")
        private String title;
        /**
         * Typed Object, so Gson stores whatever shape the key holds: a String for text, a Double
         * for a number, a Map for a JSON object, a List for an array, or null.
         */
        @SerializedName("TitlePhoto")
        private Object titlePhoto;
        @SerializedName("OwnerId")
        private String ownerId;
        @SerializedName("OwnerName")
        private String ownerName;
        @SerializedName("PartnerId")
        private String partnerId;
        /**
         * Counts default to 0 when the key is missing, and nothing keeps auctionPublishedCount at
         * or below auctionCount.
         */
        @SerializedName("AuctionCount")
        private int auctionCount;
        @SerializedName("AuctionPublishedCount")
        private int auctionPublishedCount;
        @SerializedName("BeginTime")
        private String beginTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("IsPublished")
        private boolean isPublished;
        /**
         * An int here, unlike the String AuctionStatus on AlbumDetailListBean entries.
         */
        @SerializedName("AuctionStatus")
        private int auctionStatus;
        @SerializedName("BidCount")
        private int bidCount;
        @SerializedName("BrowseCount")
        private int browseCount;
        @SerializedName("IsOffline")
        private boolean isOffline;
        @SerializedName("InnerPhoto")
        private String innerPhoto;
        @SerializedName("IsSelf")
        private boolean isSelf;
        @SerializedName("IsVip")
        private boolean isVip;
        /**
         * Filled from the IsYsrmt key; when that key is absent it stays false like the other
         * booleans.
         */
        @SerializedName("IsYsrmt")
        private boolean isYsrmt;
        @SerializedName("TopSort")
        private int topSort;
        @SerializedName("FinalTime")
        private String finalTime;

    }
}
