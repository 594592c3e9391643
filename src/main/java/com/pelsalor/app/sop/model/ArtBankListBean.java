/*
 * Response wrapper for the art bank that holds message, state and data, where data carries one
 * page of artworks in Items. Each artwork has its identity, its owner and artist, its photo and
 * price, a count of available copies and a category id. CatId is the only field with a setter, so
 * it can be changed after parsing.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for one page of the art bank (artworks offered for reservation).
 */
public class ArtBankListBean {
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
        private List<ItemsBean> Items;

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            private String Id;
            private String OwnerId;
            private String Name;
            private String Artist;
            private String Number;
            private String Photo;
            /**
             * Price is kept as text, so it can be shown without any number formatting.
             */
            private String Price;
            /**
             * A primitive, so it reads 0 rather than null when it is never set.
             */
            private int AvailableCount;
            private String CatId;

            public String getId() {
                return Id;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getName() {
                return Name;
            }

            public String getArtist() {
                return Artist;
            }

            public String getNumber() {
                return Number;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getPrice() {
                return Price;
            }

            public int getAvailableCount() {
                return AvailableCount;
            }

            public String getCatId() {
                return CatId;
            }

            /**
             * The only setter in the item, which lets the caller assign a category to a parsed
             * artwork.
             */
            public void setCatId(String catId) {
                CatId = catId;
            }
        }
    }
}
