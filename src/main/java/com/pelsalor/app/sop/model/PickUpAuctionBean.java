/*
 * Holds the parsed reply for one artwork: message and state give the outcome, and data gives its
 * descriptive fields, price, stock counts, published flag and photo URLs. It has getters only, so
 * every value comes from the parser.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for one artwork with its stock, price and photos.
 */
public class PickUpAuctionBean {
    private String message;
    private String state;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String Name;
        private String Artist;
        private String Number;
        private String CatId;
        private String Material;
        private String Size;
        private String CreateYear;
        private String Description;
        private String Remark;
        /**
         * A primitive int, so a price missing from the reply reads as 0.
         */
        private int Price;
        /**
         * StoreCount and AvailableCount are separate values from the reply. Nothing here derives
         * one from the other, so neither may be assumed below or equal to the other.
         */
        private int StoreCount;
        private int AvailableCount;
        private boolean IsPublished;
        private List<PhotosBean> Photos;

        public String getName() {
            return Name;
        }

        public String getArtist() {
            return Artist;
        }

        public String getNumber() {
            return Number;
        }

        public String getCatId() {
            return CatId;
        }

        public String getMaterial() {
            return Material;
        }

        public String getSize() {
            return Size;
        }

        public String getCreateYear() {
            return CreateYear;
        }

        public String getDescription() {
            return Description;
        }

        public String getRemark() {
            return Remark;
        }

        public int getPrice() {
            return Price;
        }

        public int getStoreCount() {
            return StoreCount;
        }

        public int getAvailableCount() {
            return AvailableCount;
        }

        /**
         * The getter name comes from prefixing "is" to the field IsPublished. It is false when the
         * reply leaves the field out.
         */
        public boolean isIsPublished() {
            return IsPublished;
        }

        /**
         * Null when the reply has no Photos, so check it before looping.
         */
        public List<PhotosBean> getPhotos() {
            return Photos;
        }

        /**
         * Only the Url of each photo is kept.
         */
        public static class PhotosBean {
            private String Url;

            public String getUrl() {
                return Url;
            }
        }
    }
}
