/*
 * Holds one artist response: message and state strings and a nested DataBean with the artist's
 * profile fields. The outer class stores its three values as given and does not extend BaseResult.
 * Only the nested DataBean extends it, so whatever BaseResult declares is found on the record, not
 * on the wrapper. All accessors store or return values unchanged, with no checks or conversions.
 * Unset Strings stay null, while the int and boolean fields start at 0 and false.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

public class ArtistDetailBean  {

    private DataBean data;
    private String message;
    private String state;


    /**
     * Returns the stored record itself; it is null until setData is called.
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
     * A static nested record that extends BaseResult, so it carries whatever BaseResult declares.
     * Outside this file it is written ArtistDetailBean.DataBean to tell it apart from the other
     * nested DataBean classes in this package.
     */
    public static class DataBean extends BaseResult {
        private String Area;

        /**
         * The Association accessors come before the field's declaration. Field order in the class
         * body does not matter to methods, so moving them changes nothing.
         */
        public String getAssociation() {
            return Association;
        }

        public void setAssociation(String association) {
            // The parameter starts with a lower-case letter, so it does not shadow the field, and
            // the bare name Association reaches the field.
            Association = association;
        }

        private String Association;
        private String Award;
        private String Category;
        private String Chronology;
        private String ConfirmRemark;
        /**
         * ConfirmStatus and IsApplyConfirm are Strings in this class, unlike the int ConfirmStatus
         * and the boolean Is fields of the album record. Values read from here need converting
         * before they are compared with those.
         */
        private String ConfirmStatus;
        private String CreatedTime;
        private String CreatedUser;
        private String Id;
        private String IsApplyConfirm;
        private String MuseumUrl;
        private String Name;
        private String OwnerId;
        private String OwnerName;
        private String Period;
        private String Photo;
        private String Pinyin;
        private String School;
        private String Summary;
        private String Video;
        /**
         * HeadStatus, BrowseCount and Sort are plain ints with no range check, and an unset value
         * reads as 0.
         */
        private int HeadStatus;
        private int BrowseCount;
        private int Sort;
        /**
         * Is-prefixed booleans use accessors such as isIsDeleted and setIsDeleted, which the
         * JavaBeans naming rule maps to the property isDeleted.
         */
        private boolean IsDeleted;
        private boolean IsPublished;
        private boolean IsSign;

        public int getBrowseCount() {
            return BrowseCount;
        }

        public void setBrowseCount(int browseCount) {
            BrowseCount = browseCount;
        }


        public String getArea() {
            return Area;
        }

        /**
         * The parameter and the field share the name Area, so this. is what makes the assignment
         * reach the field.
         */
        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getAward() {
            return Award;
        }

        public void setAward(String Award) {
            this.Award = Award;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getChronology() {
            return Chronology;
        }

        public void setChronology(String Chronology) {
            this.Chronology = Chronology;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public String getConfirmStatus() {
            return ConfirmStatus;
        }

        public void setConfirmStatus(String ConfirmStatus) {
            this.ConfirmStatus = ConfirmStatus;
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

        public int getHeadStatus() {
            return HeadStatus;
        }

        public void setHeadStatus(int HeadStatus) {
            this.HeadStatus = HeadStatus;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * Returns the raw string; this class does not read it as true or false.
         */
        public String getIsApplyConfirm() {
            return IsApplyConfirm;
        }

        public void setIsApplyConfirm(String IsApplyConfirm) {
            this.IsApplyConfirm = IsApplyConfirm;
        }

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public boolean isIsPublished() {
            return IsPublished;
        }

        public void setIsPublished(boolean IsPublished) {
            this.IsPublished = IsPublished;
        }

        public boolean isIsSign() {
            return IsSign;
        }

        public void setIsSign(boolean IsSign) {
            this.IsSign = IsSign;
        }

        public String getMuseumUrl() {
            return MuseumUrl;
        }

        public void setMuseumUrl(String MuseumUrl) {
            this.MuseumUrl = MuseumUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String Period) {
            this.Period = Period;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getPinyin() {
            return Pinyin;
        }

        public void setPinyin(String Pinyin) {
            this.Pinyin = Pinyin;
        }

        public String getSchool() {
            return School;
        }

        public void setSchool(String School) {
            this.School = School;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String Video) {
            this.Video = Video;
        }
    }
}
