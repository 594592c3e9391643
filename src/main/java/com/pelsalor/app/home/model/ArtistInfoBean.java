/*
 * Holds a response envelope whose data part pairs one flag with one artist profile. The outer
 * object keeps state, message and the data object. The data object keeps the flag and a reference
 * to the profile, and the profile is a flat set of text, number and flag fields. Accessors only
 * store and return values, so nothing is derived, checked or copied along the way.
 */
package com.pelsalor.app.home.model;

public class ArtistInfoBean {

    private String message;
    private String state;
    /**
     * This is null until setData runs. Reaching the profile takes two steps, data and then artist,
     * and either one may be null.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the capitalized profile fields, the flag field is spelled isConcern in lowercase, and
     * anything matching by field name must use that exact spelling.
     */
    public static class DataBean {

        private boolean isConcern;
        private ArtistBean artist;

        /**
         * The getter is isIsConcern, so JavaBeans introspection names the property isConcern,
         * which here matches the field name.
         */
        public boolean isIsConcern() {
            return isConcern;
        }

        public void setIsConcern(boolean isConcern) {
            this.isConcern = isConcern;
        }

        /**
         * Returns the stored profile itself, so edits through it change this data object.
         */
        public ArtistBean getArtist() {
            return artist;
        }

        public void setArtist(ArtistBean artist) {
            this.artist = artist;
        }

        /**
         * A static nested profile type; an instance can be created without any outer object.
         */
        public static class ArtistBean {

            /**
             * Text fields are stored as received, with no format, length or null check.
             */
            private String Id;
            private String OwnerId;
            private String OwnerName;
            private String ShopId;
            private String ShopName;
            private String Name;
            private String Photo;
            private String Signature;
            private String Category;
            private String Association;
            private String Area;
            private String Period;
            private String Award;
            /**
             * MuseumUrl and Video are kept as plain strings and are never parsed or checked here.
             */
            private String MuseumUrl;
            /**
             * Sort is an int stored as is: it reads 0 when unset, and no range is enforced.
             */
            private int Sort;
            private String Chronology;
            private String School;
            private String Video;
            private String Summary;
            private String Pinyin;
            /**
             * When never set, IsSign and IsPublished read false and the int status fields read 0.
             * These cannot be told apart from values set that way.
             */
            private boolean IsSign;
            private int HeadStatus;
            private int ConfirmStatus;
            private String ConfirmRemark;
            private boolean IsPublished;
            private int BrowseCount;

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

            public String getShopId() {
                return ShopId;
            }

            public void setShopId(String ShopId) {
                this.ShopId = ShopId;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getSignature() {
                return Signature;
            }

            public void setSignature(String Signature) {
                this.Signature = Signature;
            }

            public String getCategory() {
                return Category;
            }

            public void setCategory(String Category) {
                this.Category = Category;
            }

            public String getAssociation() {
                return Association;
            }

            public void setAssociation(String Association) {
                this.Association = Association;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public String getPeriod() {
                return Period;
            }

            public void setPeriod(String Period) {
                this.Period = Period;
            }

            public String getAward() {
                return Award;
            }

            public void setAward(String Award) {
                this.Award = Award;
            }

            public String getMuseumUrl() {
                return MuseumUrl;
            }

            public void setMuseumUrl(String MuseumUrl) {
                this.MuseumUrl = MuseumUrl;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getChronology() {
                return Chronology;
            }

            public void setChronology(String Chronology) {
                this.Chronology = Chronology;
            }

            public String getSchool() {
                return School;
            }

            public void setSchool(String School) {
                this.School = School;
            }

            public String getVideo() {
                return Video;
            }

            public void setVideo(String Video) {
                this.Video = Video;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getPinyin() {
                return Pinyin;
            }

            public void setPinyin(String Pinyin) {
                this.Pinyin = Pinyin;
            }

            public boolean isIsSign() {
                return IsSign;
            }

            public void setIsSign(boolean IsSign) {
                this.IsSign = IsSign;
            }

            public int getHeadStatus() {
                return HeadStatus;
            }

            public void setHeadStatus(int HeadStatus) {
                this.HeadStatus = HeadStatus;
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

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }
        }
    }
}
