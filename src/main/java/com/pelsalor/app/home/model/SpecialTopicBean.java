/*
 * Holds a mutable record with a message string, a state string and a single nested DataBean. That
 * DataBean pairs one SubjectBean, holding banner and title strings, with a list of AlbumsBean
 * entries. Values pass in only through setters and come back unchanged through getters, with no
 * validation, parsing or copying. A caller reaching the albums goes through getData() and then
 * getAlbums(), and each step returns null if its setter was never called. AlbumsBean shares most
 * field names with ShopHomeAlbumBean.DataBean but has no IsConcern or PartnerId field. It is a
 * separate type, so values have to be copied field by field to move between the two.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class SpecialTopicBean {

    /**
     * Unlike ShopHomeAlbumBean, data here is a single object rather than a list; it stays null
     * until setData is called.
     */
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
         * Subject and Albums are set independently, so either can be null while the other is
         * filled, and an empty Albums list is stored as is.
         */
        private SubjectBean Subject;
        /**
         * The list is held by reference, so edits made through getAlbums() change this object's
         * contents.
         */
        private List<AlbumsBean> Albums;

        public SubjectBean getSubject() {
            return Subject;
        }

        public void setSubject(SubjectBean Subject) {
            this.Subject = Subject;
        }

        public List<AlbumsBean> getAlbums() {
            return Albums;
        }

        public void setAlbums(List<AlbumsBean> Albums) {
            this.Albums = Albums;
        }

        /**
         * Holds only two strings; Banner is kept as given, with no check of its form.
         */
        public static class SubjectBean {

            private String Banner;
            private String Title;

            public String getBanner() {
                return Banner;
            }

            public void setBanner(String Banner) {
                this.Banner = Banner;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }

        /**
         * Entry times are plain strings and the counters are ints defaulting to 0; no field here
         * is derived from another.
         */
        public static class AlbumsBean {

            private int AuctionCount;
            private int AuctionPublishedCount;
            private int AuctionStatus;
            private String BeginTime;
            private int BidCount;
            private int BrowseCount;
            private String EndTime;
            private String FinalTime;
            private String Id;
            private String InnerPhoto;
            private boolean IsOffline;
            private boolean IsSelf;
            private boolean IsVip;
            private String OwnerId;
            private String OwnerName;
            private String Title;
            private String TitlePhoto;
            private int TopSort;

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

            /**
             * Here the IsSelf accessors keep the isIs/setIs prefix used by the other flags,
             * whereas ShopHomeAlbumBean.DataBean names them isSelf and setSelf.
             */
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
             * TopSort is only stored; nothing in this class sorts Albums by it.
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
