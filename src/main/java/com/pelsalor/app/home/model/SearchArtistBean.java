/*
 * Holds one parsed response of search results, with the same three-level shape as the other beans
 * here: an envelope with message and state, a DataBean with paging values and an Items list, and
 * an ItemsBean per result. Each accessor stores or returns its field unchanged, with no checks and
 * no copying. Unset fields read as Java defaults (null, 0 or false), so callers must check for
 * null before using data, Items or any string field.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Envelope; getData() returns null until setData runs, and message and state are kept as given.
 */
public class SearchArtistBean {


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

    /**
     * Paging values are stored as set, with no check that Index lies between 1 and PageCount or
     * that PreEnable and NextEnable match PreIndex and NextIndex.
     */
    public static class DataBean {

        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private boolean PreEnable;
        private boolean NextEnable;
        private int PreIndex;
        private int NextIndex;
        /**
         * Null until setItems is called; the getter returns this same list object, so changes made
         * through it alter the bean.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        /**
         * Setter parameters are lowercase and the fields capitalised, so the bare assignment
         * writes the field; a parameter spelled exactly like its field would shadow it and the
         * assignment would do nothing.
         */
        public void setIndex(int index) {
            Index = index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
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

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        /**
         * One search result record; every field is stored as text, int or boolean exactly as
         * received, with nothing derived from other fields.
         */
        public static class ItemsBean {

            private int BrowseCount;
            private String Area;
            /**
             * Its accessors are isConcerned and setConcerned, without the extra Is that
             * isIsPublished and isIsSign keep, so the bean property names come out as concerned,
             * isPublished and isSign; code looking accessors up by name must use these spellings.
             */
            private boolean IsConcerned;
            /**
             * HeadStatus and ConfirmStatus are plain ints; an unset value reads 0, identical to a
             * received 0.
             */
            private int HeadStatus;
            private int Sort;
            private String Period;
            private String OwnerName;
            private String School;
            private String ShopName;
            private String Summary;
            private String Video;
            private String Award;
            /**
             * MuseumUrl, Video and Photo are kept as plain strings and are not parsed or checked
             * as URLs here.
             */
            private String MuseumUrl;
            private String Id;
            private int ConfirmStatus;
            private boolean IsPublished;
            private String Pinyin;
            private boolean IsSign;
            private String Photo;
            private String ConfirmRemark;
            private String Chronology;
            private String Signature;
            private String OwnerId;
            private String Category;
            /**
             * Name and Pinyin are independent strings; setting one never updates the other.
             */
            private String Name;
            private String ShopId;
            private String Association;

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int browseCount) {
                BrowseCount = browseCount;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }

            public boolean isConcerned() {
                return IsConcerned;
            }

            public void setConcerned(boolean concerned) {
                IsConcerned = concerned;
            }

            public int getHeadStatus() {
                return HeadStatus;
            }

            public void setHeadStatus(int headStatus) {
                HeadStatus = headStatus;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
            }

            public String getPeriod() {
                return Period;
            }

            public void setPeriod(String period) {
                Period = period;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String ownerName) {
                OwnerName = ownerName;
            }

            public String getSchool() {
                return School;
            }

            public void setSchool(String school) {
                School = school;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String shopName) {
                ShopName = shopName;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String summary) {
                Summary = summary;
            }

            public String getVideo() {
                return Video;
            }

            public void setVideo(String video) {
                Video = video;
            }

            public String getAward() {
                return Award;
            }

            public void setAward(String award) {
                Award = award;
            }

            public String getMuseumUrl() {
                return MuseumUrl;
            }

            public void setMuseumUrl(String museumUrl) {
                MuseumUrl = museumUrl;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public int getConfirmStatus() {
                return ConfirmStatus;
            }

            public void setConfirmStatus(int confirmStatus) {
                ConfirmStatus = confirmStatus;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean isPublished) {
                IsPublished = isPublished;
            }

            public String getPinyin() {
                return Pinyin;
            }

            public void setPinyin(String pinyin) {
                Pinyin = pinyin;
            }

            public boolean isIsSign() {
                return IsSign;
            }

            public void setIsSign(boolean isSign) {
                IsSign = isSign;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public void setConfirmRemark(String confirmRemark) {
                ConfirmRemark = confirmRemark;
            }

            public String getChronology() {
                return Chronology;
            }

            public void setChronology(String chronology) {
                Chronology = chronology;
            }

            public String getSignature() {
                return Signature;
            }

            public void setSignature(String signature) {
                Signature = signature;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String ownerId) {
                OwnerId = ownerId;
            }

            public String getCategory() {
                return Category;
            }

            public void setCategory(String category) {
                Category = category;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getShopId() {
                return ShopId;
            }

            public void setShopId(String shopId) {
                ShopId = shopId;
            }

            public String getAssociation() {
                return Association;
            }

            public void setAssociation(String association) {
                Association = association;
            }
        }
    }
}
